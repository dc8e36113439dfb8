/*
 * Looks up a process name by scanning the running app processes that ActivityManager reports for
 * the given pid; a missing service, a null list or no match all give null.
 */
package dc.android.common.utils;

import android.app.ActivityManager;
import android.content.Context;

public class ProcessUtils {

    /**
     * Name of the app process with that id, or null.
     */
    public static String getProcessName(Context context, int pid) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == pid) return info.processName;
            }
        }
        return null;
    }
}
