/*
 * Paged list of spread-path entries for one event. The presenter holds the entries and the page
 * index, and notifyDataChanged pushes its list into an ItemAdapter wrapped by a
 * HeaderFooterAdapter with a load-more footer. initData reads the event id ("var1") and a search
 * type ("var2") from the arguments and passes both to the presenter's init. Before that, it
 * registers the row holder on the adapter that initRecyclerView created. Refresh clears the list
 * and restarts from page 1; load-more asks for the next page.
 */
package com.melbedor.situation.event.network.view.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melbedor.base.BaseListFragment;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.event.network.a.NetworkEventSpreadPathPresenter;
import com.melbedor.situation.event.network.a.NetworkEventSpreadPathView;
import com.melbedor.situation.event.network.c.NetworkEventSpreadPathPresenterImpl;
import com.melbedor.situation.event.network.view.adapter.NetworkEventSpreadPathViewHolder;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.common.util.AutoLayoutHelper;

public class NetworkEventSpreadPathFragment extends BaseListFragment implements NetworkEventSpreadPathView {
    private ItemAdapter itemAdapter;
    private NetworkEventSpreadPathPresenter presenter;

    /**
     * Clears and redraws before loadData so stale rows vanish; page index 1 restarts paging.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.getSpreadList().clear();
        adapter.notifyDataSetChanged();
        presenter.setPageIndex(1);
        loadData();
    }

    /**
     * Image shown when this list has no entries.
     */
    @Override
    protected Drawable getEmptyDrawable() {
        return getResources().getDrawable(R.drawable.err_empty_situation);
    }

    public void autoRefresh() {
        startRefresh();
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();

        itemAdapter = new ItemAdapter<>();
        adapter = new HeaderFooterAdapter(itemAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // With nested scrolling off, a scrolling parent moves this list as a whole instead of the
        // RecyclerView scrolling inside it.
        recyclerView.setNestedScrollingEnabled(false);
        View loadMoreView = createDefaultFooterView();
        adapter.addFooter(loadMoreView);
        adapter.attach(this, recyclerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle arguments = getArguments();
        // Missing arguments give an empty id and a search type of 0.
        String eventId = arguments != null ? arguments.getString("var1") : "";

        int searchType = getArguments() != null ? getArguments().getInt("var2") : 0;

        // Requires the itemAdapter created in initRecyclerView.
        itemAdapter.register(NetworkEventSpreadPathViewHolder.class);

        presenter = new NetworkEventSpreadPathPresenterImpl<>();
        presenter.attachView(activity, this);
        presenter.init(eventId, searchType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_network_event_spread_path, container, false);
        AutoLayoutHelper.auto(view);

        initViews(view);

        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initData.
        presenter.detachView();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();

        loadData();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        autoRefresh();
    }

    @Override
    public void onReload() {
        super.onReload();


        // notifyDataChanged runs right after clearing, so old rows disappear before the refresh
        // completes.
        presenter.getSpreadList().clear();
        notifyDataChanged();
        autoRefresh();
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.loadNextPage();
    }

    @Override
    public void notifyDataChanged() {
        // Passes the presenter's list itself, so rows track every page it has appended.
        itemAdapter.setData(presenter.getSpreadList());
        adapter.notifyDataSetChanged();

    }
}
