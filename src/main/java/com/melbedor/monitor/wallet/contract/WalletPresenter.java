/*
 * Presenter contract for wallet info: it loads or refreshes it and returns the cached bean.
 */
package com.melbedor.monitor.wallet.contract;

import com.melbedor.monitor.domain.WalletDetailBean;

import dc.android.base.mvp.MvpPresenter;
public interface WalletPresenter<V extends WalletView> extends MvpPresenter<V> {

    void loadWalletInfo();

    void refreshWalletInfo();

    /**
     * 获取缓存的钱包数据信息
     */
    WalletDetailBean getWalletInfo();

}
