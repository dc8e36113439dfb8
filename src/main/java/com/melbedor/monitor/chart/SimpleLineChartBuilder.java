/*
 * Same builder pattern as LineChartBuilder, but for a bare chart. The x and left axes hide their
 * lines, labels and grid, and the points are drawn larger, with radius 6 and hole 4. setData sets
 * only the x formatter and, for home charts, always limits the visible range to 6 units; it never
 * changes the label count. It also adds setters for the line and circle colours.
 */
package com.melbedor.monitor.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import com.melbedor.monitor.chart.R;
import com.melbedor.monitor.chart.model.ValueEntry;

import java.util.ArrayList;
import java.util.List;

public class SimpleLineChartBuilder {
    public static final LineDataSet.Mode CUBIC_MODE = LineDataSet.Mode.CUBIC_BEZIER;
    public static final LineDataSet.Mode LINEAR_MODE = LineDataSet.Mode.LINEAR;
    public static final LineDataSet.Mode HORIZONTAL_MODE = LineDataSet.Mode.HORIZONTAL_BEZIER;

    /**
     * When true, setData caps the visible window at 6 units whatever the point count.
     */
    private boolean isHome;

    private Context context;
    private LineChart chart;

    private XAxis xAxis;
    private YAxis leftAxis;
    private YAxis rightAxis;

    private Drawable fillDrawable;

    private int lineColor;
    /**
     * Stays 0 here, so every line is drawn as a horizontal Bézier.
     */
    private int modeIndex;
    private boolean showValues;
    private boolean circles;
    private int highlightIndex;
    private boolean drawCircles;
    /**
     * Hole colour for each point; -1 is opaque white until setCircleColor changes it.
     */
    private int circleColor;
    private boolean filled;

    private List<Integer> colors;

    public SimpleLineChartBuilder(Context context, LineChart chart, boolean isHome) {
        this.context = context;
        this.chart = chart;
        this.isHome = isHome;
        configureChart();
        initDefaults();
    }

    private void configureChart() {

        // Axis fields are assigned only with a chart present; setData relies on the same null
        // check.
        if (chart != null) {
            chart.setDrawGridBackground(false);
            chart.getDescription().setEnabled(false);

            chart.setTouchEnabled(true);
            chart.setDragEnabled(true);
            chart.setScaleEnabled(false);
            chart.setPinchZoom(false);
            chart.setNoDataText("");
            xAxis = chart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextSize(10.0f);
            xAxis.setTextColor(Color.parseColor("#525255"));
            xAxis.setAxisLineColor(Color.parseColor("#CACACA"));
            xAxis.setGranularity(1.0f);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(false);
            xAxis.setDrawLabels(false);
            // Labels are hidden, so this count has no visible effect unless labels are enabled
            // again.
            if (!isHome) {
                xAxis.setLabelCount(7);
            }
            leftAxis = chart.getAxisLeft();
            leftAxis.setTextSize(10.0f);
            leftAxis.setTextColor(Color.parseColor("#CACACA"));
            leftAxis.setGridColor(Color.parseColor("#D9D9D9"));
            leftAxis.setAxisLineColor(Color.parseColor("#CACACA"));
            leftAxis.setAxisLineWidth(1.0f);
            leftAxis.setDrawGridLines(false);
            leftAxis.setDrawAxisLine(false);
            leftAxis.setDrawLabels(false);
            leftAxis.setLabelCount(4);
            leftAxis.setAxisMinimum(0.0f);
            leftAxis.enableGridDashedLine(5.0f, 5.0f, 0f);
            // The -50 offset moves the hidden labels far from the default; like the grid settings,
            // it only shows if labels are turned back on.
            leftAxis.setYOffset(-50.0f);
            rightAxis = chart.getAxisRight();
            rightAxis.setDrawAxisLine(false);
            rightAxis.setDrawGridLines(false);
            rightAxis.setDrawLabels(false);
            Legend legend = chart.getLegend();
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            legend.setDrawInside(false);
            // The legend is off, so the direction, form and text size that follow are only kept
            // for when it is enabled.
            legend.setEnabled(false);
            legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
            legend.setForm(Legend.LegendForm.SQUARE);
            legend.setTextSize(12.0f);
        }
    }

