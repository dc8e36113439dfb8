/*
 * Uses Resources.getSystem(), so it needs no Context and reads the platform's dimension rather
 * than the app's.
 */
package com.melbedor.situation.situation.view.component;

import android.content.res.Resources;

/**
 * Height of the system status bar in pixels, 0 when the system does not say.
 */
public class StatusBarUtils {

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        // getIdentifier returns 0 for an unknown name, hence the > 0 check.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
