/*
 * Screen that lists permission entries inside layoutPermissionContent, one inflated row per entry
 * with an icon and a name. initData attaches the presenter and asks it to load. The presenter
 * calls back into showToast and showPermissions. Tapping an "ads" or "resource" row hands off to
 * WebBridge and closes the screen, and the back icon closes it too.
 */
package com.melbedor.monitor.permission.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.monitor.domain.PermissionBean;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.permission.R;
import com.melbedor.monitor.permission.contract.PermissionPresenter;
import com.melbedor.monitor.permission.contract.PermissionView;
import com.melbedor.monitor.permission.presenter.PermissionPresenterImpl;

import dc.android.common.util.AutoLayoutHelper;
import java.util.List;

public class PermissionSwitchActivity extends BaseActivity implements
                                                           PermissionView {

	@BindView(R.id.layout_permission_content)
	LinearLayout layoutPermissionContent;
	@BindView(com.melbedor.primary.R.id.tv_title)
	TextView tvTitle;

	private PermissionPresenter presenter;

	@Override
	protected void initLayout() {
		super.initLayout();
		initViews(true,
		          R.layout.activity_permission_switch,
		          false,
		          getResources().getColor(R.color.color_236CD2));
	}

	@Override
	protected void initData() {
		super.initData();
		tvTitle.setText(R.string.permission_switch);
		// attachView comes before init and loadPermissions, because loadPermissions returns early
		// unless a view is attached, and init builds the Preferences that loadPermissions reads.
		presenter = new PermissionPresenterImpl<>();
		presenter.attachView(this, this);
		presenter.init();
		presenter.loadPermissions();
	}

	private void onAdsClicked(View view) {
		WebBridge.startPublisher();
		finish();
	}

	private void onResourceClicked(View view) {
		WebBridge.onDismiss();
		finish();
	}

	@OnClick(com.melbedor.primary.R.id.iv_back)
	public void onViewClickedTitle(View view) {
		finish();
	}

	@Override
	public void showToast(String message) {
		ToastUtils.show(this, message);
	}

	@Override
	public void showPermissions(List<PermissionBean> permissions) {
		for (PermissionBean permission : permissions) {
			View child = View.inflate(this, R.layout.layout_permission, null);
			AutoLayoutHelper.auto(child);
			ImageView iv = (ImageView) child
					                           .findViewById(R.id.iv_permission);
			TextView tv = (TextView) child.findViewById(R.id.tv_permission);
			// The code picks the icon and the click target. "ads" gets the publisher selector and
			// opens the publisher, and "resource" dismisses through WebBridge. Every code except
			// "ads" ends up with the displayer selector, and rows with other codes get no click
			// listener.
			switch (permission.getCode()) {
				case "ads":
					iv.setImageResource(R.drawable.selector_permission_publisher);
					child.setOnClickListener(this::onAdsClicked);
					break;
				case "resource":
					child.setOnClickListener(this::onResourceClicked);
				default:
					iv.setImageResource(R.drawable.selector_permission_displayer);
			}
			tv.setText(permission.getName());
			layoutPermissionContent.addView(child);
		}
	}
}
