// Stand-in for MPAndroidChart 3.1.0 BarLineChartBase: a chart over x/y axes with a left and right y axis and a visible x range.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean drawGridBackground;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    protected float visibleXRangeMinimum;
    protected float visibleXRangeMaximum = Float.MAX_VALUE;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void calculateRanges() {
        super.calculateRanges();
        axisLeft.calculate(mData.getYMin(), mData.getYMax());
        axisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * These four flags are only stored. Nothing here draws a grid or handles drag, scale or pinch
     * zoom, which the library does when they are enabled.
     */
    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /** Limits how wide an x range is shown at once (the view shows at most maxXRange from the first x). */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        visibleXRangeMinimum = minXRange;
        visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** The shown x range: from the axis minimum over the data span, at least the minimum and at most the maximum range. */
    protected float[] visibleX() {
        // The window always starts at the axis minimum and cannot be moved, while in the library a
        // drag scrolls it along x.
        float span = Math.max(visibleXRangeMinimum, Math.min(visibleXRangeMaximum, xAxis.mAxisMaximum - xAxis.mAxisMinimum));
        return new float[]{xAxis.mAxisMinimum, xAxis.mAxisMinimum + (span <= 0 ? 1 : span)};
    }
}
