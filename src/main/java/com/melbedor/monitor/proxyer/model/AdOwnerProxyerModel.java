/*
 * Model whose single call issues an asynchronous GET to the agent_company path and hands the
 * parsed bean or the error to the given callback.
 */
package com.melbedor.monitor.proxyer.model;

import com.melbedor.monitor.api.BaseApi;
import com.melbedor.monitor.domin.AdOwnerProxyerBean;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.HashMap;

public class AdOwnerProxyerModel extends BaseApi {


    /**
     * 获取对应广告主
     */
    public void fetchCompany(SearchCallback<AdOwnerProxyerBean> callback) {
        // Nothing is put into the map, so the request carries no parameters.
        HashMap<String, Object> maps = new HashMap<>(1);
        getAsync(this, buildUrl("customer/agent_customers/agent_company"), maps, callback);
    }


}
