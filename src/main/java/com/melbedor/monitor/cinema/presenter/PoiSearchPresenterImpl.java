/*
 * Runs paged keyword searches for points of interest within one city through the Baidu map
 * PoiSearch API and keeps the results gathered so far in poiList. init must run first to create
 * the list and register poiListener. setSearchParams then resets the page and clears the results,
 * and each search call requests the next page. Results arrive asynchronously in poiListener, are
 * converted to PoiSearchBean, and are appended by showResults, which also updates the empty view
 * and the footer.
 */
package com.melbedor.monitor.cinema.presenter;

import android.view.View;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.melbedor.common.util.PageUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.cinema.contract.PoiSearchPresenter;
import com.melbedor.monitor.cinema.contract.PoiSearchView;
import com.melbedor.monitor.domain.PoiSearchBean;

import dc.android.base.mvp.BasePresenter;
import dc.log.Logger;
import com.melbedor.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PoiSearchPresenterImpl<V extends PoiSearchView> extends BasePresenter<V> implements PoiSearchPresenter<V> {
    private List<PoiSearchBean> poiList;
    private PoiSearch poiSearch;
    private int pageIndex = 0;
    private String city = "";
    private String keyword = "";
    private int poiType;
    private int emptyVisibility;

    OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            List<PoiSearchBean> results = new ArrayList<>();
            // A null result and RESULT_NOT_FOUND both produce an empty list. So does any other
            // error code, since only NO_ERROR fills the results.
            if (poiResult == null || SearchResult.ERRORNO.RESULT_NOT_FOUND == poiResult.error) {
                // 无结果
            } else if (SearchResult.ERRORNO.NO_ERROR == poiResult.error) {
                for (PoiInfo poi : poiResult.getAllPoi()) {
                    Logger.log(getClass().getName(), poi.address, poi.name, poi.location);
                    // Only the name, address and coordinates of each point are kept.
                    results.add(new PoiSearchBean(poi.name, poi.address, poi.location.latitude, poi.location.longitude));
                }
            }
            showResults(results);
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult detailSearchResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult detailResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult indoorResult) {

        }
    };

    private void showResults(List<PoiSearchBean> results) {
        if (!isViewAttached()) {
            return;
        }
        getView().hideLoading();
        // An empty page adds nothing and does not refresh the list, but the empty view and footer
        // are still updated.
        if (results != null && !results.isEmpty()) {
            poiList.addAll(PageUtils.nextPage(poiList, 10, results));
            getView().notifyDataChanged();
        }
        // Whether the empty view shows depends on all results gathered so far, not only on this
        // page.
        getView().showErrorView(poiList.isEmpty() ? View.VISIBLE : View.GONE, context.getString(R.string.empty_list), 1);
        // The footer gets the total number shown and the size of this page, or 0 when results are
        // null.
        getView().setFooterText(null, poiList.size(), results != null ? results.size() : 0, emptyVisibility);
    }

    @Override
    public List<PoiSearchBean> getPoiList() {
        // Creates the list on first use, so this never returns null, even before init.
        if (poiList == null) {
            poiList = new ArrayList<>();
        }
        return poiList;
    }

    @Override
    public void init(int poiType) {
        emptyVisibility = View.GONE;
        poiList = new ArrayList<>();
        // The listener has to be registered before any search, because results only come back
        // through it.
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(poiListener);
        this.poiType = poiType;
    }

    @Override
    public void setSearchParams(String mCity, String mKeyword) {
        city = mCity;
        keyword = mKeyword;
        // Resetting to page 0 and clearing the list makes the next search start over. The view is
        // notified so the old rows disappear.
        pageIndex = 0;
        poiList.clear();
        if (getView() != null) {
            getView().notifyDataChanged();
        }
    }

    @Override
    public void search() {
        Logger.log(getClass().getName(), city, keyword, pageIndex, poiList.size());
        // Nothing is sent when the city is empty or the keyword is null. An empty keyword is still
        // sent.
        if (StringUtils.isEmpty(city) || keyword == null) {
            return;
        }
        // Sends the current page and then increments it, so the first call asks for page 0 and the
        // next for page 1. cityLimit(true) keeps results inside the city.
        poiSearch.searchInCity(new PoiCitySearchOption().city(city).keyword(keyword).pageNum(pageIndex++).cityLimit(true).scope(1));
        // A page size of -1 is passed to the footer while the request is still pending.
        getView().setFooterText(null, poiList.size(), -1, emptyVisibility);
    }

    @Override
    public void setPageNum(int pageIndex) {
        // Sets the page that the next search call will request.
        this.pageIndex = pageIndex;
    }

    @Override
    public PoiSearchBean getPoi(int itemPosition) {
        // Returns null when the position is at or beyond the end of the list.
        return itemPosition < poiList.size() ? poiList.get(itemPosition) : null;
    }
}
