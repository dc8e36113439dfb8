package com.melbedor.monitor.nav;

import android.app.Activity;

import java.util.List;

/**
 * Receives WebBridge's tracker calls once set through setTracker; each starts the screen it is
 * named after. While no tracker is set, those WebBridge methods do nothing.
 */
public interface EventTracker {
    void startP2();

    void startP2(int i);

    void startProxyerUserEdit(int eventType, String msg);

    void startProxyQualifList(Activity activity);

    void startProxyCustomerSignAdd(Activity activity, String event);

    /**
     * WebBridge.startCalendar calls this only on API level 26 and above.
     */
    void startCalendar(Object activity, long start, long end);

    void startTimePointList(Object object, String msg);

    void startProxyerCitySelect(Object multi, List<String> msg, String name, int index);

    void startProxyerOrderDetail(String s);

    void startProxyerStockAdList(String key, long start, long end, String value, int i);

    void startProxyCustomerDetail(String key, String val);

    void startProxyerUserInfo();

    void startProxyerOrderList(int i);

    void startProxyerOrderCoverCinemaList(String s);

    void startProxyQualifPhoto(String s, String value);

    void startProxyerStockAdSelect();

    void startProxyerCinemaList(String s);

    void startProxyerOrderList();

    void startProxyWallet();

    void startProxyTransferList();
}
