/*
 * Shows a paged exposure list for an order, with a title row that follows the empty and error
 * states, and hides the amount column for agents. initViews reads orderId and userType from the
 * arguments, wraps an ItemAdapter in a HeaderFooterAdapter with a footer and applies the
 * permission check. initPresenter registers the exposure row holder on that adapter and attaches
 * an ExposureMonitorPresenter, which keeps the list and page number. Loads run through loadData to
 * presenter.loadPage(userType, orderId), and refresh copies the presenter's items into the
 * adapter.
 */
package com.melbedor.monitor.report.report.view.fragment;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.base.BaseListFragment;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.common.PermissionPrefs;
import com.melbedor.monitor.report.report.contract.ExposureMonitorView;
import com.melbedor.monitor.report.report.contract.ExposureStatusView;
import com.melbedor.monitor.report.report.presenter.ExposureMonitorPresenter;
import com.melbedor.monitor.report.report.view.adapter.ReportExposureListViewHolder;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.common.util.AutoLayoutHelper;
/**
 * 监播报告-曝光列表
 */
public class ReportExposureListFragment extends BaseListFragment implements ExposureStatusView {

    /**
     * Assigned by ReportExposureListFragment_ViewBinding when onCreateView binds the layout.
     */
    @BindView(R.id.layout_title)
    ConstraintLayout layoutTitle;
    /**
     * Hidden in initViews for agents; otherwise the layout's own visibility stays.
     */
    @BindView(R.id.tv_amount)
    TextView tvAmount;

    /**
     * Holds the exposure rows and the page counter; onRefresh and onReset clear its list in place.
     */
    private ExposureMonitorView presenter;
    private String orderId;
    private String userType;

    private ItemAdapter itemAdapter;

    @Override
    public void refresh() {
        itemAdapter.setData(presenter.getItems());
        // The wrapper adapter is notified, since the RecyclerView is bound to it.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyView(int viewCode, String desc) {
        super.showEmptyView(viewCode, desc);
        // The title row is shown only for viewCode 8, and any other code hides it.
        layoutTitle.setVisibility(viewCode == 8 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorView(int viewCode, String desc, int imgId) {
        super.showErrorView(viewCode, desc, imgId);
        // The same viewCode 8 rule as showEmptyView decides the title row here.
        layoutTitle.setVisibility(viewCode == 8 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The old rows are removed from screen right away, and the page is reset to 1 before
        // loading starts again.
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
        // Empty strings only when there are no arguments at all; a Bundle that lacks the key
        // yields null.
        orderId = getArguments() != null ? getArguments().getString("orderId") : "";
        userType = getArguments() != null ? getArguments().getString("userType") : "";
        itemAdapter = new ItemAdapter();
        adapter = new HeaderFooterAdapter(itemAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        View footView = createDefaultFooterView();
        adapter.addFooter(footView);
        adapter.attach(this, recyclerView);
        recyclerView.setAdapter(adapter);
        // Only agents lose the amount column; for other users its visibility is left as the layout
        // sets it.
        if (PermissionPrefs.getInstance().isAgentPermission()) {
            tvAmount.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Uses the itemAdapter built in initViews, so the order initViews then initPresenter is
        // required.
        itemAdapter.register(ReportExposureListViewHolder.class);
        presenter = new ExposureMonitorPresenter<>();
        presenter.attachView(context, this);
        presenter.initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_exposure_list, container, false);
        AutoLayoutHelper.auto(view);
        // Binding happens before initViews(view), so layoutTitle and tvAmount are assigned when
        // view setup runs.
        ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the view link that attachView made in initPresenter.
        presenter.detachView();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Every time the fragment becomes visible, another load is requested.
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
        // userType is passed first and orderId second.
        presenter.loadPage(userType, orderId);
    }
}
