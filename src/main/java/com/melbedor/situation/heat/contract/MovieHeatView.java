package com.melbedor.situation.heat.contract;

import com.melbedor.situation.domain.MovieHeatListBean;

import java.util.List;

import dc.android.base.mvp.MvpPresenter;

/**
 * 电影热度的排行榜数据
 */

public interface MovieHeatView<V extends MovieHeatViewHost> extends MvpPresenter<V> {

    /**
     * 加载下一页
     */
    void loadNextPage();

    /**
     * 获得对应位置的媒体
     *
     * @param position 位置
     * @return 该位置对应的媒体
     */
    MovieHeatListBean.ListBean getItem(int position);

    /**
     * 初始化数据
     */
    void initData();

    /**
     * 获得热度列表
     *
     * @return 热度列表
     */
    List<MovieHeatListBean.ListBean> getMovieList();

    /**
     * 设置当前页码
     *
     * @param page 当前页码
     */
    void setPage(int page);

    /**
     * 获得上一次数据更新的时间
     *
     * @return 上一次数据更新的时间
     */
    String getLastUpdateTime();
}
