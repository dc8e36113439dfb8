/*
 * View callbacks for the voucher: the voucher data, a completed transfer, or errors, with one of
 * them tied to a pay type.
 */
package com.melbedor.monitor.wallet.contract;

import com.melbedor.monitor.domain.SubmitVoucherBean;
import com.melbedor.monitor.domain.TransferVoucherBean;

import dc.android.base.mvp.MvpView;
public interface VoucherView extends MvpView{
    void showVoucherError(int payType, String errorMessage);

    /**
     * 获取凭证信息成功
     */
    void showTransferVoucher(TransferVoucherBean voucherData);

    /**
     * 转账成功
     */
    void showSubmitVoucher(SubmitVoucherBean tradeData);

    void showError(String errorMessage);
}
