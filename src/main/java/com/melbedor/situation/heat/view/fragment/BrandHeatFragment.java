/*
 * Shows a paged brand heat ranking and opens a brand's sentiment page when a row is tapped.
 * BrandHeatPresenter keeps the brand list and the page number. The fragment triggers loads, and
 * notifyDataChanged copies that list and the last update time into heatAdapter. heatAdapter sits
 * inside a HeaderFooterAdapter that carries a footer and is the adapter the RecyclerView holds.
 * initViews must run before initData, since initData registers BrandHeatViewHolder on heatAdapter.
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
import com.melbedor.situation.heat.contract.BrandHeatView;
import com.melbedor.situation.heat.contract.BrandHeatViewHost;
import com.melbedor.situation.heat.presenter.BrandHeatPresenter;
import com.melbedor.situation.heat.view.adapter.BrandHeatViewHolder;
import com.melbedor.situation.heat.view.adapter.HeatRankAdapter;

import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.base.listener.ListActionListener;
import dc.android.common.util.AutoLayoutHelper;

/**
 * 品牌Fragment
 *
 */

public class BrandHeatFragment extends BaseListFragment implements BrandHeatViewHost {
    /**
     * Typed by the view contract; the object behind it is the BrandHeatPresenter created in
     * initData.
     */
    private BrandHeatView presenter;
    /**
     * Inner adapter for the ranked rows; data and holder registration go here, while notifications
     * go to the wrapping adapter field.
     */
    private HeatRankAdapter heatAdapter;


    @Override
    protected void initViews() {
        super.initViews();
        heatAdapter = new HeatRankAdapter(context);
        // View type 1 is passed as is; IndustryHeatFragment also uses 1 for its brand section.
        heatAdapter.setViewType(1);
        // The wrapper is what holds the footer created just below.
        adapter = new HeaderFooterAdapter(heatAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        View footerView = createDefaultFooterView();
        adapter.addFooter(footerView);
        recyclerView.setAdapter(adapter);
        adapter.attach(this, recyclerView);
        // The click listener works with positions on the inner adapter and looks items up through
        // the presenter.
        heatAdapter.setOnItemClickListener(itemClickListener);
    }

    @Override
    protected void initData() {
        super.initData();
        // An empty id is used when the fragment has no arguments; a missing var1 key gives null
        // instead.
        String brandID = "";
        if (getArguments() != null) {
            brandID = getArguments().getString("var1");
        }
        heatAdapter.register(BrandHeatViewHolder.class);
        // The only place presenter is assigned; attachView precedes initData so the presenter has
        // its host before it loads the brand id.
        presenter = new BrandHeatPresenter<>();
        presenter.attachView(context, this);
        presenter.initData(brandID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_brand_heat_list, container, false);
        AutoLayoutHelper.auto(rootView);
        // ButterKnife binds this fragment's view fields to rootView before initViews uses the
        // tree.
        ButterKnife.bind(this, rootView);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requires initData to have run, since presenter is only set there.
        presenter.detachView();
    }

    @Override
    public void onShow() {
        super.onShow();
        // Showing loads immediately; becoming visible below restarts through startRefresh.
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
        // Clears the rows and tells the wrapper before resetting to page 1, so the old ranking
        // does not stay visible while the first page loads.
        presenter.getBrandList().clear();
        adapter.notifyDataSetChanged();
        presenter.setPage(1);
        loadData();
    }

    @Override
    public void refresh() {
        super.refresh();
        // notifyDataChanged hands the now empty list and the update time to the adapter, and
        // onRetry then starts a new load.
        presenter.getBrandList().clear();
        notifyDataChanged();
        onRetry();
    }

    @Override
    public void loadMore() {
        // Loading more is the same call as loadData; the presenter decides which page to fetch.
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
        // setData receives the presenter's own list, so later clears of that list reach the
        // adapter after a notify.
        heatAdapter.setData(presenter.getBrandList());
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
            // Taps on a position without an item are ignored. A brand id of 7 gives the path
            // sentiment/brand/7, built into an address by UrlBuilder and opened by WebBridge.
            if (presenter.getItem(position) == null) {
                return;
            }
            WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat("sentiment/brand/", presenter.getItem(position).getBrandId())));
        }
    };
}
