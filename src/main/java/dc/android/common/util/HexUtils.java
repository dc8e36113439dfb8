/*
 * Turns bytes into two lower-case hex digits each; masking with 0xff makes a byte of -1 print as
 * ff rather than as a sign-extended value.
 */
package dc.android.common.util;

public class HexUtils {

    /**
     * Lower-case hex digits of the bytes.
     */
    public static String encode(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
