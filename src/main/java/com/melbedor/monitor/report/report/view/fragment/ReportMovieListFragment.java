/*
 * Shows a paged list of movies for an order, with a title row tied to the data, empty and error
 * states, and routes a tapped row to a movie detail page. initViews reads orderId and userType
 * from the arguments, wraps an ItemAdapter in a HeaderFooterAdapter with a footer and hides the
 * amount column for agents. initPresenter registers the movie row holder on that adapter and
 * attaches a MovieMonitorPresenter, which holds the list and page. Loads go through loadData to
 * presenter.loadPage(userType, orderId), and refresh pushes the items to the adapter.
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
import com.melbedor.monitor.report.domain.ReportMovieBean;
import com.melbedor.monitor.report.report.contract.MovieMonitorView;
import com.melbedor.monitor.report.report.contract.MovieStatusView;
import com.melbedor.monitor.report.report.presenter.MovieMonitorPresenter;
import com.melbedor.monitor.report.report.view.adapter.ReportMovieListViewHolder;

import dc.log.Logger;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.common.util.AutoLayoutHelper;
/**
 * 监播报告-影片列表
 */
public class ReportMovieListFragment extends BaseListFragment implements MovieStatusView {

    /**
     * Bound in onCreateView by ReportMovieListFragment_ViewBinding; refresh, showEmptyView and
     * showErrorView all set its visibility.
     */
    @BindView(R.id.layout_title)
    ConstraintLayout layoutTitle;
    @BindView(R.id.tv_amount)
    TextView tvAmount;

    /**
     * Owns the movie rows and page counter; onItemClick looks items up by position through it.
     */
    private MovieMonitorView presenter;
    private String orderId;
    private String userType;

    private ItemAdapter itemAdapter;

    @Override
    public void refresh() {
        // Any data push shows the title row again, even if an empty or error view hid it earlier;
        // a later empty or error call can hide it again.
        layoutTitle.setVisibility(View.VISIBLE);
        itemAdapter.setData(presenter.getItems());
        // The wrapper is notified because it is the adapter the RecyclerView holds.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyView(int viewCode, String desc) {
        super.showEmptyView(viewCode, desc);
        // The title row stays visible only for viewCode 8 and is hidden for any other code.
        layoutTitle.setVisibility(viewCode == 8 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorView(int viewCode, String desc, int imgId) {
        super.showErrorView(viewCode, desc, imgId);
        // The same viewCode 8 rule decides the title row on error.
        layoutTitle.setVisibility(viewCode == 8 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(View v, int pos) {
        super.onItemClick(v, pos);
        Logger.log("跳转到影片详情页");
        ReportMovieBean.MovieListBean item = presenter.getItem(pos);
        // For example, movie id 7 gives the path "movie/detail/7", which UrlBuilder.build turns
        // into the URL routed by WebBridge; a null item for the position does nothing.
        if (item != null) {
            WebBridge.routeUrl(UrlBuilder.build(StringUtils.concat(new Object[]{"movie/detail/", item.getMovieId()})));
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The screen is emptied and the page set back to 1 before the first page is requested
        // again.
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
        // With no arguments both become empty strings, but a present Bundle without the key
        // returns null.
        orderId = getArguments() != null ? getArguments().getString("orderId") : "";
        userType = getArguments() != null ? getArguments().getString("userType") : "";
        itemAdapter = new ItemAdapter();
        adapter = new HeaderFooterAdapter(itemAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        View footView = createDefaultFooterView();
        adapter.addFooter(footView);
        adapter.attach(this, recyclerView);
        recyclerView.setAdapter(adapter);
        // Agents lose the amount column; for everyone else the layout's visibility is kept.
        if (PermissionPrefs.getInstance().isAgentPermission()) {
            tvAmount.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // itemAdapter must already exist from initViews when this runs.
        itemAdapter.register(ReportMovieListViewHolder.class);
        presenter = new MovieMonitorPresenter<>();
        presenter.attachView(context, this);
        presenter.initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_movie_list, container, false);
        AutoLayoutHelper.auto(view);
        // Binding before initViews(view) means layoutTitle and tvAmount are set when view setup
        // reads them.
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
        // A load is requested each time the fragment turns visible.
        loadData();
    }

    @Override
    public void onReset() {
        super.onReset();
        // An empty list is shown before startRefresh starts the new load.
        presenter.getItems().clear();
        refresh();
        startRefresh();
    }

    @Override
    public void loadData() {
        super.loadData();
        // The argument order is userType, then orderId.
        presenter.loadPage(userType, orderId);
    }
}
