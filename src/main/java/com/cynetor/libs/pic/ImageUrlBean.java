/*
 * No setters and no constructor arguments: the fields are filled by reflection, as Gson does, and
 * stay null otherwise.
 */
package com.cynetor.libs.pic;

/**
 * An image address as the server sends it: the url and where it is stored.
 */
public class ImageUrlBean {
    private String url;
    private String source;

    public String getUrl() {
        return url;
    }

    public String getSource() {
        return source;
    }
}
