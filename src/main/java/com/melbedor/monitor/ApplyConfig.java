/*
 * Holds the apply path, type 2 until RouteInitTask.init sets type 1, and a shared banner item.
 */
package com.melbedor.monitor;

import com.melbedor.monitor.domain.BannerItem;

public class ApplyConfig extends com.melbedor.common.AppConfig {

    public static String applyUrl = "apply?type=" + 2;

    public static BannerItem user;

}
