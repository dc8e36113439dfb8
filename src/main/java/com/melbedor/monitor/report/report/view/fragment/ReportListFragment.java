/*
 * Shows a paged list of report rows in a RecyclerView, with the rows held and loaded by an
 * OrderMonitorPresenter that calls back into this fragment through OrderStatusView. initViews
 * builds an ItemAdapter wrapped in a HeaderFooterAdapter with a footer. initData registers the row
 * holder type on that ItemAdapter and attaches the presenter, so the base class must run initViews
 * before initData. Pull-to-refresh, becoming visible and load-more all end in setListMode, which
 * asks the presenter to load; refresh then copies the presenter's list into the adapter.
 */
package com.melbedor.monitor.report.report.view.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melbedor.base.BaseListFragment;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.report.report.contract.OrderMonitorView;
import com.melbedor.monitor.report.report.contract.OrderStatusView;
import com.melbedor.monitor.report.report.presenter.OrderMonitorPresenter;
import com.melbedor.monitor.report.report.view.adapter.ReportListViewHolder;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.common.util.AutoLayoutHelper;
/**
 * 报表
 */
public class ReportListFragment extends BaseListFragment implements OrderStatusView {

    private OrderMonitorView presenter;
    /**
     * Inner adapter for the data rows; the HeaderFooterAdapter wrapping it is the one set on the
     * RecyclerView.
     */
    private ItemAdapter holderTypes;

    @Override
    public void refresh() {
        // The presenter's own list is handed over; the wrapper, not the inner adapter, is notified
        // because it is what the RecyclerView observes.
        holderTypes.setData(presenter.getItems());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        // Emptying the list and redrawing before the reload keeps old rows off screen; the page
        // goes back to 1 so the load starts from the first page.
        presenter.getItems().clear();
        adapter.notifyDataSetChanged();

        presenter.setPage(1);
        setListMode();
    }

    @Override
    protected Drawable getEmptyDrawable() {
        return getResources().getDrawable(R.drawable.ic_report_empty);
    }

    @Override
    public void loadData() {
        startRefresh();
    }

    @Override
    protected void initViews() {
        super.initViews();

        holderTypes = new ItemAdapter<>();
        adapter = new HeaderFooterAdapter(holderTypes);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        View footerView = createDefaultFooterView();
        adapter.addFooter(footerView);
        adapter.attach(this, recyclerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        holderTypes.register(ReportListViewHolder.class);

        presenter = new OrderMonitorPresenter<>();
        presenter.attachView(context, this);

        presenter.initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_list, container, false);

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
    public void onVisible() {
        super.onVisible();
        setListMode();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        setListMode();
    }

    @Override
    public void onReset() {
        super.onReset();
        // The list is cleared, then refresh pushes that empty list to the adapter before loadData
        // starts a new refresh.
        presenter.getItems().clear();
        refresh();
        loadData();
    }

    @Override
    public void setListMode() {
        super.setListMode();
        // Every load in this fragment passes the same fixed mode 2 to the presenter.
        presenter.loadByMode(2);
    }
}
