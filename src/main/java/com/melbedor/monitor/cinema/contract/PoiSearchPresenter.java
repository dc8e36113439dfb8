/*
 * Contract for a paged point-of-interest search. init prepares the search, setSearchParams resets
 * paging and clears results, search fetches the next page, and getPoi reads one entry.
 */
package com.melbedor.monitor.cinema.contract;

import com.melbedor.monitor.domain.PoiSearchBean;

import dc.android.base.mvp.MvpPresenter;
import dc.android.base.mvp.MvpView;

import java.util.List;

public interface PoiSearchPresenter<V extends MvpView> extends MvpPresenter<V> {

    List<PoiSearchBean> getPoiList();

    void init(int poiType);

    void setSearchParams(String mCity, String mKeyword);

    void search();

    void setPageNum(int pageIndex);

    PoiSearchBean getPoi(int itemPosition);
}
