/*
 * Binds ReputationMoreFragment's annotated view fields to views found under the inflated root, and
 * routes clicks on the more button and the time row to the fragment's onClick; unbind undoes all
 * of it once.
 */
package com.melbedor.situation.reputation.view.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.reputation.view.component.FlowLayout;

public class ReputationMoreFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private ReputationMoreFragment target;

    /**
     * Kept only so unbind can remove the click listeners these views were given.
     */
    private View tvMoreView;
    private View layoutTimeView;

    public ReputationMoreFragment_ViewBinding(final ReputationMoreFragment target, View source) {
        this.target = target;
        // Each required lookup throws if the id is missing or the view has the wrong type, so the
        // layout must contain every one of these views.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'tabLayout'",
                TabLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.layout_appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", FlowLayout.class);
        // The two clickable views are looked up once and serve both as fields and as click
        // sources; the description text names both uses for the error message.
        View view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
        target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
        tvMoreView = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a quick
        // double tap toggles the more button once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_time, "field 'layoutTime' and method 'onClick'");
        target.layoutTime = Utils.castView(view, R.id.layout_time, "field 'layoutTime'", LinearLayout.class);
        layoutTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", ConstraintLayout.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        ReputationMoreFragment target = this.target;
        if (target == null) {
            // A second unbind is rejected rather than ignored.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The view references are cleared so the fragment no longer points at views that have been
        // torn down.
        target.tabLayout = null;
        target.appBarLayout = null;
        target.flowLayout = null;
        target.tvMore = null;
        target.layoutTime = null;
        target.tvTime = null;
        target.layoutTop = null;
        target.coordinatorLayout = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the fragment.
        tvMoreView.setOnClickListener(null);
        tvMoreView = null;
        layoutTimeView.setOnClickListener(null);
        layoutTimeView = null;
    }
}
