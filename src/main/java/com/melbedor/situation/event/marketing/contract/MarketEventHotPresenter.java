/*
 * Contract for loading the hot event summary and its event list. initModel must precede
 * fetchHotEvent, and getEvent looks up one item by position.
 */
package com.melbedor.situation.event.marketing.contract;

import com.melbedor.situation.domain.MarketEventHotBean;

import dc.android.base.mvp.MvpPresenter;

import java.util.List;

public interface MarketEventHotPresenter<V extends MarketEventHotView> extends MvpPresenter<V> {

    void initModel();

    MarketEventHotBean getHotEvent();

    List<MarketEventHotBean.EventListBean> getEventList();

    MarketEventHotBean.EventListBean getEvent(int pos);

    void fetchHotEvent();
}
