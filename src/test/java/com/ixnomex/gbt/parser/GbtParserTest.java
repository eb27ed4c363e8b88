/*
 * Tests GbtParser against frames built by frame(), which lays out the header, app data, checksum
 * and markers so a test can change one byte and expect one status. One test decodes a part-status
 * frame with two objects, field by field. The other covers each non-success status and the null
 * results.
 */
package com.ixnomex.gbt.parser;

import com.ixnomex.gbt.context.BaseMessageData;
import com.ixnomex.gbt.status.ParserStatus;
import org.junit.Test;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static com.ixnomex.gbt.constant.CmdConstant.*;
import static org.junit.Assert.*;

public class GbtParserTest {

    /**
     * 10:15:30 2026-12-11
     * */
    private static final byte[] TIME = {30, 15, 10, 11, 12, 26};

    private final GbtParser parser = new GbtParser();

    /**
     * wraps app data into a frame with its checksum
     * */
    static byte[] frame(int cmd, byte[] appData) {
        // 30 bytes of framing plus app data; the header is fixed at serial 7, versions 1 and 2,
        // source 0x665544332211 and target 1.
        ByteBuffer frame = ByteBuffer.allocate(30 + appData.length).order(ByteOrder.LITTLE_ENDIAN);
        frame.put((byte) '@').put((byte) '@').putShort((short) 7).put((byte) 1).put((byte) 2).put(TIME)
                .put(new byte[]{0x11, 0x22, 0x33, 0x44, 0x55, 0x66}).put(new byte[]{1, 0, 0, 0, 0, 0})
                .putShort((short) appData.length).put((byte) cmd).put(appData);
        // Same checksum the parser checks: the low byte of the signed sum from index 2 to just
        // before the checksum.
        int sum = 0;
        for (int i = 2; i < frame.position(); i++) {
            sum += frame.get(i);
        }
        return frame.put((byte) sum).put((byte) '#').put((byte) '#').array();
    }

    private ParserStatus status(byte[] data) {
        return parser.parserByteToObj(data).getParserStatus();
    }

    @Test
    public void parsesPartStatusFrame() throws Exception {
        // 94 bytes: flag 2, count 2, then two 46-byte objects (1+1+1+4+2+31+6).
        ByteBuffer appData = ByteBuffer.allocate(94).order(ByteOrder.LITTLE_ENDIAN).put((byte) 2).put((byte) 2);
        for (int i = 1; i <= 2; i++) {
            // 0x80000000 + i has the top bit set, which exercises the unsigned 4-byte read; the
            // 31-byte description is zero-padded.
            appData.put((byte) 1).put((byte) 3).put((byte) 40).putInt(0x80000000 + i).putShort((short) 0x0102)
                    .put(Arrays.copyOf((i + "号烟感").getBytes("GB18030"), 31)).put(TIME);
        }
        BaseMessageData message = parser.parserByteToObj(frame(CMD_SEND, appData.array()));

        assertEquals(ParserStatus.SUCCESS, message.getParserStatus());
        assertEquals(7, message.getSerialNo());
        assertEquals(1, message.getMajorVersion());
        assertEquals(2, message.getMinorVersion());
        assertEquals(0x665544332211L, message.getSourceAddress());
        assertEquals(1, message.getTargetAddress());
        assertEquals(CMD_SEND, message.getCmd());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        assertEquals("2026-12-11 10:15:30", format.format(message.getDateTime()));
        assertEquals(2, message.getAppData().getTypeFlag());
        List<Map<String, Object>> objects = message.getAppData().getDataInfo();
        assertEquals(2, objects.size());
        boolean[] bits = new boolean[16];
        // putShort(0x0102) writes 0x02 then 0x01, so lowest-bit-first decoding sets bits 1 and 8.
        bits[1] = bits[8] = true;
        for (int i = 1; i <= 2; i++) {
            Map<String, Object> object = objects.get(i - 1);
            assertEquals(1, object.get("systemType"));
            assertEquals(3, object.get("systemAddress"));
            assertEquals(40, object.get("partType"));
            assertEquals(0x80000000L + i, object.get("partAddress"));
            assertArrayEquals(bits, (boolean[]) object.get("partStatus"));
            assertEquals(i + "号烟感", object.get("partDescription"));
            assertEquals(message.getDateTime(), object.get("dateTime"));
        }
    }

    @Test
    public void givesStatusOfEachRule() {
        byte[] confirm = frame(CMD_CONFIRM, new byte[0]);
        assertNull(parser.parserByteToObj(null));
        // Dropping the last '#' breaks the end marker.
        assertNull(parser.parserByteToObj(Arrays.copyOf(confirm, confirm.length - 1)));
        assertEquals(ParserStatus.CONFIRM, status(confirm));
        assertEquals(ParserStatus.DENY, status(frame(CMD_DENY, new byte[0])));
        assertEquals(ParserStatus.APP_DATA_TOO_SHORT, status(new byte[]{'@', '@', 1, 2, '#', '#'}));
        assertEquals(ParserStatus.APP_DATA_TOO_LONG, status(frame(CMD_SEND, new byte[1025])));
        byte[] longerThanSent = frame(CMD_SEND, new byte[]{21, 0});
        // Index 24 is the low byte of the app data length: 2 becomes 3, so len 28 is below the 29
        // needed.
        longerThanSent[24]++;
        assertEquals(ParserStatus.APP_DATA_TOO_SHORT, status(longerThanSent));
        // With no app data, index 27 is the checksum byte.
        confirm[27]++;
        assertEquals(ParserStatus.CRC_ERROR, status(confirm));
        assertEquals(ParserStatus.CMD_ILLEGAL, status(frame(7, new byte[0])));
        assertEquals(ParserStatus.PARSER_NOT_FOUND, status(frame(CMD_SEND, new byte[]{99, 1})));
        // Flag 2 with one object, but the data ends after two fields, so the part-type read
        // underflows.
        assertEquals(ParserStatus.UNKNOWN_EXCEPTION, status(frame(CMD_SEND, new byte[]{2, 1, 1, 3})));
    }
}
