/*
 * Declares the navigation methods that WebViewCallback and WebBridgeCallback both inherit.
 * WebBridge calls them only after narrowing its callback to one of those subinterfaces.
 */
package com.melbedor.monitor.nav;

import android.net.Uri;

public interface BrowserCallback {
    void openHome();

    void startMessageList();

    void startCustomerService();

    void startBrowserWithOption(String key, boolean value);

    void routeUri(Uri uri);

    void startPlugin(boolean success, String data, String msg);

    void routeUrl(String url);

    void startBrowser(String url);

    void startStat();

    void startWelcome();

    void openLogon();
}
