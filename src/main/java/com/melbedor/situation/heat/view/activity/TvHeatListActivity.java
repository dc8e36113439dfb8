/*
 * Shows TV heat rankings as one tab and one pager page per heat category, opening on the category
 * whose code was passed to start. initView reads that code, then builds the presenter and attaches
 * this activity to it. startLoading calls refreshDelayed, and onRefresh calls loadData, which asks
 * the presenter to load. When notifyDataChanged runs, the activity shows content, takes the tab
 * list from the presenter and rebuilds tabs, fragments and titles in the same order. Error
 * callbacks choose between an empty-state image and a network-error image.
 */
package com.melbedor.situation.heat.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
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
import com.melbedor.situation.heat.view.fragment.TvHeatFragment;
import com.melbedor.situation.situation.view.adapter.TabFragmentAdapter;
import com.cynetor.libs.statistics.StatisticsTracker;

import java.util.ArrayList;
import java.util.List;

public class TvHeatListActivity extends LoadingActivity implements LoadingView, TabHeatViewHost {
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.layout_bar_title)
  RelativeLayout layoutBarTitle;
  @BindView(R.id.layout_tab)
  TabLayout layoutTab;
  @BindView(R.id.vp_container)
  ViewPager vpContainer;

  private TabHeatView presenter;
  /**
   * The tab listener indexes this list by tab position, so it must stay in the order of the tabs
   * built from it.
   */
  private List<ActorHeatTabBean.HeatListBean> heatList;
  private String heatCode;

  public static void start(String heatCode) {
    Intent intent = new Intent();
    intent.putExtra("var1", heatCode);
    ActivityLauncher.start(intent, TvHeatListActivity.class);
  }

  @Override
  public void setFooterTextDefault(String error) {

  }

  /**
   * tabTitles and fragments4 are filled in step with heatList, with one entry per category at the
   * same index.
   */
  private List<String> tabTitles = new ArrayList<>();
  private List<Fragment> fragments4 = new ArrayList<>();

  private TabSelectedAdapter tabListener = new TabSelectedAdapter() {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
      // Only tabs given the custom layout in setupTabs are restyled and logged; a tab without a
      // custom view is ignored.
      if (tab.getCustomView() != null) {
        tab.getCustomView().findViewById(R.id.tv_tab).setSelected(true);
        ((TextView) tab.getCustomView().findViewById(R.id.tv_tab)).setTextColor(ContextCompat.getColor(TvHeatListActivity.this, R.color.white));
        StatisticsTracker.onEvent("tvRankList_viewList", getString(R.string.heat_stat_title_tv), heatList.get(tab.getPosition()).getHeatName());
      }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
      if (tab.getCustomView() != null) {
        tab.getCustomView().findViewById(R.id.tv_tab).setSelected(false);
        ((TextView) tab.getCustomView().findViewById(R.id.tv_tab)).setTextColor(ContextCompat.getColor(TvHeatListActivity.this, R.color.color_2E2F5A));
      }
    }
  };

  @Override
  protected void initLayout() {
    super.initLayout();
    this.initViews(
        true, this.createView(
            R.layout.activity_content,
            R.layout.fragment_tv_heat
        ), true, getResources().getColor(R.color.color_F2F3F6)
    );

  }

  @Override
  protected void initView() {
    super.initView();
    // A missing extra becomes "", so setupTabs needs no null check and falls back to the first
    // tab.
    heatCode = getIntent().getStringExtra("var1") == null ? "" : getIntent().getStringExtra("var1");
    tvTitle.setText(getResources().getString(R.string.tv_heat));
    layoutBarTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F2F3F6));
    presenter = new ActorTabHeatPresenter<>();
    // The activity is passed for both arguments; it implements both LoadingView and
    // TabHeatViewHost.
    presenter.attachView(this, this);
    presenter.initData(4);
  }

  @Override
  protected void startLoading() {
    super.startLoading();
    refreshDelayed();
  }


  @Override
  public void onRefresh() {
    super.onRefresh();
    loadData();
  }

  @OnClick(R.id.iv_back)
  public void onClick() {
    finish();
  }

  @Override
  protected void loadData() {
    super.loadData();
    presenter.loadData();
  }

  // Always shows the empty-state image, whatever drawable is passed in.
  @Override
  protected void setTopDrawable(Drawable topDrawable) {
    super.setTopDrawable(getResources().getDrawable(R.drawable.err_empty_situation));
  }

  @Override
  public void showFailureText(String text) {
    super.showFailureText(text);
    // Calls super directly to bypass this class's setTopDrawable override, which would otherwise
    // swap in the empty-state image in place of the network-error one.
    super.setTopDrawable(getResources().getDrawable(R.drawable.err_net));
  }

  @Override
  public void showError(int tag, String text) {

  }

  @Override
  public void showErrorView(int tag, String text, int errorType) {
    // Only tag 0 is shown; errorType 1 gives the empty-state image and any other value gives the
    // network-error image, so errorType 2 shows err_net.
    if (tag == 0) {
      showFailure(getResources().getDrawable(1 == errorType ? R.drawable.err_empty_situation : R.drawable.err_net), text);
    }
  }

  @Override
  public void setFooterText(CharSequence text, int start, int before, int count) {

  }

  @Override
  public void hideLoading() {
    hideLoading2();
  }

  @Override
  public void notifyDataChanged() {
    showContent();
    disableSwipe();
    heatList = presenter.getTabList();
    // A null or empty list leaves the existing tabs untouched, though the content view is still
    // shown.
    if (heatList != null && heatList.size() > 0) {
      setupTabs(heatList);
    }
  }

  private void setupTabs(List<ActorHeatTabBean.HeatListBean> heatList) {
    // Cleared first so a repeated notifyDataChanged rebuilds the tabs instead of appending duplicates.
    fragments4.clear();
    tabTitles.clear();
    int tabIndex = 0;
    for (int i = 0; i < heatList.size(); i++) {
      ActorHeatTabBean.HeatListBean bean = heatList.get(i);
      tabTitles.add(bean.getHeatName());
      TvHeatFragment fragment = new TvHeatFragment();
      Bundle bundle = new Bundle();
      bundle.putString("var1", bean.getHeatCode());
      fragment.setArguments(bundle);
      fragments4.add(fragment);
      // Each match overwrites tabIndex, so if two categories share the code, the later one opens.
      // With no match or an empty code, tabIndex stays 0; a code equal to the third bean's sets it
      // to 2.
      if (!StringUtils.isEmpty(heatCode) && heatCode.equals(bean.getHeatCode())) {
        tabIndex = i;
      }
    }

    TabFragmentAdapter specialAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments4, tabTitles);
    vpContainer.setAdapter(specialAdapter);
    layoutTab.setupWithViewPager(vpContainer);

    for (int j = 0; j < specialAdapter.getCount(); j++) {
      TabLayout.Tab tab = layoutTab.getTabAt(j);
      tab.setCustomView(R.layout.layout_customer_tab);
      TextView tabTextView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab);
      tabTextView.setText(tabTitles.get(j));
      // Tab 0 is styled by hand because tabListener is only added after this loop, so the initial
      // selection made by setupWithViewPager never reaches it.
      if (j == 0) {
        tab.getCustomView().findViewById(R.id.tv_tab).setSelected(true);
        tabTextView.setTextColor(ContextCompat.getColor(this, R.color.white));
      }
    }
    layoutTab.addOnTabSelectedListener(tabListener);
    // Runs after the listener is added, so when tabIndex is not 0 the move goes through
    // tabListener, which restyles the old and new tabs and logs the selection.
    vpContainer.setCurrentItem(tabIndex);


  }
}
