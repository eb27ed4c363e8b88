/*
 * Checks that CmdMappingAnnotaton is kept at run time, since getAnnotation reads its value "02"
 * back from a nested class.
 */
package com.ixnomex.gbt.annotation;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class CmdMappingAnnotatonTest {

    @CmdMappingAnnotaton("02")
    static class Handler {
    }

    @Test
    public void handlerMappingIsFoundByReflection() {
        assertEquals("02", Handler.class.getAnnotation(CmdMappingAnnotaton.class).value());
    }
}
