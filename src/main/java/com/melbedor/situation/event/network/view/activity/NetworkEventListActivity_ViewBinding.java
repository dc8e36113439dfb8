/*
 * Binds the eight views that NetworkEventListActivity declares. Four of them (back, add, phone and
 * service) are wired to its onViewClicked, which tells them apart by id. Each clickable view is
 * also kept in its own field, so unbind can remove its listener. The constructor fails if a
 * required view is missing or has the wrong type. unbind clears every field and listener and
 * refuses a second call.
 */
package com.melbedor.situation.event.network.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class NetworkEventListActivity_ViewBinding implements Unbinder {

    /**
     * Non-null only between construction and unbind; null marks the binding as cleared.
     */
    private NetworkEventListActivity target;
    private View backClickView;
    private View addClickView;
    private View telClickView;
    private View serviceClickView;

    public NetworkEventListActivity_ViewBinding(final NetworkEventListActivity target, View source) {
        this.target = target;

        // One view object is both stored in the ImageView field and given the listener; castView
        // checks its type first.
        View backView = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(backView, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backClickView = backView;
        // Each listener passes on the clicked view so onViewClicked can switch on its id.
        // Debouncing ignores a click that comes right after another.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views with no click handler are only looked up and type-checked.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View addView = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(addView, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        addClickView = addView;
        addView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvBottomHint = Utils.findRequiredViewAsType(source, R.id.tv_bottom_hint, "field 'tvBottomHint'", TextView.class);
        target.layoutCustomer = Utils.findRequiredViewAsType(source, R.id.layout_customer, "field 'layoutCustomer'", LinearLayout.class);
        View telView = Utils.findRequiredView(source, R.id.tv_customer_tel, "field 'tvCustomerTel' and method 'onViewClicked'");
        target.tvCustomerTel = Utils.castView(telView, R.id.tv_customer_tel, "field 'tvCustomerTel'", TextView.class);
        telClickView = telView;
        telView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View serviceView = Utils.findRequiredView(source, R.id.tv_customer_service, "field 'tvCustomerService' and method 'onViewClicked'");
        target.tvCustomerService = Utils.castView(serviceView, R.id.tv_customer_service, "field 'tvCustomerService'", TextView.class);
        serviceClickView = serviceView;
        serviceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.layoutBottomHint = Utils.findRequiredViewAsType(source, R.id.layout_bottom_hint, "field 'layoutBottomHint'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NetworkEventListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the rest, so a repeat call fails at the check above instead of touching
        // fields that are already null.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.ivAdd = null;
        target.tvBottomHint = null;
        target.layoutCustomer = null;
        target.tvCustomerTel = null;
        target.tvCustomerService = null;
        target.layoutBottomHint = null;

        // Listeners are removed so the views no longer reference the activity after unbind.
        backClickView.setOnClickListener(null);
        backClickView = null;
        addClickView.setOnClickListener(null);
        addClickView = null;
        telClickView.setOnClickListener(null);
        telClickView = null;
        serviceClickView.setOnClickListener(null);
        serviceClickView = null;
    }
}
