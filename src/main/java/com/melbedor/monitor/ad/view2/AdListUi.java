/*
 * Callbacks through which the ad list presenter reports pages, empty and error states, footer text
 * and cancel outcomes.
 */
package com.melbedor.monitor.ad.view2;

import dc.android.base.mvp.MvpView;

/**
 * 广告任务内容显示 结果回调
 */
public interface AdListUi extends MvpView {
    void showErrorView(int visible, String msg, int type);

    void setFooterText(CharSequence chart, int adVideoListSize, int videos, int pageSize);

    void setFooterTextDefault(String s);

    void onDeleteSuccess();

    void showDeleteError(String msg);

    void notifyListChanged();

    void hideLoading();
}
