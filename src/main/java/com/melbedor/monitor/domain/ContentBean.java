/*
 * Id and display-name pair for a selectable option.
 */
package com.melbedor.monitor.domain;

/** An option with an id and a display name (invoice content, filters). */
public class ContentBean extends BaseDataBean {
    private String contentId;
    private String contentName;

    public ContentBean(String contentId, String contentName) {
        this.contentId = contentId;
        this.contentName = contentName;
    }

    public String getContentId() {
        return contentId;
    }

    /**
     * Only the id can change after construction, so a caller can re-point an option while its
     * shown name stays as built.
     */
    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentName() {
        return contentName;
    }
}
