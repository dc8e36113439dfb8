/*
 * Contract for a paged cinema list: init sets the target id, setPage picks the page, and loadMore
 * fetches pages into getCinemaList.
 */
package com.melbedor.monitor.order.contract;

import com.melbedor.monitor.domain.CoverCinemaBean;

import java.util.List;

import dc.android.base.mvp.MvpPresenter;

public interface CinemaListPresenter<V extends CinemaListView> extends MvpPresenter<V> {
    void loadMore();

    void init(String targetId);

    void setPage(int page);

    List<CoverCinemaBean.CinemaBean> getCinemaList();
}
