/*
 * Shows a paged list of cities for an order in the monitoring report, with a title row that is
 * shown or hidden by the empty and error states. initViews reads orderId and userType from the
 * arguments, wraps an ItemAdapter in a HeaderFooterAdapter with a footer and sets it on the
 * RecyclerView. initPresenter then registers the city row holder on that adapter and attaches a
 * CityMonitorPresenter, which holds the list and page. Loads go through loadData to
 * presenter.loadPage(userType, orderId), and refresh pushes the presenter's items into the
 * adapter.
 */
package com.melbedor.monitor.report.report.view.fragment;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.base.BaseListFragment;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.report.report.contract.CityMonitorView;
import com.melbedor.monitor.report.report.contract.CityStatusView;
import com.melbedor.monitor.report.report.presenter.CityMonitorPresenter;
import com.melbedor.monitor.report.report.view.adapter.ReportCityListViewHolder;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.common.util.AutoLayoutHelper;
/**
 * 监播报告-城市列表
 */
public class ReportCityListFragment extends BaseListFragment implements CityStatusView {

    /**
     * Bound by ReportCityListFragment_ViewBinding in onCreateView; the empty and error handlers
     * below use it.
     */
    @BindView(R.id.layout_title)
    ConstraintLayout layoutTitle;

    /**
     * Source of the rows and the page counter; onRefresh and onReset clear its list directly.
     */
    private CityMonitorView presenter;
    private String orderId;
    private String userType;

    private ItemAdapter itemAdapter;

    @Override
    public void refresh() {
        itemAdapter.setData(presenter.getItems());
        // The HeaderFooterAdapter, not itemAdapter, is notified because it is the adapter the
        // RecyclerView holds.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyView(int viewCode, String desc) {
        super.showEmptyView(viewCode, desc);
        // Only viewCode 8 keeps the title row visible; every other code hides it.
        layoutTitle.setVisibility(viewCode == 8 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorView(int viewCode, String desc, int imgId) {
        super.showErrorView(viewCode, desc, imgId);
        // Same rule as the empty view: the title row shows for viewCode 8 and hides otherwise.
        layoutTitle.setVisibility(viewCode == 8 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Clearing and notifying first removes the old cities from screen; the page goes back to 1
        // before the reload.
        presenter.getItems().clear();
        adapter.notifyDataSetChanged();
        presenter.setPage(1);
        loadData();
    }

    @Override
    public void onLoadFinished() {
        super.onLoadFinished();
    }

    @Override
    public void loadMore() {
        loadData();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // A missing Bundle gives empty strings, but a Bundle without the key gives null.
        orderId = getArguments() != null ? getArguments().getString("orderId") : "";
        userType = getArguments() != null ? getArguments().getString("userType") : "";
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
        // itemAdapter comes from initViews, so initViews has to run before this.
        itemAdapter.register(ReportCityListViewHolder.class);
        presenter = new CityMonitorPresenter<>();
        presenter.attachView(context, this);
        presenter.initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_city_list, container, false);
        AutoLayoutHelper.auto(view);
        // The layout is bound before initViews(view), so layoutTitle is set when view setup runs.
        ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        loadData();
    }

    @Override
    public void onReset() {
        super.onReset();
        // The list is emptied and shown empty through refresh before startRefresh begins a new
        // load.
        presenter.getItems().clear();
        refresh();
        startRefresh();
    }

    @Override
    public void loadData() {
        super.loadData();
        // userType comes before orderId in this call.
        presenter.loadPage(userType, orderId);
    }
}
