/*
 * Presenter contract for wallet details: it loads or refreshes them and returns the saved bean.
 */
package com.melbedor.monitor.wallet.contract;

import com.melbedor.monitor.domain.WalletDetailBean;

import dc.android.base.mvp.MvpPresenter;
public interface WalletDetailPresenter<V extends WalletDetailView> extends MvpPresenter<V> {

    /**
     * 加载数据
     */
    void loadWallet();

    void refreshWallet();

    /**
     * 获取保存的数据
     */
    WalletDetailBean getWalletDetail();

}
