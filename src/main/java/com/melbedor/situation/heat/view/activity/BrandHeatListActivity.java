/*
 * A screen with tabbed brand heat rankings, built the same way as the actor screen but with
 * BrandHeatFragment pages and its own statistics event. initData reads the heat code to preselect,
 * sets the title and bar color, and creates an ActorTabHeatPresenter with 1. After onInitFinished
 * triggers a refresh, loadData asks the presenter for tabs, and notifyDataChanged rebuilds the
 * pager and tab bar from the result. The tab matching the intent's code is then selected.
 */
package com.melbedor.situation.heat.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.LoadingActivity;
import com.melbedor.base.loading.LoadingView;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.ActorHeatTabBean;
import com.melbedor.situation.heat.contract.TabHeatView;
import com.melbedor.situation.heat.contract.TabHeatViewHost;
import com.melbedor.situation.heat.listener.TabSelectedAdapter;
import com.melbedor.situation.heat.presenter.ActorTabHeatPresenter;
import com.melbedor.situation.heat.view.fragment.BrandHeatFragment;
import com.melbedor.situation.situation.view.adapter.TabFragmentAdapter;
import com.cynetor.libs.statistics.StatisticsTracker;

import java.util.ArrayList;
import java.util.List;

public class BrandHeatListActivity extends LoadingActivity implements LoadingView, TabHeatViewHost {
    @BindView(R.id.layout_bar_title)
    RelativeLayout layoutBarTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vp_container)
    ViewPager vpContainer;
    @BindView(R.id.layout_tab)
    TabLayout layoutTab;

    /**
     * Parallel lists: tabTitles.get(i) labels tabFragments.get(i), and setupTabs clears and
     * refills both.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> tabFragments = new ArrayList<>();
    /**
     * Read from the intent in initData and turned into "" when missing, so the tab match never
     * compares against null.
     */
    private String heatCode;
    private TabHeatView presenter;
    /**
     * The tab-select listener looks up tab names in this list, so it must be the list most
     * recently passed to setupTabs.
     */
    private List<ActorHeatTabBean.HeatListBean> heatList;

    @Override
    public void showError(int from, String msg) {
    }

    @Override
    public void showErrorView(int from, String msg, int requestType) {
        // Only from == 0 shows the failure view: requestType 1 selects the empty image, and any
        // other value selects the network-error image.
        if (from == 0) {
            showFailure(getResources().getDrawable(1 == requestType ? R.drawable.err_empty_situation : R.drawable.err_net), msg);
        }
    }

    @Override
    protected void setTopDrawable(Drawable top) {
        // The argument is ignored, so this class always shows the empty-situation image.
        super.setTopDrawable(getResources().getDrawable(R.drawable.err_empty_situation));
    }

    @Override
    public void setFooterText(CharSequence base, int start, int end, int colorId) {
    }

    @Override
    public void setFooterTextDefault(String text2) {
    }

    @Override
    public void showFailureText(String text) {
        super.showFailureText(text);
        // Calls the super method directly so the override above does not turn the network-error
        // image back into the empty one.
        super.setTopDrawable(getResources().getDrawable(R.drawable.err_net));
    }

    private void setupTabs(List<ActorHeatTabBean.HeatListBean> tabs) {
        // Tabs are rebuilt from scratch on every call, so repeated notifyDataChanged calls do not add
        // duplicates.
        tabFragments.clear();
        tabTitles.clear();
        // Defaults to the first tab when no tab code matches heatCode.
        int position = 0;
        for (int i = 0; i < tabs.size(); i++) {
            ActorHeatTabBean.HeatListBean tab = tabs.get(i);
            tabTitles.add(tab.getHeatName());
            BrandHeatFragment fragment = new BrandHeatFragment();
            Bundle bundle = new Bundle();
            bundle.putString("var1", tab.getHeatCode());
            fragment.setArguments(bundle);
            tabFragments.add(fragment);

            // The last tab with a matching code is the one that ends up selected.
            if (!StringUtils.isEmpty(heatCode) && heatCode.equals(tab.getHeatCode())) {
                position = i;
            }
        }

        vpContainer.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), tabFragments, tabTitles));
        // Must run after setAdapter so the tab bar creates one tab per adapter page.
        layoutTab.setupWithViewPager(vpContainer);
        // Applied once the tabs exist, so the tab bar and the pager agree on the preselected page.
        vpContainer.setCurrentItem(position);
        layoutTab.addOnTabSelectedListener(tabSelectListener);
    }

    private TabSelectedAdapter tabSelectListener = new TabSelectedAdapter() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The tab position maps directly into heatList because the tabs were built from that
            // list in the same order.
            StatisticsTracker.onEvent("brandRankList_viewList", getString(R.string.heat_stat_title_brand), heatList.get(tab.getPosition()).getHeatName());
        }
    };

    public static void start(String heatCode) {
        Intent intent = new Intent();
        intent.putExtra("var1", heatCode);
        // The code is stored under "var1", where initData reads it back.
        ActivityLauncher.start(intent, BrandHeatListActivity.class);
    }

    @Override
    protected void initView() {
        super.initView();
        initViews(true, createView(R.layout.activity_content, R.layout.fragment_brand_heat), true, getResources().getColor(R.color.color_F2F3F6));
    }

    @Override
    protected void initData() {
        super.initData();
        heatCode = getIntent().getStringExtra("var1") == null ? "" : getIntent().getStringExtra("var1");
        tvTitle.setText(getResources().getString(R.string.brand_heat));
        layoutBarTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F2F3F6));

        presenter = new ActorTabHeatPresenter<>();
        presenter.attachView(this, this);
        // The actor screen passes 2 to the same presenter class; this value is the only difference
        // in setup.
        presenter.initData(1);
    }

    @Override
    protected void onInitFinished() {
        super.onInitFinished();
        // The first load waits until initView and initData have finished, so presenter and views
        // exist when it runs.
        refreshDelayed();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Every refresh fetches the tab list again, and setupTabs then replaces all tabs.
        loadData();
    }

    @OnClick(R.id.iv_back)
    public void onClick(View v) {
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
        // Swiping is turned off once content is shown; this class never turns it on again.
        disableSwipe();
        heatList = presenter.getTabList();
        // An empty or null result keeps the tabs already shown rather than clearing them.
        if (null != heatList && heatList.size() > 0) {
            setupTabs(heatList);
        }
    }
}
