package com.melbedor.proxyer.transfer.contract;

import com.melbedor.proxyer.domain.ProxyTransferListBean;

import java.util.List;

import dc.android.mvp.base.BasePresenter;

/**
 * 划转列表Presenter
 */
public interface TransferListPresenter<V extends TransferListView> extends BasePresenter<V> {
    /**
     * Declared as List, unlike the ArrayList return in the recharge contracts.
     */
    List<ProxyTransferListBean.ProxyTradeListBean> getTransferList();

    void removeTransfer(int position);

    ProxyTransferListBean.ProxyTradeListBean getTransferAt(int index);

    void loadMore();

    void refresh();
}
