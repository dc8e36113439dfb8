/*
 * Shows a paged list of report rows in a RecyclerView, using an OrderMonitorPresenter that owns
 * the row list. initRecyclerView wraps an ItemAdapter in a HeaderFooterAdapter with a footer, and
 * initData registers the row holder and attaches the presenter. Every load goes through loadData
 * to presenter.loadByMode(1). refresh points the item adapter at the presenter's list and redraws.
 * Pull-to-refresh and reload clear that list before loading again, while loadMore loads with no
 * reset.
 */
package com.melbedor.proxyer.customer.view.activity;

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
import com.melbedor.proxyer.customer.view.adapter.ProxyReportListViewHolder;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.common.util.AutoLayoutHelper;
public class ProxyReportListFragment extends BaseListFragment implements OrderStatusView {
    /**
     * Created in initData, so refresh, onRefresh or onDestroy running before initData would throw.
     */
    private OrderMonitorView presenter;
    /**
     * The RecyclerView sees this adapter only through the HeaderFooterAdapter in adapter, which is
     * why notifications go to adapter.
     */
    private ItemAdapter itemAdapter;

    @Override
    public void refresh() {
        // The rows are the presenter's own list, so clearing that list empties what the next
        // refresh draws.
        itemAdapter.setData(presenter.getItems());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Clearing and redrawing before the load makes stale rows vanish at once rather than when
        // the first page arrives.
        presenter.getItems().clear();
        adapter.notifyDataSetChanged();
        // start again from the first page
        presenter.setPage(1);
        loadData();
    }

    @Override
    protected Drawable getEmptyDrawable() {
        return getResources().getDrawable(R.drawable.ic_report_empty);
    }

    @Override
    public void loadMore() {
        // The page is left as it is here, unlike in onRefresh.
        loadData();
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        itemAdapter = new ItemAdapter<>();
        adapter = new HeaderFooterAdapter(itemAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        View footerView = createDefaultFooterView();
        adapter.addFooter(footerView);
        adapter.attach(this, recyclerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // This needs itemAdapter, which initRecyclerView creates; otherwise it is null.
        itemAdapter.register(ProxyReportListViewHolder.class);

        presenter = new OrderMonitorPresenter<>();
        presenter.attachView(context, this);
        presenter.initData();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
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
    public void onRetry() {
        super.onRetry();
        startRefresh();
    }

    @Override
    public void onReload() {
        super.onReload();
        presenter.getItems().clear();
        refresh();
        // refresh draws the just-emptied list before startRefresh begins a new load.
        startRefresh();
    }

    @Override
    public void loadData() {
        super.loadData();
        // The mode argument is fixed at 1 for the first page and for every later one.
        presenter.loadByMode(1);
    }
}
