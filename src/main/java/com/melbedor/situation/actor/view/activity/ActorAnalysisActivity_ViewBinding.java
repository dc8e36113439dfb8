/*
 * Connects the activity's annotated fields to the views in its layout by id and routes taps on the
 * back icon to the activity's onClick. unbind reverses this once by clearing the fields and the
 * listener.
 */
package com.melbedor.situation.actor.view.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ActorAnalysisActivity_ViewBinding implements Unbinder {
    private ActorAnalysisActivity target;

    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View backView;

    public ActorAnalysisActivity_ViewBinding(final ActorAnalysisActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: if the id is missing from the layout, the lookup fails and
        // reports the quoted field description.
        target.layoutBarTitle = Utils.findRequiredViewAsType(source, R.id.layout_bar_title, "field 'layoutBarTitle'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTab'", TabLayout.class);
        target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        // The debouncing listener ignores a rapid repeat tap, so back cannot trigger finish twice
        // in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ActorAnalysisActivity target = this.target;
        // The target is cleared on the first unbind, so a second call throws instead of silently
        // nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutBarTitle = null;
        target.tvTitle = null;
        target.layoutTab = null;
        target.vpContainer = null;

        // The listener is removed so the view stops holding a reference back to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
