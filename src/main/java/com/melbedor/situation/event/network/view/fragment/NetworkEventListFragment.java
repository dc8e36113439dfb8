/*
 * Paged list of network events; the presenter owns the item list and the page index.
 * initRecyclerView wraps an ItemAdapter in a HeaderFooterAdapter with a load-more footer, and
 * initData registers the row holder on that ItemAdapter. Refresh clears the list and resets paging
 * to page 1, while load-more asks the presenter for the next page. The presenter reports back
 * through notifyDataChanged and showEventList, the latter driving the host's bottom hint and the
 * empty-state image. Tapping a row opens that event's page through WebBridge.
 */
package com.melbedor.situation.event.network.view.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melbedor.base.BaseListFragment;
import com.melbedor.common.util.StringUtils;
import com.melbedor.common.util.UrlBuilder;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.situation.domain.NetworkEventListBean;
import com.melbedor.situation.event.network.b.NetworkEventListHost;
import com.melbedor.situation.event.network.a.NetworkEventListPresenter;
import com.melbedor.situation.event.network.a.NetworkEventListView;
import com.melbedor.situation.event.network.c.NetworkEventListPresenterImpl;
import com.melbedor.situation.event.network.view.adapter.NetworkEventListViewHolder;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.common.util.AutoLayoutHelper;
import dc.log.Logger;

import java.util.List;

public class NetworkEventListFragment extends BaseListFragment implements NetworkEventListView {
    private TextView noPermissionView;

    NetworkEventListPresenter presenter;
    private ItemAdapter itemAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Host supplied through setCallback; optional, and every use checks for null.
     */
    private NetworkEventListHost callback;

    /**
     * Uses itemAdapter, so it only works after initRecyclerView has created it.
     */
    private void registerViewHolder() {
        itemAdapter.register(NetworkEventListViewHolder.class);
    }

    /**
     * An empty list only hides the host's add button; nothing else changes here.
     */
    @Override
    public void showEmpty() {
        if (callback != null) {
            callback.hideAddButton();
        }
    }

    @Override
    protected void setEmptyDrawable(Drawable emptyDrawable) {
        super.setEmptyDrawable(emptyDrawable);
        if (emptyDrawable != null && emptyView != null) {
            // setCompoundDrawables draws nothing unless the drawable has bounds, so it is sized to
            // its minimum dimensions first and then placed above the text.
            emptyDrawable.setBounds(0, 0, emptyDrawable.getMinimumWidth(), emptyDrawable.getMinimumHeight());
            emptyView.setCompoundDrawables(null, emptyDrawable, null, null);
            emptyView.setCompoundDrawablePadding(AutoLayoutHelper.scaleSize(50));
            emptyView.setPadding(AutoLayoutHelper.scaleSize(100), 0, AutoLayoutHelper.scaleSize(100), 0);
        }
    }

    /**
     * position indexes the presenter's list, which notifyDataChanged hands to the adapter as-is, so rows
     * and items stay aligned.
     */
    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        List<NetworkEventListBean.NetworkEventBean> events = presenter.getEventList();
        NetworkEventListBean.NetworkEventBean event = events.get(position);
        // The path is "sentiment/eventnetwork/" plus the id, plus a title query holding the
        // encoded name, so spaces or "&" in the name do not split the query.
        String url = UrlBuilder.build(StringUtils.concat("sentiment/eventnetwork/", event.getEventId() + "?title=" + StringUtils.encode(event.getEventName())));
        WebBridge.startBrowser(url);
    }

    @Override
    public void showEventList(NetworkEventListBean listBean) {
        if (callback != null) {
            callback.showBottomHint(listBean.isHasOpenedService(), listBean.isHasCanCreateEvent(), listBean.getCanntCreateEventTip(), listBean.getServiceTip());

        }
        // The empty state depends on whether the service is opened: an empty-box image when it is,
        // a permission image when it is not.
        if (listBean.isHasOpenedService()) {
            setEmptyDrawable(getResources().getDrawable(R.drawable.err_empty_box));
        } else {
            setEmptyDrawable(getResources().getDrawable(R.drawable.err_permission_business));
        }
    }

    public void setCallback(NetworkEventListHost callback) {
        this.callback = callback;
    }

    /**
     * Clearing and notifying before loading removes stale rows at once; resetting the page index
     * to 1 restarts paging from the first page.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.getEventList().clear();
        adapter.notifyDataSetChanged();
        presenter.setPageIndex(1);
        loadData();

    }

    public void autoRefresh() {
        startRefresh();
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();

        // itemAdapter holds the rows; the wrapping adapter adds the load-more footer and is the
        // one the RecyclerView and the base class use.
        itemAdapter = new ItemAdapter<>();
        adapter = new HeaderFooterAdapter(itemAdapter);
        recyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(activity));
        View loadMoreView = createDefaultFooterView();
        adapter.addFooter(loadMoreView);
        adapter.attach(this, recyclerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();

        registerViewHolder();

        presenter = new NetworkEventListPresenterImpl<>();
        presenter.attachView(activity, this);
        presenter.init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.log(getClass().getSimpleName(), requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_network_event_list, container, false);

        noPermissionView = view.findViewById(R.id.tv_no_permission_create);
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

        // The list is cleared without notifying the adapter; the rows update on the next
        // notifyDataChanged.
        presenter.getEventList().clear();
        autoRefresh();
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.loadNextPage();
    }

    /**
     * Hands the presenter's own list to itemAdapter each time, so the rows show everything the
     * presenter has gathered across pages.
     */
    @Override
    public void notifyDataChanged() {
        List<NetworkEventListBean.NetworkEventBean> events = presenter.getEventList();
        itemAdapter.setData(events);
        adapter.notifyDataSetChanged();
    }
}
