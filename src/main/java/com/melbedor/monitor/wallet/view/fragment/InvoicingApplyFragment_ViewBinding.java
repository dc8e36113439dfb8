/*
 * Looks up the required rv_invoicing_list view in the inflated layout and assigns it to the
 * fragment's rvList; unbind clears that field and the target reference.
 */
package com.melbedor.monitor.wallet.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class InvoicingApplyFragment_ViewBinding implements Unbinder {
	private InvoicingApplyFragment target;

	public InvoicingApplyFragment_ViewBinding(InvoicingApplyFragment target, View source) {
		this.target = target;

		target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_invoicing_list, "field 'rvList'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		InvoicingApplyFragment target = this.target;
		// A second unbind throws, because target is nulled on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rvList = null;
	}
}
