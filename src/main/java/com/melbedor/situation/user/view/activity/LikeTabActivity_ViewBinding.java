/*
 * Binds LikeTabActivity's annotated fields to views found under the given source view, wires the
 * back button to onViewClickedTitle and reads the tab title colours from resources. unbind clears
 * those view fields and the click listener. A second unbind throws IllegalStateException because
 * the target has already been nulled.
 */
package com.melbedor.situation.user.view.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class LikeTabActivity_ViewBinding implements Unbinder {
    private LikeTabActivity target;

    private View ivBackView;

    public LikeTabActivity_ViewBinding(LikeTabActivity target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the id is missing or has the wrong type; the quoted
        // text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTab'", TabLayout.class);
        target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);

        ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClickedTitle'");
        // The debouncing listener drops rapid repeat clicks, so one fast double tap calls finish
        // only once.
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClickedTitle();
            }
        });

        target.arrTitleColor = source.getContext().getResources().getIntArray(R.array.tab_nav_like_color);
    }

    @Override
    public void unbind() {
        LikeTabActivity target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.tvTitle = null;
        target.layoutTab = null;
        target.vpContainer = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
