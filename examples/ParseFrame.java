/*
 * Command-line example: turns the hex string in the first argument into bytes, parses them as one
 * frame, prints the message, then prints each information object's fields.
 */
import com.ixnomex.gbt.context.BaseMessageData;
import com.ixnomex.gbt.parser.GbtParser;

import java.util.Arrays;
import java.util.Map;

/**
 * example: parses one frame given as a hex string and prints it
 * */
public class ParseFrame {

    public static void main(String[] args) {
        // Two hex digits per byte; an odd last digit is dropped.
        byte[] data = new byte[args[0].length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(args[0].substring(2 * i, 2 * i + 2), 16);
        }
        BaseMessageData message = new GbtParser().parserByteToObj(data);
        System.out.println(message);
        if (message == null || message.getAppData() == null) {
            return;
        }
        for (Map<String, Object> object : message.getAppData().getDataInfo()) {
            System.out.println("--");
            for (Map.Entry<String, Object> field : object.entrySet()) {
                Object value = field.getValue();
                // Status bit fields are boolean arrays, so they are printed element by element.
                System.out.println(field.getKey() + "=" + (value instanceof boolean[] ? Arrays.toString((boolean[]) value) : value));
            }
        }
    }
}
