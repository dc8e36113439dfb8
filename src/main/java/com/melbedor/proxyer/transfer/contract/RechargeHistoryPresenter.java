/*
 * Presenter contract for the recharge history list: a full refresh, loading a given page or the
 * next one, and reading the trade rows loaded so far.
 */
package com.melbedor.proxyer.transfer.contract;

import com.melbedor.proxyer.domain.ProxyRechargeHistoryBean;

import java.util.ArrayList;

import dc.android.base.mvp.MvpPresenter;
/**
 * 充值历史Presenter
 */

public interface RechargeHistoryPresenter<V extends RechargeHistoryView> extends MvpPresenter<V> {

    void refresh();

    void loadPage(int page);

    void loadMore();

    ArrayList<ProxyRechargeHistoryBean.TradeList> getTradeList();
}
