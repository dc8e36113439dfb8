/*
 * Fetches the paged play count list for one TV series or variety show through a GET that sends
 * tvId and pageIndex.
 */
package com.melbedor.situation.api;

import com.melbedor.monitor.api.BaseApi;
import com.melbedor.situation.domain.TvPlaybackListBean;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.HashMap;
import java.util.Map;

public class TvApi extends BaseApi {

    /**
     * 收视人次
     * @param tvId 综艺/电视剧id
     * @param pageIndex 页码
     */
    public void listPlayCounts(String tvId, int pageIndex, SearchCallback<TvPlaybackListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // Both values are sent as given, so the caller chooses which page to load.
        params.put("tvId", tvId);
        params.put("pageIndex", pageIndex);
        getAsync(this, buildUrl("yuqing/tv/get_play_count_list"), params, callback);
    }
}
