/*
 * Wraps each value of a list in a radar-chart entry, keeping the order. Each Float is unboxed, so
 * a null element throws, and an empty list gives an empty list.
 */
package com.melbedor.monitor.chart.helper;

import com.github.mikephil.charting.data.RadarEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * One radar entry per value, in the same order.
 */
public class RadarEntryUtils {

    public static List<RadarEntry> toEntries(List<Float> values) {
        List<RadarEntry> entries = new ArrayList<>();
        for (Float value : values) {
            entries.add(new RadarEntry(value));
        }
        return entries;
    }
}
