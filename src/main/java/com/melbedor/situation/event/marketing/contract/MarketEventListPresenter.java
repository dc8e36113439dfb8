/*
 * Contract for a paged, keyword-filtered event list: initList fixes the id and keyword, setPage
 * chooses the page to send next, and each loadNextPage call requests one page.
 */
package com.melbedor.situation.event.marketing.contract;

import com.melbedor.situation.domain.MarketEventListBean;

import dc.android.base.mvp.MvpPresenter;

import java.util.List;

public interface MarketEventListPresenter<V extends MarketEventListView> extends MvpPresenter<V> {
    void initList(int guestId, String keyword);

    void setPage(int page);

    void loadNextPage();

    int getEventId();

    String getKeyword();

    List<MarketEventListBean.EventListBean> getEventList();

    MarketEventListBean.EventListBean getEvent(int pos);
}
