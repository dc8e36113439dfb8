/*
 * Turns a MapSearchBean filter into a cinema search that fetches either matching or nearby
 * cinemas, and fetches single-cinema details by id.
 */
package com.melbedor.monitor.api;

import com.cynetor.net.http.callback.SearchCallback;

import com.melbedor.monitor.common.StatusViewHelper;
import com.melbedor.monitor.domain.CinemaAroundBean;
import com.melbedor.monitor.domain.CinemaLocationBean;
import com.melbedor.monitor.domain.MapSearchBean;

import dc.log.Logger;
import com.melbedor.common.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class CinemaApi extends BaseApi {

    /**
     * Filter fields fall into three groups. Dates are sent only when non-empty. adType, latitude,
     * longitude and the filter's plan mode are sent only when greater than zero, so zero or
     * negative values count as unset. Distance and the audience lists are always sent, as an empty
     * string when unset. The planMode argument only picks the endpoint: match_cinema when
     * StatusViewHelper.isValidType accepts it, nearby_cinema otherwise. planDeliveryType comes
     * from the filter instead. For example, lat 0 with lng 113.2 sends addressLon but no
     * addressLat.
     */
    public void getNearbyCinemas(MapSearchBean filter,
                                 int planMode,
                                 SearchCallback<CinemaAroundBean> callback) {
        Logger.log(getClass().getName(), filter, callback);

        Map<String, Object> params = new HashMap<>();

        // cityIdList is always present, whatever getCityId returns.
        params.put("cityIdList", filter.getCityId());
        if (!StringUtils.isEmpty(filter.getStartTime())) {
            params.put("beginDate", filter.getStartTime());
        }
        if (!StringUtils.isEmpty(filter.getEndTime())) {
            params.put("endDate", filter.getEndTime());
        }

        if (filter.getAdType() > 0) {
            params.put("adDuration", filter.getAdType());
        }

        params.put("distance", filter.getDistance() > 0 ? filter.getDistance() : "");
        params.put("gender", filter.getGenderPreference() == null ? "" : filter.getGenderPreference());
        params.put("ageList", filter.getGeneration() == null ? "" : filter.getGeneration());
        params.put("marriage", filter.getIsMarry() == null ? "" : filter.getIsMarry());
        params.put("consumeList", filter.getConsumerPreference() == null ? "" : filter.getConsumerPreference());

        if (filter.getLat() > 0) {
            params.put("addressLat", filter.getLat());
        }

        if (filter.getLng() > 0) {
            params.put("addressLon", filter.getLng());
        }

        if (filter.getPlanMode() > 0) {
            params.put("planDeliveryType", filter.getPlanMode());
        }
        getAsync(this,
                buildUrl(StatusViewHelper.isValidType(planMode) ? "xadvert/plans/match_cinema/v2" : "xadvert/plans/nearby_cinema/v2"),
                params,
                callback);
    }

    public void getCinemaDetail(String cinemaId, SearchCallback<CinemaLocationBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("cinemaId", cinemaId);
        getAsync(this, buildUrl("cinema/basic"), params, callback);
    }
}
