/*
 * Presenter contract for the heat ranking: initData prepares, loadData fetches, and getRankList
 * hands the result to the view.
 */
package com.melbedor.situation.heat.contract;

import com.melbedor.situation.domain.HeatRankListBean;

import java.util.List;

import dc.android.base.mvp.MvpPresenter;

/**
 * 热度榜单
 */
public interface RankHeatView<V extends RankHeatViewHost> extends MvpPresenter<V> {

    /**
     * 初始化数据
     */
    void initData();

    List<HeatRankListBean.RankListBean> getRankList();

    /**
     * 加载数据
     */
    void loadData();

}
