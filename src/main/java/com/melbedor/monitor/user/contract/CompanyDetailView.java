/*
 * Callbacks a company-detail presenter uses to show a loaded detail or an error message.
 */
package com.melbedor.monitor.user.contract;

import dc.android.base.mvp.MvpView;

public interface CompanyDetailView extends MvpView {
    void showCompanyDetail();

    void showError(String msg);
}
