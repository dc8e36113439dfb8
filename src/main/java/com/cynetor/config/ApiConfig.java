/*
 * Reads the base URL once, when the class loads, and makes sure it ends with a slash.
 */
package com.cynetor.config;

/**
 * Base URL of every HTTP call: the system property "api.base.url", ending with "/".
 */
public class ApiConfig {
    public static final String BASE_URL = withSlash(System.getProperty("api.base.url", "http://127.0.0.1:8080/"));

    private static String withSlash(String url) {
        // Retrofit requires a base URL that ends with "/"; for example "x" becomes "x/" and "x/"
        // stays as it is.
        return url.endsWith("/") ? url : url + "/";
    }
}
