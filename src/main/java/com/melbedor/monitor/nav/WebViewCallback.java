/*
 * Adds the view-only hooks WebBridge calls when its callback implements this.
 */
package com.melbedor.monitor.nav;

public interface WebViewCallback extends BrowserCallback {
    void onReady();

    void setStatus(int status);

    void loadPage(String url);

    void onDismiss();

    void onClose();
}
