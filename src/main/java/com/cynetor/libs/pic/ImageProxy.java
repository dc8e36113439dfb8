/*
 * Joins relative image paths to the proxyImage base and defines the sizing modes that ImageLoader
 * reads in show.
 */
package com.cynetor.libs.pic;

/**
 * Image host settings: proxyImage is the base that relative image paths are loaded from; SizeType
 * tells ImageLoader how to size a picture.
 */
public class ImageProxy {
    /**
     * Empty means no base, so proxyUrl returns every url unchanged.
     */
    public static String proxyImage = "";

    public enum SizeType {
        RATIO_1_1, RATIO_2_3, CUSTOM_SIZE, ORIGINAL_SIZE
    }

    /** An absolute URL as it is; a relative path behind proxyImage. */
    public static String proxyUrl(String url) {
        // A url with "://" is taken as absolute and returned unchanged, as are null, empty and
        // every url while proxyImage is empty.
        if (url == null || url.isEmpty() || proxyImage == null || proxyImage.isEmpty() || url.contains("://")) {
            return url;
        }
        // Exactly one of the parts adds the slash when neither has one: "p" and "a.jpg" give
        // "p/a.jpg", and so do "p/" and "a.jpg".
        return proxyImage.endsWith("/") || url.startsWith("/") ? proxyImage + url : proxyImage + "/" + url;
    }
}
