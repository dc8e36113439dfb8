package com.melbedor.proxyer.transfer.contract;

import com.melbedor.proxyer.domain.ProxyTransferDetailBean;

import dc.android.mvp.base.BasePresenter;

/**
 * 划转详情Presenter
 */
public interface TransferDetailPresenter<V extends TransferDetailView> extends BasePresenter<V> {

    /**
     * Interface methods are implicitly public, so this modifier changes nothing.
     */
    public void refresh();

    void loadDetail(String tradeNo);

    ProxyTransferDetailBean getTransferDetail();
}
