/*
 * Wraps the app's default SharedPreferences with typed getters and setters; each setter opens its
 * own editor and applies it, so every call is a separate write that updates memory at once and
 * reaches disk in the background.
 */
package dc.android.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default SharedPreferences.
 */
public class Preferences {
    private final SharedPreferences prefs;

    public Preferences(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long def) {
        return prefs.getLong(key, def);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    /**
     * Stores Integer, Long and Boolean values under their own type, anything else as its text.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        // A Double or Float falls to the last branch and is stored as text, so 1.5 becomes "1.5"
        // and can only be read back with getString; null stores a null string, which
        // SharedPreferences takes as removing the key.
        if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else editor.putString(key, value == null ? null : String.valueOf(value));
        editor.apply();
    }
}
