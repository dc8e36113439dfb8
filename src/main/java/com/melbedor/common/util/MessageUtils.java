/*
 * Strips a marker word from server messages before display and turns null into "".
 */
package com.melbedor.common.util;

public class MessageUtils {

    /**
     * A server message without its "DONT_SHOW" marker.
     */
    public static String format(String msg) {
        return StringUtils.nullToEmpty(msg).replace("DONT_SHOW", "");
    }
}
