/*
 * View callbacks the upload presenter drives: loading on and off, errors, and finished uploads.
 */
package com.melbedor.monitor.upload.contract;

import dc.android.base.mvp.MvpView;

public interface UploadView extends MvpView {

    void showLoading();

    void showError(String msg);

    void hideLoading();

    void showUploadResult();
}
