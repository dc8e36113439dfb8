/*
 * Runs an Alipay payV2 order on a background thread and turns the returned status map into a
 * PayCallback call on the UI thread. The activity is held only weakly. If it has been collected or
 * is finishing, the payment call and the callback are both skipped without notice.
 */
package com.cynetor.libs.alipay;

import android.app.Activity;
import android.os.AsyncTask;

import com.alipay.sdk.app.PayTask;
import com.cynetor.libs.pay.PayCallback;

import java.lang.ref.WeakReference;
import java.util.Map;

public class AlipayTask extends AsyncTask<String, Void, Map<String, String>> {
    /**
     * A weak reference keeps a pending task from holding on to a closed activity.
     */
    private WeakReference<Activity> activityRef;
    private PayCallback callback;

    public AlipayTask(Activity activity, PayCallback payCallback) {
        activityRef = new WeakReference<>(activity);
        callback = payCallback;
    }

    @Override
    protected Map<String, String> doInBackground(String... params) {
        Activity activity = activityRef.get();
        if(activity == null)
            return null;
        if(activity.isFinishing())
            return null;
        // params[0] is the order string, so execute must be given at least one argument.
        PayTask payTask = new PayTask(activity);
        return payTask.payV2(params[0], true);
    }

    @Override
    protected void onPostExecute(Map<String, String> map) {
        handleResult(map);
    }

    /**
     * The callback never fires if the task was cancelled, the activity is gone or finishing, or
     * the map is null.
     */
    protected void handleResult(Map<String, String> map){
        if(isCancelled())
            return;
        Activity activity = activityRef.get();
        if(activity == null)
            return;
        if(activity.isFinishing())
            return;
        if(map == null)
            return;

        String resultStatus = map.get("resultStatus");
        String resultMsg = map.get("result");
        switch (resultStatus){
            // Status 9000 and 8000 both count as success and 6001 as cancel. Every other status
            // goes to onFailure with code -1 and the map's result text.
            case "9000":
            case "8000":
                if(callback != null)
                    callback.onSuccess();
                break;
            case "6001":
                if(callback != null)
                    callback.onCancel();
                break;
            default:
                if(callback != null)
                    callback.onFailure(-1, resultMsg);
        }
    }
}
