/*
 * Singleton that hooks crash reporting into the process-wide uncaught-exception handler; init is
 * meant to run once at start-up.
 */
package dc.android.common.crash;

import android.content.Context;

import com.cynetor.base.debug.ErrorReporter;

/**
 * Reports uncaught exceptions through ErrorReporter before the default handler runs.
 */
public class CrashHelper {
    private static final CrashHelper instance = new CrashHelper();

    public static CrashHelper getInstance() {
        return instance;
    }

    public void init(Context context) {
        ErrorReporter.init(context);
        // The earlier handler is captured before it is replaced, so the crash still reaches it
        // after the report; when there was none, only the report happens.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            ErrorReporter.report(e);
            if (previous != null) previous.uncaughtException(thread, e);
        });
    }
}
