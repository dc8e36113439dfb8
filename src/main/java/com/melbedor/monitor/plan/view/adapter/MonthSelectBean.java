/*
 * Carries week label strings and a selected index that defaults to 0. The label list starts empty,
 * has no setter and is filled through getWeekLabels.
 */
package com.melbedor.monitor.plan.view.adapter;

import dc.android.base.adapter.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class MonthSelectBean extends ItemAdapter {

    private List<String> weekLabels = new ArrayList<>();

    private int selectedIndex;

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public List<String> getWeekLabels() {
        return weekLabels;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
