/*
 * Helpers for highlighting a chart's peak. One finds the index of the largest value; the other
 * builds a per-entry colour list that holds one highlight colour at that index and 0 everywhere
 * else.
 */
package com.melbedor.monitor.chart;

import android.graphics.Color;

import com.melbedor.monitor.chart.model.ValueEntry;

import java.util.ArrayList;
import java.util.List;

public class ChartUtils {
    /**
     * 寻找列表中极大值的下标
     *
     * @return 下标
     */
    public static int findMaxIndex(List<ValueEntry> valueEntries) {
        if (valueEntries == null || valueEntries.isEmpty()) {
            return -1;
        }

        // Starting at -1 and comparing with >= makes ties pick the last maximum: values 3, 5, 5
        // give index 2. If every value is below -1, the index stays 0.
        float value = -1;
        int index = 0;
        for (int i = 0; i < valueEntries.size(); i++) {
            float ivale = valueEntries.get(i).getValue();
            if (ivale >= value) {
                value = ivale;
                index = i;
            }
        }
        return index;
    }

    public static ArrayList<Integer> buildHighlightColors(List<ValueEntry> valueEntries, int maxIndex) {

        ArrayList<Integer> highlightColors = new ArrayList<>();

        if (valueEntries == null || valueEntries.isEmpty()) {
            return highlightColors;
        }

        // The list holds one colour per entry. A maxIndex outside the range, such as -1 from an
        // empty search, yields all zeros.
        for (int i = 0; i < valueEntries.size(); i++) {
            if (i == maxIndex) {
                highlightColors.add(Color.parseColor("#88AAF6"));
            } else {
                highlightColors.add(0);
            }
        }

        return highlightColors;
    }


}
