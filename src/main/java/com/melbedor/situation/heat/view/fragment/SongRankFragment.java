/*
 * Shows a song ranking list for the heat code passed in the arguments, using a plain ItemAdapter
 * wrapped in a HeaderFooterAdapter with a footer. SongHeatListPresenter holds the items and the
 * paging state. loadData asks it for refreshList, and notifyDataChanged pushes its items into
 * itemAdapter. initViews must run before initData, because initData registers the row holder on
 * itemAdapter.
 */
package com.melbedor.situation.heat.view.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melbedor.base.BaseListFragment;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.heat.contract.HeatBaseViewHost;
import com.melbedor.situation.heat.contract.HeatListView;
import com.melbedor.situation.heat.presenter.SongHeatListPresenter;
import com.melbedor.situation.heat.view.adapter.SongRankListViewHolder;

import dc.android.common.util.AutoLayoutHelper;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.log.Logger;

/**
 * 歌曲榜单
 */
public class SongRankFragment extends BaseListFragment implements HeatBaseViewHost {
    /**
     * Assigned in initData; until then every method that uses it needs initData to have run.
     */
    HeatListView songRankPresenter;

    /**
     * Kept from initViews, where it is created together with the RecyclerView's layout.
     */
    private LinearLayoutManager layoutManager;
    private ItemAdapter itemAdapter;

    /**
     * code is only logged; SongRankListViewHolder is registered whatever value is passed.
     */
    private void registerViewHolder(int code) {
        Logger.log(getClass().getSimpleName(), code);
        itemAdapter.register(SongRankListViewHolder.class);
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        // Logs the presenter's item at the tapped position, then passes that same position to
        // setPageSize.
        Logger.log(getClass().getName(), songRankPresenter.getItems().get(position));
        songRankPresenter.setPageSize(position);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Empties the list and notifies the wrapper before going back to page 1, so old songs are
        // gone before the reload.
        songRankPresenter.getItems().clear();
        adapter.notifyDataSetChanged();
        songRankPresenter.setPage(1);
        loadData();
    }

    @Override
    protected Drawable getEmptyDrawable() {
        return getResources().getDrawable(R.drawable.err_empty_situation);
    }

    @Override
    public void onRetry() {
        startRefresh();
    }

    @Override
    protected void initViews() {
        super.initViews();
        itemAdapter = new ItemAdapter();
        adapter = new HeaderFooterAdapter(itemAdapter);
        // The layout manager is stored in layoutManager as it is set on the list.
        recyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(context));
        View footerView = createDefaultFooterView();
        adapter.addFooter(footerView);
        // Here attach runs before setAdapter, the reverse of the order in the other heat list
        // fragments.
        adapter.attach(this, recyclerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Requires a non-null arguments Bundle; the value under var1 may be null and is passed to
        // the presenter as is.
        String heatCode = getArguments().getString("var1");
        // -1 only appears in the log; registration does not depend on it.
        registerViewHolder(-1);
        songRankPresenter = new SongHeatListPresenter();
        songRankPresenter.attachView(context, this);
        songRankPresenter.initData(heatCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs the result; nothing else is done with it.
        Logger.log(getClass().getSimpleName(), requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list_swipe, container, false);
        AutoLayoutHelper.auto(rootView);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Depends on initData having set songRankPresenter.
        songRankPresenter.detachView();
    }

    @Override
    public void onShow() {
        super.onShow();
        // Showing loads straight away, while becoming visible goes through startRefresh.
        loadData();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        onRetry();
    }


    @Override
    public void refresh() {
        super.refresh();
        // notifyDataChanged pushes the emptied list to the adapter, then onRetry starts a new
        // load.
        songRankPresenter.getItems().clear();
        notifyDataChanged();
        onRetry();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Every load here goes through refreshList on the presenter.
        songRankPresenter.refreshList();
    }

    @Override
    public void notifyDataChanged() {
        // The adapter receives the presenter's own item list, so the clears above empty the rows
        // after the wrapper is notified.
        itemAdapter.setData(songRankPresenter.getItems());
        adapter.notifyDataSetChanged();
    }
}
