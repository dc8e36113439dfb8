/*
 * Presenter contract for loading the invoicing apply data.
 */
package com.melbedor.monitor.wallet.contract;

import dc.android.base.mvp.MvpPresenter;
public interface InvoicingApplyPresenter<V extends InvoicingApplyView> extends MvpPresenter<V> {
    void initModel();

    void applyInvoice();



}
