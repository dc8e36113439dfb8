/*
 * Shows a horizontally paged carousel of top-5 like entries with a row of dot indicators, or a
 * login prompt when the user is logged out. initData builds an ItemAdapter inside a
 * HeaderFooterAdapter and snaps one page at a time with PagerSnapHelper; it then creates the
 * presenter and calls refresh. The presenter replies through showEmpty or showError, which fill or
 * hide the data layout, hide the loading text and fire an optional DataCallback. A scroll listener
 * keeps currentPosition and the highlighted dot in step with the snapped page. Item taps go to
 * WebBridge, which opens a URL or a like tab.
 */
package com.melbedor.situation.user.view.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.PagerSnapHelper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melbedor.base.BaseFragment;
import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.common.PermissionPrefs;
import com.melbedor.situation.domain.LikeTop5ListBean;
import com.melbedor.situation.sentiment.SentimentUrls;
import com.melbedor.situation.user.callback.DataCallback;
import com.melbedor.situation.user.like.LikeTop5Presenter;
import com.melbedor.situation.user.like.LikeTop5View;
import com.melbedor.situation.user.presenter.LikeTop5PresenterImpl;
import com.melbedor.situation.user.view.adapter.LikeTop5ViewHolder;
import com.melbedor.situation.user.view.component.RecyclerViewPagerView;

import dc.android.base.listener.ListActionListener;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.log.Logger;

import java.util.List;

