package com.ixnomex.gbt.exception;

import java.io.IOException;

/**
 * exception using in documents to object
 * */
public class MissingTypFlagJsonKeyException extends IOException {

    /**
     * The argument is the key name; "status" gives miss json 'status' field!
     */
    public MissingTypFlagJsonKeyException(String message) {
        super("miss json '" + message + "' field!");
    }
}
