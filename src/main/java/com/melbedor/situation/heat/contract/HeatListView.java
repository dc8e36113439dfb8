package com.melbedor.situation.heat.contract;

import java.util.List;

import dc.android.base.mvp.MvpPresenter;
import dc.android.base.mvp.MvpView;
import dc.android.common.bean.BaseBean;

/**
 * 榜单列表
 */
public interface HeatListView<V extends MvpView, T extends BaseBean> extends MvpPresenter<V> {
    /**
     * 获得列表的数据
     *
     * @return 列表数据
     */
    List<T> getItems();

    /**
     * Sets the page number used by the next request, together with the size given to setPageSize.
     */
    void setPage(int page);

    /**
     * 初始化数据
     */
    void initData(String platformCode);

    /**
     * 刷新列表
     */
    void refreshList();

    /**
     * 设置 pageSize
     *
     * @param pageSize 设置 pageSize
     */
    void setPageSize(int pageSize);
}
