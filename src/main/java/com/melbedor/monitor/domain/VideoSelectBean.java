/*
 * Mutable entry for one video item: a path, a long date, a length kept as a string, a long
 * checkDate, a checked flag and an int type, each with a plain getter and setter.
 */
package com.melbedor.monitor.domain;

import dc.android.common.bean.BaseBean;

public class VideoSelectBean extends BaseBean {
    private String videoPath;
    private long date;
    private String length;
    private long checkDate;
    /**
     * Starts false; setChecked writes only this flag and leaves checkDate untouched, so a caller
     * that needs both must set them separately.
     */
    private boolean isChecked = false;
    private int type;

    public long getCheckDate() {
        return checkDate;
    }

    public long getDate() {
        return date;
    }

    public String getLength() {
        return length;
    }

    public int getType() {
        return type;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setCheckDate(long checkDate) {
        this.checkDate = checkDate;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
