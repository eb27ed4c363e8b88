package com.ixnomex.gbt.exception;

import java.io.IOException;

/**
 * thrown when a type flag does not exist
 *
 */
public class TypeFlagNotExistException extends IOException {

    /**
     * The flag prints in decimal, so 0x0101 reads as 257.
     */
    public TypeFlagNotExistException(int typeFlag){
        super("missing type flag code = " + typeFlag);
    }
    public TypeFlagNotExistException(String message){
        super(message);
    }
}
