package com.ixnomex.gbt.constant;

/**
 * Command Constant
 * */
public class CmdConstant {

    /**
     * Command Main Code
     * == transmit direction ==
     * 1 : C -> S
     * 2 : C -> S
     * 3 : if R3 is 0, S -> C, otherwise C -> S
     * 4 : C -> S
     * 5 : C -> S
     * 6 : S -> C
     * */
    public static final int CMD_CONTROL = 1;
    /**
     * Plain int codes compared by value, so each main code must stay distinct within 1 to 6.
     */
    public static final int CMD_SEND = 2;
    public static final int CMD_CONFIRM = 3;
    public static final int CMD_REQUEST = 4;
    public static final int CMD_RESPONSE = 5;
    public static final int CMD_DENY = 6;


}
