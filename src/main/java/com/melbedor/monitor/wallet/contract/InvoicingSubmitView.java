/*
 * View callbacks for invoice submission: loaded content, submit success, and text, submit or image
 * failure messages.
 */
package com.melbedor.monitor.wallet.contract;

import android.graphics.drawable.Drawable;

import dc.android.base.mvp.MvpView;
public interface InvoicingSubmitView extends MvpView{

    /**
     * 开票申请成功
     */
    void showSubmitSuccess();

    void showFailureText(String errorMessage);

    void showSubmitError(String errorMessage);

    void showFailure(Drawable err, String msg);

    /**
     * 加载开票内容成功
     */
    void showContent();
}
