/*
 * Presenter contract for one page of industry top-three rankings: initData sets the page, loadData
 * fetches it, and the view reads items by position along with a more-target string.
 */
package com.melbedor.situation.heat.contract;

import com.melbedor.situation.domain.IndustryBigDataTop3Bean;

import java.util.List;

import dc.android.base.mvp.MvpPresenter;

/**
 * 行业项目信息
 *
 */

public interface IndustryTop3View<V extends IndustryTop3ViewHost> extends MvpPresenter<V> {

    List<IndustryBigDataTop3Bean.ListBean> getItems();

    /**
     * 初始化数据
     *
     */
    void initData(int page);

    IndustryBigDataTop3Bean.ListBean getItem(int adapterPosition);

    String getMoreTarget();

    /**
     * 加载数据
     */
    void loadData();

    /**
     * 设置当前页码
     *
     * @param page 页码
     */
    void setPage(int page);
}
