/*
 * Confirms an order for a plan id through PayApi and reports the outcome to a ConfirmOrderView.
 * initModel must run before confirmPay, since it creates payApi. One callback serves every request
 * and does nothing once the view is detached.
 */
package com.melbedor.monitor.wallet.presenter;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.api.PayApi;
import com.melbedor.monitor.domain.ConfirmOrderPayBean;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.wallet.contract.ConfirmOrderPresenter;
import com.melbedor.monitor.wallet.contract.ConfirmOrderView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
public class ConfirmOrderPresenterImpl<V extends ConfirmOrderView> extends BasePresenter<V>
        implements ConfirmOrderPresenter<V> {

    private PayApi payApi;

    /**
     * A failure sends the server message to showConfirmError; a success with null data is dropped,
     * so the view hears nothing.
     */
    private SearchCallback<ConfirmOrderPayBean> confirmCallback = new SearchCallback<ConfirmOrderPayBean>() {
        @Override
        public void onFailure(int errCode, String errMsg, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            getView().showConfirmError(StringUtils.nullToEmpty(errMsg));
        }

        @Override
        public void onSuccess(ConfirmOrderPayBean data, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            if (data == null) {
                return;
            }
            getView().showConfirmPay(data);
        }
    };

    @Override
    public void initModel() {
        payApi = new PayApi();
    }

    @Override
    public void confirmPay(String planId) {
        // Throws if initModel has not run yet, because payApi is still null.
        payApi.confirmOrder(planId, confirmCallback);
    }
}
