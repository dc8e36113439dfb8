/*
 * Fetches reputation keyword data for a business object, picking one endpoint path per business
 * type. Both methods share the same mapping: types 1 to 6 sit in the outer switch, 100 and 101 in
 * the nested switch under default, and anything else gets an empty path. They also share the
 * parameter rule: the date range is sent for every type except 100 and 101, and the object id
 * always goes under sourceId.
 */
package com.melbedor.situation.api;

import com.melbedor.monitor.api.BaseApi;
import com.melbedor.situation.domain.ReputationBean;
import com.melbedor.situation.domain.ReputationMoreBean;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 口碑风评特征拆解
 */
public class ReputationApi extends BaseApi {

    /**
     * 获取特征拆解分类列表
     * @param bizType 业务对象，1品牌、2艺人、6专辑
     * @param bizId 业务对象Id
     * @param keywordType 关键词类型
     */
    public void listReputation(
            int bizType, String bizId, String startDate, String endDate, String keywordType, int pageIndex, SearchCallback<ReputationBean> callback) {
        String url = "";
        Map<String, Object> params = new HashMap<>();
        // For example, type 2 selects the actor path, type 100 reaches the nested switch and
        // selects the network event path, and type 7 keeps the empty path.
        switch (bizType) {
            case 1:
                url = "yuqing/brand/reputation";
                break;
            case 2:
                url = "yuqing/actor/reputation";
                break;
            case 3:
                url = "yuqing/movie/reputation";
                break;
            case 4:
                url = "yuqing/tv/reputation";
                break;
            case 5:
                url = "yuqing/music/song/reputation";
                break;
            case 6:
                url = "yuqing/music/album/reputation";
                break;
            default:
                switch (bizType) {
                    case 100:
                        url = "yuqing/event/network/reputation";
                        break;
                    case 101:
                        url = "yuqing/market_event/reputation";
                        break;
                    default:
                        break;
                }
                break;
        }

        // So type 2 sends startTime, endTime, sourceId, keywordType and pageIndex, while type 101
        // sends only the last three.
        if ((bizType != 101)
                && (bizType != 100)) {
            params.put("startTime", startDate);
            params.put("endTime", endDate);
        }
        // The id goes under sourceId for every type.
        params.put("sourceId", bizId);
        params.put("keywordType", keywordType);
        params.put("pageIndex", pageIndex);
        getAsync(this, buildUrl(url),  params, callback);
    }

    /**
     * 获取指定关键词具体信息
     * @param bizType 业务对象，1品牌、2艺人、6专辑
     * @param bizId 业务对象Id
     * @param keyword 关键词
     * @param markType 评论类型
     */
    public void listReputationKeywordDetail(
            String bizId, String startDate, String endDate, String keyword, String markType, int bizType, int pageIndex, SearchCallback<ReputationMoreBean> callback) {
        // Unlike listReputation, bizType comes after the keyword arguments in this signature, so
        // callers must pass them in this order.
        String url = "";
        // Same type mapping as listReputation, here with the keyword detail paths.
        switch (bizType) {
            case 1:
                url = "yuqing/brand/reputation_keyword_detail";
                break;
            case 2:
                url = "yuqing/actor/reputation_keyword_detail";
                break;
            case 3:
                url = "yuqing/movie/reputation_keyword_detail";
                break;
            case 4:
                url = "yuqing/tv/reputation_keyword_detail";
                break;
            case 5:
                url = "yuqing/music/song/reputation/keyword/detail";
                break;
            case 6:
                url = "yuqing/music/album/reputation/keyword/detail";
                break;
            default:
                switch (bizType) {
                    case 100:
                        url = "yuqing/event/network/reputation_keyword_detail";
                        break;
                    case 101:
                        url = "yuqing/market_event/reputation_keyword_detail";
                        break;
                    default:
                        break;
                }
                break;
        }
        Map<String, Object> params = new HashMap<>();
        // Same date rule as listReputation: the event types 100 and 101 send no range.
        if ((bizType != 101)
                && (bizType != 100)) {
            params.put("startTime", startDate);
            params.put("endTime", endDate);
        }
        params.put("sourceId", bizId);
        // keyword and markType are passed unchanged.
        params.put("keyword", keyword);
        params.put("markType", markType);
        params.put("pageIndex", pageIndex);
        getAsync(this, buildUrl(url), params, callback);
    }
}
