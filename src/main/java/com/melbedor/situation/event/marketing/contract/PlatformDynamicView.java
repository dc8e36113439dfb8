/*
 * Receives a load-finished signal or an error text from the presenter.
 */
package com.melbedor.situation.event.marketing.contract;

import dc.android.base.mvp.MvpView;

public interface PlatformDynamicView extends MvpView {

    void onDataLoaded();

    void showError(String errorText);
}
