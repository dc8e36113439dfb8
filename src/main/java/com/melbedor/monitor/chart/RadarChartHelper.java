package com.melbedor.monitor.chart;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.melbedor.monitor.chart.R;
import com.melbedor.monitor.chart.model.RadarData;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps one RadarChart: the style is applied once in the constructor, and setChartData can replace
 * the data later.
 */
public class RadarChartHelper {
    Context context;
    RadarChart radarChart;

    XAxis xAxis;
    YAxis yAxis;

    /**
     * initChart runs here, so xAxis and yAxis are already set when setChartData is first called.
     */
    public RadarChartHelper(Context context, RadarChart radarChart) {
        this.context = context;
        this.radarChart = radarChart;
        initChart();
    }

    private void initChart() {
        radarChart.getDescription().d(false);

        radarChart.setWebLineWidth(1f);
        radarChart.setWebColor(context.getResources().getColor(R.color.color_F9446F));
        radarChart.setWebLineWidth(1f);
        radarChart.setWebColorInner(context.getResources().getColor(R.color.color_F9446F));
        //可以旋转
        radarChart.setRotationEnabled(true);
        //是否可以触摸
        radarChart.setTouchEnabled(true);
        radarChart.setScaleX(1f);
        radarChart.setScaleY(1f);

        // Kept in a field so setChartData can attach the label formatter to it.
        xAxis = radarChart.getXAxis();
        xAxis.h(14f);
        xAxis.e(context.getResources().getColor(R.color.color_3973FF));
        xAxis.g(0f);
        xAxis.f(0f);
        xAxis.e(0f);

        yAxis = radarChart.getYAxis();
        yAxis.a(5, true);
        yAxis.c(0f);
        yAxis.c(false);
        yAxis.h(5f);
        yAxis.e(context.getResources().getColor(R.color.color_3973FF));


        Legend legend = radarChart.getLegend();
        legend.d(false);
        legend.a(Legend.LegendVerticalAlignment.TOP);
        legend.a(Legend.LegendHorizontalAlignment.CENTER);
        legend.a(Legend.LegendOrientation.HORIZONTAL);
        legend.a(false);
        legend.a(1f);
        legend.b(1f);
        legend.e(Color.WHITE);

    }

    /**
     * Does nothing if either list is null or empty, and the chart keeps what it showed before.
     */
    public void setChartData(List<RadarData> dataList, List<String> labels) {
        if (dataList == null || dataList.isEmpty() || labels == null || labels.isEmpty()) {
            return;
        }
        radarChart.x();
        if(xAxis != null) {
            // The formatter captures this call's labels, so each call replaces the previous label
            // set.
            xAxis.a(new ValueFormatter() {
                @Override
                public String getFormattedValue(float v) {
                    // The cast happens before the modulo, so indexes wrap onto the labels. For
                    // example, with 5 labels, 7.0 shows labels.get(2).
                    return labels.get((int) v % labels.size());
                }
            });
        }
        ArrayList<IRadarDataSet> radarDateSets = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            List<RadarEntry> entries = dataList.get(i).getEntries();
            // Series without entries are skipped. If every series is skipped, the chart gets data
            // with no data sets.
            if (entries == null || entries.isEmpty()) {
                continue;
            }
            RadarDataSet radarDataSet = new RadarDataSet(entries, null);
            radarDataSet.e(true);
            radarDataSet.c(dataList.get(i).getIndex());
            radarDataSet.i(dataList.get(i).getIndex());
            radarDataSet.e(1f);
            radarDataSet.g(dataList.get(i).getIndex());
            radarDataSet.c(0f);
            radarDataSet.d(2f);
            radarDataSet.c(false);
            radarDataSet.h(false);
            radarDateSets.add(radarDataSet);
        }
        com.melbedor.monitor.chart.model.RadarData radarData = new com.melbedor.monitor.chart.model.RadarData(radarDateSets);
        radarData.a(10f);
        radarData.a(false);
        radarData.b(context.getResources().getColor(R.color.color_3973FF));
        radarChart.setData(radarData);
        radarChart.a(1500, 1500,
                Easing.d, Easing.d);
        // Redraws the view with the new data.
        radarChart.invalidate();

    }
}
