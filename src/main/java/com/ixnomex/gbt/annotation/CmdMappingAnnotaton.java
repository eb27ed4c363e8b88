package com.ixnomex.gbt.annotation;

/**
 * auto find command mapping annotation
 * */
public @interface CmdMappingAnnotaton {

    /**
     * cmdHandler flag
     * **/
    String value();

    /**
     * is reserved
     * <li>not use align topology</li>
     * */
    boolean reserved() default false;
}
