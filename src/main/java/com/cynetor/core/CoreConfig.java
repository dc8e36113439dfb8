/*
 * Static fields start as null and false; whoever sets them must do so before any reader uses them.
 */
package com.cynetor.core;

import com.cynetor.config.Constants;

/**
 * Device keys and follow-block pages; KEY_ENV is the one of Constants.
 */
public class CoreConfig extends Constants {
    public static String udid, deviceKey, CLS_FOLLOW_BLOCK, followBlockPages;
    public static boolean enabled;
}
