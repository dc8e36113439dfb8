package com.melbedor.monitor.logon.contract;

/**
 * Logon screen hooks for clear-icon visibility, logon button state and a loading indicator.
 */
public interface LogonView extends MessageView {

    void setNameCloseVisibility(int visibility);

    void setPasswdCloseVisibility(int visibility);

    void setLogonEnabled(boolean enabled);

    void hideLoading();

    void showLoading();
}