    /**
     * Needs a non-null context. The line colour and the first circle colour both come from
     * color_3973FF; there are no values, no points, no fill, and hollow white holes.
     */
    private void initDefaults() {
        lineColor = context.getResources().getColor(R.color.color_3973FF);
        modeIndex = 0;
        showValues = false;
        colors = new ArrayList<>();
        circles = false;
        colors.add(context.getResources().getColor(R.color.color_3973FF));
        circles = false;
        highlightIndex = -1;
        drawCircles = true;
        circleColor = -1;
        filled = false;
        fillDrawable = context.getResources().getDrawable(R.drawable.shape_gradient_tansparent_3973ff);
    }

    /**
     * 创建LineData
     */
    private LineData createDataSet(List<ValueEntry> entries) {

        // Builds exactly one data set from the entries, with an empty label that stays invisible
        // because the legend is off.
        LineDataSet set = new LineDataSet(EntryConverter.toEntries(entries), "");
        set.setMode(modeIndex == 0 ? HORIZONTAL_MODE : LINEAR_MODE); // 绘制曲线的模式
        set.setAxisDependency(YAxis.AxisDependency.LEFT); // 轴线在左边
        set.setLineWidth(2f); // 表的线的宽度
        set.setColor(lineColor); // 表的线的颜色
        set.setDrawValues(showValues); // 是否显示数据

        // Larger markers than in LineChartBuilder: circle radius 6 with a hole of radius 4, shown
        // only when circles is true.
        set.setCircleRadius(6.0f);

        //点
        set.setCircleColors(colors);
        set.setDrawCircles(circles);
        set.setFillColor(highlightIndex);

        set.setCircleHoleRadius(4f);

        //点空心
        set.setDrawCircleHole(drawCircles);
        set.setCircleHoleColor(circleColor);
        set.setHighlightLineWidth(1.0f);

        set.setDrawHorizontalHighlightIndicator(false);
        // Indicator lines are off, so the highlight colour below matters only if they are turned
        // back on.
        set.setDrawHighlightIndicators(false); //高亮的水平/垂直辅助线
        set.setHighLightColor(Color.parseColor("#A0BBF9")); //辅助线颜色
        set.setValueTextSize(10f);

        //填充
        set.setDrawFilled(filled);
        set.setFillDrawable(fillDrawable);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);

        return new LineData(dataSets);
    }

    /**
     * Stored until the next setData, which rebuilds the data set with this colour.
     */
    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setMarker(com.github.mikephil.charting.components.MarkerView marker) {
        if (marker != null && chart != null) {
            marker.setChartView(chart);
            // set the marker to the chart
            chart.setMarker(marker);
        }
    }

    /**
     * Copies the given list into the builder's own list; a null argument throws
     * NullPointerException from addAll.
     */
    public void setColors(List<Integer> colors) {
        if (null == this.colors) {
            this.colors = new ArrayList<>();
        }
        this.colors.clear();
        this.colors.addAll(colors);
    }

    public void setShowValues(boolean showValues) {
        this.showValues = showValues;
    }

    /**
     * Highlights x = highlightIndex in data set 0 as a non-stacked entry, or clears every
     * highlight; call it after setData.
     */
    public void highlightValue(boolean highlight, int highlightIndex) {
        if (highlight) {
            chart.highlightValues(new Highlight[]{new Highlight(highlightIndex, 0, -1)});
        } else {
            chart.highlightValues((Highlight[]) null);
        }
    }

    public void setHighlightIndex(int highlightIndex) {
        this.highlightIndex = highlightIndex;
    }

    /**
     * Unlike LineChartBuilder, this sets no y-axis formatter or label count. A home chart with 10
     * points shows a 0 to 6 window and can be dragged for the rest.
     */
    public void setData(List<ValueEntry> entries) {
        if (chart != null) {
            xAxis.setValueFormatter(new ListLabelFormatter(entries));
            chart.setData(createDataSet(entries));
            if (isHome) {
                chart.setVisibleXRange(0.0f, 6f);
            }
            chart.animateXY(1000, 1000);
            chart.invalidate();
            chart.setExtraBottomOffset(10);
        }
    }

    public void setCircles(boolean circles) {
        this.circles = circles;
    }

    /**
     * Changes the hole colour from the white default at the next setData.
     */
    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }
}
