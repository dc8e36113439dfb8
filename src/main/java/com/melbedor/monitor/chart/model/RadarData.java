/*
 * Holds a list of radar entries together with an int index. The class only stores and returns
 * them, with no checks.
 */
package com.melbedor.monitor.chart.model;

import com.github.mikephil.charting.data.RadarEntry;

import java.util.List;

public class RadarData {

    private List<RadarEntry> entries;
    private int index;

    public List<RadarEntry> getEntries() {
        return entries;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setEntries(List<RadarEntry> entries) {
        this.entries = entries;
    }

    public int getIndex() {
        return index;
    }
}
