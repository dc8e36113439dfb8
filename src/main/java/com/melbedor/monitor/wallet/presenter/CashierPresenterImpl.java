/*
 * Drives the cashier screen over PayApi. It loads the pay-type desk, requests a pay SMS code and
 * submits coin, balance or third-party payments. initModel must run first because it creates
 * payApi. Each request gets one of four fixed callbacks, and each callback returns early once the
 * view is detached and otherwise sends the result or error to the matching CashierView method.
 * Only the desk result is stored; getCashierDesk returns it.
 */
package com.melbedor.monitor.wallet.presenter;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.api.PayApi;
import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.CashierDeskBean;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.domain.PayCodeBean;
import com.melbedor.monitor.domain.ThirdPayBean;
import com.melbedor.monitor.wallet.contract.CashierPresenter;
import com.melbedor.monitor.wallet.contract.CashierView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
import dc.log.Logger;

public class CashierPresenterImpl<V extends CashierView> extends BasePresenter<V>
        implements CashierPresenter<V> {

    /**
     * Null until initModel runs; every load and submit method calls through it.
     */
    private PayApi payApi;
    /**
     * Holds the last desk the server returned; it is replaced only by a successful, non-null desk
     * response.
     */
    private CashierDeskBean cashierDesk;

    @Override
    public void loadPayCode(int payType) {
        payApi.requestPayConfirmSms(payType, payCodeCallback);
    }

    @Override
    public void loadCashierDesk(String orderNo, int thirdPayType) {
        payApi.getPayTypeList(orderNo, thirdPayType, cashierCallback);
    }

    /**
     * Creates an empty bean on first access, so callers never get null, even before any desk has
     * loaded.
     */
    @Override
    public CashierDeskBean getCashierDesk() {
        if (cashierDesk == null) {
            cashierDesk = new CashierDeskBean();
        }
        return cashierDesk;
    }

    @Override
    public void submitPay(String orderNo, int payType, int payId, String payPsw) {
        payApi.payOrderByCoin(orderNo, payType, payId, payPsw, payCallback);
    }

    @Override
    public void submitSecurePay(String orderNo, int payType, int payId, String psw, String smsCode) {
        payApi.payOrderByBalance(orderNo, payType, payId, psw, smsCode, payCallback);
    }

    @Override
    public void initModel() {
        payApi = new PayApi();
    }

    @Override
    public void submitThirdPay(String orderNo, int payType, int payId, String couponId) {
        payApi.payOrderByThirdParty(orderNo, payType, payId, couponId, thirdPayCallback);
    }

    /**
     * Answers loadCashierDesk; a failure shows the network error image with the server's message.
     */
    private final SearchCallback<CashierDeskBean> cashierCallback = new SearchCallback<CashierDeskBean>() {
        @Override
        public void onFailure(int errCode, String errMsg, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            getView().showFailure(context.getResources().getDrawable(R.drawable.err_net), StringUtils.nullToEmpty(errMsg));
        }

        @Override
        public void onSuccess(CashierDeskBean data, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            // A null desk is dropped: the cache stays as it was and the view is not told.
            if (data == null) {
                return;
            }
            handleCashierDesk(data);
        }
    };

    /**
     * The cache is set before showContent, so a view that calls getCashierDesk from showContent
     * reads the new desk.
     */
    private void handleCashierDesk(CashierDeskBean data) {
        cashierDesk = data;
        getView().showContent();
    }


    /**
     * Shared by submitPay and submitSecurePay, so both payment paths report results in the same
     * way.
     */
    private final SearchCallback<BaseDataBean> payCallback = new SearchCallback<BaseDataBean>() {
        @Override
        public void onFailure(int errCode, String errMsg, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            // Failures are routed by code: 10000 goes to showMessage, 10001 to showLoginRequired
            // with no text, and any other code, for example 500, to showPayFailure.
            if (errCode == 10000) {
                getView().showMessage(StringUtils.nullToEmpty(errMsg));
            } else if (errCode == 10001) {
                getView().showLoginRequired();
            } else {
                getView().showPayFailure(StringUtils.nullToEmpty(errMsg));
            }
        }

        @Override
        public void onSuccess(BaseDataBean data, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            getView().showPaySuccess();
        }
    };
    /**
     * Answers submitThirdPay. A failure is logged before the attach check, so it is recorded even
     * after the view is gone.
     */
    private final SearchCallback<ThirdPayBean> thirdPayCallback = new SearchCallback<ThirdPayBean>() {
        @Override
        public void onFailure(int errCode, String errMsg, ExtDataBean extData) {
            Logger.log(getClass().getName(), errCode, errMsg, extData);
            if (!isViewAttached()) {
                return;
            }
            // Routed like payCallback, except that 10000 goes to showWxError and any code other
            // than 10000 and 10001 goes to showAliError.
            if (errCode == 10000) {
                getView().showWxError(StringUtils.nullToEmpty(errMsg));
            } else if (errCode == 10001) {
                getView().showLoginRequired();
            } else {
                getView().showAliError(StringUtils.nullToEmpty(errMsg));
            }
        }

        @Override
        public void onSuccess(ThirdPayBean data, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            if (data == null) {
                return;
            }
            getView().showThirdPay(data);
        }
    };
    /**
     * Answers loadPayCode; unlike the desk and third-party callbacks, it passes data to
     * showPayCode with no null check.
     */
    private final SearchCallback<PayCodeBean> payCodeCallback = new SearchCallback<PayCodeBean>() {
        @Override
        public void onFailure(int errCode, String errMsg, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            getView().showPayCodeError(StringUtils.nullToEmpty(errMsg));
        }

        @Override
        public void onSuccess(PayCodeBean data, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            getView().showPayCode(data);
        }
    };
}
