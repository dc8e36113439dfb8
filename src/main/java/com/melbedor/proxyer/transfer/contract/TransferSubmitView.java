/*
 * Results a transfer submit presenter hands to its screen: a transfer voucher, a JyCoinBean, a
 * RechargeBean, or an error that carries an amount string.
 */
package com.melbedor.proxyer.transfer.contract;

import com.melbedor.monitor.domain.TransferVoucherBean;
import com.melbedor.proxyer.domain.JyCoinBean;
import com.melbedor.proxyer.domain.RechargeBean;

import dc.android.base.mvp.MvpView;
/**
 * 划转账户View
 */
public interface TransferSubmitView extends MvpView {

    void showVoucher(TransferVoucherBean bean);

    void showJyCoin(JyCoinBean bean);

    void showRecharge(RechargeBean bean);

    void showError(String amount);

}
