/*
 * Starts Alipay payments and lets at most one AlipayTask run at a time, tracked in a static field
 * shared by every caller.
 */
package com.cynetor.libs.alipay;

import android.app.Activity;
import android.os.AsyncTask;

import com.cynetor.libs.pay.PayCallback;

import com.melbedor.common.util.StringUtils;

public class PayManager {
    private static AlipayTask currentTask;
    public static void pay(Activity activity, String orderString, PayCallback callback){
        // An empty order fails at once on the caller's thread, so callback must be non-null here.
        if(StringUtils.isEmpty(orderString)) {
            callback.onFailure(-1, "empty order string");
            return;
        }
        // A new call is dropped, with no callback, only while the previous task is RUNNING. A
        // cancelled, pending or finished task is replaced.
        if(currentTask != null && !currentTask.isCancelled()) {
            AsyncTask.Status status = currentTask.getStatus();
            if(status == AsyncTask.Status.RUNNING)
                return;
        }
        currentTask = new AlipayTask(activity, callback);
        currentTask.execute(orderString);
    }
}
