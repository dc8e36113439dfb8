/*
 * View callbacks for the invoicing apply request: the result bean, or an error message.
 */
package com.melbedor.monitor.wallet.contract;

import com.melbedor.monitor.domain.InvoicingApplyBean;

import dc.android.base.mvp.MvpView;
public interface InvoicingApplyView extends MvpView{
    void showApplySuccess(InvoicingApplyBean bean);

    void showApplyError(String message);
}
