/*
 * View callbacks for invoice details: the detail bean, or an error image with a message.
 */
package com.melbedor.monitor.wallet.contract;

import android.graphics.drawable.Drawable;

import com.melbedor.monitor.domain.InvoicingDetailBean;

import dc.android.base.mvp.MvpView;
public interface InvoicingDetailView extends MvpView{
    void showDetail(InvoicingDetailBean bean);

    void showFailure(Drawable err, String msg);
}
