/*
 * Fetches the promotion list with a parameterless GET and passes the parsed PromotionListBean to
 * the caller's callback.
 */
package com.melbedor.monitor.api;

import com.cynetor.net.http.callback.SearchCallback;

import com.melbedor.monitor.domain.PromotionListBean;

import java.util.HashMap;

public class PromotionApi extends BaseApi {

    public void getPromotions(SearchCallback<PromotionListBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        getAsync(this, buildUrl("promotion/list"), params, callback);
    }
}
