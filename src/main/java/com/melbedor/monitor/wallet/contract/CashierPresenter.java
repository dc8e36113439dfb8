/*
 * Presenter contract for the cashier: it loads the pay-type desk, asks for a pay SMS code and
 * submits coin, balance or third-party payments.
 */
package com.melbedor.monitor.wallet.contract;

import com.melbedor.monitor.domain.CashierDeskBean;

import dc.android.base.mvp.MvpPresenter;
public interface CashierPresenter<V extends CashierView> extends MvpPresenter<V> {

    void loadPayCode(int payType);

    void loadCashierDesk(String orderNo, int type);

    void submitPay(String orderNo, int payType, int payId, String payPsw);

    void submitSecurePay(String orderNo, int payType, int payId, String psw, String smsCode);

    /**
     * 获取缓存的数据
     */
    CashierDeskBean getCashierDesk();

    /**
     * The implementation creates its API here, so this must run before any load or submit call.
     */
    void initModel();

    void submitThirdPay(final String orderNo, final int payType, int payId, final String couponId);

}
