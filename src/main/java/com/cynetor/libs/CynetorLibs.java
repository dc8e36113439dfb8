/*
 * Static state for the bundled libraries: debug and report flags, and a client id that is made
 * once and kept in Preferences; getConfig puts them together into one query string.
 */
package com.cynetor.libs;

import android.content.Context;

import dc.android.common.util.Preferences;

import java.util.UUID;

/**
 * State of the bundled libraries: report switch and the client id kept in the preferences.
 */
public class CynetorLibs {
    private static boolean reportEnabled, debug;

    public static void setReportEnabled(boolean enabled) {
        reportEnabled = enabled;
    }

    public static void init(Context context, boolean debug) {
        CynetorLibs.debug = debug;
        // Called here so the id already exists at startup; the returned value is not used.
        getClientId(context);
    }

    /**
     * The client id, made once.
     */
    public static String getClientId(Context context) {
        // The first call stores a random UUID under "clientId"; later calls read that stored value
        // back.
        Preferences prefs = new Preferences(context);
        String id = prefs.getString("clientId", null);
        if (id == null) {
            prefs.putString("clientId", id = UUID.randomUUID().toString());
        }
        return id;
    }

    public static String getConfig(Context context) {
        // For example "clientId=<id>&report=false&debug=true"; report stays false until
        // setReportEnabled(true).
        return "clientId=" + getClientId(context) + "&report=" + reportEnabled + "&debug=" + debug;
    }
}
