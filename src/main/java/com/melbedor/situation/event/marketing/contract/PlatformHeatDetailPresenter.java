/*
 * Contract for a paged materiel list filtered by event, keyword, date range and sort type.
 * initParams must be called before paging with setPage and loadNextPage.
 */
package com.melbedor.situation.event.marketing.contract;

import com.melbedor.situation.domain.PlatformHeatDetailBean;

import dc.android.base.mvp.MvpPresenter;

import java.util.List;

public interface PlatformHeatDetailPresenter<V extends PlatformHeatDetailView> extends MvpPresenter<V> {
    void initParams(int eventId, String eventName, String keyword, String startDate, String endDate, String sortType);

    void setPage(int page);

    void loadNextPage();

    List<PlatformHeatDetailBean.MaterielListBean> getMaterielList();
}
