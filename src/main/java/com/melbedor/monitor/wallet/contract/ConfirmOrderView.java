/*
 * View callbacks for order confirmation: the pay data on success, or an error message.
 */
package com.melbedor.monitor.wallet.contract;

import com.melbedor.monitor.domain.ConfirmOrderPayBean;

import dc.android.base.mvp.MvpView;
public interface ConfirmOrderView extends MvpView{
    void showConfirmError(String message);

    void showConfirmPay(ConfirmOrderPayBean bean);
}
