package com.ixnomex.gbt.constant;

/**
 * this is constant using by json map
 *
 */
public final class ConstantKey {

    /**
     * charset
     * */
    public static final String GB18030_CHARSET = "GB18030";

    /**
     * datetime
     * */
    public static final String DATE_TIME = "dateTime";

    /**
     * start datetime
     * */
    public static final String START_DATE_TIME = "startDateTime";

    /**
     * status
     * */
    public static final String STATUS = "status";

    /**
     * Fields run from seconds up to a two-digit year, the reverse of the usual order.
     */
    public static final String GBT_DATE_FORMAT = "ssmmHHddMMyy";


}
