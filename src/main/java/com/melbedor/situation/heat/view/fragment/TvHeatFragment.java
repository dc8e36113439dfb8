/*
 * Shows a paged movie heat ranking and opens a movie's sentiment page when a row is tapped. Unlike
 * the actor, brand and tv lists it reads no id from the arguments and sets no view type on
 * heatAdapter. MovieHeatPresenter owns the movie list and the page number, and loadData asks it
 * for the next page. notifyDataChanged copies the list and the update time into heatAdapter, whose
 * HeaderFooterAdapter wrapper is the adapter the RecyclerView holds and the one that receives
 * notifications. initViews must run before initData, which registers MovieHeatViewHolder on
 * heatAdapter.
 */
package com.melbedor.situation.heat.view.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.melbedor.base.BaseListFragment;
import com.melbedor.common.util.StringUtils;
import com.melbedor.common.util.UrlBuilder;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.situation.heat.contract.TvHeatView;
import com.melbedor.situation.heat.contract.TvHeatViewHost;
import com.melbedor.situation.heat.presenter.TvHeatListPresenter;
import com.melbedor.situation.heat.view.adapter.HeatRankAdapter;
import com.melbedor.situation.heat.view.adapter.TvHeatViewHolder;

import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.base.listener.ListActionListener;
import dc.android.common.util.AutoLayoutHelper;

/**
 * 电视剧Fragment
 *
 */

public class TvHeatFragment extends BaseListFragment implements TvHeatViewHost {
    /**
     * Typed by the view contract; the object behind it is the TvHeatListPresenter created in
     * initData.
     */
    private TvHeatView presenter;
    /**
     * Inner adapter for the ranked rows; the base adapter field wraps it and is the one notified.
     */
    private HeatRankAdapter heatAdapter;

    @Override
    protected void initViews() {
        super.initViews();
        heatAdapter = new HeatRankAdapter(context);
        // The wrapper is what holds the default footer added next.
        adapter = new HeaderFooterAdapter(heatAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        View footerView = createDefaultFooterView();
        adapter.addFooter(footerView);
        recyclerView.setAdapter(adapter);
        adapter.attach(this, recyclerView);
        // The click listener looks up the tapped position through the presenter.
        heatAdapter.setOnItemClickListener(itemClickListener);
    }

    @Override
    protected void initData() {
        super.initData();
        // Stays empty when the fragment has no arguments; a Bundle without var1 gives null
        // instead.
        String tvID = "";
        if (getArguments() != null) {
            tvID = getArguments().getString("var1");
        }
        heatAdapter.register(TvHeatViewHolder.class);
        // The only assignment of presenter; attachView comes before initData so the presenter has
        // its host before it receives the id.
        presenter = new TvHeatListPresenter<>();
        presenter.attachView(context, this);
        presenter.initData(tvID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tv_heat_list, container, false);
        AutoLayoutHelper.auto(rootView);
        // Binds this fragment's view fields to rootView ahead of initViews.
        ButterKnife.bind(this, rootView);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on initData having set presenter.
        presenter.detachView();
    }

    @Override
    public void onShow() {
        super.onShow();
        // Showing loads at once; becoming visible below goes through startRefresh instead.
        loadData();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        onRetry();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The rows are cleared and the wrapper told before paging is reset to 1, so the old
        // ranking is not shown during the reload.
        presenter.getTvList().clear();
        adapter.notifyDataSetChanged();
        presenter.setPage(1);
        loadData();
    }

    @Override
    public void refresh() {
        super.refresh();
        // notifyDataChanged pushes the empty list and update time, and onRetry then starts loading
        // again.
        presenter.getTvList().clear();
        notifyDataChanged();
        onRetry();
    }

    @Override
    public void loadMore() {
        // Loading more reuses loadData; the presenter tracks the page.
        loadData();
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.loadData();
    }

    @Override
    public void notifyDataChanged() {
        heatAdapter.setUpdateTime(presenter.getLastUpdateTime());
        // The adapter gets the presenter's own list, so clearing it in onRefresh or refresh also
        // clears what is shown.
        heatAdapter.setData(presenter.getTvList());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected Drawable getEmptyDrawable() {
        return getResources().getDrawable(R.drawable.err_empty_situation);
    }

    @Override
    public void onRetry() {
        startRefresh();
    }

    private ListActionListener itemClickListener = new ListActionListener() {
        @Override
        public void onClick(int position, View view) {
            // A position with no item is ignored. A tv id of 9 gives the path sentiment/tv/9,
            // which UrlBuilder completes and WebBridge opens.
            if (presenter.getItem(position) == null) {
                return;
            }
            WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat("sentiment/tv/", presenter.getItem(position).getTvId())));
        }
    };
}
