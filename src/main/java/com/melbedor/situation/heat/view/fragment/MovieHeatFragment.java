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
import com.melbedor.situation.heat.contract.MovieHeatView;
import com.melbedor.situation.heat.contract.MovieHeatViewHost;
import com.melbedor.situation.heat.presenter.MovieHeatPresenter;
import com.melbedor.situation.heat.view.adapter.HeatRankAdapter;
import com.melbedor.situation.heat.view.adapter.MovieHeatViewHolder;

import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.base.listener.ListActionListener;
import dc.android.common.util.AutoLayoutHelper;

/**
 * 电影Fragment
 *
 */

public class MovieHeatFragment extends BaseListFragment implements MovieHeatViewHost {
    /**
     * Typed by the view contract; the object behind it is the MovieHeatPresenter created in
     * initData.
     */
    private MovieHeatView presenter;
    /**
     * Inner row adapter; it takes data and holder registration, while the wrapping adapter field
     * takes the notifications.
     */
    private HeatRankAdapter heatAdapter;

    @Override
    protected void initViews() {
        super.initViews();
        heatAdapter = new HeatRankAdapter(context);
        // The wrapper carries the footer added just below.
        adapter = new HeaderFooterAdapter(heatAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        View footerView = createDefaultFooterView();
        adapter.addFooter(footerView);
        recyclerView.setAdapter(adapter);
        adapter.attach(this, recyclerView);
        // The listener at the bottom turns tapped positions into presenter items.
        heatAdapter.setOnItemClickListener(itemClickListener);
    }

    @Override
    protected void initData() {
        super.initData();
        heatAdapter.register(MovieHeatViewHolder.class);
        // presenter is only set here; attachView has to come before initData, which takes no
        // argument for movies.
        presenter = new MovieHeatPresenter<>();
        presenter.attachView(context, this);
        presenter.initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_movie_heat_list, container, false);
        AutoLayoutHelper.auto(rootView);
        // Binds this fragment's view fields to rootView before initViews runs.
        ButterKnife.bind(this, rootView);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Depends on initData having assigned presenter.
        presenter.detachView();
    }

    @Override
    public void onShow() {
        super.onShow();
        // Showing loads immediately, while becoming visible restarts through startRefresh.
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
        // The old list is cleared and the wrapper notified first, then paging goes back to page 1
        // before the load.
        presenter.getMovieList().clear();
        adapter.notifyDataSetChanged();
        presenter.setPage(1);
        loadData();
    }

    @Override
    public void refresh() {
        super.refresh();
        // notifyDataChanged shows the empty list with the current update time, then onRetry
        // reloads.
        presenter.getMovieList().clear();
        notifyDataChanged();
        onRetry();
    }

    @Override
    public void loadMore() {
        // Loading more is the same call as loadData.
        loadData();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Each call asks the presenter for the next page, so the page it keeps decides what comes
        // back; onRefresh sets it to 1 first.
        presenter.loadNextPage();
    }

    @Override
    public void notifyDataChanged() {
        heatAdapter.setUpdateTime(presenter.getLastUpdateTime());
        // setData gets the presenter's own list, so clearing it in onRefresh or refresh also
        // clears the rows once notified.
        heatAdapter.setData(presenter.getMovieList());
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
            // Nothing opens when no item exists at the tapped position. A movie id of 15 gives
            // sentiment/movie/15, which UrlBuilder turns into the address opened through
            // WebBridge.
            if (presenter.getItem(position) == null) {
                return;
            }
            WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat("sentiment/movie/", presenter.getItem(position).getMovieId())));
        }
    };
}
