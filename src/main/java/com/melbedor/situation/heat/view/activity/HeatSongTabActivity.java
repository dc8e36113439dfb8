/*
 * Shows song heat lists grouped by platform, with one tab and one HeatSongNavFragment per
 * platform. initView wires the pager, its adapter and swipe-to-tab syncing, and initData reads a
 * platform code and a heat name from the intent and creates the presenter. When the presenter
 * calls notifyDataChanged, fragments and tabs are rebuilt from the platform list and the tab
 * matching the code is selected. After 500 ms, that tab's fragment is told which heat entry to
 * select, using the index findHeatIndex gives for the heat name.
 */
package com.melbedor.situation.heat.view.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.LoadingActivity;
import com.melbedor.base.loading.LoadingView;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.ui.TabBinder;
import com.melbedor.situation.domain.HeatSongCategoryListBean;
import com.melbedor.situation.heat.contract.SongCategoryView;
import com.melbedor.situation.heat.contract.SongCategoryViewHost;
import com.melbedor.situation.heat.listener.OnCompleteListener;
import com.melbedor.situation.heat.presenter.SongCategoryPresenter;
import com.melbedor.situation.heat.view.HeatFragmentFactory;
import com.melbedor.situation.heat.view.fragment.HeatSongNavFragment;
import com.cynetor.base.adapter.BaseFragmentPagerAdapter;

import dc.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 热播榜
 */
public class HeatSongTabActivity extends LoadingActivity implements LoadingView, SongCategoryViewHost {
    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vp_container)
    ViewPager vpContainer;
    @BindView(R.id.layout_tab)
    TabLayout layoutTab;

    /**
     * Created once in initView; notifyDataChanged only swaps its fragment list.
     */
    protected BaseFragmentPagerAdapter<HeatSongNavFragment> pagerAdapter;

    /**
     * Tab text colors, handed to every TabBinder built in initTabBar.
     */
    @BindArray(R.array.tab_nav_like_color)
    int[] arrTitleColor;

    /**
     * Kept in platform order, so index i matches both tab i and pager page i.
     */
    private List<HeatSongNavFragment> navFragments;

    /**
     * tabCode chooses the platform tab, and tabName chooses the heat entry inside that platform's
     * fragment.
     */
    String tabCode;
    String tabName;
    private SongCategoryView presenter;

    public static void start(String heatId, String heatName) {
        Intent intent = new Intent();
        intent.putExtra("var1", heatId);
        intent.putExtra("var2", heatName);
        ActivityLauncher.start(intent, HeatSongTabActivity.class);
    }

    protected TabBinder.TabCallback tabListener = new TabBinder.TabCallback() {
        @Override
        public void onTabSelected(int position) {
            // Tab taps drive the pager. Swipes drive the tab bar through the TabLayout.TabLayoutOnPageChangeListener
            // set in onInitViews.
            vpContainer.setCurrentItem(position);
        }

        @Override
        public void onTabUnselected(int position) {
        }
    };

    /**
     * Given to every nav fragment created in onResendClick.
     */
    private OnCompleteListener categoryListener = code -> onCategorySelected(code);

    private static void onCategorySelected(String categoryCode) {
    }

    private void loadNavFragment(int currentItem) {
        // Depends on navFragments matching pager positions; findHeatIndex gets the platform index
        // together with the heat name from the intent.
        navFragments.get(currentItem).selectTab(presenter.findHeatIndex(currentItem, tabName));
    }

    private void onResendClick() {
        // Fragments and tabs are rebuilt from scratch, so repeated notifyDataChanged calls do not
        // duplicate them.
        navFragments.clear();
        layoutTab.removeAllTabs();
        List<HeatSongCategoryListBean.PlatformBean> list = presenter.getPlatformList();
        // The array is sized to the platform list, so titles[i] names the fragment added at step
        // i.
        String[] titles = new String[list.size()];
        int index = 0;
        for (HeatSongCategoryListBean.PlatformBean platform : list) {
            titles[index] = platform.getPlatformName();
            Logger.log(platform.getPlatformCode(), platform.getPlatformName(), platform.getHeatList());
            navFragments.add(HeatFragmentFactory.newHeatSongNavFragment(platform.getPlatformCode(), platform.getPlatformName(), platform.getHeatList(), categoryListener));
            index++;
        }
        // Tabs are built before the adapter gets the new fragments, so both reflect the same
        // platform list.
        initTabBar(titles);
        pagerAdapter.setFragments(navFragments);
    }

    @Override
    public void showError(int from, String msg) {
    }

    @Override
    public void showErrorView(int from, String msg, int requestType) {
        if (from == 0) {
            // Unlike the actor and brand screens, here a requestType of 2 selects the empty image,
            // and any other value selects the network-error image.
            showFailure(getResources().getDrawable(2 == requestType ? R.drawable.err_empty_situation : R.drawable.err_net), msg);
        }
    }

    /**
     * 初始化标签
     */
    protected void initTabBar(String[] titles) {
        // TabBinder builds the tabs on layoutTab from the titles and reports taps to tabListener,
        // which then moves the pager.
        TabBinder tabBinder = new TabBinder(this, layoutTab, titles, tabListener);
        tabBinder.setTextColors(arrTitleColor);
        tabBinder.setupTabs();
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar(createView(R.layout.activity_content_rightbar, R.layout.activity_tab_heat_song));

        vpContainer.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(layoutTab));// Tab滚动联动
        pagerAdapter = new BaseFragmentPagerAdapter<>(getSupportFragmentManager());
        vpContainer.setAdapter(pagerAdapter);

        tvTitle.setText(R.string.heat_song_list);
    }

    @Override
    protected void initData() {
        super.initData();
        refreshDelayed();

        navFragments = new ArrayList<>();
        // The code under "var1" and the name under "var2" are the values start puts into the
        // intent.
        tabCode = getIntent().getStringExtra("var1");
        tabName = getIntent().getStringExtra("var2");
        Logger.log(getClass().getSimpleName(), tabCode, tabName);

        presenter = new SongCategoryPresenter<>();
        presenter.attachView(this, this);
        presenter.initData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadData();
    }

    @OnClick(R.id.iv_right)
    public void onViewClickContent(View v) {
        switch (v.getId()) {
            case R.id.iv_right: {
                // The tips text comes straight from the presenter and is shown as a toast.
                ToastUtils.show(this, presenter.getTips());
                break;
            }
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClickedTitle() {
        finish();
    }

    @Override
    protected void loadData() {
        super.loadData();
        presenter.loadData();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void notifyDataChanged() {
        showContent();
        disableSwipe();

        onResendClick();

        // The tips icon is set only when the presenter has tips.
        if (!ListUtils.isEmpty(presenter.getTips())) {
            ivRight.setImageResource(R.drawable.heat_song_tips);
        }

        // findPlatformIndex turns tabCode into a tab position, and selecting that tab brings the
        // matching platform into view.
        int finalIndex = presenter.findPlatformIndex(tabCode);
        TabLayout.Tab tab = layoutTab.getTabAt(finalIndex);
        tab.select();
        Handler handler = new Handler();
        // finalIndex is captured by the lambda, so the fragment at that position receives its heat
        // selection 500 ms later rather than immediately.
        handler.postDelayed(() -> loadNavFragment(finalIndex), 500);
    }
}
