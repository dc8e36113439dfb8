/*
 * Describes one guide page by an int image resource, a title and a hint; the three-argument
 * constructor sets all of them, while the empty one leaves them null or zero.
 */
package com.melbedor.monitor.domain;

public class GuideFirstBean extends dc.android.common.bean.BaseBean {
    private int imageRes;
    private String title;
    private String hint;

    public GuideFirstBean() {

    }

    public GuideFirstBean(int imageRes, String title, String hint) {
        this.imageRes = imageRes;
        this.title = title;
        this.hint = hint;
    }

    public String getHint() {
        return hint;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getTitle() {
        return title;
    }
}
