/*
 * Describes one event with an int kind, a Date time, a title, a detail string and an int priority;
 * with no constructor that fills them, all start at Java defaults, zero or null.
 */
package com.melbedor.monitor.domain;

import java.util.Date;

public class EventItem {
    private int kind;
    private Date time;
    private String title;
    private String detail;
    private int priority;

    public int getKind() {
        return kind;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }
}
