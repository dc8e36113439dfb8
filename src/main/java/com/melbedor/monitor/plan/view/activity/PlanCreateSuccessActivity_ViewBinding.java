/*
 * Connects the views of the plan-creation success screen to fields of PlanCreateSuccessActivity
 * and routes their clicks. The constructor looks up each required view by id in source, casts it
 * and stores it on the target. The back icon and the two ad-type texts also get debouncing click
 * listeners that all forward to target.onViewClickedContent, so the activity tells them apart by
 * view id. unbind clears every field and listener, and may run only once per binding.
 */
package com.melbedor.monitor.plan.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class PlanCreateSuccessActivity_ViewBinding implements Unbinder {

    /**
     * Activity that receives the views; unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    private PlanCreateSuccessActivity target;

    /**
     * 返回
     */
    private View ivBackView;

    /**
     * 联投广告
     */
    private View tvLinkedAdView;

    /**
     * 单独投放广告
     */
    private View tvUnlinkedAdView;


    public PlanCreateSuccessActivity_ViewBinding(PlanCreateSuccessActivity target, View source) {
        this.target = target;
        // findRequiredView fails with the given description if the layout lacks this id. The raw
        // view is also kept in ivBackView so unbind can remove its listener.
        this.target.ivBack = Utils.castView(this.ivBackView = Utils.findRequiredView(source, R.id.iv_plan_create_success_back, "field 'ivBack' and method 'onViewClickedContent'"),
                R.id.iv_plan_create_success_back, "field 'ivBack'", ImageView.class);
        // The debouncing wrapper filters rapid repeated clicks before calling doClick, which hands
        // the clicked view on to the activity.
        this.ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View View) {
                target.onViewClickedContent(View);
            }
        });

        this.target.tvLinkedAd = Utils.castView(this.tvLinkedAdView = Utils.findRequiredView(source, R.id.tv_plan_create_success_linked_ad, "field 'tvLinkedAd' and method 'onViewClickedContent'"),
                R.id.tv_plan_create_success_linked_ad, "field 'tvLinkedAd'", TextView.class);
        this.tvLinkedAdView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View View) {
                target.onViewClickedContent(View);
            }
        });

        this.target.tvUnlinkedAd = Utils.castView(this.tvUnlinkedAdView = Utils.findRequiredView(source, R.id.tv_plan_create_success_unlinked_ad, "field 'tvUnlinkedAd' and method 'onViewClickedContent'"),
                R.id.tv_plan_create_success_unlinked_ad, "field 'tvUnlinkedAd'", TextView.class);
        this.tvUnlinkedAdView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View View) {
                target.onViewClickedContent(View);
            }
        });

        // These five views are only bound to fields, with no listeners, so unbind just nulls them.
        this.target.ivBgDot = Utils.findRequiredViewAsType(source, R.id.iv_bg_dot, "field 'ivBgDot'", ImageView.class);
        this.target.ivOvalLeft = Utils.findRequiredViewAsType(source, R.id.iv_oval_left, "field 'ivOvalLeft'", ImageView.class);
        this.target.tvCongratulations = Utils.findRequiredViewAsType(source, R.id.tv_congratulations, "field 'tvCongratulations'", TextView.class);
        this.target.tvPlanSuccess = Utils.findRequiredViewAsType(source, R.id.tv_plan_success, "field 'tvPlanSuccess'", TextView.class);
        this.target.layoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'layoutBg'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        PlanCreateSuccessActivity target = this.target;
        // Because target is nulled just below, a second unbind call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.ivBack = null;
        target.tvLinkedAd = null;
        target.tvUnlinkedAd = null;
        target.ivBgDot = null;
        target.ivOvalLeft = null;
        target.tvCongratulations = null;
        target.tvPlanSuccess = null;
        target.layoutBg = null;


        // Listeners are removed so the views no longer reach the activity through the anonymous
        // callbacks, and then the view references are dropped.
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;

        this.tvLinkedAdView.setOnClickListener(null);
        this.tvLinkedAdView = null;

        this.tvUnlinkedAdView.setOnClickListener(null);
        this.tvUnlinkedAdView = null;

    }
}
