/*
 * Joins ApiConfig.BASE_URL and the path as they are, adding or removing no slash.
 */
package com.melbedor.common.util;

import com.cynetor.config.ApiConfig;

/**
 * H5 page addresses: the path under ApiConfig.BASE_URL.
 */
public class UrlBuilder {

    public static String build(String path) {
        return StringUtils.concat(ApiConfig.BASE_URL, path);
    }
}
