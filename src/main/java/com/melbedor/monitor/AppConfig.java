package com.melbedor.monitor;

/**
 * Static fields written through this class, except isEnabled, are the inherited ones shared with
 * the other com.melbedor.common.AppConfig subclasses.
 */
public class AppConfig extends com.melbedor.common.AppConfig {
    public static boolean isEnabled = false;
}
