/*
 * Presenter contract for checking for an app upgrade, then installing it or opening a link.
 */
package com.melbedor.monitor.config.contract;

import com.melbedor.monitor.domain.UpgradeBean;

import dc.android.base.mvp.MvpPresenter;

public interface UpgradePresenter<V extends UpgradeView> extends MvpPresenter<V> {
    void init();

    void checkUpgrade();

    void onUpgradeClick();

    void startInstall();

    UpgradeBean getUpgradeBean();
}
