/*
 * Loads the transfer history page by page through InvoiceApi and appends each page to one list
 * shown by a TransferListView. init must run first, to create the list and the InvoiceApi;
 * setPageSize and setTradePage set the request parameters. refreshTrades requests pageIndex and
 * then advances it. listCallback appends rows on success or rolls pageIndex back on failure, and
 * each path updates the list, the empty or error view, and the footer.
 */
package com.melbedor.monitor.wallet.presenter;

import android.view.View;

import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.api.InvoiceApi;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.domain.TransferListBean;
import com.melbedor.monitor.domain.TransferListBean.TradeListBean;
import com.melbedor.monitor.wallet.contract.TransferListView;
import com.cynetor.net.http.callback.SearchCallback;
import dc.log.Logger;
import dc.android.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class TransferListPresenter<V extends TransferListView> extends BasePresenter<V> implements com.melbedor.monitor.wallet.contract.TransferListPresenter<V> {

    private InvoiceApi repository;
    private List<TradeListBean> tradeList;

    /**
     * The next page to request. It moves forward on every refreshTrades call and moves back
     * when that request fails.
     */
    private int pageIndex = 1;
    /**
     * Page size sent with each request; it stays 0 until setPageSize is called, and setPageSize
     * returns this so calls can be chained.
     */
    private int pageSize = 0;

    /**
     * Set to View.GONE by init and passed unchanged to every footer update.
     */
    private int emptyViewVisibility;

    @Override
    public void init() {
        emptyViewVisibility = View.GONE;
        tradeList = new ArrayList<>();
        repository = new InvoiceApi();
    }

    public TransferListPresenter<V> setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @Override
    public void setTradePage(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public TradeListBean getTradeAt(int index) {
        // Delegates to List.get, so an index outside 0..size-1 throws IndexOutOfBoundsException.
        return tradeList.get(index);
    }

    @Override
    public List<TradeListBean> getTradeList() {
        if (tradeList == null) {
            tradeList = new ArrayList<>();
        }
        return tradeList;
    }

    @Override
    public void refreshTrades() {
        // requests the next page and updates the footer while it loads
        repository.getTransferList(pageIndex++, pageSize, listCallback);
        // The footer gets -1 as the page count while the request is in flight; pageIndex has
        // already advanced, for example from 1 to 2 after page 1 was requested.
        getView().setFooterText(null, tradeList.size(), -1, emptyViewVisibility);
    }

    SearchCallback<TransferListBean> listCallback = new SearchCallback<TransferListBean>() {
        @Override
        public void onSuccess(TransferListBean data, ExtDataBean extDataBean) {
            loadTransferList(data);
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, ExtDataBean extDataBean) {
            Logger.log(errorCode, errorMessage);
            // Undoes the increment from refreshTrades before the attach check, so with pageIndex
            // back from 2 to 1 the failed page is requested again on the next refresh, even if the
            // view has detached.
            pageIndex--;
            if (!isViewAttached()) {
                return;
            }
            getView().showTradeList();
            // The full error view appears only when no rows are loaded; otherwise the rows stay
            // visible and the message goes to the footer, which gets "" when the list is empty.
            getView().showErrorView(
                    tradeList.isEmpty() ?
                            View.VISIBLE : View.GONE
                    , StringUtils.nullToEmpty(errorMessage), 0);
            getView().setFooterTextDefault(tradeList.isEmpty() ? "" : StringUtils.nullToEmpty(errorMessage));
        }

    };

    private void loadTransferList(TransferListBean result) {
        if (!isViewAttached()) {
            return;
        }
        getView().showTradeList();
        // An empty result adds nothing, but the footer and empty view are still updated.
        List<TradeListBean> pageItems = ListUtils.isEmpty(result) ? null : result.getTradeList();
        if (pageItems != null && !pageItems.isEmpty()) {
            tradeList.addAll(pageItems);
        }

        getView().showTradesEmpty();

        getView().showTradeList();

        getView().showEmptyView(
                tradeList.isEmpty() ?
                        View.VISIBLE : View.GONE,
                context.getString(R.string.empty_list)
        );
        // The footer receives the total row count and this page's row count, which is 0 when the
        // response carried no rows.
        getView().setFooterText(null, tradeList.size(), pageItems != null ?
                pageItems.size() : 0, emptyViewVisibility);

    }

}
