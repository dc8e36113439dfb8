/*
 * Runs an automatic login and keeps the returned user in a field, in ApplyConfig and in
 * SessionManager, then notifies the view through onLoggedIn(). Errors are formatted with
 * MessageUtils and shown. init() must be called before subscribe().
 */
package com.melbedor.monitor.logon.presenter;

import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.MessageUtils;
import com.melbedor.monitor.ApplyConfig;
import com.melbedor.monitor.api.SessionManager;
import com.melbedor.monitor.api.UserApi;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.domain.UserBean;
import com.melbedor.monitor.logon.contract.UserPresenter;
import com.melbedor.monitor.logon.contract.UserView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;

public class UserPresenterImpl<V extends UserView> extends BasePresenter<V> implements UserPresenter<V> {

    private UserBean user;
    private UserApi service;
    private SessionManager tracker;

    @Override
    public UserBean getUser() {
        // Never returns null: with no saved user, each call builds a fresh empty UserBean, so
        // edits to it are not kept.
        return user == null ? new UserBean() : user;
    }

    @Override
    public void init() {
        service = new UserApi();
        tracker = new SessionManager();
    }

    @Override
    public void subscribe() {
        service.autoLogin(userCallback);
    }

    private void saveUser(UserBean bean) {
        // Replies that ListUtils.isEmpty judges empty leave the previous user in place.
        if (ListUtils.isEmpty(bean)) {
            return;
        }
        user = bean;
        // 在内存中保存
        ApplyConfig.user = user.convertCurrent();
        // 写入缓存
        tracker.storeSession(user);
        // Unlike the logon presenter, this one stores the user even when no view is attached; only
        // the notification is skipped.
        if (!isViewAttached()) {
            return;
        }
        getView().onLoggedIn();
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
            getView().showError3(MessageUtils.format(msg));
        }

        @Override
        public void onSuccess(UserBean userBean, ExtDataBean e) {
            saveUser(userBean);
        }
    };
}
