/*
 * Shows a paged list of invoicing records and opens a record's detail page when a row is tapped. A
 * presenter holds the record list and the page counter, and loadData asks it for the next page.
 * notifyDataChanged copies the presenter's list into the item adapter and redraws through the
 * wrapping header/footer adapter. Refresh and reset both clear that presenter list first: refresh
 * then reloads from page 1, while reset only redraws and hides loading.
 */
package com.melbedor.monitor.wallet.view.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melbedor.base.BaseListFragment;
import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.InvoicingHistoryBean;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.wallet.contract.InvoicingHistoryPresenter;
import com.melbedor.monitor.wallet.contract.InvoicingHistoryView;
import com.melbedor.monitor.wallet.presenter.InvoicingHistoryPresenterImpl;
import com.melbedor.monitor.wallet.view.adapter.InvoicingHistoryViewHolder;

import dc.log.Logger;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.common.util.AutoLayoutHelper;
import java.util.List;

/**
 * Description : 开票记录
 * PackageName : com.melbedor.monitor.wallet.view.fragment
 */
public class InvoicingHistoryFragment extends BaseListFragment implements InvoicingHistoryView {

    private InvoicingHistoryPresenter presenter;
    private ItemAdapter itemAdapter;

    /**
     * Registers the single row type the item adapter renders. The position argument comes from the
     * "var1" fragment argument and is only logged. itemAdapter must already exist here, so
     * initRecyclerView has to run before initData.
     */
    private void setupViewHolder(int position) {
        Logger.log(getClass().getSimpleName(), position);
        itemAdapter.register(InvoicingHistoryViewHolder.class);
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        List invoices = presenter.getInvoiceList();
        // Ignores taps when the list is empty or the position is past the last record; for
        // example, with 3 records loaded, position 3 does nothing.
        if (!ListUtils.isEmpty(invoices) && position < invoices.size()) {
            Logger.log(getClass().getName(), invoices.get(position));
            InvoicingHistoryBean.InvoicingBean invoicingBean = (InvoicingHistoryBean.InvoicingBean) invoices
                    .get(position);
            if (invoicingBean != null) {
                WebBridge.startInvoicingDetail(invoicingBean.getInvoiceId());
            }
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        // Drops the old rows and redraws before resetting the page to 1, so the next load starts
        // from the first page instead of adding to stale rows.
        presenter.getInvoiceList().clear();
        adapter.notifyDataSetChanged();
        presenter.setPage(1);
        loadData();
    }


    @Override
    protected Drawable getEmptyDrawable() {
        return getResources().getDrawable(R.drawable.invoice_history_empty);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_swipe, container, false);
        AutoLayoutHelper.auto(view);
        initViews(view);
        return view;
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        // The item adapter is wrapped in a HeaderFooterAdapter so a footer view can follow the
        // rows. The RecyclerView shows the wrapper, and the wrapper is what gets notified.
        itemAdapter = new ItemAdapter<>();
        adapter = new HeaderFooterAdapter(itemAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        View footerView = createDefaultFooterView();
        adapter.addFooter(footerView);
        adapter.attach(this, recyclerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // getArguments() must be non-null here. A missing "var1" int reads as 0.
        setupViewHolder(getArguments().getInt("var1"));
        // The presenter is only created here, so every presenter call in this fragment relies on
        // initData having run first.
        presenter = new InvoicingHistoryPresenterImpl<>();
        presenter.attachView(context, this);
        presenter.initModel();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from reaching this fragment after it is destroyed.
        presenter.detachView();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadData();
    }

    @Override
    public void onLoadFailed() {
        super.onLoadFailed();
        stopLoading();
    }

    @Override
    public void onReset() {
        super.onReset();
        // Unlike refresh, reset clears the rows without starting a new load and then hides the
        // loading indicator.
        presenter.getInvoiceList().clear();
        notifyDataChanged();
        stopLoading();

    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.loadNextPage();
    }

    public void stopLoading() {
        hideLoading();
    }

    @Override
    public void notifyDataChanged() {
        // Pushes the presenter's current list into the item adapter, then notifies the wrapping
        // adapter so the rows and the footer redraw together.
        itemAdapter.setData(presenter.getInvoiceList());
        adapter.notifyDataSetChanged();
    }

}
