/*
 * Decodes one frame laid out as two '@' bytes, a 25-byte little-endian header, app data of the
 * length the header states, a one-byte checksum and two '#' bytes. parserByteToObj checks the
 * markers, and parse fills a BaseMessageData and returns the status of the first rule broken.
 * readAppData builds information objects whose layout TYPE_FLAG_KEYS gives for each type flag.
 * readField, readDate and readLong all advance one shared ByteBuffer, so fields must be read in
 * table order.
 */
package com.ixnomex.gbt.parser;

import com.ixnomex.gbt.common.IGbtParser;
import com.ixnomex.gbt.config.GbtGlobalConfig;
import com.ixnomex.gbt.constant.CmdConstant;
import com.ixnomex.gbt.context.AppDataMessageData;
import com.ixnomex.gbt.context.BaseMessageData;
import com.ixnomex.gbt.exception.TypeFlagNotExistException;
import com.ixnomex.gbt.status.ParserStatus;
import com.ixnomex.gbt.util.ByteUtil;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.ixnomex.gbt.constant.ConstantKey.*;
import static com.ixnomex.gbt.constant.TypeFlagKey.*;

/**
 * GB/T 26875.3 frame parser
 * @@ + header + app data + checksum + ##
 * */
public class GbtParser implements IGbtParser {

    /**
     * serial number to command
     * */
    private static final int HEADER_LEN = 25;

    /**
     * information object field keys by type flag
     * */
    private static final Map<Integer, String[]> TYPE_FLAG_KEYS = new HashMap<>();

    static {
        // Ordered keys of one information object for each type flag; readField sets each key's
        // width, so this order is the byte order.
        put(new String[]{SYSTEM_TYPE, SYSTEM_ADDRESS, SYSTEM_STATUS, DATE_TIME}, 1);
        put(new String[]{SYSTEM_TYPE, SYSTEM_ADDRESS, PART_TYPE, PART_ADDRESS, PART_STATUS, PART_DESCRIPTION, DATE_TIME}, 2);
        put(new String[]{SYSTEM_TYPE, SYSTEM_ADDRESS, PART_TYPE, PART_ADDRESS, SIMULATED_TYPE, SIMULATED_VALUE, DATE_TIME}, 3);
        put(new String[]{SYSTEM_TYPE, SYSTEM_ADDRESS, OPERATION_FLAG, OPERATOR_NO, DATE_TIME}, 4);
        put(new String[]{SYSTEM_TYPE, SYSTEM_ADDRESS, MAJOR_VERSION, MINOR_VERSION}, 5);
        put(new String[]{SYSTEM_TYPE, SYSTEM_ADDRESS, SYSTEM_DESCRIPTION}, 6);
        put(new String[]{SYSTEM_TYPE, SYSTEM_ADDRESS, PART_TYPE, PART_ADDRESS, PART_DESCRIPTION}, 7);
        put(new String[]{SYSTEM_TYPE, SYSTEM_ADDRESS, DATE_TIME}, 8);
        put(new String[]{STATUS, DATE_TIME}, 21);
        put(new String[]{OPERATION_FLAG, OPERATOR_NO, DATE_TIME}, 24);
        put(new String[]{MAJOR_VERSION, MINOR_VERSION}, 25);
        put(new String[]{CONFIG_DESCRIPTION}, 26);
        // Flags listed together share one array, which must not be modified.
        put(new String[]{DATE_TIME}, 28, 90);
        put(new String[]{SYSTEM_TYPE, SYSTEM_ADDRESS}, 61, 65, 66, 68);
        put(new String[]{SYSTEM_TYPE, SYSTEM_ADDRESS, PART_ADDRESS}, 62, 63, 67);
        put(new String[]{SYSTEM_TYPE, SYSTEM_ADDRESS, OP_INFO_RECORD_COUNT, START_DATE_TIME}, 64);
        put(new String[]{RESERVED}, 81, 85, 86, 88, 89);
        put(new String[]{OP_INFO_RECORD_COUNT, START_DATE_TIME}, 84);
        put(new String[]{TIMEOUT}, 91);
    }

    private static void put(String[] keys, int... typeFlags) {
        for (int typeFlag : typeFlags) {
            TYPE_FLAG_KEYS.put(typeFlag, keys);
        }
    }

    @Override
    public BaseMessageData parserByteToObj(byte[] data) {
        // Short input or missing '@@'/'##' markers give null, not a status; end < 4 is tested
        // before any indexing.
        int end = data == null ? 0 : data.length;
        if (end < 4 || data[0] != '@' || data[1] != '@' || data[end - 2] != '#' || data[end - 1] != '#') {
            return null;
        }
        BaseMessageData message = new BaseMessageData();
        message.setParserStatus(parse(data, message));
        return message;
    }

