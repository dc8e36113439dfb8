/*
 * Wraps the network event endpoints: a paged list, the spread path list, an event detail and a
 * submit call. The first three are GETs through getAsync. submitNetworkEvent is the only call sent
 * with postBodyAsync, so its parameters go in the request body. Optional ids and the exclude
 * keyword list are left out of the map when empty rather than sent blank.
 */
package com.melbedor.situation.api;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.api.BaseApi;
import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.situation.domain.NetworkEventDetailBean;
import com.melbedor.situation.domain.NetworkEventListBean;
import com.melbedor.situation.domain.NetworkEventSpreadPathBean;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络事件
 */
public class NetworkEventApi extends BaseApi {

    /**
     * 获取网络事件列表
     * @param pageIndex 页码
     */
    public void listNetworkEvents(int pageIndex, SearchCallback<NetworkEventListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // Only the page index is sent.
        params.put("pageIndex", pageIndex);
        getAsync(this, buildUrl("yuqing/event/network/list"), params, callback);
    }

    /**
     * 获取事件传播路径
     * @param eventId 事件id
     * @param sourceType 100网络事件、101营销事件
     * @param pageIndex 页码
     */
    public void listEventSpreadPaths(String eventId, int sourceType, int pageIndex, SearchCallback<NetworkEventSpreadPathBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("eventId", eventId);
        params.put("pageIndex", pageIndex);
        String url = "";
        // sourceType 100 picks the network path and 101 the marketing path; any other value keeps
        // the empty path while eventId and pageIndex are still sent.
        switch (sourceType) {
            case 100:
                url = "yuqing/event/network/list_spread";
                break;
            case 101:
                url = "yuqing/market_event/list_spread";
                break;
            default:
                break;
        }
        getAsync(this, buildUrl(url), params, callback);
    }

    /**
     * 网络事件详情
     * @param eventId 事件id，为空时不传
     */
    public void getNetworkEventDetail(String eventId, SearchCallback<NetworkEventDetailBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // An empty id is left out entirely, so the request then carries no eventId key.
        if (!StringUtils.isEmpty(eventId)) {
            params.put("eventId", eventId);
        }
        getAsync(this, buildUrl("yuqing/event/network/get_detail"), params, callback);
    }

    /**
     * 提交网络事件
     *
     * @param eventId   事件id
     * @param eventName eventName
     * @param industryList 行业id列表
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param analysisKeywordList analysisKeywordList
     * @param excludeKeywordList excludeKeywordList
     */
    public void submitNetworkEvent(String eventId, String eventName, String industryList,
                                   long startTime, long endTime, String analysisKeywordList, String excludeKeywordList, SearchCallback<BaseDataBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // Handled like getNetworkEventDetail: an empty id is omitted and a non-empty one is sent.
        if (!StringUtils.isEmpty(eventId)) {
            params.put("eventId", eventId);
        }
        params.put("eventName", eventName);
        params.put("industryList", industryList);
        // The times are longs passed as given under the analysisCycleStartTime and
        // analysisCycleEndTime keys.
        params.put("analysisCycleStartTime", startTime);
        params.put("analysisCycleEndTime", endTime);
        // analysisKeywordList is always sent, while excludeKeywordList below is dropped when
        // empty.
        params.put("analysisKeywordList", analysisKeywordList);
        if (!StringUtils.isEmpty(excludeKeywordList)) {
            params.put("excludeKeywordList", excludeKeywordList);
        }
        // Posted as a body instead of a query; the callback receives a BaseDataBean.
        postBodyAsync(this, buildUrl("yuqing/event/network/submit"), params, callback);
    }
}
