/*
 * Turns chart values into line-chart entries, with the list index as x and each value as y. Values
 * 5 and 8 give (0, 5) and (1, 8), and an empty list gives an empty list.
 */
package com.melbedor.monitor.chart;

import com.github.mikephil.charting.data.Entry;

import com.melbedor.monitor.chart.model.ValueEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Line entries from chart values: x is the position in the list, y the value.
 */
class EntryConverter {

    static List<Entry> toEntries(List<ValueEntry> values) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            entries.add(new Entry(i, values.get(i).getValue()));
        }
        return entries;
    }
}
