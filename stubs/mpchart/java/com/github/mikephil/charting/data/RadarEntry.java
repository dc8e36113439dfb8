// Stand-in for MPAndroidChart 3.1.0 RadarEntry: one value on a radar axis (the axis index is set by its data set).
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {
    public RadarEntry(float value) {
        super(0f, value);
    }

    public float getValue() {
        return getY();
    }
}
