/*
 * Shows a paged actor heat ranking in a RecyclerView and opens an actor's sentiment page in the
 * browser when a row is tapped. The presenter owns the list and the paging state. The fragment
 * asks it to load, and notifyDataChanged copies the presenter's list and update time into
 * heatAdapter. heatAdapter is wrapped in a HeaderFooterAdapter with a footer, and the RecyclerView
 * holds that wrapper, so change notifications go to the wrapper. initViews has to run before
 * initData, because initData registers the row holder on heatAdapter.
 */
package com.melbedor.situation.heat.view.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melbedor.base.BaseListFragment;
import com.melbedor.common.util.StringUtils;
import com.melbedor.common.util.UrlBuilder;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.situation.heat.contract.ActorHeatView;
import com.melbedor.situation.heat.contract.ActorHeatViewHost;
import com.melbedor.situation.heat.presenter.ActorHeatPresenter;
import com.melbedor.situation.heat.view.adapter.ActorHeatViewHolder;
import com.melbedor.situation.heat.view.adapter.HeatRankAdapter;

import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.base.listener.ListActionListener;
import dc.android.common.util.AutoLayoutHelper;

/**
 * 艺人Fragment
 *
 */

public class ActorHeatFragment extends BaseListFragment implements ActorHeatViewHost {
    /**
     * Typed by the view contract; the object behind it is the ActorHeatPresenter created in
     * initData.
     */
    private ActorHeatView presenter;
    /**
     * Inner adapter that holds the rows; the base field adapter wraps it and is the adapter
     * attached to the RecyclerView.
     */
    private HeatRankAdapter heatAdapter;


    @Override
    protected void initViews() {
        super.initViews();
        heatAdapter = new HeatRankAdapter(context);
        // View type 2 is passed as is; IndustryHeatFragment also passes 2 for its actor section.
        heatAdapter.setViewType(2);
        // Wrapping lets the footer from createDefaultFooterView sit after the ranked rows.
        adapter = new HeaderFooterAdapter(heatAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        View footerView = createDefaultFooterView();
        adapter.addFooter(footerView);
        recyclerView.setAdapter(adapter);
        adapter.attach(this, recyclerView);
        // Clicks are set on the inner adapter, and the listener at the bottom resolves each
        // position through the presenter.
        heatAdapter.setOnItemClickListener(itemClickListener);
    }

    @Override
    protected void initData() {
        super.initData();
        // Falls back to an empty id when there are no arguments; a Bundle without var1 still gives
        // null from getString.
        String actorID = "";
        if (getArguments() != null) {
            actorID = getArguments().getString("var1");
        }
        heatAdapter.register(ActorHeatViewHolder.class);
        // presenter is only assigned here, and attachView has to come before initData, so
        // onDestroy and every load method depend on initData having run.
        presenter = new ActorHeatPresenter<>();
        presenter.attachView(context, this);
        presenter.initData(actorID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_actor_heat_list, container, false);
        AutoLayoutHelper.auto(rootView);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches after the base teardown; this needs presenter to have been set in initData.
        presenter.detachView();
    }

    @Override
    public void onShow() {
        super.onShow();
        // Showing loads at once, while becoming visible below goes through startRefresh instead.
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
        // The list is emptied and the wrapper notified first so no stale rows stay on screen, then
        // paging restarts at page 1 and that page is requested.
        presenter.getActorList().clear();
        adapter.notifyDataSetChanged();
        presenter.setPage(1);
        loadData();
    }

    @Override
    public void refresh() {
        super.refresh();
        // Pushes the emptied list and the update time to the adapter through notifyDataChanged,
        // then reloads through onRetry.
        presenter.getActorList().clear();
        notifyDataChanged();
        onRetry();
    }

    @Override
    public void loadMore() {
        // Paging reuses loadData; the presenter tracks which page comes next.
        loadData();
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.loadData();
    }

    @Override
    public void notifyDataChanged() {
        // The adapter gets the presenter's own list, so clearing that list in onRefresh or refresh
        // also empties the rows once the wrapper is notified.
        heatAdapter.setUpdateTime(presenter.getLastUpdateTime());
        heatAdapter.setData(presenter.getActorList());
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
            // A null item gives nothing to open, so the tap is dropped. For actor id 42 the path
            // is sentiment/actor/42, which UrlBuilder turns into the address that WebBridge opens.
            if (presenter.getItem(position) == null) {
                return;
            }
            WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat("sentiment/actor/", presenter.getItem(position).getActorId())));
        }
    };
}
