/*
 * Binds the pay-confirmation layout to PayFragment. Four views are looked up as required fields,
 * and the confirm button is also wired to the fragment's onClick through a debouncing listener.
 * unbind nulls every bound field and detaches that listener.
 */
package com.melbedor.monitor.wallet.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class PayFragment_ViewBinding implements Unbinder {
	private PayFragment target;

	/**
	 * Kept so unbind can remove the click listener from the confirm button.
	 */
	private View confirmPayView;

	public PayFragment_ViewBinding(final PayFragment target, View source) {
		this.target = target;

		target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
		target.layoutPayContainer = Utils.findRequiredViewAsType(source, R.id.layout_pay_container, "field 'layoutPayContainer'", LinearLayout.class);
		target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
		View view;
		// Fetched once as a plain View so the same object serves the field cast, the stored
		// reference and the listener.
		view = Utils.findRequiredView(source, R.id.tv_confirm_pay, "field 'tvConfirmPay' and method 'onClick'");
		target.tvConfirmPay = Utils.castView(view, R.id.tv_confirm_pay, "field 'tvConfirmPay'", TextView.class);
		confirmPayView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});
	}

	@Override
	public void unbind() {
		PayFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulling target first makes a second unbind throw instead of repeating the cleanup.
		this.target = null;

		target.tvPayTime = null;
		target.layoutPayContainer = null;
		target.tvPayAmount = null;
		target.tvConfirmPay = null;

		confirmPayView.setOnClickListener(null);
		confirmPayView = null;
	}
}
