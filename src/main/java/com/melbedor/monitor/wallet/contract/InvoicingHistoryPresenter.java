/*
 * Presenter contract for the paged invoicing history; it keeps the invoice list and a page index
 * that the caller can reset.
 */
package com.melbedor.monitor.wallet.contract;

import com.melbedor.monitor.domain.InvoicingHistoryBean;

import java.util.List;

import dc.android.base.mvp.MvpPresenter;
public interface InvoicingHistoryPresenter<V extends InvoicingHistoryView> extends MvpPresenter<V> {

    void initModel();

    void loadNextPage();

    List<InvoicingHistoryBean.InvoicingBean> getInvoiceList();

    void setPage(int pageIndex);
}
