/*
 * Holds one banner entry: a code, display text and image, all set together by the full
 * constructor, with text and image readable afterwards.
 */
package com.melbedor.monitor.domain;

public class BannerItem {
    private String code;
    private String text;
    private ImageBean image;


    public BannerItem() {

    }

    public BannerItem(String code, String text, ImageBean image) {
        this.code = code;
        this.text = text;
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public ImageBean getImage() {
        return image;
    }
}
