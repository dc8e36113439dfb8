// Stand-in for MPAndroidChart 3.1.0 RadarChart: a web of one axis per entry index, each data set drawn as a polygon over it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.highlight.Highlight;

public class RadarChart extends PieRadarChartBase<RadarData> {
    private final YAxis yAxis = new YAxis(YAxis.AxisDependency.LEFT);
    private float webLineWidth = 2.5f;
    private int webColor = Color.rgb(122, 122, 122);
    private int webColorInner = Color.rgb(122, 122, 122);

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    public void setWebLineWidth(float width) {
        webLineWidth = width;
    }

    public void setWebColor(int color) {
        webColor = color;
    }

    public void setWebColorInner(int color) {
        webColorInner = color;
    }

    @Override
    protected void calculateRanges() {
        super.calculateRanges();
        yAxis.calculate(Math.min(0f, mData.getYMin()), mData.getYMax());
    }

    private int axisCount() {
        int count = 0;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            count = Math.max(count, mData.getDataSetByIndex(s).getEntryCount());
        }
        return count;
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f - xAxis.getTextSize() * 2;
    }

    private float[] point(int index, float fraction) {
        double angle = Math.toRadians(index * 360.0 / axisCount() - 90);
        float r = radius() * fraction;
        return new float[]{getWidth() / 2f + (float) (r * Math.cos(angle)), getHeight() / 2f + (float) (r * Math.sin(angle))};
    }

    @Override
    protected float[] positionOf(Entry e, int dataSetIndex) {
        return point((int) e.getX(), (e.getY() - yAxis.mAxisMinimum) / (yAxis.mAxisMaximum - yAxis.mAxisMinimum));
    }

    @Override
    protected Highlight highlightAt(float x, float y) {
        int count = axisCount();
        if (count == 0) {
            return null;
        }
        double angle = Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f)) + 90;
        int index = (int) Math.round((angle + 360) % 360 / (360.0 / count)) % count;
        // Always data set 0 is chosen here. The library builds a highlight for every set at this
        // index and keeps the one nearest the touch.
        return new Highlight(index, 0, -1);
    }

    @Override
    protected void drawData(Canvas canvas) {
        int count = axisCount();
        if (count == 0) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(webLineWidth);
        for (int i = 0; i < count; i++) {
            float[] outer = point(i, 1f);
            paint.setColor(webColor);
            canvas.drawLine(getWidth() / 2f, getHeight() / 2f, outer[0], outer[1], paint);
            // Only the spokes and the outer ring are drawn here, with the ring in webColorInner.
            // The library uses webColorInner for inner rings, one per y-axis label.
            float[] next = point(i + 1, 1f);
            paint.setColor(webColorInner);
            canvas.drawLine(outer[0], outer[1], next[0], next[1], paint);
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(xAxis.getTextSize());
            for (int i = 0; i < count; i++) {
                float[] label = point(i, 1.1f);
                canvas.drawText(xAxis.getFormattedLabel(i), label[0], label[1], paint);
            }
        }
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            RadarDataSet set = (RadarDataSet) mData.getDataSetByIndex(s);
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                float[] p = positionOf(set.getEntryForIndex(i), s);
                if (i == 0) {
                    path.moveTo(p[0], p[1]);
                } else {
                    path.lineTo(p[0], p[1]);
                }
            }
            path.close();
            if (set.isDrawFilledEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                // Here the alpha is fixed at 85, while in the library it is the set's fill alpha,
                // which is 85 by default.
                paint.setAlpha(85);
                canvas.drawPath(path, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth());
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
        }
    }
}
