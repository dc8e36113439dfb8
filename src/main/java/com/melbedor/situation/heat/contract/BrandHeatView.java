package com.melbedor.situation.heat.contract;

import com.melbedor.situation.domain.BrandHeatListBean;

import java.util.List;

import dc.android.base.mvp.MvpPresenter;

/**
 * 品牌热度的列表
 */
public interface BrandHeatView<V extends BrandHeatViewHost> extends MvpPresenter<V> {

    /**
     * 获得指定位置的数据
     *
     * @param position 指定位置
     * @return 指定位置的数据
     */
    BrandHeatListBean.ListBean getItem(int position);

    /**
     * 品牌热度的列表
     *
     * @return 品牌热度的列表
     */
    List<BrandHeatListBean.ListBean> getBrandList();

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
