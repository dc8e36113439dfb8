/*
 * Mutable holder for one calendar day cell: selected and today flags, the day-of-month number, a
 * start and end Date, the events attached to the day and a separate count. Every field has a plain
 * getter and setter, and setting count never changes the events list, nor the reverse.
 */
package com.melbedor.monitor.domain;

import java.util.Date;
import java.util.List;

public class CalendarDay2 {
    private boolean selected;
    private boolean today;
    private int dayOfMonth;

    private Date startDate;
    private Date endDate;

    /**
     * The list reference is stored as passed, so later changes the caller makes through that list
     * also show up here.
     */
    private List<EventItem> events;
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setEvents(List<EventItem> events) {
        this.events = events;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setDayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    public Date getEndDate() {
        return endDate;
    }

    public boolean isSelected() {
        return selected;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public List<EventItem> getEvents() {
        return events;
    }

    public boolean isToday() {
        return today;
    }
}
