package com.ixnomex.gbt.context;

import java.io.Serializable;

/**
 * App DataMessage message
 * */
public interface AppDataMessageContext extends Serializable {

}
