/*
 * Shows a list of transfers in a RecyclerView, with the rows supplied by a presenter. The
 * presenter is created and attached in initViews and detached in onDestroy. Rows sit in an
 * ItemAdapter wrapped by a HeaderFooterAdapter that adds a footer, and showLoading copies the
 * presenter's list into it and redraws. Refresh and retry clear the presenter's list before
 * loading again. Resume and loadData end in the presenter's loadMore, and visibility goes through
 * the base class's startRefresh. Tapping a row opens its detail page through WebBridge.
 */
package com.melbedor.proxyer.transfer.view.list;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melbedor.base.BaseListFragment;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.proxyer.transfer.contract.TransferListPresenter;
import com.melbedor.proxyer.transfer.contract.TransferListView;
import com.melbedor.proxyer.transfer.presenter.TransferListPresenterImpl;
import com.melbedor.proxyer.transfer.view.adapter.ProxyTransferListViewHolder;

import dc.android.common.util.AutoLayoutHelper;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.log.Logger;

public class ProxyTransferListFragment extends BaseListFragment implements TransferListView {
    /**
     * Owns the transfer list this view displays; it is assigned only in initViews, so it is null
     * before that runs.
     */
    private TransferListPresenter presenter;
    /**
     * Holds the rows; the inherited adapter field wraps it to add the footer, and redraws are
     * requested on that wrapper.
     */
    private ItemAdapter dataSource;

    @Override
    public void showLoading() {
        // Replaces the shown rows with the presenter's current list and redraws through the
        // wrapper.
        dataSource.setData(presenter.getTransferList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View v, int position) {
        super.onItemClick(v, position);
        Logger.log("跳转到交易详情");
        // position indexes the presenter's list directly, and the fragment argument type is
        // forwarded, or -1 when it was not set.
        WebBridge.startProxyTransferDetail(presenter.getTransferAt(position).getTradeId(), "", getArguments().getInt("type", -1));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Clears and redraws first so old rows vanish, then requests page 1 and loads it through
        // loadData.
        presenter.getTransferList().clear();
        adapter.notifyDataSetChanged();
        presenter.loadPage(1);
        loadData();
    }

    @Override
    public void loadMore() {
        // Paging here goes through the base class's startRefresh, not straight to the presenter.
        startRefresh();
    }

    @Override
    protected void initViews() {
        super.initViews();
        dataSource = new ItemAdapter();
        adapter = new HeaderFooterAdapter(dataSource);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        presenter = new TransferListPresenterImpl<>();
        // The presenter is attached before refresh is called, so its callbacks can reach this
        // view.
        presenter.attachView(context, this);
        // Loading starts before the view holder, footer and adapter below are set up.
        presenter.refresh();

        dataSource.register(ProxyTransferListViewHolder.class);
        View footerView = createDefaultFooterView();
        adapter.addFooter(footerView);
        adapter.attach(this, recyclerView);

        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_proxy_transfer_list, container, false);
        AutoLayoutHelper.auto(root);
        initViews(root);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initViews.
        presenter.detachView();
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        loadData();
    }

    @Override
    public void onPagePause() {
        super.onPagePause();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Clears, then shows the now-empty list, then pages again through loadMore.
        presenter.getTransferList().clear();
        showLoading();
        loadMore();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Each load path in this fragment ends here, in presenter.loadMore.
        presenter.loadMore();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        loadMore();
    }
}
