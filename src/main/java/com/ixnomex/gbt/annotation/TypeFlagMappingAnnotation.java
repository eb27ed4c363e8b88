package com.ixnomex.gbt.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/***
 * <pre>
 * Annotation for Mapping class type to 3762 type flag and direction
 * Using:
 * <b>@TypeFlagMappingAnnotation("0001")<b/>
 * public class A{}
 * action class or enum using TypeFlagMappingAnnotation then the mapping will be dynamically created
 * ps: only ICmdLineServer unify
 * </pre>
 * */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TypeFlagMappingAnnotation {

    /**
     * iec3762 type flag value
     * */
    String value();

    /**
     * message get in or push as master side
     * <li>true: master side C-M</li>
     * <li>false: terminal side M-C</li>
     * */
    boolean direction() default true;

    /**
     * iec3762 protocol version
     * */
    int version() default 1;
    /**
     * this type flag is reserved at align place
     * <li>default is false means this type flag using in align place</li>
     * */
    boolean reserved() default false;

    /**
     * just description
     * */
    String description() default "";
}
