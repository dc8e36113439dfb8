package com.melbedor.monitor.nav;

import android.net.Uri;

/**
 * Base type stored by WebBridge. A callback that implements neither WebViewCallback nor
 * WebBridgeCallback receives no calls at all.
 */
public interface BrowserCallback {
    void hideLoading();

    void showLoading();

    void resetState();

    void setFlag(String key, boolean value);

    void openUri(Uri uri);

    void notifyResult(boolean success, String data, String msg);

    void openPage(String url);

    void closePage(String url);

    void onShown();

    void onHidden();

    void onRefresh();
}
