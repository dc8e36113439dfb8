/*
 * Presenter contract for loading one invoice's details by id.
 */
package com.melbedor.monitor.wallet.contract;

import dc.android.base.mvp.MvpPresenter;
public interface InvoicingDetailPresenter<V extends InvoicingDetailView> extends MvpPresenter<V> {
    void initModel();

    void loadDetail(String invoiceId);

}
