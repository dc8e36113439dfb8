/*
 * Builds a User-Agent from the http.agent property, a name and AppConfig.versionName; a null part
 * becomes empty.
 */
package com.melbedor.common.util;

import com.melbedor.common.AppConfig;

public class UserAgentBuilder {

    /**
     * The system agent followed by "name/version".
     */
    public static String build(String name) {
        return StringUtils.concat(System.getProperty("http.agent"), " ", name, "/", AppConfig.versionName);
    }
}
