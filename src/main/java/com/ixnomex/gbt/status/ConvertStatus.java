/*
 * Conversion result codes, each tied to a fixed integer that fromType maps back to its constant.
 */
package com.ixnomex.gbt.status;

/**
 * convert status
 * */
public enum ConvertStatus {


    SUCCESS(0),
    CONVERT_NOT_FOUNT(8),
    MISSING_JSON_KEY(9),
    CMD_ILLEGAL(10);

    int type;
    ConvertStatus(int type){
        this.type = type;
    }
    public int getType(){
        return type;
    }
    public static ConvertStatus fromType(int type){
        for (ConvertStatus value : ConvertStatus.values()) {
            if (value.type == type){
                return value;
            }
        }
        // A code with no constant, such as 1, throws here rather than returning null.
        throw new IllegalArgumentException("type = " + type + " not found");
    }

}
