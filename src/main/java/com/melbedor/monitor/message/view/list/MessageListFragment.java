/*
 * Shows the paged message list in a RecyclerView and drives a MessageListPresenter.
 * initRecyclerView wraps an ItemAdapter of MessageListViewHolder rows in a HeaderFooterAdapter
 * with a default footer. initData registers the holder and creates, attaches and initialises the
 * presenter. The presenter owns the messages list, and this fragment clears it on refresh and
 * reload, reads it for clicks and hands it to the inner adapter in notifyDataChanged. Load-more
 * requests the page after the last one sent.
 */
package com.melbedor.monitor.message.view.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melbedor.base.BaseListFragment;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.message.contract.MessageListContract;
import com.melbedor.monitor.message.contract.MessageListView;
import com.melbedor.monitor.message.presenter.MessageListPresenter;
import com.melbedor.monitor.message.view.adapter.MessageListViewHolder;

import dc.android.common.util.AutoLayoutHelper;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.log.Logger;

public class MessageListFragment extends BaseListFragment implements MessageListView {
    /**
     * Inner adapter holding the message rows. The inherited adapter field wraps it to add the
     * footer and is the one set on the RecyclerView.
     */
    private ItemAdapter adapter5;

    /**
     * Created in initData, so any presenter call before initData would hit null.
     */
    MessageListContract presenter;

    /**
     * 列表布局管理器
     */
    private LinearLayoutManager layoutManager;

    /**
     * sort is only logged; the same holder class is registered for every value.
     */
    private void registerViewHolder(int sort) {
        Logger.log(getClass().getSimpleName(), sort);
        adapter5.register(MessageListViewHolder.class);
    }


    @Override
    public void onItemClick(View itemView, int position) {
        super.onItemClick(itemView, position);
        // position indexes the presenter's messages directly, the same list the inner adapter was
        // given in notifyDataChanged.
        Logger.log(getClass().getName(), presenter.getMessages().get(position));
        presenter.openMessage(position);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The list is cleared and redrawn before the page is reset to 1 and reloaded, so stale
        // rows disappear at once.
        presenter.getMessages().clear();
        adapter.notifyDataSetChanged();
        presenter.setPageIndex(1);//重置页码
        loadData();
    }


    public void autoRefresh() {
        startRefresh();
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        adapter5 = new ItemAdapter<>();
        adapter = new HeaderFooterAdapter(adapter5);

        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        View footerView = createDefaultFooterView();
        // The footer is added before the adapter is attached and set on the RecyclerView.
        adapter.addFooter(footerView);
        adapter.attach(this, recyclerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();

        // With the factory's empty Bundle, getInt returns 0, so sort is 0. getArguments() must be
        // non-null here.
        int sort = getArguments().getInt("var1");
        registerViewHolder(sort);
        presenter = new MessageListPresenter<>();
        // The view is attached before init so the presenter has a view and context once init runs.
        presenter.attachView(activity, this);
        presenter.init(sort);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.log(getClass().getSimpleName(), requestCode, resultCode, data);
        // Only request code 1 is forwarded to the presenter; other codes are only logged.
        switch (requestCode) {
            case 1:
                presenter.handleResult(resultCode, data);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_swipe, container, false);
        AutoLayoutHelper.auto(view);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached after the base class teardown has run.
        presenter.detachView();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // The page index is not reset, so the presenter's already advanced pageIndex requests the
        // following page.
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
        // Unlike onRefresh, this does not reset the page index itself. It clears the list, redraws
        // through notifyDataChanged and then starts a refresh.
        presenter.getMessages().clear();
        notifyDataChanged();
        autoRefresh();
    }

    @Override
    public void loadData() {
        super.loadData();
        // The base loadData runs before the network request is sent.
        presenter.requestData();
    }

    @Override
    public void notifyDataChanged() {
        // Gives the inner adapter the presenter's current list, then notifies the wrapping
        // adapter, which is the one attached to the RecyclerView.
        adapter5.setData(presenter.getMessages());
        adapter.notifyDataSetChanged();
    }
}
