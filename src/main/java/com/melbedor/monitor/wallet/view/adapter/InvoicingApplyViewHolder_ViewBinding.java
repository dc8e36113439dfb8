/*
 * Connects an InvoicingApplyViewHolder to the views in its row. The constructor looks up each
 * required view by id in source, assigns it to the matching field of target, and routes taps on
 * layout_item to target.onViewClickedItem. unbind undoes this by clearing the fields and the click
 * listener, and it may run only once.
 */
package com.melbedor.monitor.wallet.view.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class InvoicingApplyViewHolder_ViewBinding implements Unbinder {
    private InvoicingApplyViewHolder target;

    /**
     * Kept so that unbind can detach the click listener it set on layout_item.
     */
    private View listItemView;


    public InvoicingApplyViewHolder_ViewBinding(final InvoicingApplyViewHolder target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from source; the description text names the field and method
        // in that error.
        view = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem' and method 'onViewClickedItem'");
        target.layoutItem = Utils.castView(view, R.id.layout_item, "field 'layoutItem'", ConstraintLayout.class);
        listItemView = view;
        // The debouncing listener filters rapid repeated taps so that one burst does not call
        // onViewClickedItem several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedItem();
            }
        });
        target.ivSelectItem = Utils.findRequiredViewAsType(source, R.id.iv_select_item, "field 'ivSelectItem'", ImageView.class);
        target.tvAdContent = Utils.findRequiredViewAsType(source, R.id.tv_ad_content, "field 'tvAdContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        InvoicingApplyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }


        // Clearing target first makes any second call to unbind throw instead of running again.
        this.target = null;

        target.layoutItem = null;
        target.ivSelectItem = null;
        target.tvAdContent = null;
        target.tvTime = null;
        target.tvAmount = null;


        // Removing the listener drops the view's reference to the holder through the anonymous
        // click handler.
        listItemView.setOnClickListener(null);
        listItemView = null;
    }
}
