/*
 * Presenter contract for the amount screen: it loads or refreshes the amount accounts and returns
 * the cached AmountListBean list.
 */
package com.melbedor.monitor.wallet.contract;

import com.melbedor.monitor.domain.AmountListBean;

import java.util.List;

import dc.android.base.mvp.MvpPresenter;
public interface AmountListPresenter<V extends AmountListView> extends MvpPresenter<V> {

    /**
     * 加载广告金账户
     */
    void loadAmounts();

    /**
     * 刷新广告金数据
     */
    void refreshAmounts();

    /**
     * 获取缓存的广告金数据
     */
    List<AmountListBean> getAmounts();

}
