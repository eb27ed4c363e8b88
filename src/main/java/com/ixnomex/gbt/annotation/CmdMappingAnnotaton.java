package com.ixnomex.gbt.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * auto find command mapping annotation
 * */
@Retention(RetentionPolicy.RUNTIME)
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
