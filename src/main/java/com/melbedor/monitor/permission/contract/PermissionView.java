/*
 * View side of the permission screen: it receives the list of permitted systems to show, or a
 * message to toast.
 */
package com.melbedor.monitor.permission.contract;

import com.melbedor.monitor.domain.PermissionBean;

import dc.android.base.mvp.MvpView;

import java.util.List;

public interface PermissionView extends MvpView {

    void showToast(String message);

    void showPermissions(List<PermissionBean> permissions);
}
