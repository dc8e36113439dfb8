/*
 * Presenter contract for one song heat ranking: initData prepares, loadSongs fetches by platform
 * and heat code, and the view reads the songs and their update time.
 */
package com.melbedor.situation.heat.contract;

import com.melbedor.situation.domain.SongHeatBean;

import java.util.List;

import dc.android.base.mvp.MvpPresenter;

/**
 * 歌曲 排行
 *
 */
public interface SongHeatView<V extends SongHeatViewHost> extends MvpPresenter<V> {

    /**
     * 获得歌曲列表
     */
    List<SongHeatBean> getSongList();

    void loadSongs(String platformCode, String heatCode);

    /**
     * 获得歌曲更新时间
     */
    String getLastUpdateTime();

    /**
     * 热度数据
     *
     */
    void initData();

}
