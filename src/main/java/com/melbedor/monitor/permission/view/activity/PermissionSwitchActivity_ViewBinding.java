/*
 * Binds PermissionSwitchActivity's title and content fields to views found in a source view, and
 * routes clicks on the back icon through a debouncing listener to onViewClickedTitle. unbind
 * reverses this once: it clears the fields and the listener, and a second call throws
 * IllegalStateException.
 */
package com.melbedor.monitor.permission.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.primary.R;

public class PermissionSwitchActivity_ViewBinding implements Unbinder  {
	private PermissionSwitchActivity target;

	/**
	 * Kept so that unbind can remove the click listener set on it.
	 */
	private View viewIvBack;

	public PermissionSwitchActivity_ViewBinding(
			final PermissionSwitchActivity target, View source) {
		this.target = target;

		View view;
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
		        TextView.class);
		// The content container id comes from the permission module's R class, while the title and
		// back ids come from the primary R imported here.
		target.layoutPermissionContent = Utils.findRequiredViewAsType(source,
		        com.melbedor.monitor.permission.R.id.layout_permission_content,
		        "field 'layoutPermissionContent'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClickedTitle'");
		viewIvBack = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClickedTitle(p0);
			}
		});
	}

	@Override
	public void unbind() {
		PermissionSwitchActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.layoutPermissionContent = null;

		viewIvBack.setOnClickListener(null);
		viewIvBack = null;
	}
}
