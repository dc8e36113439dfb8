/*
 * Hosts a tab strip and a pager for one ranking, with one tab and one child list fragment for each
 * entry in heatList. The caller must pass the list through setHeatList before loadData runs.
 * buildTabs then makes a child fragment for each entry from its heat code and the rankId read from
 * the arguments. After that it tells the OnCompleteListener, if one is set, that the rankId is
 * ready. Swiping the pager moves the tab highlight, and tapping a tab moves the pager and logs a
 * statistics event.
 */
package com.melbedor.situation.heat.view.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;

import com.melbedor.base.BaseFragment;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.ui.TabBinder;
import com.melbedor.situation.domain.HeatSongCategoryListBean;
import com.melbedor.situation.heat.listener.OnCompleteListener;
import com.melbedor.situation.heat.view.HeatFragmentFactory;
import com.cynetor.libs.statistics.StatisticsTracker;
import com.cynetor.base.adapter.BaseFragmentPagerAdapter;
import dc.log.Logger;

import java.util.List;

public class HeatSongNavFragment extends BaseFragment {

    /**
     * The three views are filled by HeatSongNavFragment_ViewBinding, so they are null until
     * binding has run and again after unbind.
     */
    @BindView(R.id.layout_tab_heat)
    TabLayout layoutTab;
    @BindView(R.id.vp_container_song)
    ViewPager vpContainer;
    @BindArray(R.array.tab_nav_heat_song_color)
    int[] arrTitleColor;

    /**
     * A single adapter is made in initViews; buildTabs swaps its fragment list rather than
     * creating a new adapter.
     */
    protected BaseFragmentPagerAdapter pagerAdapter;

    private OnCompleteListener heatListener;

    private String rankId;
    private String heatTitle;

    /**
     * Supplied from outside by setHeatList. Tab positions, titles and child fragments all follow
     * this list's order.
     */
    private List<HeatSongCategoryListBean.HeatBean> heatList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nav_heat_song;
    }

    @Override
    public void loadData() {
        super.loadData();
        // Tabs are rebuilt before the listener is told, so a listener that calls selectTab finds
        // the tabs already in place.
        buildTabs();
        if (heatListener != null) {
            heatListener.onComplate(rankId);
        }
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    protected void initData() {
        super.initData();
        // "var1" holds the rank id passed to every child fragment, and "var2" holds the title used
        // in the statistics label. getArguments() must not be null here.
        rankId = getArguments().getString("var1");
        heatTitle = getArguments().getString("var2");
    }

    @Override
    protected void initViews() {
        super.initViews();
        // This only carries pager swipes to the tab strip. Taps on tabs reach the pager through
        // tabListener.
        vpContainer.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(layoutTab));

        pagerAdapter = new BaseFragmentPagerAdapter<BaseFragment>(getChildFragmentManager());
        vpContainer.setAdapter(pagerAdapter);
    }

    protected TabBinder.TabCallback tabListener = new TabBinder.TabCallback() {
        @Override
        public void onTabSelected(int index) {
            vpContainer.setCurrentItem(index);

            // The event label is built from heatTitle and the selected tab's heat name. This
            // relies on tab index i matching heatList entry i, as buildTabs sets up.
            StatisticsTracker.onEvent("musicRankList_viewList",
                    getString(R.string.heat_stat_title_song),
                    getString(R.string.heat_stat_format, heatTitle
                            , heatList.get(index).getHeatName()));
        }

        @Override
        public void onTabUnselected(int index) {
        }
    };

    /**
     * Does nothing before the views are bound. It only selects indexes from 1 to getTabCount() -
     * 1; with 3 tabs, index 2 selects the third tab, and 0 or 3 is ignored.
     */
    public void selectTab(int index) {
        if (layoutTab == null) {
            return;
        }
        if (index > 0 && index < layoutTab.getTabCount()) {
            layoutTab.getTabAt(index).select();
        }
    }

    public void setHeatListener(OnCompleteListener heatListener) {
        this.heatListener = heatListener;
    }

    public void setHeatList(List<HeatSongCategoryListBean.HeatBean> heatList) {
        this.heatList = heatList;
    }


    private void buildTabs() {
        // Clearing the inherited fragment list and all tabs first lets loadData run again without
        // leaving duplicate tabs or pages.
        fragments.clear();
        layoutTab.removeAllTabs();

        String[] titles = new String[heatList.size()];

        for (int i = 0, c = heatList.size(); i < c; i++) {
            HeatSongCategoryListBean.HeatBean bean = heatList.get(i);
            titles[i] = bean.getHeatName();

            Logger.log(bean.getHeatCode(), bean.getHeatName());

            BaseFragment subFragment = HeatFragmentFactory.newSongHeatListFragment(bean.getHeatCode(), rankId);
            fragments.add(subFragment);
        }

        // Tabs are set up before the pager receives its fragments. Both come from the same loop,
        // so the tab count and page count are equal.
        setupTabs(titles);
        pagerAdapter.setFragments(fragments);
    }

    protected void setupTabs(String[] titles) {
        // TabBinder creates each tab from item_heat_tab and sends selections to tabListener. The
        // text colours come from the tab_nav_heat_song_color array, and the two drawables are the
        // backgrounds it is given.
        TabBinder binder = new TabBinder(context, layoutTab, titles, tabListener, R.layout.item_heat_tab);
        binder.setTextColors(arrTitleColor);
        binder.setBackgrounds(new int[]{R.drawable.shape_radius30_7ca4ff, R.drawable.shape_radius30_b_b4c1d3});
        binder.setUnderlineVisible(false);
        binder.setupTabs();
    }


}
