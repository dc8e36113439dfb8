/*
 * Presenter contract for song heat categories grouped by platform: initData prepares and loadData
 * fetches. The view then reads platforms and tips, and maps platform and heat codes back to list
 * positions.
 */
package com.melbedor.situation.heat.contract;

import com.melbedor.situation.domain.HeatSongCategoryListBean;

import java.util.List;

import dc.android.base.mvp.MvpPresenter;
import dc.android.base.mvp.MvpView;

/**
 * 歌曲 分类
 *
 */
public interface SongCategoryView<V extends MvpView> extends MvpPresenter<V> {

    void loadData();

    /**
     * 获得heat对应的位置
     */
    int findHeatIndex(int platformIndex, String heatCode);

    /**
     * 获得平台对应的位置
     */
    int findPlatformIndex(String platformCode);

    /**
     * 获得平台的排名列表
     */
    List<HeatSongCategoryListBean.PlatformBean> getPlatformList();

    /**
     * 获得排行的提示信息
     */
    String getTips();

    /**
     * 热度数据
     */
    void initData();

}
