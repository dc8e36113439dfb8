/*
 * Holds process-wide settings as static fields with no logic of their own. The final constants are
 * fixed, and the mutable fields are written by other code at startup. Each reader sees the last
 * value written, which is null, false or 0 until something assigns it.
 */
package com.melbedor.common;

import com.cynetor.config.ApiConfig;

/**
 * Static settings of the app. The subclasses (monitor AppConfig, AppKeys, ApplyConfig ...) read and
 * write these same fields.
 */
public class AppConfig {
    public static final String LINE = "\n";
    public static final String APPLICATION_ID = "com.melbedor.monitor.advertiser";
    public static final String APK_FILE_NAME = "upgrade.apk";
    /**
     * Set by CoreApplication to the cache folder.
     */
    public static String DOWNLOAD_DIR;
    public static boolean isDebug, isReport, initialized;
    public static String appName, versionName, dirName = "advertiser", externalDir, baseDir;
    public static int versionCode, DESIGN_WIDTH, DESIGN_HEIGHT, dimColor;
    public static String CLS_WELCOME, CLS_LOGIN, CLS_HOME;
    /**
     * Copied from ApiConfig.BASE_URL when this class is initialised, so a later change to that
     * field does not reach referer.
     */
    public static String referer = ApiConfig.BASE_URL;
    public static String statAppKey, clientId, deviceToken, session, libsConfig;
}
