package com.melbedor.monitor.nav;

import android.app.Activity;

import java.util.List;

/**
 * Receives every tracking call from WebBridge once set through setTracker. While no tracker is
 * set, those WebBridge methods do nothing.
 */
public interface EventTracker {
    void onStart();

    void onLevel(int i);

    void onEvent(int eventType, String msg);

    void onActivity(Activity activity);

    void onActivityEvent(Activity activity, String event);

    /**
     * WebBridge.startCalendar calls this only on API level 26 and above.
     */
    void onRange(Object activity, long start, long end);

    void onNamed(Object object, String msg);

    void onNames(Object multi, List<String> msg, String name, int index);

    void onText(String s);

    void onTimedEvent(String key, long start, long end, String value, int i);

    void onPair(String key, String val);

    void onStop();

    void onLevelEnd(int i);

    void onMessage(String s);

    void onMessagePair(String s, String value);

    void onFinish();

    void onWarning(String s);

    void onPause();

    void onResume();

    void onDestroy();
}
