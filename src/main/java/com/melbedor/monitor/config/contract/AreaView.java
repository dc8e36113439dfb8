/*
 * View side of area loading: error text or a loaded notice.
 */
package com.melbedor.monitor.config.contract;

import dc.android.base.mvp.MvpView;

public interface AreaView extends MvpView {
    void showError(String message);

    void onAreaLoaded();
}
