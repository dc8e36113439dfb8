/*
 * Shows a monitor's playback counts as a grid: a vertical date list on the left, a horizontal
 * platform header on top, and the count cells in an embedded fragment. The header and date list
 * are scrolled by deltas from callbacks so they stay aligned with the cells. Each load goes
 * through presenter.loadData and comes back through one of the PlaybackListView methods. These
 * toggle which views are visible and push the presenter's accumulated list into the adapters and
 * the fragment. Pull-to-refresh restarts from page 1, while refresh asks for the next page.
 */
package com.melbedor.situation.tv.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.TvPlaybackListBean;
import com.melbedor.situation.movie.view.component.NestPassiveRecyclerView;
import com.melbedor.situation.song.listener.SongPlaybackCallback;
import com.melbedor.situation.song.view.SongFragmentFactory;
import com.melbedor.situation.song.view.component.CustomizeLayoutManager;
import com.melbedor.situation.song.view.component.ViewSizeUtil;
import com.melbedor.situation.song.view.fragment.SongDataListFragment;
import com.melbedor.situation.tv.contract.PlaybackListPresenter;
import com.melbedor.situation.tv.contract.PlaybackListView;
import com.melbedor.situation.tv.presenter.PlaybackListPresenterImpl;
import com.melbedor.situation.tv.view.adapter.PlaybackDateViewHolder;
import com.melbedor.situation.tv.view.adapter.TvPlaybackCountItem;
import com.melbedor.situation.tv.view.adapter.TvPlaybackHeaderViewHolder;

import dc.android.common.util.AutoLayoutHelper;
import dc.android.libs.swipe.SwipeDefaultFrameLayout;
import dc.android.libs.swipe.SwipeFrameLayout;
import dc.android.libs.swipe.listener.SwipeListener;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import java.util.List;

/**
 * 回放监测列表
 */
