/*
 * View callbacks for the pay password flow: code sent, or a message.
 */
package com.melbedor.monitor.wallet.contract;

import dc.android.base.mvp.MvpView;
public interface PasswordView extends MvpView{
    void showMessage(String message);

    void showCodeSent();
}
