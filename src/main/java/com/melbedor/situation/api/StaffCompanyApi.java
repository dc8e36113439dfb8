/*
 * Lists the staff or companies behind a movie or TV series, choosing the path from sourceType and
 * sending sourceId. Only types 3 and 4 are handled. For any other value both methods return
 * without sending a request, so they never call the callback.
 */
package com.melbedor.situation.api;

import com.melbedor.monitor.api.BaseApi;
import com.melbedor.situation.domain.CompanyListBean;
import com.melbedor.situation.domain.StaffListBean;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.HashMap;
import java.util.Map;

public class StaffCompanyApi extends BaseApi {

    /**
     * 获取出品员工列表
     *
     * @param sourceType 数据类型（3代表电影，4代表电视剧）
     * @param sourceId   数据id
     */
    public void listStaff(int sourceType, String sourceId,
                          SearchCallback<StaffListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // The map is built before the type check, so it is discarded when the type is not handled.
        params.put("sourceId", sourceId);
        String url = "";
        switch (sourceType) {
            case 3:
                url = "yuqing/movie/list_staff";
                break;
            case 4:
                url = "yuqing/tv/list_staff";
                break;
            default:
                // For example, sourceType 5 returns here with no request and no callback.
                return;
        }
        getAsync(this, buildUrl(url), params, callback);
    }

    /**
     * 获取出品公司列表
     *
     * @param sourceType 数据类型（3代表电影，4代表电视剧）
     * @param sourceId   数据id
     */
    public void listCompany(int sourceType, String sourceId,
                            SearchCallback<CompanyListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // Same flow as listStaff: only 3 and 4 lead to a request.
        params.put("sourceId", sourceId);
        String url = "";
        switch (sourceType) {
            case 3:
                url = "yuqing/movie/list_company";
                break;
            case 4:
                url = "yuqing/tv/list_company";
                break;
            default:
                return;
        }
        getAsync(this, buildUrl(url), params, callback);
    }
}
