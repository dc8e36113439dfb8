/*
 * Presenter contract for a transfer detail screen: load a detail by trade number, reload it, and
 * return the last loaded detail.
 */
package com.melbedor.proxyer.transfer.contract;

import com.melbedor.proxyer.domain.ProxyTransferDetailBean;

import dc.android.base.mvp.MvpPresenter;
/**
 * 划转详情Presenter
 */
public interface TransferDetailPresenter<V extends TransferDetailView> extends MvpPresenter<V> {

    public void refresh();

    void loadDetail(String tradeNo);

    ProxyTransferDetailBean getTransferDetail();
}
