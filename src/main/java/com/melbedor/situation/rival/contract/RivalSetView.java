/*
 * Callbacks the presenter uses to report a failed load with its message, or a successful one.
 */
package com.melbedor.situation.rival.contract;

import dc.android.base.mvp.MvpView;

/**
 * 设置竞品View
 */
public interface RivalSetView extends MvpView {

    void onLoadFailed(String msg);

    void onDataLoaded();
}
