/*
 * Presenter contract for a transfer voucher: it loads or refreshes the voucher and submits a
 * transfer with its payee, amount, password and SMS code.
 */
package com.melbedor.monitor.wallet.contract;

import dc.android.base.mvp.MvpPresenter;
public interface VoucherPresenter<V extends VoucherView> extends MvpPresenter<V> {
    void loadVoucher();

    void refreshVoucher();

    void submitTransfer(int paymentType, String account, int userType, String accountName, long amount, String remark, String payPsw, String smsCode);
}
