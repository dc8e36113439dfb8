/*
 * Binds an AmountViewHolder to its item view. The amount text, the unit text and the row layout
 * are stored in the holder, and the row gets a debouncing listener that calls the holder's
 * no-argument onClick. unbind nulls those three fields and removes the listener, and it throws if
 * called twice.
 */
package com.melbedor.monitor.wallet.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class AmountViewHolder_ViewBinding implements Unbinder {
    private AmountViewHolder target;

    private View layoutItemView;

    public AmountViewHolder_ViewBinding(final AmountViewHolder target, View source) {
        this.target = target;

        target.tvAmountUnit = Utils.findRequiredViewAsType(source, R.id.tv_amount_unit, "field 'tvAmountUnit'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        // The row is looked up once and used for both the field and the listener, so the holder's
        // layoutItem and the clicked view are the same object.
        View view = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem' and method 'onClick'");
        target.layoutItem = Utils.castView(view, R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
        layoutItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        AmountViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAmountUnit = null;
        target.tvAmount = null;
        target.layoutItem = null;

        layoutItemView.setOnClickListener(null);
        layoutItemView = null;
    }
}
