/*
 * Base contract for message presenters whose views are MessageViews; ConfigContract extends it
 * without adding methods.
 */
package com.melbedor.monitor.message.contract;

import dc.android.base.mvp.MvpPresenter;
/** Asks the server for something and reports only success or failure: init first, then requestData. */
public interface MessagePresenter<V extends MessageView> extends MvpPresenter<V> {
    void init();

    void requestData();
}
