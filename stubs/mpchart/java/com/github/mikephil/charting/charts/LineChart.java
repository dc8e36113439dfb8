// Stand-in for MPAndroidChart 3.1.0 LineChart: each data set drawn as a polyline over the x/y axes, with its circles and axis labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getLineData() {
        return mData;
    }

    private float left() {
        return getPaddingLeft() + (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled() ? axisLeft.getTextSize() * 4 : 0);
    }

    private float right() {
        return getWidth() - getPaddingRight();
    }

    private float top() {
        return getPaddingTop() + axisLeft.getTextSize();
    }

    @Override
    protected float[] positionOf(Entry e, int dataSetIndex) {
        float[] vx = visibleX();
        if (e.getX() < vx[0] || e.getX() > vx[1]) {
            return null;
        }
        YAxis axis = mData.getDataSetByIndex(dataSetIndex) instanceof LineDataSet
                && ((LineDataSet) mData.getDataSetByIndex(dataSetIndex)).getAxisDependency() == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
        float x = left() + (e.getX() - vx[0]) / (vx[1] - vx[0]) * (right() - left());
        float y = contentBottom() - (e.getY() - axis.mAxisMinimum) / (axis.mAxisMaximum - axis.mAxisMinimum) * (contentBottom() - top());
        return new float[]{x, y};
    }

    @Override
    protected Highlight highlightAt(float x, float y) {
        Highlight nearest = null;
        float best = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                float[] pos = positionOf(set.getEntryForIndex(i), s);
                // Only horizontal distance counts here, so when sets share an x the lowest-index
                // set wins through the strict less-than. The library also weighs vertical distance
                // when it chooses between sets.
                if (pos != null && Math.abs(pos[0] - x) < best) {
                    best = Math.abs(pos[0] - x);
                    nearest = new Highlight(set.getEntryForIndex(i).getX(), s, -1);
                }
            }
        }
        return nearest;
    }

    @Override
    protected void drawData(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        // No grid lines or axis lines are drawn here, though the library draws both by default.
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(xAxis.getTextSize());
            float[] vx = visibleX();
            for (float value : xAxis.getLabelValues()) {
                if (value <= vx[1]) {
                    float px = left() + (value - vx[0]) / (vx[1] - vx[0]) * (right() - left());
                    canvas.drawText(xAxis.getFormattedLabel(value), px, contentBottom() + xAxis.getTextSize() * 1.5f, paint);
                }
            }
        }
        // Only the left axis gets labels here. The right axis only scales the sets that depend on
        // it, while the library also draws its labels unless they are disabled.
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            paint.setColor(axisLeft.getTextColor());
            paint.setTextSize(axisLeft.getTextSize());
            for (float value : axisLeft.getLabelValues()) {
                float py = contentBottom() - (value - axisLeft.mAxisMinimum) / (axisLeft.mAxisMaximum - axisLeft.mAxisMinimum) * (contentBottom() - top());
                canvas.drawText(axisLeft.getFormattedLabel(value), getPaddingLeft(), py, paint);
            }
        }
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            LineDataSet set = (LineDataSet) mData.getDataSetByIndex(s);
            if (!set.isVisible()) {
                continue;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth());
            paint.setColor(set.getColor());
            float[] last = null;
            for (int i = 0; i < set.getEntryCount(); i++) {
                float[] pos = positionOf(set.getEntryForIndex(i), s);
                if (pos != null && last != null) {
                    canvas.drawLine(last[0], last[1], pos[0], pos[1], paint);
                }
                last = pos;
            }
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < set.getEntryCount(); i++) {
                float[] pos = positionOf(set.getEntryForIndex(i), s);
                if (pos == null) {
                    continue;
                }
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(set.getCircleColor(i));
                    canvas.drawCircle(pos[0], pos[1], set.getCircleRadius(), paint);
                    if (set.isDrawCircleHoleEnabled()) {
                        paint.setColor(set.getCircleHoleColor());
                        canvas.drawCircle(pos[0], pos[1], set.getCircleHoleRadius(), paint);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(set.getValueTextColor());
                    paint.setTextSize(set.getValueTextSize());
                    // The raw float is drawn as text, such as 12.0, while the library formats
                    // values through the set's value formatter.
                    canvas.drawText(String.valueOf(set.getEntryForIndex(i).getY()), pos[0], pos[1] - set.getCircleRadius(), paint);
                }
            }
        }
    }
}
