/*
 * Describes one calendar month: month, year and date are fixed at construction along with a label
 * and a week count, while the list of CalendarDay2 cells is attached later. toString prints the
 * label, month and year.
 */
package com.melbedor.monitor.domain;

import java.util.Date;
import java.util.List;

public class MonthDescriptor {

    private final int month;
    private final int year;
    private final Date date;
    private String label;

    private List<CalendarDay2> days;

    private int weekCount;


    public MonthDescriptor(int month, int year, Date date, String label, int weekCount) {
        this.month = month;
        this.year = year;
        this.date = date;
        this.label = label;
        this.weekCount = weekCount;
    }

    public int getMonth() {
        return month;
    }

    /**
     * days stays null until this runs, and getDays returns this same list reference.
     */
    public void setDays(List<CalendarDay2> days) {
        this.days = days;
    }

    public int getYear() {
        return year;
    }

    public String getLabel() {
        return label;
    }

    public List<CalendarDay2> getDays() {
        return days;
    }

    @Override public String toString() {
        return "MonthDescriptor{" + "label='" + label + '\'' + ", month=" + month + ", year=" + year + '}';
    }
}
