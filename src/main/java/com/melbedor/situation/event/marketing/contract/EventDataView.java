/*
 * Callbacks through which the presenter reports loaded chart data or an error text.
 */
package com.melbedor.situation.event.marketing.contract;

import dc.android.base.mvp.MvpView;

public interface EventDataView extends MvpView {
    void onDataLoaded();

    void showError(String errorText);
}
