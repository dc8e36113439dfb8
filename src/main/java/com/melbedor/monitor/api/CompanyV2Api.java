/*
 * Company profile calls against the v2 paths: one update sent through postBodyAsync and two reads
 * sent through getAsync. Each method builds its URL with buildUrl and reports through the given
 * SearchCallback. None returns a value or keeps state between calls.
 */
package com.melbedor.monitor.api;

import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.CompanyIndustryListBean;
import com.melbedor.monitor.domain.UserPublisherDetailBean;

import java.util.HashMap;
import java.util.Map;

import com.cynetor.net.http.callback.SearchCallback;

public class CompanyV2Api extends BaseApi {


    /**
     * 修改公司信息（新）
     */
    public void updateCompanyV2(SearchCallback<BaseDataBean> callback,
                                String companyLogoFileId,
                                String businessCityIdList,
                                String companyName,
                                String addressProvinceId,
                                String addressCityId,
                                String licenceImgFileIdList,
                                String firstBusinessId,
                                String secondBusinessId,
                                String contactTel,
                                String contactName,
                                String qualificationCode
    ) {
        // Each field is stored under a fixed key, and a null argument becomes an empty string. The
        // body therefore always holds all eleven keys: a caller cannot leave a field out, only
        // blank it.
        Map<String, Object> params = new HashMap<>();
        params.put("companyLogoFileId", companyLogoFileId != null ? companyLogoFileId : "");
        params.put("businessCityIdList", businessCityIdList != null ? businessCityIdList : "");
        params.put("companyName", companyName != null ? companyName : "");
        params.put("addressProvinceId", addressProvinceId != null ? addressProvinceId : "");
        params.put("addressCityId", addressCityId != null ? addressCityId : "");
        params.put("licenceImgFileIdList", licenceImgFileIdList != null ? licenceImgFileIdList : "");
        params.put("firstBusinessId", firstBusinessId != null ? firstBusinessId : "");
        params.put("secondBusinessId", secondBusinessId != null ? secondBusinessId : "");
        params.put("contactTel", contactTel != null ? contactTel : "");
        params.put("contactName", contactName != null ? contactName : "");
        params.put("qualificationCode", qualificationCode != null ? qualificationCode : "");
        // Unlike the two reads below, this call goes through postBodyAsync with the filled map.
        postBodyAsync(this, buildUrl("customer/companies/curr_company_v2"), params, callback);
    }

    /**
     * 获取用户信息（新）
     */
    public void getCompanyDetailV2(SearchCallback<UserPublisherDetailBean> callback) {
        // The map stays empty, so the request sends no parameters; the callback is typed to
        // UserPublisherDetailBean rather than a company bean.
        Map<String, Object> param = new HashMap<>();
        getAsync(this, buildUrl("customer/companies/company_v2"), param, callback);
    }

    /**
     * 获取行业分类
     */
    public void getIndustryList(SearchCallback<CompanyIndustryListBean> callback) {
        Map<String, Object> param = new HashMap<>();
        getAsync(this, buildUrl("customer/companies/business/list"), param, callback);
    }
}
