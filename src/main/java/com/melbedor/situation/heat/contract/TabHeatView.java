package com.melbedor.situation.heat.contract;

import com.melbedor.situation.domain.ActorHeatTabBean;

import java.util.List;

import dc.android.base.mvp.MvpPresenter;

/**
 * 在艺人热度，tab集合
 *
 */
public interface TabHeatView<V extends TabHeatViewHost> extends MvpPresenter<V> {
    /**
     * 获得tap数据的列表
     *
     * @return 热度tap数据列表
     */
    List<ActorHeatTabBean.HeatListBean> getTabList();

    /**
     * 初始化数据
     */
    void initData(int tabId);

    /**
     * 加载数据
     */
    void loadData();

}
