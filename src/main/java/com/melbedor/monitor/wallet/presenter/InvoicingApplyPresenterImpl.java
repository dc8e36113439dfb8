/*
 * Requests the invoicing apply data through InvoiceApi and sends the result to an
 * InvoicingApplyView. The callback is built in the constructor and the API in initModel, so
 * applyInvoice works only after initModel. Results arriving after the view is detached are
 * ignored.
 */
package com.melbedor.monitor.wallet.presenter;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.api.InvoiceApi;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.domain.InvoicingApplyBean;
import com.melbedor.monitor.wallet.contract.InvoicingApplyPresenter;
import com.melbedor.monitor.wallet.contract.InvoicingApplyView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
public class InvoicingApplyPresenterImpl<V extends InvoicingApplyView> extends BasePresenter<V>
        implements InvoicingApplyPresenter<V> {

    private SearchCallback<InvoicingApplyBean> applyCallback;
    private InvoiceApi applyApi;

    /**
     * Building the callback here means it exists before any request, and every applyInvoice call
     * reuses this one instance.
     */
    public InvoicingApplyPresenterImpl() {
        applyCallback = new SearchCallback<InvoicingApplyBean>() {
            @Override
            public void onFailure(int errCode, String errMsg, ExtDataBean extData) {
                if (!isViewAttached()) {
                    return;
                }
                getView().showApplyError(StringUtils.nullToEmpty(errMsg));
            }

            @Override
            public void onSuccess(InvoicingApplyBean data, ExtDataBean extData) {
                if (!isViewAttached()) {
                    return;
                }
                // A successful response with null data is dropped, and neither showApplySuccess
                // nor showApplyError is called.
                if (data == null) {
                    return;
                }
                getView().showApplySuccess(data);
            }
        };
    }


    @Override
    public void initModel() {
        applyApi = new InvoiceApi();
    }

    @Override
    public void applyInvoice() {
        // Needs initModel first; applyApi is null until then.
        applyApi.getInvoicingApplyList(applyCallback);
    }
}
