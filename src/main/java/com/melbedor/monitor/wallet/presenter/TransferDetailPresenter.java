/*
 * Fetches the detail of one transfer through InvoiceApi and keeps it for a TransferDetailView.
 * loadTransfer creates the InvoiceApi and must precede loadTransferStatus. On success the callback
 * stores the bean and calls refreshView, and the view then reads the bean back through
 * getTransferDetail.
 */
package com.melbedor.monitor.wallet.presenter;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.api.InvoiceApi;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.domain.TransferDetailBean;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.wallet.contract.TransferDetailView;
import com.cynetor.net.http.callback.SearchCallback;
import dc.log.Logger;
import dc.android.base.mvp.BasePresenter;

public class TransferDetailPresenter<V extends TransferDetailView> extends BasePresenter<V> implements com.melbedor.monitor.wallet.contract.TransferDetailPresenter<V> {

    private InvoiceApi repository;
    private TransferDetailBean detail;

    @Override
    public void loadTransfer() {
        repository = new InvoiceApi();
    }

    @Override
    public void loadTransferStatus(String accountId, int orderId) {
        repository.getTransferDetail(accountId, orderId, detailCallback);
    }

    @Override
    public TransferDetailBean getTransferDetail() {
        // Returns null until a non-null response arrives while the view is attached; a later
        // failure leaves the previous detail in place.
        return detail;
    }

    SearchCallback<TransferDetailBean> detailCallback = new SearchCallback<TransferDetailBean>() {
        @Override
        public void onSuccess(TransferDetailBean data, ExtDataBean extDataBean) {
            if (!isViewAttached()) {
                return;
            }
            if (data == null) {
                return;
            }
            detail = data;
            getView().refreshView();
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, ExtDataBean extDataBean) {
            // Failures are logged before the attach check, so they are recorded even when no view
            // remains.
            Logger.log(errorCode, errorMessage);
            if (!isViewAttached()) {
                return;
            }
            getView().showNetworkError(context.getResources().getDrawable(R.drawable.err_net),
                    StringUtils.nullToEmpty(errorMessage));
        }

    };

}
