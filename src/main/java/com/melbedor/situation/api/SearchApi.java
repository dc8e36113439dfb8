/*
 * Sends the city list, paged search and global search requests as GETs through getAsync, each to a
 * fixed path. Results arrive only through the callback.
 */
package com.melbedor.situation.api;

import com.melbedor.monitor.api.BaseApi;
import com.melbedor.situation.domain.CitySelectBean;
import com.melbedor.situation.domain.SearchAllResultBean;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 搜索
 */
public class SearchApi extends BaseApi {

    /**
     * 获取城市列表
     */
    public void listCities(SearchCallback<CitySelectBean> callback) {
        HashMap<String, Object> param = new HashMap<>();
        // Sent with no parameters.
        getAsync(this, buildUrl("common/get_city_list"), param, callback);
    }

    /**
     * 搜索
     *
     * @param keyWord      keyWord
     * @param pageIndex          page
     * @param businessType 业务类型
     */
    public void search(String keyWord, int pageIndex, int businessType, SearchCallback<SearchAllResultBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // The keyword, page index and business type are sent exactly as given; the keyword is not
        // trimmed or checked here.
        params.put("keyWord", keyWord);
        params.put("pageIndex", pageIndex);
        params.put("businessType", businessType);
        getAsync(this, buildUrl("yuqing/search/search"), params, callback);
    }

    /**
     * 全局搜索
     *
     * @param keyWord      keyWord
     */
    public void globalSearch(String keyWord, SearchCallback<SearchAllResultBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // Only the keyword is sent, with no page index or business type.
        params.put("keyWord", keyWord);
        getAsync(this, buildUrl("yuqing/search/global_search"), params, callback);
    }
}
