/*
 * Configures an MPAndroidChart RadarChart once when constructed, then fills it from the app's
 * RadarData models. The constructor styles the web, the axes and the legend, and keeps both axes
 * in fields. setChartData reuses the x axis to label the spokes, builds one filled RadarDataSet
 * for each model that has entries, and animates the result. A call with null or empty data or
 * labels leaves the current chart untouched.
 */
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

public class RadarChartHelper {
    Context context;
    RadarChart radarChart;

    XAxis xAxis;
    YAxis yAxis;

    public RadarChartHelper(Context context, RadarChart radarChart) {
        this.context = context;
        this.radarChart = radarChart;
        initChart();
    }

    private void initChart() {
        radarChart.getDescription().setEnabled(false);

        radarChart.setWebLineWidth(1f);
        // Outer and inner web lines share one color and a 1-pixel width.
        radarChart.setWebColor(context.getResources().getColor(R.color.color_F9446F));
        radarChart.setWebLineWidth(1f);
        radarChart.setWebColorInner(context.getResources().getColor(R.color.color_F9446F));
        //可以旋转
        radarChart.setRotationEnabled(true);
        //是否可以触摸
        radarChart.setTouchEnabled(true);
        // These are View scale factors of 1, meaning normal size, not chart zoom.
        radarChart.setScaleX(1f);
        radarChart.setScaleY(1f);

        xAxis = radarChart.getXAxis();
        xAxis.setTextSize(14f);
        xAxis.setTextColor(context.getResources().getColor(R.color.color_3973FF));
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setLabelRotationAngle(0f);

        yAxis = radarChart.getYAxis();
        // Forces 5 evenly spaced y-axis steps starting at 0; the y labels themselves are not
        // drawn.
        yAxis.setLabelCount(5, true);
        yAxis.setAxisMinimum(0f);
        yAxis.setDrawLabels(false);
        yAxis.setTextSize(5f);
        yAxis.setTextColor(context.getResources().getColor(R.color.color_3973FF));


        Legend legend = radarChart.getLegend();
        // The legend is disabled, so the styling below only takes effect if it is enabled again.
        legend.setEnabled(false);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setXEntrySpace(1f);
        legend.setYEntrySpace(1f);
        legend.setTextColor(Color.WHITE);

    }

    public void setChartData(List<RadarData> dataList, List<String> labels) {
        if (dataList == null || dataList.isEmpty() || labels == null || labels.isEmpty()) {
            return;
        }
        // The old data is cleared before the new sets are built.
        radarChart.clear();
        if(xAxis != null) {
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float v) {
                    // The spoke index wraps modulo the label count, so with 5 labels spoke 6 shows
                    // the label at index 1.
                    return labels.get((int) v % labels.size());
                }
            });
        }
        ArrayList<IRadarDataSet> radarDateSets = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            List<RadarEntry> entries = dataList.get(i).getEntries();
            // Models without entries are skipped; if every model is skipped, the chart gets an
            // empty data object.
            if (entries == null || entries.isEmpty()) {
                continue;
            }
            RadarDataSet radarDataSet = new RadarDataSet(entries, null);
            radarDataSet.setDrawFilled(true);
            // The model's getIndex value is used as the color for the line, the fill and the
            // highlight circle.
            radarDataSet.setColor(dataList.get(i).getIndex());
            radarDataSet.setFillColor(dataList.get(i).getIndex());
            radarDataSet.setLineWidth(1f);
            radarDataSet.setHighlightCircleStrokeColor(dataList.get(i).getIndex());
            radarDataSet.setHighlightCircleInnerRadius(0f);
            radarDataSet.setHighlightCircleStrokeWidth(2f);
            radarDataSet.setDrawValues(false);
            radarDataSet.setDrawHighlightCircleEnabled(false);
            radarDateSets.add(radarDataSet);
        }
        // The name is fully qualified because the app's own RadarData model has the same simple
        // name.
        com.github.mikephil.charting.data.RadarData radarData = new com.github.mikephil.charting.data.RadarData(radarDateSets);
        radarData.setValueTextSize(10f);
        // Values are hidden on each set and on the data object, so the text size and color matter
        // only if values are shown again.
        radarData.setDrawValues(false);
        radarData.setValueTextColor(context.getResources().getColor(R.color.color_3973FF));
        radarChart.setData(radarData);
        // Animates both axes over 1500 ms with quadratic ease-in-out, and invalidate forces the
        // redraw.
        radarChart.animateXY(1500, 1500,
                Easing.EaseInOutQuad, Easing.EaseInOutQuad);
        radarChart.invalidate();

    }
}
