// Stand-in for the Baidu search SDK PoiSearch: there is no place database, so a city search answers from its inputs alone: the first
// page holds one place named by the keyword in that city, at the location setting (LatLng.fromSetting);
// later pages, or an empty keyword, find nothing. The answer is posted to the main thread.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /**
     * Always returns true here, while the SDK returns false when the request cannot be sent.
     */
    public boolean searchInCity(PoiCitySearchOption option) {
        PoiResult result = new PoiResult();
        if (option.pageNum == 0 && option.keyword != null && !option.keyword.isEmpty()) {
            PoiInfo poi = new PoiInfo();
            poi.name = option.keyword;
            poi.city = option.city;
            poi.address = option.city + option.keyword;
            poi.location = LatLng.fromSetting();
            result.pois.add(poi);
        } else {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
