/*
 * Wraps a list of integers that starts empty and has no setter, so callers change it through the
 * returned list.
 */
package com.melbedor.monitor.plan.view.adapter;

import dc.android.base.adapter.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class DayListBean extends ItemAdapter {
    private List<Integer> days = new ArrayList<>();

    public List<Integer> getDays() {
        return days;
    }
}
