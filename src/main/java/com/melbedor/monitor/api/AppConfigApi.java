/*
 * Reads app-level settings from the server. The upgrade check and app config are parameterless
 * GETs against paths joined onto the base URL, while downloadFile streams back a raw ResponseBody.
 */
package com.melbedor.monitor.api;

import com.cynetor.net.http.callback.SearchCallback;

import com.melbedor.monitor.domain.ConfigBean;
import com.melbedor.monitor.domain.UpgradeBean;

import java.util.HashMap;

import okhttp3.ResponseBody;

public class AppConfigApi extends BaseApi {

    /**
     * Runs the inherited initPrefs() on every construction, including for subclasses such as AreaApi.
     */
    public AppConfigApi() {
        initPrefs();
    }

    public void checkUpgrade(SearchCallback<UpgradeBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        getAsync(this, buildUrl("common/check_upgrade"), params, callback);
    }

    /**
     * The url is used as given, not passed through buildUrl, so callers must supply a complete
     * address.
     */
    public void downloadFile(String url, SearchCallback<ResponseBody> callback) {
        downloadAsync(this, url, new HashMap<>(), callback);
    }

    public void getAppConfig(SearchCallback<ConfigBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        getAsync(this, buildUrl("common/app_config"), params, callback);
    }
}
