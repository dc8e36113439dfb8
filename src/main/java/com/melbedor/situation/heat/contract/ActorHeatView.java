package com.melbedor.situation.heat.contract;

import com.melbedor.situation.domain.ActorHeatListBean;

import java.util.List;

import dc.android.base.mvp.MvpPresenter;

/**
 * 艺人热度
 */
public interface ActorHeatView<V extends ActorHeatViewHost> extends MvpPresenter<V> {

    /**
     * 获得指定位置的数据
     *
     * @param position 指定位置
     * @return 指定位置的数据
     */
    ActorHeatListBean.ListBean getItem(int position);

    /**
     * 获得艺人热度的列表
     *
     * @return 艺人热度的列表
     */
    List<ActorHeatListBean.ListBean> getActorList();

    /**
     * 初始化数据
     */
    void initData(String dataType);

    /**
     * 获得更新的时间
     *
     * @return 更新的时间
     */
    String getLastUpdateTime();

    /**
     * Sets the page number that the next loadData call requests. The presenter then moves it
     * forward by one on each request.
     */
    void setPage(int page);

    /**
     * 加载数据
     */
    void loadData();

}
