/*
 * A named float value; ChartUtils and the chart builders read the value, and the builders pass the
 * whole list to ListLabelFormatter.
 */
package com.melbedor.monitor.chart.model;

public class ValueEntry {

    protected String name;

    protected float value;

    public String getName() {
        return name;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getValue() {
        return value;
    }
}
