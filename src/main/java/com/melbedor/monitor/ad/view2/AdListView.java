/*
 * Presenter contract for paging the ad list: init first, then loadNextPage appends to the list
 * getAdVideoList returns.
 */
package com.melbedor.monitor.ad.view2;

import com.melbedor.monitor.domain.AdListBean;

import dc.android.base.mvp.MvpPresenter;

import java.util.List;

/**
 * 广告任务列表内容显示
 */
public interface AdListView<V extends AdListUi> extends MvpPresenter<V> {
    void init();

    void setPage(int page);

    void loadAdVideos(String id);

    List<AdListBean.AdVideoListBean> getAdVideoList();

    void loadNextPage();
}
