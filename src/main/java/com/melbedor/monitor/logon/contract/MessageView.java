/*
 * Minimal view contract: show an error message and close the screen.
 */
package com.melbedor.monitor.logon.contract;

import dc.android.base.mvp.MvpView;

/**
 * Description: 消息提示
 */

public interface MessageView extends MvpView {

    void showError3(String errorMessage);

    void close();

}
