/*
 * Presenter contract for the index screen: loading data, setting a type and reporting a count.
 */
package com.melbedor.situation.user.like;

import dc.android.base.mvp.MvpPresenter;
/**
 * 描述: 喜欢首页，切换刷新
 */
public interface LikeIndexPresenter<V extends LikeIndexView> extends MvpPresenter<V> {

    void loadData();

    void setType(int type);

    int getCanUseCount();
}
