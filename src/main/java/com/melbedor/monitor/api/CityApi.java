/*
 * Resolves province and city information from map coordinates and address names through one GET
 * endpoint.
 */
package com.melbedor.monitor.api;

import com.cynetor.net.http.callback.SearchCallback;

import com.melbedor.monitor.domain.CityInfoBean;

import com.melbedor.common.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class CityApi extends BaseApi {

    /**
     * 根据经纬度获取城市信息
     */
    public void getCityInfoByCoord(double baiduLat,
                                   double baiduLon,
                                   String provinceName,
                                   String cityName,
                                   String district,
                                   String street,
                                   SearchCallback<CityInfoBean> callback) {
        // Coordinates are added only when greater than zero. The four name fields are always sent,
        // as an empty string when empty, so the server always receives those keys.
        Map<String, Object> params = new HashMap<>();
        if (baiduLat > 0) {
            params.put("baiduLat", baiduLat);
        }
        if (baiduLon > 0) {
            params.put("baiduLon", baiduLon);
        }
        params.put("provinceName", StringUtils.isEmpty(provinceName) ? "" : provinceName);
        params.put("cityName", StringUtils.isEmpty(cityName) ? "" : cityName);
        params.put("district", StringUtils.isEmpty(district) ? "" : district);
        params.put("street", StringUtils.isEmpty(street) ? "" : street);

        getAsync(this, buildUrl("common/get_province_city_info_coord"), params, callback);

    }

    /**
     * Looks up by name alone: the zero coordinates are omitted and the other names go as empty
     * strings, so only cityName carries a value.
     */
    public void getCityInfo(String cityName, SearchCallback<CityInfoBean> callback) {
        getCityInfoByCoord(0, 0, "", cityName, "", "", callback);
    }
}
