/*
 * Connects BrandHeatListActivity to its layout. The four view fields are filled by looking up
 * their ids in the root view, and the back button is wired to the activity's onClick. unbind
 * clears the fields, detaches the click listener and forgets the target, so the activity holds no
 * view references afterward. The description strings appear in the error raised when a required
 * view is missing.
 */
package com.melbedor.situation.heat.view.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class BrandHeatListActivity_ViewBinding implements Unbinder {
    private BrandHeatListActivity target;

    /**
     * Kept as a field so unbind can remove the listener from the same view it was set on.
     */
    private View backButton;

    public BrandHeatListActivity_ViewBinding(BrandHeatListActivity target, View view) {
        this.target = target;

        target.layoutBarTitle = Utils.findRequiredViewAsType(view, R.id.layout_bar_title, "field 'layoutBarTitle'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.vpContainer = Utils.findRequiredViewAsType(view, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
        target.layoutTab = Utils.findRequiredViewAsType(view, R.id.layout_tab, "field 'layoutTab'", TabLayout.class);

        backButton = Utils.findRequiredView(view, R.id.iv_back, "method 'onClick'");
        // The debouncing listener drops clicks that follow too quickly, so rapid taps call finish
        // only once.
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        BrandHeatListActivity target = this.target;
        // Calling unbind twice throws rather than silently doing nothing.
        if (null == target) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any later unbind call hits the check above.
        this.target = null;

        target.layoutBarTitle = null;
        target.tvTitle = null;
        target.vpContainer = null;
        target.layoutTab = null;

        backButton.setOnClickListener(null);
        backButton = null;
    }
}
