/*
 * Computes the distance between two latitude and longitude points with the Baidu map SDK's
 * DistanceUtil and narrows the result to float.
 */
package com.cynetor.libs.baidu;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

/**
 * 距离计算器
 */
public class DistanceCalculator {
    public static float distanceBetween(double lat1, double lng1, double lat2, double lng2){
        LatLng d1 = new LatLng(lat1, lng1);
        LatLng d2 = new LatLng(lat2, lng2);
        return (float)DistanceUtil.getDistance(d1, d2);
    }
}
