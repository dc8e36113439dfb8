/*
 * Callbacks a staff list presenter uses to drive the empty state, list counts, messages, the end
 * of loading and the content.
 */
package com.melbedor.situation.crew.contract;

import dc.android.base.mvp.MvpView;
public interface StaffView extends MvpView {

    void showEmpty(int visibility, String errorMsg, int type);

    void showListInfo(CharSequence infoText, int lastCount, int addCount, int listVisibility);

    void showMessage(String message);

    void hideLoading2();

    void showContent();
}
