/*
 * Lists the advertiser's ads in a paged RecyclerView with refresh and delete. An AdListAdapter
 * wrapped in a HeaderFooterAdapter with a footer renders the items. The AdListPresenter owns the
 * item list and page number; loadMore asks it for the next page, and notifyListChanged copies its
 * list into the inner adapter. A full reload clears the list, resets the page to 1 and loads
 * again. It runs on pull-to-refresh, after a successful delete, and on resume when a reload is
 * pending or the adapter's detailOpened flag is set.
 */
package com.melbedor.monitor.ad.view.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.melbedor.base.BaseListFragment;
import com.melbedor.monitor.ad.presenter.AdListPresenter;
import com.melbedor.monitor.ad.view.adapter.AdListAdapter;
import com.melbedor.monitor.ad.view.adapter.AdListViewHolder;
import com.melbedor.monitor.ad.view2.AdListView;
import com.melbedor.monitor.ad.view2.AdListUi;
import com.melbedor.monitor.advertiser.R;

import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.common.util.AutoLayoutHelper;
public class AdListFragment extends BaseListFragment  implements AdListUi, AdListAdapter.AdActionListener {

    private AdListView<AdListFragment> presenter;
    private AdListAdapter adapter2;

    private boolean pendingReload;

    /**
     * Empties the shown list before resetting the page and loading, so results start over rather
     * than being added to old items.
     */
    private void reloadData(){
        presenter.getAdVideoList().clear();
        adapter.notifyDataSetChanged();
        presenter.setPage(1);
        loadMore();
    }

    @Override
    public void onCancelAd(String adId) {
        presenter.loadAdVideos(adId);
    }

    public void setPendingReload(boolean pendingReload) {
        this.pendingReload = pendingReload;
    }

    @Override
    public void onDeleteSuccess() {
        reloadData();
    }

    @Override
    public void showDeleteError(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        reloadData();
    }

    @Override
    protected Drawable getEmptyDrawable() {
        return getResources().getDrawable(R.drawable.icon_no_ad);
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        adapter2 = new AdListAdapter();
        adapter2.register(AdListViewHolder.class);
        adapter2.setListener(this);

        // adapter2 holds the items and the action listener, while adapter is the wrapper that the
        // RecyclerView and the base class use. Data therefore goes to adapter2, but change notices
        // go to adapter.
        adapter = new HeaderFooterAdapter(adapter2);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        View footerView = createDefaultFooterView();
        adapter.addFooter(footerView);
        adapter.attach(this, recyclerView);

        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter is created and attached here, before the first page load, because both
        // reload and paging go through it.
        presenter = new AdListPresenter<>();
        presenter.init();
        presenter.attachView(context, this);
        presenter.getAdVideoList().clear();
        adapter.notifyDataSetChanged();
        presenter.setPage(1);
        loadMore();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ad_list, container, false);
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
    public void onResume() {
        super.onResume();
        // reload when the activity asked for it or the adapter flagged a change
        if(getPendingReload()){
            // The flag is cleared before reloading, so each request triggers one reload.
            this.pendingReload = false;
            reloadData();
        }
        // adapter2 stays null until initRecyclerView runs. The flag is reset here so that each
        // opened detail causes one reload.
        if(adapter2!=null && adapter2.detailOpened){
            adapter2.detailOpened = false;
            reloadData();
        }
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadMore();
    }

    @Override
    public void onLoadFinished() {
        super.onLoadFinished();
    }

    @Override
    public void onReset() {
        super.onReset();
        presenter.getAdVideoList().clear();
        notifyListChanged();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        presenter.loadNextPage();
    }

    @Override
    public void notifyListChanged() {
        adapter2.setData(presenter.getAdVideoList());
        adapter.notifyDataSetChanged();
    }

    public boolean getPendingReload() {
        return pendingReload;
    }
}
