/*
 * Two company queries: each builds an empty parameter map, turns a relative path into a URL with
 * the inherited buildUrl and passes both to getAsync, so the result reaches the caller only
 * through the supplied SearchCallback.
 */
package com.melbedor.monitor.api;

import com.melbedor.monitor.domain.CompanyDetailBean;
import com.melbedor.monitor.domain.CompanyListBean;

import java.util.HashMap;
import java.util.Map;

import com.cynetor.net.http.callback.SearchCallback;

public class CompanyApi extends BaseApi {

    /**
     * 查询当前用户的公司信息
     */
    public void getCompanyDetail(SearchCallback<CompanyDetailBean> callback) {
        Map<String, Object> param = new HashMap<>();
        getAsync(this, buildUrl("customer/companies/company"), param, callback);
    }

    /**
    * 账户列表
    * */
    public void getCompanyList(SearchCallback<CompanyListBean> callback) {
        Map<String, Object> param = new HashMap<>();
        getAsync(this, buildUrl("customer/accounts/get_company_list"), param, callback);
    }

}
