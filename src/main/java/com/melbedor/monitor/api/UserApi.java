/*
 * Handles session calls: auto login, credential login and logout, each posted as a form and
 * answered through the caller's callback.
 */
package com.melbedor.monitor.api;

import com.cynetor.net.http.callback.SearchCallback;

import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.UserBean;

import java.util.HashMap;
import java.util.Map;

public class UserApi extends BaseApi {

    public void autoLogin(SearchCallback<UserBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        postBodyAsync(this, buildUrl("customer/accounts/auto_login"), params, callback);
    }

    /**
     * Passing -1 as userType leaves the field out of the form. Any other value, including 0, is
     * sent.
     */
    public void login(String mobile, String pwd, int userType, SearchCallback<UserBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("account", mobile);
        params.put("password", pwd);
        if (userType != -1) {
            params.put("userType", userType);
        }
        postBodyAsync(this, buildUrl("auth/login"), params, callback);
    }

    /**
     * Posts an empty form to end the session.
     */
    public void logout(SearchCallback<BaseDataBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        postBodyAsync(this, buildUrl("auth/logout"), params, callback);
    }
}
