/*
 * byteArrayToBit gives eight bits per byte, lowest first: 0x01 sets bit 0, and the second byte's
 * 0x80 sets bit 15.
 */
package com.ixnomex.gbt.util;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;

public class ByteUtilTest {

    @Test
    public void lowestBitOfEachByteComesFirst() {
        boolean[] bits = new boolean[16];
        bits[0] = bits[15] = true;
        assertArrayEquals(bits, ByteUtil.byteArrayToBit(new byte[]{0x01, (byte) 0x80}));
    }
}
