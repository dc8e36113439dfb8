/*
 * Loading-capable screen that can also show a tip with a toast type and switch its loading
 * indicator on and off.
 */
package com.melbedor.monitor.user.view;

import com.melbedor.base.loading.LoadingView;

public interface CompanyInfoView extends LoadingView {
    void showTip(String tip, int toastType);

    void showLoading();

    void hideLoading();
}
