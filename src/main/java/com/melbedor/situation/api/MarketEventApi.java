/*
 * Builds requests for marketing and network event data, and all of them go out as asynchronous
 * GETs through getAsync. Several methods pick the endpoint path and the parameter set from a
 * business type code. In getPlatformMateriel and getPlatformInteractionOverview, types 100 and 101
 * send an event id and no date range, while other types send a start and end time. getEventData
 * only tells 100 apart from every other value.
 */
package com.melbedor.situation.api;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.api.BaseApi;
import com.melbedor.situation.domain.EventDataListBean;
import com.melbedor.situation.domain.MarketEventHotBean;
import com.melbedor.situation.domain.MarketEventListBean;
import com.melbedor.situation.domain.PlatformDynamicBean;
import com.melbedor.situation.domain.PlatformHeatDetailBean;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 营销事件
 */
public class MarketEventApi extends BaseApi {

    /**
     * 获取营销事件列表
     * @param bizType 业务对象类型
     * @param bizId 业务对象ID
     * @param pageIndex 页码
     */
    public void listMarketEvents(int bizType, String bizId, int pageIndex, SearchCallback<MarketEventListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // bizType and bizId go out under the keys businessType and businessObjectId.
        params.put("businessType", bizType);
        params.put("businessObjectId", bizId);
        params.put("pageIndex", pageIndex);
        getAsync(this, buildUrl("yuqing/market_event/get_martket_event_list"), params, callback);
    }

    /**
     * 获取平台报道详情
     * @param bizType 业务对象类型，100:网络事件,101:营销事件
     * @param bizId 业务对象ID
     * @param platformCode  平台唯一标识code
     * @param pageIndex 页码
     * @param startDate 开始时间
     * @param endDate 结束时间
     * @param eventId 事件ID
     */
    public void getPlatformMateriel(int bizType, String bizId, String platformCode, int pageIndex, String startDate, String endDate, String eventId, SearchCallback<PlatformHeatDetailBean> callback) {
        String url = "";
        Map<String, Object> params = new HashMap<>();
        params.put("platformCode", platformCode);
        params.put("pageIndex", pageIndex);
        // The outer test sends 100 and 101 to the event branch; inside it, the two branches differ
        // only in their path.
        if (bizType == 101
                || bizType == 100) {
            if (bizType == 101) {
                url = "yuqing/market_event/get_platform_materiel";
                // An event id that StringUtils.isEmpty reports empty becomes an empty string, so
                // eventId is always in the map for these two types.
                if (StringUtils.isEmpty(eventId)) {
                    eventId = "";
                }
                params.put("eventId", eventId);
            } else if (bizType == 100) {
                url = "yuqing/event/network/get_platform_materiel";
                if (StringUtils.isEmpty(eventId)) {
                    eventId = "";
                }
                params.put("eventId", eventId);
            }
        } else {
            // Every other type, including unlisted ones, uses the common path with a date range
            // and the object's type and id; for 100 and 101 bizId and the dates are not sent.
            url = "yuqing/common/get_platform_materiel";
            params.put("startTime", startDate);
            params.put("endTime", endDate);
            params.put("businessType", bizType);
            params.put("businessObjectId", bizId);
        }
        getAsync(this, buildUrl(url), params, callback);
    }

    /**
     * 事件详情数据走势
     * @param bizType 业务对象类型，100为网络事件，其余为营销事件
     * @param bizId 事件ID
     * @param dateType 数据类型ID
     */
    public void getEventData(int bizType, String bizId, String dateType, String startTime, SearchCallback<EventDataListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        String url;
        // Only 100 takes the network branch; 101 or any other value goes to the marketing path
        // with the id under marketEventId.
        if (bizType == 100) {
            params.put("eventId", bizId);
            url = "yuqing/event/network/network_event_data";
        } else {
            params.put("marketEventId", bizId);
            url = "yuqing/market_event/market_event_data";
        }
        params.put("dataTypeId", dateType);
        // startTime is sent for both kinds of event, and no end time is sent.
        params.put("startTime", startTime);
        getAsync(this, buildUrl(url), params, callback);
    }

    /**
     * 获取平台互动概览
     * @param businessType 业务对象类型 《1:品牌,2:艺人,3:电影，4:电视剧,5:音乐,100:网络事件,101:营销事件》
     * @param platformCode 平台唯一标识code
     * @param startDate yyyy-mm-dd
     * @param endDate yyyy-mm-dd
     * @param eventId 事件id
     * @param id 业务对象id
     */
    public void getPlatformInteractionOverview(int businessType, String platformCode, String startDate,
                                               String endDate, String eventId, String id, SearchCallback<PlatformDynamicBean> callback) {
        String url = "";
        // Each case puts the id under its own key: 100 and 101 use eventId and ignore id, and the
        // rest use id and ignore eventId.
        Map<String, Object> params = new HashMap<>();;
        switch (businessType) {
            case 1:
                url = "yuqing/brand/get_platform_interaction_overview";
                params.put("brandId", id);
                break;
            case 2:
                url = "yuqing/actor/get_platform_interaction_overview";
                params.put("actorId", id);
                break;
            case 3:
                url = "yuqing/movie/get_platform_interaction_overview";
                params.put("movieId", id);
                break;
            case 4:
                url = "yuqing/tv/get_platform_interaction_overview";
                params.put("tvId", id);
                break;
            case 100:
                url = "yuqing/event/network/get_platform_interaction_overview";
                params.put("eventId", eventId);
                break;
            case 101:
                url = "yuqing/market_event/get_platform_interaction_overview";
                params.put("eventId", eventId);
                break;
            case 5:
                url = "yuqing/music/song/platform/interaction/overview";
                params.put("songId", id);
                break;
            // An unlisted type keeps the empty path and sends only platformCode and the date
            // range.
            default:
                break;
        }
        params.put("platformCode", platformCode);
        // Dates are added for every type except 100 and 101; for example, type 3 sends movieId,
        // platformCode, startTime and endTime.
        if ((businessType != 101)
                && (businessType != 100)) {
            params.put("startTime", startDate);
            params.put("endTime", endDate);
        }
        getAsync(this, buildUrl(url), params, callback);
    }

    /**
     * 嘉宾热度排名
     */
    public void listHotGuests(SearchCallback<MarketEventHotBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        // Sent with no parameters.
        getAsync(this, buildUrl("yuqing/market_event/list_hot_guest"), params, callback);
    }
}
