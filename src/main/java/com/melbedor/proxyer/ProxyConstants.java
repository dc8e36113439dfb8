/*
 * Adds the selectable time intervals, in minutes, to the shared AppConfig constants.
 */
package com.melbedor.proxyer;

import com.melbedor.common.AppConfig;

public class ProxyConstants extends AppConfig {

    //可选时间间隔
    public static final int[] INTERVAL_MINUTES = new int[]{15, 30, 45, 60, 75, 90};

}
