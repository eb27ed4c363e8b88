/*
 * Checks fromType on ParserStatus and ConvertStatus: code 9 maps to a constant in each, while code
 * 3, unmapped in both, throws IllegalArgumentException.
 */
package com.ixnomex.gbt.status;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class StatusTest {

    @Test
    public void fromTypeFindsStatusOrRefusesUnknownCode() {
        assertEquals(ParserStatus.CRC_ERROR, ParserStatus.fromType(9));
        assertEquals(ConvertStatus.MISSING_JSON_KEY, ConvertStatus.fromType(9));
        assertThrows(IllegalArgumentException.class, () -> ParserStatus.fromType(3));
        assertThrows(IllegalArgumentException.class, () -> ConvertStatus.fromType(3));
    }
}
