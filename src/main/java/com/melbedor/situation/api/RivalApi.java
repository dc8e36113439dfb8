/*
 * Requests recommended rivals for one business type. Types 1 to 6 map to their own paths, and the
 * given id list is sent under rivalIdList.
 */
package com.melbedor.situation.api;

import com.melbedor.monitor.api.BaseApi;
import com.melbedor.situation.domain.RivalSetBean;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.HashMap;

public class RivalApi extends BaseApi {

    /**
     * 为您推荐竞品
     */
    public void listRecommendedRivals(int bizType, String bindIdList, SearchCallback<RivalSetBean> callback) {
        String url = "";
        // Types outside 1 to 6 keep the empty path and the request is still sent.
        switch (bizType) {
            case 1:
                url = "yuqing/brand/get_recommend_rival";
                break;
            case 2:
                url = "yuqing/actor/get_recommend_rival";
                break;
            case 3:
                url = "yuqing/movie/get_recommend_rival";
                break;
            case 4:
                url = "yuqing/tv/get_recommend_rival";
                break;
            case 5:
                url = "yuqing/music/song/recommend/rival";
                break;
            case 6:
                url = "yuqing/music/album/rival/suggestion";
                break;
            default:
                break;
        }

        HashMap<String, Object> params = new HashMap<>();
        // bindIdList is a single string sent as given under rivalIdList; it is not split or
        // checked here.
        params.put("rivalIdList", bindIdList);
        getAsync(this, buildUrl(url), params, callback);
    }


}
