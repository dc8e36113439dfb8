/*
 * Mutable static value; LibConfig copies it once, when LibConfig first loads.
 */
package com.cynetor.channel;

public class ChannelConfig {
    public static String channel = "df";
}