public class PlaybackMonitorListActivity extends BaseActivity
    implements SongPlaybackCallback, PlaybackListView {

  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.layout_swipe)
  SwipeDefaultFrameLayout layoutSwipe;
  @BindView(R.id.layout_content)
  LinearLayout layoutContent;
  @BindView(R.id.layout_appbar)
  AppBarLayout layoutAppbar;
  @BindView(R.id.tv_total_playback)
  TextView tvTotalPlayback;
  @BindView(R.id.rv_date_list)
  NestPassiveRecyclerView rvListLeft;
  @BindView(R.id.layout_data_list)
  FrameLayout layoutDataList;
  @BindView(R.id.rv_header_list)
  NestPassiveRecyclerView rvListHeader;
  @BindView(R.id.ns_scroll)
  NestedScrollView nsScroll;
  @BindView(R.id.layout_header)
  LinearLayout layoutHeader;
  @BindView(R.id.layout_list_data)
  View layoutListData;
  @BindView(R.id.tv_loading_failed)
  TextView tvLoadingFailed;
  @BindView(R.id.tv_loading_empty)
  TextView tvLoadingEmpty;
  CustomizeLayoutManager layoutManager;
  HeaderFooterAdapter leftAdapter;
  /**
   * Height handed to the fragment with each batch. updateHeaderHeight sets it, and it keeps its
   * old value when the first row has no platforms.
   */
  int headerHeight;
  private PlaybackListPresenter presenter;
  private String monitorId;
  private ItemAdapter dateAdapter;
  private SongDataListFragment statusFragment;
  private TvPlaybackCountItem headerAdapter;
  private View footerView;
  /**
   * Latest AppBar vertical offset. The swipe listener allows a refresh only while it is 0.
   */
  private int appBarOffset;

  /**
   * 开启视频监测回放
   */
  public static void start(String monitorId) {
    // The monitor id travels under the "var1" extra, the same key initView reads back.
    Intent data = new Intent();
    data.putExtra("var1", monitorId);
    ActivityLauncher.start(data, PlaybackMonitorListActivity.class);
  }

  @Override
  protected void initLayout() {
    super.initLayout();
    initTitleBar(R.layout.activity_playback_monitor_1);
  }

  @Override
  protected void initView() {
    super.initView();
    monitorId = getIntent().getStringExtra("var1");
    tvTitle.setText(getResources().getString(R.string.playback_monitor));
    headerAdapter = new TvPlaybackCountItem();
    LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
    rvListHeader.setLayoutManager(manager);
    rvListHeader.setAdapter(headerAdapter);
    headerAdapter.register(TvPlaybackHeaderViewHolder.class);

    // The date adapter is wrapped so a footer can sit below the dates. Change notifications
    // therefore go to the wrapper, leftAdapter.
    dateAdapter = new ItemAdapter<>();
    leftAdapter = new HeaderFooterAdapter(dateAdapter);
    layoutManager = new CustomizeLayoutManager(this, true);
    rvListLeft.setLayoutManager(layoutManager);
    footerView = LayoutInflater.from(this)
        .inflate(R.layout.layout_recycler_footer, rvListLeft, false);
    AutoLayoutHelper.auto(footerView);
    rvListLeft.setAdapter(leftAdapter);
    dateAdapter.register(PlaybackDateViewHolder.class);
    statusFragment = SongFragmentFactory.newPlaybackTabFragment(3, this);
    addFragment(R.id.layout_data_list, statusFragment);
    // attachView comes before init, and init before any load: the callbacks check for an attached
    // view, and setPageIndex clears the list that init creates.
    presenter = new PlaybackListPresenterImpl<>();
    presenter.attachView(this, this);
    presenter.init();

    layoutSwipe.setSwipeListener(swipeListener);
    // After half a second the swipe layout is told to refresh itself. The listener set just above
    // answers the start of a refresh with reload.
    layoutSwipe.postDelayed(() -> resetSwipe(), 500L);
    layoutAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      @Override
      public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        appBarOffset = verticalOffset;
      }
    });
    addHeader();
  }

  @Override
  public void onRefresh() {
    refresh();
  }

  /**
   * Applies both scroll deltas to the platform header so it keeps pace with the count cells. The
   * null check covers calls after the views are unbound.
   */
  @Override
  public void onItemSelected(int dx, int dy) {
    if (rvListHeader != null) {
      rvListHeader.scrollBy(dx, dy);
    }
  }

  /**
   * Uses only the vertical delta, keeping each date row level with its row of cells.
   */
  @Override
  public void onItemChanged(int dx, int dy) {
    if (rvListLeft != null) {
      rvListLeft.scrollBy(0, dy);
    }
  }

  /**
   * Starts from page 1, which clears any rows the presenter already holds.
   */
  @Override
  protected void loadData() {
    super.loadData();
    presenter.setPageIndex(1);
    presenter.loadData(monitorId);
  }

  /**
   * Performs the full restart behind pull-to-refresh. It empties the fragment's message, the
   * presenter's list and the fragment's cells, and redraws the date list before requesting page 1
   * again.
   */
  public void reload() {
    if (statusFragment != null) {
      statusFragment.setEmptyText("");
    }
    presenter.getPlaybackList().clear();
    presenter.getPlaybackList().clear();
    statusFragment.clearData();
    leftAdapter.notifyDataSetChanged();
    presenter.setPageIndex(1);
    presenter.loadData(monitorId);
  }

  private SwipeListener swipeListener = new SwipeListener() {
    @Override
    public void onRefreshBegin(SwipeFrameLayout swipeFrameLayout) {
      reload();
    }

    @Override
    public boolean checkCanDoRefresh(SwipeFrameLayout swipeFrameLayout, View slideView,
        View contentView) {
      // 仅在 AppBar 完全展开时允许下拉刷新
      return appBarOffset == 0;
    }
  };

  /**
   * Does not reset the page. Because loadData post-increments the presenter's page index, this
   * fetches the page after the last one requested and appends its rows.
   */
  public void refresh() {
    presenter.loadData(monitorId);
  }

  @OnClick(R.id.iv_back)
  public void onViewClicked() {
    finish();
  }

  /**
   * Sizes the header from the platform count of the first row, so it needs a non-empty list, which
   * showPlaybackList checks first. For example, three platforms give 3 × scaleHeight(280) +
   * scaleHeight(210), and one platform gives scaleHeight(540) + scaleHeight(210). An empty
   * platform list leaves both headerHeight and the header adapter unchanged.
   */
  private void updateHeaderHeight(List<TvPlaybackListBean.PlaybackBean> data) {
    List<TvPlaybackListBean.PlaybackBean.PlatformBean> tempList = data.get(0).getPlatformList();
    if (!ListUtils.isEmpty(tempList)) {
      int size = tempList.size();
      headerAdapter.setCount(size);
      headerAdapter.setData(tempList);
      headerAdapter.notifyDataSetChanged();
      if (size <= 1) {
        headerHeight = AutoLayoutHelper.scaleHeight(540);
      } else {
        headerHeight = size * AutoLayoutHelper.scaleHeight(280);
      }
      headerHeight += AutoLayoutHelper.scaleHeight(210);
    }
  }

  private void addHeader() {
    // Sets the left header column to a scaled width of 80, with 0 passed as its height. The
    // inflated date header is then placed first in the column, with its sort icon hidden.
    ViewSizeUtil.setViewSize(layoutHeader, AutoLayoutHelper.scaleWidth(80), 0);
    View headerView = LayoutInflater.from(this)
        .inflate(R.layout.item_music_header_date, null);
    headerView.findViewById(R.id.iv_date_sort).setVisibility(View.GONE);
    AutoLayoutHelper.auto(headerView);
    layoutHeader.addView(headerView, 0);
  }

  private void resetSwipe() {
    layoutSwipe.autoRefresh();
  }

  @Override
  public void showPlaybackList() {
    // layoutHeader is null once the bindings are cleared, so a reply arriving after that stops
    // here.
    if (layoutHeader == null) {
      return;
    }

    // Ends the refresh spinner, whichever way this load was started.
    if (layoutSwipe != null && layoutSwipe.isRefreshing()) {
      layoutSwipe.refreshComplete();
    }
    layoutContent.setVisibility(View.VISIBLE);
    layoutListData.setVisibility(View.VISIBLE);
    layoutHeader.setVisibility(View.VISIBLE);
    layoutAppbar.setVisibility(View.VISIBLE);
    tvLoadingFailed.setVisibility(View.GONE);
    rvListHeader.setVisibility(View.VISIBLE);
    rvListLeft.setVisibility(View.VISIBLE);
    layoutDataList.setVisibility(View.VISIBLE);
    nsScroll.setVisibility(View.GONE);
    // The total shows as "--" whenever ListUtils.isEmpty reports it empty.
    tvTotalPlayback.setText(
        ListUtils.isEmpty(presenter.getTotalPlayCount()) ? "--"
            : presenter.getTotalPlayCount());
    List<TvPlaybackListBean.PlaybackBean> data = presenter.getPlaybackList();
    if (!ListUtils.isEmpty(data)) {
      layoutHeader.setVisibility(View.VISIBLE);
      layoutListData.setVisibility(View.VISIBLE);
      tvLoadingEmpty.setVisibility(View.GONE);
      updateHeaderHeight(data);
      // Pushes the whole accumulated list, not just the newest page, to the date adapter and the
      // fragment each time, together with the header height just computed.
      dateAdapter.setData(data);
      leftAdapter.notifyDataSetChanged();
      statusFragment.addTvPlayback(data, headerHeight);
      statusFragment.setHasMore(presenter.hasMore());
    } else {
      layoutListData.setVisibility(View.VISIBLE);
      layoutHeader.setVisibility(View.GONE);
      rvListHeader.setVisibility(View.GONE);
      rvListLeft.setVisibility(View.GONE);
      layoutDataList.setVisibility(View.GONE);
      nsScroll.setVisibility(View.VISIBLE);
      tvLoadingEmpty.setVisibility(View.VISIBLE);
    }
    statusFragment.setLoading(false);
    leftAdapter.addFooter(footerView);
  }

  @Override
  public void showErrorState(Drawable drawable, String errorMsg) {
    if (layoutHeader == null) {
      return;
    }
    if (layoutSwipe != null && layoutSwipe.isRefreshing()) {
      layoutSwipe.refreshComplete();
    }
    layoutContent.setVisibility(View.VISIBLE);
    if (ListUtils.isEmpty(presenter.getPlaybackList())) {
      layoutListData.setVisibility(View.GONE);
      layoutAppbar.setVisibility(View.GONE);
      tvLoadingFailed.setVisibility(View.VISIBLE);
      tvLoadingFailed.setText(errorMsg);
      if (drawable == null) {
        return;
      }
      drawable.setBounds(0, 0, drawable.getMinimumWidth(),
          drawable.getMinimumHeight());
      tvLoadingFailed.setCompoundDrawables(null, drawable, null, null);
      tvLoadingFailed
          .setCompoundDrawablePadding(AutoLayoutHelper.scaleWidth(98));
    } else {
      layoutListData.setVisibility(View.VISIBLE);
      layoutAppbar.setVisibility(View.VISIBLE);
      tvLoadingFailed.setVisibility(View.GONE);
      statusFragment.setEmptyText(errorMsg);
    }
    statusFragment.setLoading(false);
    statusFragment.setHasMore(false);
  }

  @Override
  public void showLoadFailure(String error, int pageNum) {
    // pageNum arrives already advanced, so a value above 2 means a page after the first.
    // First-page messages never reach the fragment.
    if (pageNum > 2) {
      statusFragment.setEmptyText(error);
    }
  }

  /**
   * Handles an empty first page: shows the empty text with its icon in place of the header and
   * list, while keeping the AppBar visible.
   */
  @Override
  public void showEmpty() {
    if (layoutSwipe != null && layoutSwipe.isRefreshing()) {
      layoutSwipe.refreshComplete();
    }
    layoutContent.setVisibility(View.VISIBLE);

    layoutAppbar.setVisibility(View.VISIBLE);
    layoutHeader.setVisibility(View.GONE);
    layoutListData.setVisibility(View.GONE);
    tvLoadingEmpty.setVisibility(View.VISIBLE);
    tvLoadingEmpty.setText(getResources().getString(R.string.empty_list));
    Drawable drawableTop = getResources().getDrawable(R.drawable.err_empty_situation);
    drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(),
        drawableTop.getMinimumHeight());
    tvLoadingEmpty.setCompoundDrawables(null, drawableTop, null, null);
    tvLoadingEmpty
        .setCompoundDrawablePadding(AutoLayoutHelper.scaleWidth(98));
    statusFragment.setLoading(false);
  }
}
