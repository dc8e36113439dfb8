/*
 * Covers push messaging: a paged notification list, a new-message check, and binding the device's
 * push id through push/bind_user_device.
 */
package com.melbedor.monitor.api;

import com.cynetor.net.http.callback.SearchCallback;

import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.MessageListBean;

import java.util.HashMap;
import java.util.Map;

public class PushApi extends BaseApi {

    public void getNotifications(int pageIndex, SearchCallback<MessageListBean> callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        getAsync(this, buildUrl("push/notifyList"), params, callback);
    }

    public void hasNewMessage(SearchCallback<BaseDataBean> callback){
        HashMap<String, Object> params = new HashMap<>();
        getAsync(this, buildUrl("push/has_new_message"), params, callback);
    }
    /**
     * The map is posted as form fields through postBodyAsync, not through postAsync's separate
     * body argument. jpushId and environment go into every request.
     */
    public void bindDevice(String jpushId, String environment, String[] imeis,
                           SearchCallback<BaseDataBean> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("jpushId", jpushId);
        body.put("environment", environment);
        body.put("imeiList", "");
        postBodyAsync(this, buildUrl("push/bind_user_device"), body, callback);
    }
}
