/*
 * Wires the views and back-button click of RivalSetActivity. The constructor looks up four
 * required views by id and assigns them to the activity's fields. It then attaches a debouncing
 * click listener to the back icon that calls onClick. unbind clears those fields and the listener,
 * and a second unbind throws.
 */
package com.melbedor.situation.rival.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

/**
 * 设置竞品页面
 */
public class RivalSetActivity_ViewBinding implements Unbinder {
    private RivalSetActivity target;

    /**
     * Kept so that unbind can detach the click listener from the same view it was set on.
     */
    private View viewIvBack;

    public RivalSetActivity_ViewBinding(final RivalSetActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.layoutBarTitle = Utils.findRequiredViewAsType(source, R.id.layout_bar_title, "field 'layoutBarTitle'", RelativeLayout.class);
        target.tvLoadingContent = Utils.findRequiredViewAsType(source, R.id.tv_loading_failed, "field 'tvLoadingContent'", TextView.class);
        target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", FrameLayout.class);
        // The description string names the target method in the error raised if the layout lacks
        // this view.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        // DebouncingOnClickListener drops a click that arrives right after one it has just
        // handled, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        RivalSetActivity target = this.target;
        // target is cleared before the fields, so a repeated unbind fails here instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.layoutBarTitle = null;
        target.tvLoadingContent = null;
        target.layoutContainer = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
