/*
 * Adds the province and city lookup to AppConfigApi, sending a parameterless GET and handing
 * ConfigAreaBean data to the callback.
 */
package com.melbedor.monitor.api;

import com.cynetor.net.http.callback.SearchCallback;

import com.melbedor.monitor.domain.ConfigAreaBean;

import java.util.HashMap;

public class AreaApi extends AppConfigApi {

    public void getProvinceCities(SearchCallback<ConfigAreaBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        getAsync(this, buildUrl("common/get_province_city_info"), params, callback);
    }
}