    private static ParserStatus parse(byte[] data, BaseMessageData message) {
        int len = data.length - 4;
        if (len < GbtGlobalConfig.MIN_FRAME_LEN) {
            return ParserStatus.APP_DATA_TOO_SHORT;
        }
        // Reads start after '@@'; a truncated header throws underflow, which is reported as
        // UNKNOWN_EXCEPTION.
        ByteBuffer header = ByteBuffer.wrap(data, 2, len).order(ByteOrder.LITTLE_ENDIAN);
        int cmd;
        try {
            message.setSerialNo(header.getShort() & 0xFFFF);
            message.setMajorVersion(header.get() & 0xFF);
            message.setMinorVersion(header.get() & 0xFF);
            message.setDateTime(readDate(header));
            message.setSourceAddress(readLong(header, 6));
            message.setTargetAddress(readLong(header, 6));
            // Header fields are set before any check, so rejected frames still carry them.
            int appDataLen = header.getShort() & 0xFFFF;
            cmd = header.get() & 0xFF;
            message.setCmd(cmd);
            if (appDataLen > GbtGlobalConfig.MAX_APP_DATA_LEN) {
                return ParserStatus.APP_DATA_TOO_LONG;
            }
            // The +1 is the checksum byte: 2 bytes of app data need len of at least 28, which
            // keeps the summing loop inside the array.
            if (len < HEADER_LEN + appDataLen + 1) {
                return ParserStatus.APP_DATA_TOO_SHORT;
            }
            // Bytes are summed as signed values and only the low byte is compared, which equals
            // the unsigned sum mod 256: 0x01 plus 0xFF gives 0x00.
            int sum = 0;
            for (int i = 2; i < 2 + HEADER_LEN + appDataLen; i++) {
                sum += data[i];
            }
            if ((byte) sum != data[2 + HEADER_LEN + appDataLen]) {
                return ParserStatus.CRC_ERROR;
            }
            // Checked after the checksum, so a corrupted command byte reports CRC_ERROR.
            if (cmd < CmdConstant.CMD_CONTROL || cmd > CmdConstant.CMD_DENY) {
                return ParserStatus.CMD_ILLEGAL;
            }
            // Zero length leaves appData null; confirm and deny frames that carry data are decoded
            // too.
            if (appDataLen > 0) {
                ByteBuffer appData = ByteBuffer.wrap(data, 2 + HEADER_LEN, appDataLen).order(ByteOrder.LITTLE_ENDIAN);
                message.setAppData(readAppData(appData));
            }
        } catch (TypeFlagNotExistException e) {
            return ParserStatus.PARSER_NOT_FOUND;
        } catch (Exception e) {
            return ParserStatus.UNKNOWN_EXCEPTION;
        }
        if (cmd == CmdConstant.CMD_CONFIRM) {
            return ParserStatus.CONFIRM;
        }
        return cmd == CmdConstant.CMD_DENY ? ParserStatus.DENY : ParserStatus.SUCCESS;
    }

    private static AppDataMessageData readAppData(ByteBuffer buf) throws IOException, ParseException {
        // A type flag byte, an object count byte, then count objects laid out by the flag's keys.
        int typeFlag = buf.get() & 0xFF;
        String[] keys = TYPE_FLAG_KEYS.get(typeFlag);
        if (keys == null) {
            throw new TypeFlagNotExistException(typeFlag);
        }
        int count = buf.get() & 0xFF;
        List<Map<String, Object>> dataInfo = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Insertion order follows the keys; running out of bytes mid-object throws, and no app
            // data is set.
            Map<String, Object> object = new LinkedHashMap<>();
            for (String key : keys) {
                object.put(key, readField(key, buf));
            }
            dataInfo.add(object);
        }
        return new AppDataMessageData(typeFlag, dataInfo);
    }

    /**
     * Reads one key's value and advances buf by its width; keys with no case take one unsigned
     * byte.
     */
    private static Object readField(String key, ByteBuffer buf) throws IOException, ParseException {
        switch (key) {
            case PART_ADDRESS:
                // Unsigned, so 0x80000001 stays positive.
                return readLong(buf, 4);
            case SIMULATED_VALUE:
                return (int) buf.getShort();
            case SYSTEM_STATUS:
            case PART_STATUS:
                // Eight bits per byte, lowest bit first.
                return ByteUtil.byteArrayToBit(readBytes(buf, 2));
            case STATUS:
            case OPERATION_FLAG:
                return ByteUtil.byteArrayToBit(readBytes(buf, 1));
            case PART_DESCRIPTION:
                // Fixed 31 bytes; trailing NUL and whitespace padding is trimmed.
                return new String(readBytes(buf, 31), GB18030_CHARSET).replaceAll("[\\x00\\s]+$", "");
            case SYSTEM_DESCRIPTION:
            case CONFIG_DESCRIPTION:
                // One unsigned byte gives the length, 0 to 255.
                return new String(readBytes(buf, buf.get() & 0xFF), GB18030_CHARSET);
            case DATE_TIME:
            case START_DATE_TIME:
                return readDate(buf);
            default:
                return buf.get() & 0xFF;
        }
    }

    /**
     * second minute hour day month year, one byte each
     * */
    private static Date readDate(ByteBuffer buf) throws ParseException {
        StringBuilder time = new StringBuilder();
        // Two decimal digits per byte: {30, 15, 10, 11, 12, 26} gives "301510111226"; a byte over
        // 99 adds a digit and shifts the rest.
        for (int i = 0; i < 6; i++) {
            time.append(String.format("%02d", buf.get() & 0xFF));
        }
        // A fresh SimpleDateFormat per call, as one instance must not be used by several threads
        // at once.
        return new SimpleDateFormat(GBT_DATE_FORMAT).parse(time.toString());
    }

    /**
     * unsigned, low byte first
     * */
    private static long readLong(ByteBuffer buf, int len) {
        long value = 0;
        for (int i = 0; i < len; i++) {
            // Masking with 0xFFL stops sign extension; 11 22 33 44 55 66 reads as 0x665544332211.
            value |= (buf.get() & 0xFFL) << (8 * i);
        }
        return value;
    }

    private static byte[] readBytes(ByteBuffer buf, int len) {
        byte[] bytes = new byte[len];
        buf.get(bytes);
        return bytes;
    }
}
