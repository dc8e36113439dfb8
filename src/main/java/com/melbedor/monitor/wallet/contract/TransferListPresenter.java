/*
 * Presenter contract for the paged transfer list: it refreshes trades, gives access to the list or
 * to one entry by position, and sets the page.
 */
package com.melbedor.monitor.wallet.contract;

import com.melbedor.monitor.domain.TransferListBean;

import java.util.List;

import dc.android.base.mvp.MvpPresenter;
public interface TransferListPresenter<V extends TransferListView> extends MvpPresenter<V> {


    /**
     * 刷新转账记录
     */
    void refreshTrades();

    List<TransferListBean.TradeListBean> getTradeList();

    TransferListBean.TradeListBean getTradeAt(int position);

    void setTradePage(int tradePage);
}
