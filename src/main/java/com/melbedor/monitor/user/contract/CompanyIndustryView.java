/*
 * Callbacks that tell the screen the industry list is ready or the request failed.
 */
package com.melbedor.monitor.user.contract;

import dc.android.base.mvp.MvpView;

public interface CompanyIndustryView extends MvpView {
    void showIndustries();

    void showError(String msg);
}
