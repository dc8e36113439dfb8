/*
 * Loads the invoicing history page by page and keeps the results in one list. initModel sets up
 * the list, the API and the footer flag. Each loadNextPage requests the current page, advances the
 * index and updates the footer right away. Responses go through ListPresenter helpers: failures to
 * showErrorWithType, and successes first to an empty check and then to appending into invoices.
 */
package com.melbedor.monitor.wallet.presenter;

import android.view.View;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.api.InvoiceApi;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.domain.InvoicingHistoryBean;
import com.melbedor.monitor.wallet.contract.InvoicingHistoryPresenter;
import com.melbedor.monitor.wallet.contract.InvoicingHistoryView;
import com.melbedor.primary.list.ListPresenter;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.ArrayList;
import java.util.List;

public class InvoicingHistoryPresenterImpl<V extends InvoicingHistoryView> extends ListPresenter<V>
        implements InvoicingHistoryPresenter<V> {

    /**
     * Set to View.GONE in initModel and passed as the footer's last argument on each load.
     */
    private int emptyVisibility;
    /**
     * Starts at 1 and is post-incremented per request; setPage resets it, for example to 1 on
     * refresh.
     */
    private int pageIndex = 1;
    private List<InvoicingHistoryBean.InvoicingBean> invoices;
    private InvoiceApi api;
    private SearchCallback<InvoicingHistoryBean> historyCallback = new SearchCallback<InvoicingHistoryBean>() {
        @Override
        public void onFailure(int errCode, String errMsg, ExtDataBean extData) {
            showErrorWithType(errCode, errMsg, extData, invoices, 0);
        }

        @Override
        public void onSuccess(InvoicingHistoryBean data, ExtDataBean extData) {
            handleHistory(data);
        }
    };

    private void handleHistory(InvoicingHistoryBean data) {
        String emptyMessage = context.getString(R.string.no_apply_empty);
        // When the helper returns false nothing is appended; the empty-state text and the value 1
        // are passed to both helpers.
        if (!handleEmptyResultWithFilter(invoices, data, emptyMessage, 1)) {
            return;
        }
        appendItemsWithFilter(invoices, data.getInvoiceList(), emptyMessage, 1);
    }

    /**
     * Creates the list lazily if initModel has not run; initModel later replaces it with a new
     * list, so a reference taken earlier no longer sees appended items.
     */
    @Override
    public List<InvoicingHistoryBean.InvoicingBean> getInvoiceList() {
        if (invoices == null) {
            invoices = new ArrayList<>();
        }
        return invoices;
    }

    @Override
    public void setPage(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public void initModel() {
        emptyVisibility = View.GONE;
        invoices = new ArrayList<>();
        api = new InvoiceApi();
    }

    @Override
    public void loadNextPage() {
        // With pageIndex 1, page 1 is requested and the field becomes 2, so the next call requests
        // page 2.
        api.getInvoicingList(pageIndex++, historyCallback);
        // The footer is updated as soon as the request is sent, before any response, with the
        // current item count and -1.
        getView().setFooterText(null, invoices.size(), -1, emptyVisibility);
    }
}
