package com.ixnomex.gbt.constant;

/**
 * <pre>
 * Key using by TypeFlag Data
 * These JSON Keys not using by ExchangeBody Are DataUnit
 * </pre>
 * */
public final class TypeFlagKey {

    //for F0 0000
    public static final String SYSTEM_TYPE = "systemType";
    /**
     * Values are JSON map keys matched exactly and case-sensitively, so renaming one stops lookups
     * in maps built with the old text.
     */
    public static final String SYSTEM_ADDRESS = "systemAddress";

    //for F1 0000
    public static final String SYSTEM_STATUS = "systemStatus";

    //for F0 0001
    public static final String PART_TYPE = "partType";
    /**
     * Belongs to the same F0 0001 group as PART_TYPE.
     */
    public static final String PART_ADDRESS = "partAddress";

    //for F1 0001
    public static final String PART_STATUS = "partStatus";

    //for F9 0001
    public static final String PART_DESCRIPTION = "partDescription";

    //for F0 0002
    public static final String SIMULATED_TYPE = "simulatedType";
    public static final String SIMULATED_VALUE = "simulatedValue";

    //for F0 0003
    public static final String OPERATION_FLAG = "operationFlag";
    /**
     * OPERATION_FLAG, OPERATOR_NO and OPERATION_INFO together make up the F0 0003 keys.
     */
    public static final String OPERATOR_NO = "operatorNo";
    public static final String OPERATION_INFO = "operationInfo";

    //for F0 0004
    public static final String OP_INFO_RECORD_COUNT = "opInfoRecordCount";

    //for F7 0001
    public static final String MAJOR_VERSION = "majorVersion";
    public static final String MINOR_VERSION = "minorVersion";

    //for F9 0002
    public static final String SYSTEM_DESCRIPTION = "systemDescription";

    //for F9 0003
    public static final String CONFIG_DESCRIPTION = "configDescription";

    //reserved
    public static final String RESERVED = "reserved";

    //timeout
    public static final String TIMEOUT = "timeout";

}
