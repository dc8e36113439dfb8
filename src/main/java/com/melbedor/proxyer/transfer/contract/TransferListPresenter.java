/*
 * Presenter contract for the paged transfer record list: refresh, load a given page or the next
 * one, and read the rows either as a whole list or by index.
 */
package com.melbedor.proxyer.transfer.contract;

import com.melbedor.proxyer.domain.ProxyTransferListBean;

import java.util.List;

import dc.android.base.mvp.MvpPresenter;
/**
 * 划转列表Presenter
 */
public interface TransferListPresenter<V extends TransferListView> extends MvpPresenter<V> {
    List<ProxyTransferListBean.ProxyTradeListBean> getTransferList();

    void loadPage(int page);

    ProxyTransferListBean.ProxyTradeListBean getTransferAt(int index);

    void loadMore();

    void refresh();
}
