/*
 * Starts activities and system intents. The static methods go through the application context and
 * so add FLAG_ACTIVITY_NEW_TASK, which a non-activity context needs to start an activity. The
 * instance methods use the caller's context or activity. openTarget resolves a class name, maps
 * Constants.DEFAULT_TARGET to AppConfig.CLS_HOME, and passes a toast resource under the "logout"
 * extra.
 */
package com.melbedor.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.cynetor.config.Constants;
import com.melbedor.common.AppConfig;
import com.melbedor.common.lifecycle.AppLifecycleCallbacks;

import dc.android.common.AppContext;

/**
 * Starts pages from anywhere through the application context.
 */
public class ActivityLauncher {

    public static void start(Intent intent, Class<?> cls) {
        Context context = AppContext.getContext();
        // setClass replaces any component already set on the intent, while its extras and flags
        // are kept.
        intent.setClass(context, cls);
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void callPhone(String phone) {
        // ACTION_DIAL only fills in the dialler; the user still has to place the call.
        AppContext.getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void openUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Back on a home page keeps the app in the background.
     */
    public void handleBack(Activity activity) {
        // true lets the task go to the back even when this activity is not its root.
        activity.moveTaskToBack(true);
    }

    public void exitApp(Context context) {
        // Finishes every tracked activity; the process itself is left running.
        AppLifecycleCallbacks.finishAll();
    }

    /**
     * The login page, with the toast text resource as "logout".
     */
    public void open(Context context, int msgRes) {
        openTarget(context, AppConfig.CLS_LOGIN, msgRes);
    }

    /**
     * The page of class name target (the home page for Constants.DEFAULT_TARGET) on top of a
     * cleared stack, with the toast text resource as "logout".
     */
    public void openTarget(Context context, String target, int msgRes) {
        // CLEAR_TOP finishes the activities above an existing instance of the target in its task
        // instead of stacking another copy.
        Intent intent = new Intent().setClassName(context, Constants.DEFAULT_TARGET.equals(target) ? AppConfig.CLS_HOME : target)
                .putExtra("logout", msgRes).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
