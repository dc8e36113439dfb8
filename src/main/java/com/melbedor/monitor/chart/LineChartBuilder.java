/*
 * Wraps an MPAndroidChart LineChart. The constructor styles the chart once: no grid background,
 * drag without scaling, a bottom x-axis with labels and axis line, a left y-axis from 0 with four
 * dashed grid lines, and a hidden right axis and legend. Setters only change stored style values,
 * which take effect when setData builds a fresh single LineDataSet from the entries, sets
 * formatters and animates. With a null chart, configuration and setData do nothing.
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

/**
 * 线性图
 */
public class LineChartBuilder {

    public static final LineDataSet.Mode CUBIC_MODE = LineDataSet.Mode.CUBIC_BEZIER;
    public static final LineDataSet.Mode LINEAR_MODE = LineDataSet.Mode.LINEAR;
    public static final LineDataSet.Mode HORIZONTAL_MODE = LineDataSet.Mode.HORIZONTAL_BEZIER;

    /**
     * Home charts skip the fixed 7-label x-axis and, with fewer than 7 points, show a 7-unit
     * visible window instead.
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
     * 0 selects horizontal Bézier and any other value linear; nothing in this class changes it
     * from 0.
     */
    private int modeIndex;
    private boolean showValues;
    /**
     * circles turns point markers on; drawCircles only controls whether those markers get a hollow
     * centre.
     */
    private boolean circles;
    private int highlightIndex;
    private boolean drawCircles;
    /**
     * Defaults to -1, which as an ARGB int is 0xFFFFFFFF, opaque white.
     */
    private int circleColor;
    private boolean filled;

    /**
     * Per-point circle colours; this starts as a single entry equal to the line colour.
     */
    private List<Integer> colors;

    public LineChartBuilder(Context context, LineChart chart, boolean isHome) {
        this.context = context;
        this.chart = chart;
        this.isHome = isHome;

        // 配置
        configureChart();

        // 初始化默认值
        initDefaults();
    }

    /**
     * 配置Chart
     */
    private void configureChart() {

        // Axis fields stay null when chart is null, and setData checks the same condition before
        // it uses them.
        if (chart != null) {
            // 不绘制网格背景
            chart.setDrawGridBackground(false);

            // disable description text
            chart.getDescription().setEnabled(false);

            // enable touch gestures
            chart.setTouchEnabled(true);

            // enable dragging, disable scaling
            chart.setDragEnabled(true);
            chart.setScaleEnabled(false);

            // if disabled, scaling can be done on x- and y-axis separately
            chart.setPinchZoom(false);

            //暂无数据
            chart.setNoDataText("");

            //表X轴
            xAxis = chart.getXAxis();

            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextSize(10.0f);
            xAxis.setTextColor(Color.parseColor("#525255"));
            xAxis.setAxisLineColor(Color.parseColor("#CACACA"));
            xAxis.setGranularity(1.0f);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawLabels(true);
            // For non-home charts, setData later replaces this count with the number of entries.
            if (!isHome) {
                xAxis.setLabelCount(7);
            }

            //表Y轴
            leftAxis = chart.getAxisLeft();

            leftAxis.setTextSize(10.0f);
            leftAxis.setTextColor(Color.parseColor("#CACACA"));
            leftAxis.setGridColor(Color.parseColor("#D9D9D9"));
            leftAxis.setAxisLineColor(Color.parseColor("#CACACA"));
            leftAxis.setAxisLineWidth(1.0f);

            leftAxis.setDrawGridLines(true);
            leftAxis.setDrawAxisLine(true);
            leftAxis.setDrawLabels(true);
            leftAxis.setLabelCount(4);
            // A fixed minimum of 0 anchors the left axis at zero whatever the data range.
            leftAxis.setAxisMinimum(0.0f);
            leftAxis.enableGridDashedLine(5.0f, 5.0f, 0f);

            leftAxis.setYOffset(-10.0f);

            rightAxis = chart.getAxisRight();
            rightAxis.setDrawAxisLine(false);
            rightAxis.setDrawGridLines(false);
            rightAxis.setDrawLabels(false);

            Legend legend = chart.getLegend();
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            legend.setDrawInside(false);
            // The legend is disabled, so the styling that follows only shows if it is enabled
            // again.
            legend.setEnabled(false);

            legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
            legend.setForm(Legend.LegendForm.SQUARE);
            legend.setTextSize(12.0f);
        }
    }

