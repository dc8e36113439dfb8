/*
 * Loads one invoice's details by id through InvoiceApi and shows them on an InvoicingDetailView.
 * initModel creates the API and must run before loadDetail. The single callback returns early once
 * the view is detached, shows the detail bean on success and shows the network error image on
 * failure.
 */
package com.melbedor.monitor.wallet.presenter;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.api.InvoiceApi;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.domain.InvoicingDetailBean;
import com.melbedor.monitor.wallet.contract.InvoicingDetailPresenter;
import com.melbedor.monitor.wallet.contract.InvoicingDetailView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
public class InvoicingDetailPresenterImpl<V extends InvoicingDetailView> extends BasePresenter<V>
        implements InvoicingDetailPresenter<V> {
    private InvoiceApi detailApi;

    private final SearchCallback<InvoicingDetailBean> detailCallback = new SearchCallback<InvoicingDetailBean>() {
        @Override
        public void onFailure(int errCode, String errMsg, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            // context comes from the base presenter and is used only after the attach check, to
            // load the error image.
            getView().showFailure(context.getResources().getDrawable(R.drawable.err_net), StringUtils.nullToEmpty(errMsg));
        }

        @Override
        public void onSuccess(InvoicingDetailBean data, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            // Null data ends the call quietly, so the screen stays in whatever state it had before
            // the request.
            if (data == null) {
                return;
            }
            getView().showDetail(data);
        }
    };

    @Override
    public void initModel() {
        detailApi = new InvoiceApi();
    }

    @Override
    public void loadDetail(String invoiceId) {
        // Every call shares detailCallback, so overlapping requests all report to the same view.
        detailApi.getInvoicingDetail(invoiceId, detailCallback);
    }
}
