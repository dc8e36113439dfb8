/*
 * View told when automatic login succeeds or reports an error.
 */
package com.melbedor.monitor.logon.contract;

import dc.android.base.mvp.MvpView;

public interface UserView extends MvpView {

    void showError3(String errorMessage);

    void onLoggedIn();

}
