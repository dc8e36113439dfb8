// Stand-in for MPAndroidChart 3.1.0 RadarData.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarData extends ChartData<IRadarDataSet> {
    /**
     * Lacks MPAndroidChart's varargs constructor.
     */
    public RadarData(List<IRadarDataSet> dataSets) {
        super(dataSets);
    }
}
