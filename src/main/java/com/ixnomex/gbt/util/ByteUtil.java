package com.ixnomex.gbt.util;

/**
 * byte util uses in bin build
 * for 18657.5 function code bit
 */
public final class ByteUtil {

    /**
     * byte array to bit, lowest bit of each byte first
     * */
    public static boolean[] byteArrayToBit(byte[] data){
        boolean[] bitArray = new boolean[data.length * 8];
        int cur = 0;
        for (byte b : data) {
            for (int i = 0; i < 8; i++) {
                // Byte 0x05 yields true, false, true, then five false; byte k starts at index 8k.
                bitArray[i + cur ] = ((b >> i & 0x01) != 0x00);
            }
            cur += 8;
        }
        return bitArray;
    }

}
