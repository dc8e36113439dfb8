/*
 * Paged list of material items for one platform's hot topic, with its own pull-to-refresh gate and
 * loading dialog. initRecyclerView builds the footer-wrapped adapter and shows the dialog, and
 * initData passes the query from the arguments to the presenter. Pull-to-refresh, refresh and
 * load-more all end in presenter.loadNextPage. Results reach notifyDataChanged or showErrorView,
 * and both of them dismiss the dialog and stop an active swipe spinner. A host can turn
 * pull-to-refresh off with a non-zero setSwipeMode.
 */
package com.melbedor.situation.event.marketing.view.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melbedor.base.BaseListFragment;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.situation.domain.PlatformHeatDetailBean;
import com.melbedor.situation.event.marketing.contract.PlatformHeatDetailPresenter;
import com.melbedor.situation.event.marketing.contract.PlatformHeatDetailView;
import com.melbedor.situation.event.marketing.presenter.PlatformHeatDetailPresenterImpl;
import com.melbedor.situation.event.marketing.view.adapter.PlatformHeatDetailViewHolder;

import dc.android.base.listener.ListActionListener;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.libs.swipe.SwipeFrameLayout;
import dc.android.libs.swipe.listener.SwipeListener;
import dc.android.loading.LoadingHelper;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.log.Logger;

/**
 * 平台热点详情
 */
public class PlatformHeatDetailFragment extends BaseListFragment implements PlatformHeatDetailView {
  private PlatformHeatDetailPresenter presenter;
  private ItemAdapter itemAdapter;

  private SwipeFrameLayout swipeFrameLayout;
  private LoadingHelper loadingView;

  /**
   * 0 allows pull-to-refresh; any other value makes checkCanDoRefresh refuse it.
   */
  private int swipeMode = 0;
  private SwipeListener swipeListener = new SwipeListener() {
    @Override
    public void onRefreshBegin(SwipeFrameLayout swipeFrameLayout) {
      onRefresh();
    }

    @Override
    public boolean checkCanDoRefresh(SwipeFrameLayout swipeFrameLayout, View child, View actionView) {
      Logger.log("boolean", "boolean=" + swipeMode);
      return swipeMode == 0;
    }
  };

  private ListActionListener itemClickListener = new ListActionListener() {
    @Override
    public void onClick(int i, View view) {
      // The position indexes the presenter's list, and the entry is cast to MaterielListBean to
      // get the URL it opens.
      WebBridge.startBrowserWithOption(((PlatformHeatDetailBean.MaterielListBean) presenter.getMaterielList().get(i)).getUrl(), true);
    }
  };

  @Override
  public void showErrorView(int errorType, String title, int resource) {
    super.showErrorView(errorType, title, resource);
    if (loadingView != null) {
      loadingView.dismiss();
    }
    // Only an active refresh is completed, so an error during a plain load leaves the swipe layout
    // as it is.
    if (swipeFrameLayout != null && swipeFrameLayout.isRefreshing()) {
      swipeFrameLayout.refreshComplete();
    }
  }

  @Override
  protected void setSwipeLayout(SwipeFrameLayout swipeLayout) {
    super.setSwipeLayout(swipeLayout);
    // The layout is kept so that notifyDataChanged and showErrorView can stop its spinner later.
    this.swipeFrameLayout = swipeLayout;
    swipeLayout.setSwipeListener(swipeListener);
  }

  /**
   * The mode is read on every pull attempt, so a change takes effect from the next gesture.
   */
  public void setSwipeMode(int swipeMode) {
    this.swipeMode = swipeMode;
  }


  @Override
  public void onRefresh() {
    super.onRefresh();
    // The list is cleared and redrawn before page 1 is requested, so old items do not stay on
    // screen while loading.
    presenter.getMaterielList().clear();
    adapter.notifyDataSetChanged();
    presenter.setPage(1);
    loadData();
  }


  @Override
  protected Drawable getEmptyDrawable() {
    return getResources().getDrawable(R.drawable.err_empty_situation);
  }

  @Override
  public void onLoadMore() {
    // Load-more asks for the next page directly.
    loadData();
  }

  @Override
  protected void initRecyclerView() {
    super.initRecyclerView();
    itemAdapter = new ItemAdapter();
    adapter = new HeaderFooterAdapter(itemAdapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    View view = createDefaultFooterView();
    adapter.addFooter(view);
    adapter.attach(this, recyclerView);
    recyclerView.setAdapter(adapter);
    itemAdapter.setOnItemClickListener(itemClickListener);
    // The loading dialog shown here is dismissed by the first notifyDataChanged or by showErrorView.
    loadingView = new LoadingHelper(context);
    loadingView.show();
  }

  @Override
  protected void initData() {
    super.initData();
    // Arguments var1..var6 are start date, end date, keyword, title, platform and platform type.
    // Strings default to "" and platform to 0 when no bundle is set. initParams takes platform and
    // platformType first.
    String startDate = getArguments() != null ? getArguments().getString("var1") : "";
    String endDate = getArguments() != null ? getArguments().getString("var2") : "";
    String keyword = getArguments() != null ? getArguments().getString("var3") : "";
    String title = getArguments() != null ? getArguments().getString("var4") : "";
    int platform = getArguments() != null ? getArguments().getInt("var5") : 0;
    String platformType = getArguments() != null ? getArguments().getString("var6") : "";
    itemAdapter.register(PlatformHeatDetailViewHolder.class);
    presenter = new PlatformHeatDetailPresenterImpl();
    presenter.attachView(context, this);
    presenter.initParams(platform, platformType, startDate, endDate, keyword, title);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_platform_heat_detail, container, false);
    AutoLayoutHelper.auto(view);
    initViews(view);
    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }

  @Override
  public void lazyLoad() {
    super.lazyLoad();
  }

  @Override
  public void refresh() {
    // Resets to page 1 like onRefresh, but redraws through notifyDataChanged, which also dismisses
    // the loading dialog and ends an active swipe refresh.
    super.refresh();
    presenter.getMaterielList().clear();
    notifyDataChanged();
    presenter.setPage(1);
    onLoadMore();
  }

  @Override
  public void loadData() {
    super.loadData();
    presenter.loadNextPage();
  }

  @Override
  public void notifyDataChanged() {
    if (loadingView != null) {
      loadingView.dismiss();
    }
    // The presenter's whole list goes to itemAdapter, and the wrapper is notified so the footer
    // position updates too.
    itemAdapter.setData(presenter.getMaterielList());
    adapter.notifyDataSetChanged();
    if (swipeFrameLayout != null && swipeFrameLayout.isRefreshing()) {
      swipeFrameLayout.refreshComplete();
    }
  }
}
