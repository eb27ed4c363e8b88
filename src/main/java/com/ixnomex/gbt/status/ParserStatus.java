package com.ixnomex.gbt.status;

/**
 * message parser status
 * like 18656.5 9.4.2 transmit direction
 * this status first save in AppData
 *
 */
public enum ParserStatus {

    /**
     * this is common status remark
     * but this code is useless
     * */
    SUCCESS(0),

    /**
     * confirm message
     * */
    CONFIRM(1),
    /**
     * deny message
     * */
    DENY(2),
    /**
     * common cmd illegal use to
     * */
    CMD_ILLEGAL(7),
    /**
     * the message parser illegal usually it won't occur
     * */
    PARSER_NOT_FOUND(8),
    /**
     * in message byte to MessageData CRC is error
     * this status normal frame don't have
     * */
    CRC_ERROR(9),
    /**
     * parser data len > 1024
     * frame don't parser crc
     * */
    APP_DATA_TOO_LONG(10),
    /**
     * parser data len < 20
     * frame don't parser crc
     * */
    APP_DATA_TOO_SHORT(11),
    /**
     * longitudinal disparity
     * BCC illegal
     * */
    LONGITUDINAL_DISPARITY(12),
    /**
     * unknown exception
     * */
    UNKNOWN_EXCEPTION(20);




    /**
     * Codes must stay unique; same-named entries differ from ConvertStatus, with CMD_ILLEGAL 7
     * here and 10 there.
     */
    int type;

    ParserStatus(int type){
        this.type = type;
    }

    public int getType(){
        return type;
    }

    /**
     * Matches by code, not ordinal; codes 3 to 6 and 13 to 19 match nothing and throw
     * IllegalArgumentException.
     */
    public static ParserStatus fromType(int type){
        for (ParserStatus value : ParserStatus.values()) {
            if (value.type == type){
                return value;
            }
        }
        throw new IllegalArgumentException("parser type = " + type + " not found!");
    }

}
