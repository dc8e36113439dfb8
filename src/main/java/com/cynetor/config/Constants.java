/*
 * Shared keys; CoreConfig extends this class, so its constants can also be reached through
 * CoreConfig.
 */
package com.cynetor.config;

public class Constants {
    /**
     * Preference key of the environment JSON.
     */
    public static final String KEY_ENV = "env";
    /**
     * Empty target: ActivityLauncher.openTarget opens the home page.
     */
    public static final String DEFAULT_TARGET = "";
}
