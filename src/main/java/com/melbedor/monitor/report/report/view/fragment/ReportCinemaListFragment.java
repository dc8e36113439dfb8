/*
 * Shows a paged list of cinemas for an order, with a title row whose visibility follows the empty
 * and error states, and opens a cinema detail route when a row is tapped. initViews reads orderId
 * and userType from the arguments and wraps an ItemAdapter in a HeaderFooterAdapter with a footer.
 * It also shows either the city column or the amount column, depending on agent permission.
 * initPresenter registers the row holder on that adapter and attaches a CinemaMonitorPresenter.
 * Loads go through loadData to presenter.loadPage(userType, orderId), and the presenter's items
 * reach the screen through refresh.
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
import com.melbedor.common.util.StringUtils;
import com.melbedor.common.util.UrlBuilder;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.common.PermissionPrefs;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.report.domain.ReportCinemaBean;
import com.melbedor.monitor.report.report.contract.CinemaMonitorView;
import com.melbedor.monitor.report.report.contract.CinemaStatusView;
import com.melbedor.monitor.report.report.presenter.CinemaMonitorPresenter;
import com.melbedor.monitor.report.report.view.adapter.ReportCinemaListViewHolder;

import dc.log.Logger;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.common.util.AutoLayoutHelper;
/**
 * 监播报告-影院列表
 */
public class ReportCinemaListFragment extends BaseListFragment implements CinemaStatusView {

    /**
     * Assigned by ReportCinemaListFragment_ViewBinding when onCreateView binds the layout, and
     * null before that.
     */
    @BindView(R.id.layout_title)
    ConstraintLayout layoutTitle;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_amount)
    TextView tvAmount;

    /**
     * Keeps the cinema rows and the page number; clearing its list in onRefresh or onReset empties
     * what refresh next hands to the adapter.
     */
    private CinemaMonitorView presenter;
    private String orderId;
    private String userType;

    private ItemAdapter itemAdapter;

    @Override
    public void refresh() {
        itemAdapter.setData(presenter.getItems());
        // The wrapper is notified because it is the adapter set on the RecyclerView.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyView(int viewCode, String desc) {
        super.showEmptyView(viewCode, desc);
        // The title row stays visible only when viewCode is 8, and any other code hides it.
        layoutTitle.setVisibility(viewCode == 8 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorView(int viewCode, String desc, int imgId) {
        super.showErrorView(viewCode, desc, imgId);
        layoutTitle.setVisibility(View.GONE);
        super.showErrorView(viewCode, desc, imgId);
        // The last setting wins: as with the empty view, the title shows only for viewCode 8.
        layoutTitle.setVisibility(viewCode == 8 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(View v, int pos) {
        super.onItemClick(v, pos);
        Logger.log("跳转到影院详情页");
        ReportCinemaBean.CinemaListBean item = presenter.getItem(pos);
        // For example, cinema id 42 gives the path "cinema/detail/42", which UrlBuilder.build
        // turns into the URL routed by WebBridge; a null item for the position does nothing.
        if (item != null) {
            WebBridge.routeUrl(UrlBuilder.build(StringUtils.concat(new Object[]{"cinema/detail/", item.getCinemaId()})));
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Stale rows are removed from screen at once, and the page is reset to 1, before the first
        // page is fetched again.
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
        // Loading more goes through loadData rather than calling the presenter directly.
        loadData();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Without arguments both keys become empty strings, but a missing key in an existing
        // Bundle gives null.
        orderId = getArguments() != null ? getArguments().getString("orderId") : "";
        userType = getArguments() != null ? getArguments().getString("userType") : "";
        itemAdapter = new ItemAdapter();
        adapter = new HeaderFooterAdapter(itemAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        View footView = createDefaultFooterView();
        adapter.addFooter(footView);
        adapter.attach(this, recyclerView);
        recyclerView.setAdapter(adapter);
        // An agent sees the city column and anyone else sees the amount column, so exactly one of
        // the two is visible.
        tvCity.setVisibility(PermissionPrefs.getInstance().isAgentPermission() ? View.VISIBLE : View.GONE);
        tvAmount.setVisibility(PermissionPrefs.getInstance().isAgentPermission() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Relies on itemAdapter, which initViews created, so initViews must run before
        // initPresenter.
        itemAdapter.register(ReportCinemaListViewHolder.class);
        presenter = new CinemaMonitorPresenter<>();
        presenter.attachView(context, this);
        presenter.initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_cinema_list, container, false);
        AutoLayoutHelper.auto(view);
        // Binding comes first, so the @BindView fields are already assigned when the view setup
        // runs.
        ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the presenter link made in initPresenter.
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
        // The presenter's list is emptied and pushed to the adapter so the old cinemas disappear
        // before startRefresh starts a fresh load.
        presenter.getItems().clear();
        refresh();
        startRefresh();
    }

    @Override
    public void loadData() {
        super.loadData();
        // userType is passed before orderId, matching the presenter's parameter order.
        presenter.loadPage(userType, orderId);
    }
}
