/*
 * Contract for the presenter that loads one network event's detail, submits event data, and
 * returns the loaded detail; init prepares it.
 */
package com.melbedor.situation.event.network.a;

import com.melbedor.situation.domain.NetworkEventDetailBean;

import dc.android.base.mvp.MvpPresenter;
/**
 * 微舆情-舆情编辑提交Presenter
 */

public interface NetworkEventEditorPresenter<V extends NetworkEventEditorView> extends MvpPresenter<V> {

    void init();

    void loadDetail(String eventId);

    void submitEvent(String id, String title, String content, long start, long end, String area, String industryCode);

    NetworkEventDetailBean getDetail();

}
