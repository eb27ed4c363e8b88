package com.ixnomex.gbt.common;

import com.ixnomex.gbt.context.BaseMessageData;

import org.jetbrains.annotations.Nullable;

/**
 * 18657.5 Parser Interface
 * */
public interface IGbtParser {

    /**
     * byte[] to AppMessage
     * @param data (byte type value) network source byte stream
     * */
    @Nullable
    BaseMessageData parserByteToObj(byte[] data);


}
