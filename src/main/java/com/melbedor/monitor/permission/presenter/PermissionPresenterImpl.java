/*
 * Reads the permission list stored as JSON under the "permission" preference key, with an empty
 * string as the default, and passes it to the attached view. init must run first, because it
 * creates the Preferences that loadPermissions reads.
 */
package com.melbedor.monitor.permission.presenter;

import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.domain.PermissionBean;
import com.melbedor.monitor.permission.R;
import com.melbedor.monitor.permission.contract.PermissionPresenter;
import com.melbedor.monitor.permission.contract.PermissionView;
import com.cynetor.util.json.JsonParser;

import dc.android.base.mvp.BasePresenter;
import dc.android.common.util.Preferences;

import java.util.List;

public class PermissionPresenterImpl<V extends PermissionView> extends BasePresenter<V>
		implements PermissionPresenter<V> {

	Preferences preferences;

	@Override
	public void init() {
		preferences = new Preferences(context);
	}

	@Override
	public void loadPermissions() {
		if (!isViewAttached()) {
			return;
		}
		List<PermissionBean> permissions =
				JsonParser.getInstance().parseList(preferences.getString("permission", ""),
				        PermissionBean.class);
		// An empty result shows a failure toast and then still reaches showPermissions.
		if (ListUtils.isEmpty(permissions)) {
			getView().showToast(context.getString(R.string.failed_get));
		}
		getView().showPermissions(permissions);
	}

}
