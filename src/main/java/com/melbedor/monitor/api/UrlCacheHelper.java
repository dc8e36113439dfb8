/*
 * Lists the entries stored in the "net" shared preferences file as key-value pairs, and exposes a
 * BrowserListener that only logs the URLs it receives.
 */
package com.melbedor.monitor.api;

import android.content.Context;
import android.content.SharedPreferences;

import dc.android.base.domain.KeyValueBean;
import dc.android.common.AppContext;
import dc.android.common.util.Preferences;
import dc.android.libs.browser.BrowserListener;
import dc.log.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UrlCacheHelper {

    public UrlCacheHelper(Context context) {
        this.context = context;
        storage = new Preferences(context);
    }

    private Context context;
    private Preferences storage;

    /**
     * The lambda discards logUrl's boolean result, so overriding logUrl changes what happens to
     * each URL but never feeds a result back to the listener.
     */
    public BrowserListener urlHandler = url -> handleUrl(url);

    private void handleUrl(String url) {
        logUrl(url);
    }

    /**
     * Logs the URL and always reports it as handled.
     */
    protected boolean logUrl(String url) {
        Logger.log(url);
        return true;
    }

    private final String urlPrefix = "";

    public List<KeyValueBean> getNetCacheEntries() {
        List<KeyValueBean> items = new ArrayList<>();
        SharedPreferences preferences = AppContext.getContext().getSharedPreferences("net", Context.MODE_PRIVATE);
        Map<String, ?> entries = preferences.getAll();
        // Every key must contain "|". The display key is the part before the first "|" with a
        // leading dot, so "abc|123" becomes ".abc"; a key without "|" makes substring throw.
        // Values are shown via String.valueOf.
        for (String key : entries.keySet()) {
            items.add(new KeyValueBean("." + key.substring(0, key.indexOf("|")), String.valueOf(entries.get(key))));
        }

        Logger.log(getClass().getSimpleName(), items);

        return items;
    }
}
