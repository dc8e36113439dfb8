package com.melbedor.situation.heat.contract;

import com.melbedor.situation.domain.TvHeatListBean;

import java.util.List;

import dc.android.base.mvp.MvpPresenter;

/**
 * 综艺版权热度
 */
public interface TvHeatView<V extends TvHeatViewHost> extends MvpPresenter<V> {
    /**
     * 获得对应的综艺
     *
     * @return 综艺列表
     */
    List<TvHeatListBean.ListBean> getTvList();

    /**
     * 初始化数据
     */
    void initData(String dataType);

    /**
     * 获得指定的综艺
     *
     * @param position 位置
     * @return 指定位置的综艺
     */
    TvHeatListBean.ListBean getItem(int position);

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
