/*
 * Initializes the Baidu map SDK with the application-wide context taken from AppContext.
 */
package com.cynetor.libs.baidu;

import com.baidu.mapapi.SDKInitializer;

import dc.android.common.AppContext;

/**
 * 地图初始化
 */
public class MapInitializer {
    public static void initialize(){
        SDKInitializer.initialize(AppContext.getContext());
    }
}
