/*
 * Holds a month index and a day index, both 0 until set. The explicit initialiser on dayIndex
 * matches Java's default for int fields.
 */
package com.melbedor.monitor.plan.view.adapter;

import dc.android.base.adapter.ItemAdapter;

public class SelectedDateBean extends ItemAdapter {

    private int monthIndex;

    private int dayIndex = 0;

    public int getMonthIndex() {
        return monthIndex;
    }

    public int getDayIndex() {
        return dayIndex;
    }

    public void setMonthIndex(int monthIndex) {
        this.monthIndex = monthIndex;
    }

    public void setDayIndex(int dayIndex) {
        this.dayIndex = dayIndex;
    }
}
