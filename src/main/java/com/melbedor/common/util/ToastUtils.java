/*
 * Shows short toasts through the application context, so a toast can outlive the activity that
 * asked for it.
 */
package com.melbedor.common.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void show(Context context, String msg) {
        if (context != null && !StringUtils.isEmpty(msg)) {
            Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void show(Context context, int resId) {
        // The context must not be null here, because it resolves the text before the null check
        // runs.
        show(context, context.getString(resId));
    }
}
