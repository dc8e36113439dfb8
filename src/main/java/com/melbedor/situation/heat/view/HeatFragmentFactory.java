/*
 * Static builders for the heat fragments. Each one creates the fragment, hands any listener or
 * list to it through setters, and puts string or int values into an argument Bundle under the keys
 * "var1" and "var2". Every builder sets a Bundle, even an empty one, so getArguments on these
 * fragments never returns null.
 */
package com.melbedor.situation.heat.view;

import android.os.Bundle;

import com.melbedor.situation.domain.HeatSongCategoryListBean;
import com.melbedor.situation.event.marketing.view.fragment.MarketEventHotFragment;
import com.melbedor.situation.heat.listener.OnCompleteListener;
import com.melbedor.situation.heat.listener.RefreshListener;
import com.melbedor.situation.heat.view.fragment.HeatSongNavFragment;
import com.melbedor.situation.heat.view.fragment.IndustryBigDataTop3Fragment;
import com.melbedor.situation.heat.view.fragment.MovieHeatFragment;
import com.melbedor.situation.heat.view.fragment.SongHeatListFragment;
import com.melbedor.situation.heat.view.fragment.SongRankFragment;

import java.util.List;

public class HeatFragmentFactory {

    /**
     * 营销事件
     */
    public static MarketEventHotFragment newMarketEventFragment(RefreshListener listener) {
        MarketEventHotFragment fragment = new MarketEventHotFragment();
        // The listener lives only on this instance; if the system recreates the fragment, only the
        // Bundle arguments come back.
        fragment.setListener(listener);
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public static HeatSongNavFragment newHeatSongNavFragment(String code, String name, List<HeatSongCategoryListBean.HeatBean> list, OnCompleteListener listener) {
        HeatSongNavFragment fragment = new HeatSongNavFragment();
        fragment.setHeatListener(listener);
        // The listener and the heat list go through setters, not the Bundle, so they are lost if
        // the fragment is recreated.
        fragment.setHeatList(list);
        Bundle bundle = new Bundle();
        // HeatSongTabActivity passes a platform's code here as "var1" and its name as "var2".
        bundle.putString("var1", code);
        bundle.putString("var2", name);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * 各个行业热度排行前3的fragment
     */
    public static IndustryBigDataTop3Fragment newIndustryTop3Fragment(int size, RefreshListener listener) {
        IndustryBigDataTop3Fragment fragment = new IndustryBigDataTop3Fragment();
        fragment.setRefreshListener(listener);
        Bundle bundle = new Bundle();
        // size is stored as an int, so the reader must use getInt on "var1", not getString.
        bundle.putInt("var1", size);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 热门歌曲
     */
    public static SongHeatListFragment newSongHeatListFragment(String heatCode, String platformCode) {
        SongHeatListFragment fragment = new SongHeatListFragment();
        Bundle bundle = new Bundle();
        // Both codes are strings, and heatCode sits under "var1" the same way the other builders
        // store their first value.
        bundle.putString("var1", heatCode);
        bundle.putString("var2", platformCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static MovieHeatFragment newHeatDetailFragment() {
        MovieHeatFragment fragment = new MovieHeatFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public static SongRankFragment newHeatCategoryFragment(String code) {
        SongRankFragment fragment = new SongRankFragment();
        Bundle bundle = new Bundle();
        bundle.putString("var1", code);
        fragment.setArguments(bundle);
        return fragment;
    }

}
