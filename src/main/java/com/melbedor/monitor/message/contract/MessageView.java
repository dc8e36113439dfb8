/*
 * View callbacks that presenters use to report a request's error message or its success.
 */
package com.melbedor.monitor.message.contract;

import dc.android.base.mvp.MvpView;
public interface MessageView extends MvpView {
    void showError(String msg);

    void showData();
}
