// Stand-in for MPAndroidChart 3.1.0 RadarDataSet: one polygon of a radar chart; entry i lies on axis i.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarDataSet extends LineRadarDataSet<RadarEntry> implements IRadarDataSet {
    private boolean drawHighlightCircle;
    /**
     * This starts as 0, which is fully transparent, whereas MPAndroidChart starts it as white.
     */
    private int highlightCircleFillColor;
    private int highlightCircleStrokeColor;
    private float highlightCircleInnerRadius = 3f;
    private float highlightCircleStrokeWidth = 2f;

    public RadarDataSet(List<RadarEntry> entries, String label) {
        super(entries, label);
        for (int i = 0; i < this.entries.size(); i++) {
            this.entries.get(i).setX(i);
        }
        calcMinMax();
    }

    public void setDrawHighlightCircleEnabled(boolean enabled) {
        drawHighlightCircle = enabled;
    }

    public boolean isDrawHighlightCircleEnabled() {
        return drawHighlightCircle;
    }

    public void setHighlightCircleFillColor(int color) {
        highlightCircleFillColor = color;
    }

    public int getHighlightCircleFillColor() {
        return highlightCircleFillColor;
    }

    public void setHighlightCircleStrokeColor(int color) {
        highlightCircleStrokeColor = color;
    }

    public int getHighlightCircleStrokeColor() {
        return highlightCircleStrokeColor;
    }

    public void setHighlightCircleInnerRadius(float radius) {
        highlightCircleInnerRadius = radius;
    }

    public float getHighlightCircleInnerRadius() {
        return highlightCircleInnerRadius;
    }

    public void setHighlightCircleStrokeWidth(float width) {
        highlightCircleStrokeWidth = width;
    }

    public float getHighlightCircleStrokeWidth() {
        return highlightCircleStrokeWidth;
    }
}