public class LikeTop5Fragment extends BaseFragment implements LikeTop5View, ListActionListener {
    @BindView(R.id.rv_attention_list)
    RecyclerViewPagerView rvList;
    @BindView(R.id.layout_indicator)
    LinearLayout layoutIndicator;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.tv_loading_holder)
    TextView tvLoadingHolder;
    @BindView(R.id.layout_no_logo)
    FrameLayout layoutNoLogo;
    @BindView(R.id.tv_logo)
    TextView tvLogo;

    private ItemAdapter adapter;
    private HeaderFooterAdapter wrapperAdapter;
    /**
     * Index of the page the list last snapped to. It starts at 0, matching the dot that
     * buildIndicators marks selected.
     */
    private int currentPosition = 0;
    /**
     * Optional; when null, showEmpty and showError skip the notification.
     */
    private DataCallback loadCallback;

    private LikeTop5Presenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_like_top5;
    }

    public LikeTop5Fragment() {
        super();
    }

    public void setLoadCallback(DataCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void showEmpty() {
        List<LikeTop5ListBean.LikeTop5Bean> top5List = presenter.getTop5List();
        // Bound views are null after unbinding, so a late presenter reply does nothing here, and
        // the callback is not fired either.
        if (layoutData == null) {
            return;
        }

        // For a non-empty list the rows are bound, one dot is rebuilt per item and the carousel
        // jumps back to the first page.
        if (ListUtils.isEmpty(top5List)) {
            layoutData.setVisibility(View.GONE);
        } else {
            layoutData.setVisibility(View.VISIBLE);
            adapter.setData(top5List);
            wrapperAdapter.notifyDataSetChanged();
            buildIndicators(top5List.size());
            rvList.scrollToPosition(0);
        }
        // The callback fires for both empty and filled results, before the loading text is hidden.
        if (loadCallback != null)
            loadCallback.onDataReady();
        tvLoadingHolder.setVisibility(View.GONE);
    }

    @Override
    public void showError(String errorMsg) {
        if (layoutData == null) {
            return;
        }
        // On error the data block is hidden, as with an empty result, and the callback still
        // fires.
        layoutData.setVisibility(View.GONE);
        if (loadCallback != null)
            loadCallback.onDataReady();
        tvLoadingHolder.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();
        adapter = new ItemAdapter();
        wrapperAdapter = new HeaderFooterAdapter(adapter);
        // A horizontal layout manager combined with PagerSnapHelper makes each item a page: a
        // fling settles with one item as the snap view.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(wrapperAdapter);
        final PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvList);

        adapter.register(LikeTop5ViewHolder.class);
        // This fragment is the item listener, so its onClick(position, view) receives taps on any
        // child view of a row.
        adapter.setOnItemClickListener(this);
        // keep the page indicator in sync with the page the list snapped to
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On each scroll-state change the snapped view's position is read, and the dots
                // change only when it differs. For example, swiping from page 0 to page 2 stores 2
                // and highlights the third dot.
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    View centerView = snapHelper.findSnapView(layoutManager);
                    if (centerView != null) {
                        int cp = layoutManager.getPosition(centerView);
                        if (currentPosition != cp) {
                            currentPosition = cp;
                            selectIndicator(cp);
                        }
                    }
                }
            }
        });

        // loadTop5 runs first; refresh then calls refreshTop5 only when the user is logged in.
        presenter = new LikeTop5PresenterImpl<>();
        presenter.attachView(context, this);
        presenter.loadTop5();
        refresh();

        tvLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the logo text in the logged-out layout opens the logon flow.
                WebBridge.openLogon();
            }
        });
    }

    @Override
    public void onClick(int position, View view) {
        // The row is fetched by position and cast; a null row is ignored. layout_single opens the
        // target's URL from its type and id, tv_check_more opens like tab 0, and any other view id
        // goes to openStat.
        LikeTop5ListBean.LikeTop5Bean like = (LikeTop5ListBean.LikeTop5Bean) presenter.getTop5List().get(position);
        if (like == null)
            return;
        if (view.getId() == R.id.layout_single) {
            WebBridge.startBrowser(SentimentUrls.getUrl(like.getTargetType(), like.getTargetId()));
        } else if (view.getId() == R.id.tv_check_more) {
            WebBridge.startLikeTab(0);
        } else {
            openStat(view.getId(), like);
        }
    }

    private void openStat(int viewId, LikeTop5ListBean.LikeTop5Bean like) {
        List<LikeTop5ListBean.LikeTop5Bean.StatListBean> statList = like.getStatList();
        // layout_one to layout_five map to indexes 1 to 5, and any other id leaves 0. For example,
        // layout_three reads statList.get(3), the fourth entry. An index past the end, or a null
        // list, throws; the catch only logs it, so the tap does nothing.
        int index = 0;
        switch (viewId) {
            case R.id.layout_one:
                index = 1;
                break;
            case R.id.layout_two:
                index = 2;
                break;
            case R.id.layout_three:
                index = 3;
                break;
            case R.id.layout_four:
                index = 4;
                break;
            case R.id.layout_five:
                index = 5;
                break;
        }
        try {
            WebBridge.startLikeTab(statList.get(index).getStatType());
        } catch (Exception e) {
            Logger.log(e.toString());
        }
    }

    @Override
    public void refresh() {
        super.refresh();

        // Logged in: the loading text shows only while no data is held yet, the login prompt is
        // hidden and the presenter refreshes. Logged out: the data and loading text are hidden,
        // the prompt is shown and the presenter is not called.
        if (PermissionPrefs.getInstance().isLoggedIn()) {
            if (presenter.getTop5List().isEmpty())
                tvLoadingHolder.setVisibility(View.VISIBLE);
            layoutNoLogo.setVisibility(View.GONE);
            presenter.refreshTop5();
        } else {
            layoutData.setVisibility(View.GONE);
            layoutNoLogo.setVisibility(View.VISIBLE);
            tvLoadingHolder.setVisibility(View.GONE);
        }
    }

    private void buildIndicators(int nbs) {
        // A count of zero or less leaves the existing dots untouched. Otherwise all dots are
        // replaced by nbs new ones with the first selected; every dot after the first gets a left
        // margin of 36 before AutoLayoutHelper.auto. For example, 5 items give 5 dots and four
        // gaps.
        if (nbs > 0) {
            layoutIndicator.removeAllViews();
            for (int i = 0; i < nbs; i++) {
                ImageView iv = new ImageView(context);
                if (i == 0) {
                    iv.setBackground(getResources().getDrawable(R.drawable.shape_like_top5_indicator_select));
                } else {
                    iv.setBackground(getResources().getDrawable(R.drawable.shape_like_top5_indicator_unselect));
                }
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (i > 0) {
                    lp.setMargins(36, 0, 0, 0);
                }
                iv.setLayoutParams(lp);
                AutoLayoutHelper.auto(iv);
                layoutIndicator.addView(iv);
            }
        }
    }

    private void selectIndicator(int position) {
        // Skips when views are unbound. The dot at position is marked selected and all others
        // unselected; a position past the child count leaves every dot unselected.
        if (layoutIndicator == null)
            return;
        for (int i = 0; i < layoutIndicator.getChildCount(); i++) {
            ImageView iv = (ImageView) layoutIndicator.getChildAt(i);
            if (iv != null)
                if (i == position) {
                    iv.setBackground(getResources().getDrawable(R.drawable.shape_like_top5_indicator_select));
                } else {
                    iv.setBackground(getResources().getDrawable(R.drawable.shape_like_top5_indicator_unselect));
                }
        }
    }
}
