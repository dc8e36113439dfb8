/*
 * Presenter contract for submitting an invoice: it loads the selectable content items, keeps them
 * for the view and submits the filled bean.
 */
package com.melbedor.monitor.wallet.contract;

import com.melbedor.monitor.domain.ContentBean;
import com.melbedor.monitor.domain.InvoicingSubmitBean;

import java.util.List;

import dc.android.base.mvp.MvpPresenter;
public interface InvoicingSubmitPresenter<V extends InvoicingSubmitView> extends MvpPresenter<V> {
    void initModel();

    /**
     * 加载后台可开票内容
     */
    void loadContents();

    void submitInvoice(InvoicingSubmitBean submitBean);

    List<ContentBean> getContentList();
}
