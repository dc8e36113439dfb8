/*
 * Fills the five view fields of an InvoicingHistoryViewHolder from its row view and clears them
 * again later. Each lookup fails with an error naming the field if the id is absent or the view
 * has the wrong type. No listeners are attached, so unbind only has to null the fields, and it may
 * run only once.
 */
package com.melbedor.monitor.wallet.view.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class InvoicingHistoryViewHolder_ViewBinding implements Unbinder {
    private InvoicingHistoryViewHolder target;

    public InvoicingHistoryViewHolder_ViewBinding(InvoicingHistoryViewHolder target, View source) {
        this.target = target;

        // Finds the view and casts it to the requested class in one step.
        target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", ConstraintLayout.class);
        target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
        target.tvInvoiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_invoice_status, "field 'tvInvoiceStatus'", TextView.class);
        target.tvInvoiceHead = Utils.findRequiredViewAsType(source, R.id.tv_invoice_head, "field 'tvInvoiceHead'", TextView.class);
        target.tvInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_invoice_amount, "field 'tvInvoiceAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        InvoicingHistoryViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before clearing the fields makes a repeated unbind throw.
        this.target = null;

        target.layoutItem = null;
        target.tvApplyTime = null;
        target.tvInvoiceStatus = null;
        target.tvInvoiceHead = null;
        target.tvInvoiceAmount = null;
    }
}
