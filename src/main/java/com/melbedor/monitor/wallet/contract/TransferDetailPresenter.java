/*
 * Presenter contract for a transfer's details: it loads them, refreshes a status by transaction
 * number and returns the cached bean.
 */
package com.melbedor.monitor.wallet.contract;

import com.melbedor.monitor.domain.TransferDetailBean;

import dc.android.base.mvp.MvpPresenter;
public interface TransferDetailPresenter<V extends TransferDetailView> extends MvpPresenter<V> {
    /**
     * 加载转账详情
     */
    void loadTransfer();

    /**
     * 刷新转账状态
     */
    void loadTransferStatus(String transactionNo, int isDone);

    TransferDetailBean getTransferDetail();
}
