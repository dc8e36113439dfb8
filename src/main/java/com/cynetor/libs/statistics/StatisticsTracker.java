/*
 * Counts events and page durations as longs in the "stat" SharedPreferences. onEvent and onPageEnd
 * write only after both setReportEnabled(true) and init; onPageStart always records the start time
 * in memory, so that onPageEnd can compute the elapsed time.
 */
package com.cynetor.libs.statistics;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts events and page time locally in the "stat" preferences, once reporting is enabled and
 * init has run. Nothing is sent anywhere.
 */
public class StatisticsTracker {
    private static boolean reportEnabled;
    private static SharedPreferences store;
    /**
     * In memory only, keyed by page name, so one page name tracks a single open visit at a time.
     */
    private static final java.util.Map<String, Long> pageStarts = new java.util.HashMap<>();

    public static void setReportEnabled(boolean enabled) {
        reportEnabled = enabled;
    }

    public static void init(Context context, String appKey, String channel, boolean debug) {
        store = context.getSharedPreferences("stat", Context.MODE_PRIVATE);
        // appKey and channel are stored next to the counters.
        store.edit().putString("appKey", appKey).putString("channel", channel).apply();
    }

    /**
     * Adds one to the count of the event and of each of its labels ("id|label").
     */
    public static void onEvent(String id, String... labels) {
        // Before the switch is on or init has run, events are dropped rather than queued.
        if (!reportEnabled || store == null) return;
        SharedPreferences.Editor editor = store.edit();
        // For example onEvent("buy", "red") twice leaves buy=2 and buy|red=2.
        editor.putLong(id, store.getLong(id, 0) + 1);
        for (String label : labels) {
            // Null labels are skipped; with no labels, only the event id itself is counted.
            if (label != null) editor.putLong(id + "|" + label, store.getLong(id + "|" + label, 0) + 1);
        }
        editor.apply();
    }

    public static void trackPage(Context context, String page) {
        // Counts "page" and "page|<name>", so one key holds the total and one holds each page.
        onEvent("page", page);
    }

    public static void onPageStart(Context context, String page) {
        // A second start for the same page before its end overwrites the first time.
        pageStarts.put(page, System.currentTimeMillis());
    }

    /**
     * Adds the time since onPageStart to "time|page" (ms).
     */
    public static void onPageEnd(Context context, String page) {
        // The start is removed before the checks, so it is cleared even when nothing is written.
        Long start = pageStarts.remove(page);
        if (!reportEnabled || store == null || start == null) return;
        // For example a start at 1000 and an end at 4000 adds 3000 to "time|<page>".
        store.edit().putLong("time|" + page, store.getLong("time|" + page, 0) + System.currentTimeMillis() - start).apply();
    }
}
