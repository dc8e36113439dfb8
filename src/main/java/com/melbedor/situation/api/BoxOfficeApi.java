/*
 * Wraps three movie box office GET endpoints, all sending the movie id. An id that
 * ListUtils.isEmpty reports as empty is sent as an empty string. The city and investment calls
 * also send the date under selectDate.
 */
package com.melbedor.situation.api;

import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.api.BaseApi;
import com.melbedor.situation.domain.CityBoxOfficeBean;
import com.melbedor.situation.domain.DateBoxOfficeBean;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.HashMap;
import java.util.Map;

public class BoxOfficeApi extends BaseApi {

    /**
     * 获取电影公布票房
     * @param movieId 电影ID
     */
    public void getDailyBoxOffice(String movieId, SearchCallback<DateBoxOfficeBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // The id is checked with ListUtils.isEmpty, and an empty id is replaced by an empty string
        // before it goes into the map.
        params.put("movieId", ListUtils.isEmpty(movieId) ? "" : movieId);
        getAsync(this, buildUrl("yuqing/movie/get_movie_daily_box_office"), params, callback);
    }

    /**
     * 获取电影城市票房
     * @param movieId 电影ID
     * @param selectDate 查询日期
     */
    public void getCityBoxOffice(String movieId, String selectDate, SearchCallback<CityBoxOfficeBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("movieId", ListUtils.isEmpty(movieId) ? "" : movieId);
        // selectDate is passed through as given, with no format check here.
        params.put("selectDate", selectDate);
        getAsync(this, buildUrl("yuqing/movie/get_movie_city_box_office"), params, callback);
    }

    /**
     * 获取电影城市投资票房
     * @param movieId 电影ID
     * @param selectDate 查询日期
     */
    public void getInvestmentBoxOffice(String movieId, String selectDate, SearchCallback<CityBoxOfficeBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // Same parameters as getCityBoxOffice; only the endpoint path differs.
        params.put("movieId", ListUtils.isEmpty(movieId) ? "" : movieId);
        params.put("selectDate", selectDate);
        getAsync(this, buildUrl("yuqing/movie/get_movie_investment_box_office"), params, callback);
    }
}
