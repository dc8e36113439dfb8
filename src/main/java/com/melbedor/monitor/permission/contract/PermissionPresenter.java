/*
 * Presenter contract that pairs with PermissionView, with init and loadPermissions as its calls.
 */
package com.melbedor.monitor.permission.contract;

import dc.android.base.mvp.MvpPresenter;

public interface PermissionPresenter<V extends PermissionView> extends MvpPresenter<V> {

    void init();

    void loadPermissions();
}
