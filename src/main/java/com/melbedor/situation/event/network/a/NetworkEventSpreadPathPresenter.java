/*
 * Contract for the paged spread-path presenter: it is set up with an event id and type, exposes
 * the loaded entries, and fetches one page per loadNextPage call.
 */
package com.melbedor.situation.event.network.a;

import com.melbedor.situation.domain.NetworkEventSpreadPathBean;

import java.util.List;

import dc.android.base.mvp.MvpPresenter;
/**
 * 微舆情-传播路径Presenter
 */

public interface NetworkEventSpreadPathPresenter<V extends NetworkEventSpreadPathView> extends MvpPresenter<V> {

    List<NetworkEventSpreadPathBean.SpreadListBean> getSpreadList();

    void setPageIndex(int pageIndex);

    void init(String eventId, int eventType);

    void loadNextPage();
}
