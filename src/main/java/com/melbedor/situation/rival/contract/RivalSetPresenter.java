/*
 * Declares the presenter side of the rival-setting screen. init stores the target and media type,
 * and requestData starts loading. The two getters expose the recommended and selected lists for
 * the view to show.
 */
package com.melbedor.situation.rival.contract;

import com.melbedor.situation.domain.RivalSetBean;

import dc.android.base.mvp.MvpPresenter;

import java.util.List;

/**
 * 设置竞品Presenter
 */
public interface RivalSetPresenter<V extends RivalSetView> extends MvpPresenter<V> {

    void init(String targetId, int mediaType);

    void requestData();

    List<RivalSetBean.RecommendRivalListBean> getRecommendList();

    List<RivalSetBean.SelectedRivalListBean> getSelectedList();
}
