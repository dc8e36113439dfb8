/*
 * Static holder of the application context. setContext keeps getApplicationContext(), so passing
 * an activity does not keep that activity alive. getContext returns null before setContext runs.
 */
package dc.android.common;

import android.content.Context;

/**
 * The application context, set by CoreApplication.
 */
public class AppContext {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        AppContext.context = context.getApplicationContext();
    }
}
