/*
 * Contract for the paged event-list presenter: it keeps the loaded events, lets the caller set the
 * page, and fetches the next page.
 */
package com.melbedor.situation.event.network.a;

import com.melbedor.situation.domain.NetworkEventListBean;

import java.util.List;

import dc.android.base.mvp.MvpPresenter;
/**
 * 微舆情-舆情列表Presenter
 */

public interface NetworkEventListPresenter<V extends NetworkEventListView> extends MvpPresenter<V> {

    List<NetworkEventListBean.NetworkEventBean> getEventList();

    void setPageIndex(int pageIndex);

    void init();

    void loadNextPage();
}
