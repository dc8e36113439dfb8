/*
 * Maps a chart axis value to the name of the ValueEntry at that index, truncating the float, so
 * 2.7 reads entry 2. An out-of-range index, a null or empty list, or a null entry gives an empty
 * label.
 */
package com.melbedor.monitor.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.melbedor.monitor.chart.model.ValueEntry;

import java.util.List;

public class ListLabelFormatter extends ValueFormatter {

    private List<ValueEntry> labels;

    public ListLabelFormatter(List<ValueEntry> labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value) {
        int i = (int) value;
        if (labels == null || labels.isEmpty() || i >= labels.size() || i < 0) {
            return "";
        }
        ValueEntry valueEntry = labels.get(i);
        if (valueEntry != null) {
            return valueEntry.getName();
        }
        return "";
    }
}
