/*
 * Drives the logon screen. It validates the name, password and agreement box and sends logins
 * through UserApi. On success it stores the user in ApplyConfig and SessionManager before closing
 * the view. Manual, default-account and automatic logins all report to one shared callback, so
 * each success path hides loading, stores the user and closes in the same way. init() must run
 * first, because service and tracker stay null until then.
 */
package com.melbedor.monitor.logon.presenter;

import android.view.View;

import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.ApplyConfig;
import com.melbedor.monitor.api.SessionManager;
import com.melbedor.monitor.api.UserApi;
import com.melbedor.monitor.common.PermissionPrefs;
import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.domain.UserBean;
import com.melbedor.monitor.logon.contract.LogonPresenter;
import com.melbedor.monitor.logon.contract.LogonView;
import com.melbedor.monitor.logon.contract.MessageView;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.user.R;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
import dc.log.Logger;
import com.melbedor.common.util.StringUtils;

/**
 * The view may be any MessageView; calls that need a LogonView go through getLogonView() and are
 * skipped for other views.
 */
public class LogonPresenterImpl<V extends MessageView> extends BasePresenter<V> implements LogonPresenter<V> {

    private UserApi service;
    private SessionManager tracker;

    @Override
    public void init() {
        service = new UserApi();
        tracker = new SessionManager();
    }

    @Override
    public void login(String name, String passwd, int type, boolean checked) {
        // Returns silently on invalid input or when the view is not a LogonView. The name is
        // trimmed before it is sent, but the password is sent as typed.
        if (!isValidInput(name, passwd, checked)) {
            return;
        }
        if (getLogonView() == null) {
            return;
        }
        getLogonView().showLoading();
        service.login(name.trim(), passwd, type, userCallback);
    }


    private boolean isValidInput(String name, String passwd, boolean checked) {
        // Valid only if both fields are non-empty, each has at least 6 characters after trimming,
        // and the box is checked; e.g. name " abc12 " trims to length 5 and fails. The inner ||
        // short-circuits, so trim() is reached only for non-empty values.
        return !(ListUtils.isEmpty(name) || ListUtils.isEmpty(passwd) || name.trim().length() < 6 || passwd.trim().length() < 6) & checked;
    }

    @Override
    public void loginDefault(String name, String passwd, boolean checked) {
        if (!isValidInput(name, passwd, checked)) {
            return;
        }
        if (getLogonView() == null) {
            return;
        }
        getLogonView().showLoading();
        // Same checks as login(), but always sends -1 as the type.
        service.login(name.trim(), passwd, -1, userCallback);
    }

    /**
     * Local sign-out: clears the in-memory user and the stored session even with no view attached,
     * then closes the view if one is attached.
     */
    private void logout() {
        ApplyConfig.user = null;
        tracker.clearSession();
        if (!isViewAttached()) {
            return;
        }
        getView().close();
    }

    @Override
    public void updateButtonState(String name, String password, boolean checked) {
        if (!isViewAttached()) {
            return;
        }
        if (getLogonView() == null) {
            return;
        }
        getLogonView().setLogonEnabled(isValidInput(name, password, checked));
        getLogonView().setNameCloseVisibility(StringUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
        getLogonView().setPasswdCloseVisibility(StringUtils.isEmpty(password) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void subscribe() {
        // A successful automatic login also goes through onLoginSuccess, so it closes the view
        // too.
        service.autoLogin(userCallback);
    }

    @Override
    public void destroy() {
        // The server logout result is only logged; local state is cleared right away without
        // waiting for it.
        service.logout(profileCallback);
        logout();
    }

    private LogonView getLogonView() {
        // A null view or a view that is not a LogonView yields null, since instanceof is false for
        // null.
        if (getView() instanceof LogonView) {
            return (LogonView) getView();
        }
        return null;
    }

    private void onLoginSuccess(UserBean userBean) {
        // If the view is gone when the reply arrives, the result is dropped and no user or session
        // is stored.
        if (!isViewAttached() || getLogonView() == null) {
            return;
        }
        getLogonView().hideLoading();
        if (!ListUtils.isEmpty(userBean)) {
            ApplyConfig.user = userBean.convertCurrent();
            tracker.storeSession(userBean);
            Logger.log(userBean.getEmail(), userBean.getPhoneNum());
            // The navigation target comes from the last saved permission, not from this response.
            navigateByType(PermissionPrefs.getInstance().getLastPermission());
        } else {
            getView().showError3(context.getString(R.string.permission_cant_use));
        }
    }

    private void navigateByType(String value) {
        // value must be non-null, because a switch on a null String throws NullPointerException.
        // Only "resource" adds a step; "ads", "agent" and any other value fall through to close.
        switch (value){
            case "resource":
                WebBridge.onDismiss();
                break;
            case "ads":
            case "agent":
        }
        getView().close();
    }
    /**
     * 获取用户信息
     */
    private SearchCallback userCallback = new SearchCallback<UserBean>() {
        @Override
        public void onFailure(int code, String msg, ExtDataBean e) {
            if (!isViewAttached()) {
                return;
            }
            // Removes every "DONT_SHOW" marker before display. The error shows on any MessageView,
            // while loading is hidden only for a LogonView.
            getView().showError3(msg.replace("DONT_SHOW", ""));
            if (getLogonView() == null) {
                return;
            }
            getLogonView().hideLoading();
        }

        @Override
        public void onSuccess(UserBean s, ExtDataBean e) {
            onLoginSuccess(s);
        }
    };

    /**
     * Used only by destroy(); failures are logged and success is ignored.
     */
    private SearchCallback profileCallback = new SearchCallback<BaseDataBean>() {
        @Override
        public void onFailure(int i, String msg, ExtDataBean e) {
            Logger.log(i, msg);
        }

        @Override
        public void onSuccess(BaseDataBean s, ExtDataBean e) {
        }
    };

}
