/*
 * Presenter contract for the paged notification list. The view reads getMessages to display it,
 * setPageIndex sets the page index, and openMessage takes a position in that list.
 */
package com.melbedor.monitor.message.contract;

import android.content.Intent;

import com.melbedor.monitor.domain.MessageListBean.MessageBean;

import dc.android.base.mvp.MvpPresenter;

import java.util.List;

/** Pages through notifications: init first, then requestData per page. */
public interface MessageListContract<V extends MessageListView> extends MvpPresenter<V> {
    void init(int value);

    List<MessageBean> getMessages();

    void requestData();

    void setPageIndex(int pageIndex);

    void openMessage(int position);

    /**
     * Takes an activity result code and its data Intent.
     */
    void handleResult(int resultCode, Intent data);
}
