/*
 * Connects a CashierDeskViewHolder to its row view. The icon, name, description and select mark
 * are stored in the holder's fields. The row layout is both stored and given a debouncing listener
 * that calls the holder's onClick. unbind nulls the five fields and removes the listener; target
 * is cleared first, so a repeated call throws IllegalStateException.
 */
package com.melbedor.monitor.wallet.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class CashierDeskViewHolder_ViewBinding implements Unbinder {
    private CashierDeskViewHolder target;

    /**
     * Kept apart from the holder's layoutItem field, which unbind nulls, so the listener can still
     * be detached.
     */
    private View layoutItemView;

    public CashierDeskViewHolder_ViewBinding(final CashierDeskViewHolder target, View source) {
        this.target = target;

        target.ivPayIcon = Utils.findRequiredViewAsType(source, R.id.iv_pay_icon, "field 'ivPayIcon'", ImageView.class);
        target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'tvPayName'", TextView.class);
        target.tvDescText = Utils.findRequiredViewAsType(source, R.id.tv_desc_text, "field 'tvDescText'", TextView.class);
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem' and method 'onClick'");
        target.layoutItem = Utils.castView(view, R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
        layoutItemView = view;
        // The debouncing listener collapses rapid repeat taps into one callback, so a double tap
        // does not report the row twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        CashierDeskViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPayIcon = null;
        target.tvPayName = null;
        target.tvDescText = null;
        target.ivSelect = null;
        target.layoutItem = null;

        layoutItemView.setOnClickListener(null);
        layoutItemView = null;
    }
}
