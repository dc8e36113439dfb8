// Stand-in for MPAndroidChart 3.1.0 IRadarDataSet.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.RadarEntry;

/**
 * Omits radar-only methods.
 */
public interface IRadarDataSet extends IDataSet<RadarEntry> {
}
