/*
 * Settles orders through PayApi on behalf of a PasswordView. sendCode creates the PayApi and an
 * empty amount list, and must run before checkCode or setPassword. checkCode passes its mobile
 * argument to settleZeroOrder, and setPassword passes its phoneCode to backSettleOrder. Both
 * requests report back the same way: showCodeSent on success and showMessage with the raw error
 * text on failure. Neither does anything once the view has detached.
 */
package com.melbedor.monitor.wallet.presenter;

import com.melbedor.monitor.api.PayApi;
import com.melbedor.monitor.domain.AmountListBean;
import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.wallet.contract.PasswordPresenter;
import com.melbedor.monitor.wallet.contract.PasswordView;
import com.cynetor.net.http.callback.SearchCallback;
import dc.android.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * sendCode sets up; checkCode settles a zero-price order, setPassword a pay-later one.
 */
public class WithdrawPresenter<V extends PasswordView> extends BasePresenter<V> implements PasswordPresenter<V> {

    private List<AmountListBean> amountList;
    private PayApi repository;

    @Override
    public void sendCode() {
        amountList = new ArrayList<>();
        repository = new PayApi();
    }

    @Override
    public void checkCode(String mobile) {
        repository.settleZeroOrder(mobile, withdrawCallback);
    }

    @Override
    public void setPassword(String phoneCode) {
        repository.backSettleOrder(phoneCode,resultCallback);
    }

    /**
     * Success ignores the response body, so null data still triggers showCodeSent.
     */
    private SearchCallback withdrawCallback = new SearchCallback<BaseDataBean>() {

        @Override
        public void onSuccess(BaseDataBean data, ExtDataBean extDataBean) {
            if (!isViewAttached()) {
                return;
            }
            getView().showCodeSent();
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, ExtDataBean extDataBean) {
            if (!isViewAttached()) {
                return;
            }
            getView().showMessage(errorMessage);
        }
    };

    /**
     * Behaves the same as withdrawCallback, so the view cannot tell from these calls which of the
     * two requests finished.
     */
    private SearchCallback resultCallback = new SearchCallback<BaseDataBean>() {

        @Override
        public void onSuccess(BaseDataBean data, ExtDataBean extDataBean) {
            if (!isViewAttached()) {
                return;
            }
            getView().showCodeSent();
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, ExtDataBean extDataBean) {
            if (!isViewAttached()) {
                return;
            }
            getView().showMessage(errorMessage);
        }
    };

}
