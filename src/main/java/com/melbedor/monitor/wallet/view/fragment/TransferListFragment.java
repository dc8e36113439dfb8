/*
 * Shows a paged list of trades and opens a trade's detail page on tap. The presenter holds the
 * trade list and the page; loadData asks it to refresh trades. showTradesEmpty copies the
 * presenter's list into the item adapter, and showTradeList hides the loading indicator. The
 * fragment's "type" argument is read twice, once for the presenter and once for the detail page.
 */
package com.melbedor.monitor.wallet.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melbedor.base.BaseListFragment;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.wallet.contract.TransferListPresenter;
import com.melbedor.monitor.wallet.contract.TransferListView;
import com.melbedor.monitor.wallet.view.adapter.TransferListViewHolder;

import dc.log.Logger;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.common.util.AutoLayoutHelper;
public class TransferListFragment extends BaseListFragment implements TransferListView {

    private TransferListPresenter presenter;
    private ItemAdapter itemAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transfer_list, container, false);
        AutoLayoutHelper.auto(view);
        initViews(view);
        return view;
    }

    @Override
    public void showTradesEmpty() {
        itemAdapter.setData(presenter.getTradeList());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        super.initData();
        // Registering on itemAdapter needs initRecyclerView to have built it before initData runs.
        itemAdapter.register(TransferListViewHolder.class);
        // The "type" argument, -1 when absent, is passed to setPageSize, and getArguments() must
        // be non-null.
        presenter =
                new com.melbedor.monitor.wallet.presenter.TransferListPresenter<>().setPageSize(
                        getArguments().getInt("type", -1));
        presenter.attachView(context, this);
        presenter.init();
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        itemAdapter = new ItemAdapter<>();
        adapter = new HeaderFooterAdapter(itemAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        View footerView = createDefaultFooterView();
        adapter.addFooter(footerView);
        adapter.attach(this, recyclerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void refresh() {
        super.refresh();
        // Clears the rows and resets the trade page to 1 before loading, so the reload starts from
        // the first page.
        presenter.getTradeList().clear();
        adapter.notifyDataSetChanged();
        presenter.setTradePage(1);
        loadData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showTradeList() {
        hideLoading();
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.refreshTrades();
    }


    @Override
    public void onLoadFailed() {
        super.onLoadFailed();
        // A failed load only hides the loading indicator; rows already on screen stay.
        showTradeList();
    }

    @Override
    public void onReset() {
        super.onReset();
        // Clears the list, binds the now empty list and hides loading, without starting a new
        // load.
        presenter.getTradeList().clear();
        showTradesEmpty();
        showTradeList();
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        Logger.log("跳转到交易详情");
        // The position indexes the presenter's trade list directly. The "type" argument, -1 when
        // absent, is forwarded to the detail page together with an empty string.
        WebBridge.startTransferDetail(presenter.getTradeAt(position).getTradeId(), "", getArguments().getInt("type", -1));
    }
}
