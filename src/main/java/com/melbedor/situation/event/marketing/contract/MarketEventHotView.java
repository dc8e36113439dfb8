/*
 * Receives the signal that hot events loaded, or an error text.
 */
package com.melbedor.situation.event.marketing.contract;

import dc.android.base.mvp.MvpView;

public interface MarketEventHotView extends MvpView {
    void onDataLoaded();

    void showError(String errorText);
}
