/*
 * View callbacks for the cashier screen: the desk content, the SMS code result, and separate
 * success, failure, login and per-channel error outcomes, plus the third-party pay data.
 */
package com.melbedor.monitor.wallet.contract;

import android.graphics.drawable.Drawable;

import com.melbedor.monitor.domain.PayCodeBean;
import com.melbedor.monitor.domain.ThirdPayBean;

import dc.android.base.mvp.MvpView;
public interface CashierView extends MvpView{

    void showMessage(String message);

    void showFailure(Drawable errorImg, String err_msg);

    void showPayCode(PayCodeBean payData);

    /**
     * 支付请求成功
     */
    void showPaySuccess();

    void showPayCodeError(String message);

    void showPayFailure(String message);

    void showAliError(String message);

    void showWxError(String message);

    void showLoginRequired();

    void showThirdPay(ThirdPayBean bean);

    void showContent();
}
