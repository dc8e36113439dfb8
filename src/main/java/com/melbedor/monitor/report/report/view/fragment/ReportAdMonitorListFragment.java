/*
 * Shows one paged list of ad monitoring records for an order, and opens a record's video URL
 * outside the app when a row is tapped. initViews wraps an ItemAdapter in a HeaderFooterAdapter
 * with a default footer and sets it on the RecyclerView. initPresenter then reads that itemAdapter
 * to register the row holder, so initViews has to run first; it also attaches an
 * AdMonitorPresenter, which keeps the item list and page number. Every load goes through loadData
 * to presenter.loadPage(orderId), and refresh copies the presenter's items into the adapter.
 */
package com.melbedor.monitor.report.report.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.melbedor.base.BaseListFragment;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.report.domain.ReportAdMonitorBean;
import com.melbedor.monitor.report.report.contract.AdMonitorStatusView;
import com.melbedor.monitor.report.report.contract.AdMonitorView;
import com.melbedor.monitor.report.report.presenter.AdMonitorPresenter;
import com.melbedor.monitor.report.report.view.adapter.ReportAdMonitorListViewHolder;

import dc.android.base.activity.BasicActivity;
import dc.log.Logger;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.common.util.AutoLayoutHelper;
/**
 * 监播报告-监播列表
 */
public class ReportAdMonitorListFragment extends BaseListFragment implements AdMonitorStatusView {

    /**
     * Owns the rows and the page counter that refresh, onItemClick, onRefresh and onReset all read
     * or reset; it is created in initPresenter, so no load may start before that.
     */
    private AdMonitorView presenter;
    private String orderId;

    /**
     * Inner adapter that holds the rows; the inherited adapter field holds the HeaderFooterAdapter
     * that wraps it, and that wrapper is what the RecyclerView uses.
     */
    private ItemAdapter itemAdapter;

    @Override
    public void refresh() {
        // The notify goes to the wrapper rather than to itemAdapter, because the wrapper is the
        // adapter set on the RecyclerView.
        itemAdapter.setData(presenter.getItems());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View v, int pos) {
        super.onItemClick(v, pos);
        Logger.log("跳转到系统视频播放");
        ReportAdMonitorBean.MonitorListBean item = presenter.getItem(pos);
        // If the presenter returns null for this position, or the record has no video URL, the tap
        // does nothing.
        if (item != null && item.getVideoUrl() != null) {
            WebBridge.openUrlExternally((BasicActivity) getActivity(), item.getVideoUrl());
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The old rows are cleared and drawn away before the reload, and the page goes back to 1,
        // so loadPage starts again from the first page.
        presenter.getItems().clear();
        adapter.notifyDataSetChanged();
        presenter.setPage(1);
        loadData();
    }

    @Override
    public void loadMore() {
        loadData();
    }

    @Override
    protected void initViews() {
        super.initViews();
        itemAdapter = new ItemAdapter();
        adapter = new HeaderFooterAdapter(itemAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        View footView = createDefaultFooterView();
        adapter.addFooter(footView);
        adapter.attach(this, recyclerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // With no arguments the id becomes an empty string, but with arguments that lack "orderId"
        // Bundle.getString returns null.
        orderId = getArguments() != null ? getArguments().getString("orderId") : "";
        itemAdapter.register(ReportAdMonitorListViewHolder.class);
        presenter = new AdMonitorPresenter<>();
        presenter.attachView(context, this);
        presenter.initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ad_monitor_list, container, false);
        AutoLayoutHelper.auto(view);
        initViews(view);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view link that attachView made in initPresenter.
        presenter.detachView();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // A new page load is requested each time the fragment becomes visible.
        loadData();
    }

    @Override
    public void onReset() {
        super.onReset();
        // refresh pushes the emptied list before startRefresh triggers a new load.
        presenter.getItems().clear();
        refresh();
        startRefresh();
    }

    @Override
    public void loadData() {
        super.loadData();
        // orderId is the only key passed; which page is fetched depends on the presenter's page
        // counter.
        presenter.loadPage(orderId);
    }
}