    /**
     * 创建LineData
     */
    private LineData createDataSet(List<ValueEntry> entries) {

        // EntryConverter turns the ValueEntry list into chart entries; the empty label is never
        // seen because the legend is off.
        LineDataSet set = new LineDataSet(EntryConverter.toEntries(entries), "");
        set.setMode(modeIndex == 0 ? HORIZONTAL_MODE : LINEAR_MODE); // 绘制曲线的模式
        set.setAxisDependency(YAxis.AxisDependency.LEFT); // 轴线在左边
        set.setLineWidth(2f); // 表的线的宽度
        set.setColor(lineColor); // 表的线的颜色
        set.setDrawValues(showValues); // 是否显示数据

        set.setCircleRadius(5.0f);

        //点
        set.setCircleColors(colors);
        // The circle colours above apply only when circles is true.
        set.setDrawCircles(circles);
        set.setFillColor(highlightIndex);

        set.setCircleHoleRadius(3f);

        //点空心
        set.setDrawCircleHole(drawCircles);
        set.setCircleHoleColor(circleColor);
        set.setHighlightLineWidth(1.0f);

        set.setDrawHorizontalHighlightIndicator(false);
        // The highlight indicator lines are off, so the highlight colour and width set here show
        // only if they are turned back on.
        set.setDrawHighlightIndicators(false); //高亮的水平/垂直辅助线
        set.setHighLightColor(Color.parseColor("#A0BBF9")); //辅助线颜色
        set.setValueTextSize(10f);

        //填充
        set.setDrawFilled(filled);
        // The gradient drawable is painted only when filled is true.
        set.setFillDrawable(fillDrawable);

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);

        // Each chart always gets exactly one data set.
        return new LineData(dataSets);
    }

    private void initDefaults() {
        // Needs a non-null context. The line colour and the first circle colour both come from
        // color_3973FF; there are no points or values, the holes are hollow and there is no fill.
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


    /*----------- 外部方法 -----------*/

    /**
     * 获取line color
     */
    public int getLineColor() {
        return lineColor;
    }

    /**
     * 设置高亮点的下标
     */
    public void setHighlightIndex(int highlightIndex) {
        this.highlightIndex = highlightIndex;
    }

    /**
     * 设置Marker
     */
    public void setMarker(com.github.mikephil.charting.components.MarkerView marker) {
        if (marker != null && chart != null) {
            marker.setChartView(chart);
            // set the marker to the chart
            chart.setMarker(marker);
        }
    }

    /**
     * 设置Colors
     */
    public void setColors(List<Integer> colors) {
        // Copies the given list into the builder's own list, so later edits to the caller's list
        // don't reach the chart. A null argument throws NullPointerException from addAll.
        if (null == this.colors) {
            this.colors = new ArrayList<>();
        }
        this.colors.clear();
        this.colors.addAll(colors);
    }

    /**
     * 显示值
     *
     * @param showValues true 显示值 false 不显示值
     */
    public void setShowValues(boolean showValues) {
        this.showValues = showValues;
    }

    /**
     * 高亮某一项
     */
    public void highlightValue(boolean highlight, int highlightIndex) {
        // Highlights x = highlightIndex in data set 0, where a stack index of -1 marks a
        // non-stacked entry; false clears every highlight. It acts on the data already set, so
        // call it after setData.
        if (highlight) {
            chart.highlightValues(new Highlight[]{new Highlight(highlightIndex, 0, -1)});
        } else {
            chart.highlightValues((Highlight[]) null);
        }
    }

    /**
     * 设置数据
     */
    public void setData(List<ValueEntry> entries) {
        if (chart != null) {
            // Formatters are recreated on every call so that the labels follow the new list;
            // entries must be non-null.
            xAxis.setValueFormatter(new ListLabelFormatter(entries));
            leftAxis.setValueFormatter(new ThousandsFormatter());
            chart.setData(createDataSet(entries));
            // Example: a home chart with 4 points shows a 0 to 7 window. With 10 points, or on any
            // non-home chart, there is one x label per entry, forced to exactly that count unless
            // there is a single entry.
            if (isHome && entries.size() < 7) {
                chart.setVisibleXRange(0.0f, 7f);
            } else {
                xAxis.setLabelCount(entries.size(), entries.size() != 1);
            }
            chart.animateXY(1000, 1000);
            chart.invalidate();

            chart.setExtraBottomOffset(10);
        }
    }

    /**
     * 数据点是否使用点
     */
    public void setCircles(boolean circles) {
        // Like the other setters, this takes effect at the next setData.
        this.circles = circles;
    }

    /**
     * 是否填充
     *
     * @param filled true 填充 false 不填充
     */
    public void setFilled(boolean filled) {
        // Turns on the gradient fill from initDefaults at the next setData.
        this.filled = filled;
    }
}
