package com.ixnomex.gbt.config;

/**
 * GbtGlobalConfig
 * */
public final class GbtGlobalConfig {

    /**
     * min app frame len
     * control send confirm app data 20 byte
     *   request/response app data <20 byte
     * */
    public static final int MIN_FRAME_LEN = 26;

    /**
     * app data max len
     * */
    public static final int MAX_APP_DATA_LEN = 1024;

}
