package dc.log;

import android.content.Context;
import android.util.Log;

import com.melbedor.common.util.ToastUtils;

import java.util.Arrays;

/**
 * Debug log (only while debug is on) and short toasts.
 */
public class Logger {
    private static boolean debug = true;
    private static String tag = "Logger";

    public static void init(Context context) {
        tag = context.getPackageName();
    }

    public static void setDebug(boolean debug) {
        Logger.debug = debug;
    }

    public static void log(Object... args) {
        if (debug) {
            Log.d(tag, Arrays.deepToString(args));
        }
    }

    public static void show(Context context, String msg) {
        ToastUtils.show(context, msg);
    }
}
