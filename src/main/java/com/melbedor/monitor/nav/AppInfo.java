/*
 * Gives AppConfig a fixed default app name in a public, reassignable static.
 */
package com.melbedor.monitor.nav;

import com.melbedor.common.AppConfig;

public class AppInfo extends AppConfig {
    public static String appName = "sampleapp";
}
