/*
 * Connects PlanCinemaActivity's views and click handlers to the inflated layout and detaches them
 * again. The constructor finds each required view in source, assigns the activity's fields, and
 * attaches DebouncingOnClickListener instances that forward to onViewClickedTitle,
 * onViewClickedContent or onViewClickedPlanMode. Every clickable view is also stored in a field
 * here so unbind can remove its listener. unbind then nulls the activity's fields and works only
 * once per binding.
 */
package com.melbedor.monitor.plan.view.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class PlanCinemaActivity_ViewBinding implements Unbinder {
    /**
     * Set back to null by unbind; a null value marks the binding as already released.
     */
    private PlanCinemaActivity target;

    /**
     * The clickable views are kept so unbind can detach their listeners. Four of them (filter,
     * selected text, generate button and date icon) have no field in the activity and are
     * reachable only here.
     */
    private View ivBackView;
    private View tvListStatusView;
    private View tvPlanPeriodValueView;
    private View ivSelectedView;
    private View tvFilterView;
    private View tvSelectedView;
    private View btnGenerateView;
    private View ivSelectDateView;

    public PlanCinemaActivity_ViewBinding(final PlanCinemaActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description when the id is missing from source, so a
        // layout lacking any bound id fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClickedTitle'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled
        // and posted, so a rapid double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedTitle(p0);
            }
        });
        // Views with no click handler use findRequiredViewAsType, which finds and casts in one
        // step.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_list_status, "field 'tvListStatus' and method 'onViewClickedContent'");
        target.tvListStatus = Utils.castView(view, R.id.tv_list_status, "field 'tvListStatus'", TextView.class);
        tvListStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedContent(p0);
            }
        });
        // castView and findRequiredViewAsType throw if the view is not of the stated class, such
        // as a layout where this id is not a ConstraintLayout.
        target.layoutPlanModeSwitch = Utils.findRequiredViewAsType(source, R.id.layout_plan_mode_switch, "field 'layoutPlanModeSwitch'",
                ConstraintLayout.class);
        target.rgPlanType = Utils.findRequiredViewAsType(source, R.id.rg_plan_type, "field 'rgPlanType'", RadioGroup.class);
        target.vRbSeparate = Utils.findRequiredView(source, R.id.v_rb_separate, "field 'vRbSeparate'");
        target.rvPlanImpressTitle = Utils.findRequiredViewAsType(source, R.id.tv_plan_impress_title, "field 'rvPlanImpressTitle'", TextView.class);
        target.etPlanImpression = Utils.findRequiredViewAsType(source, R.id.et_plan_impression, "field 'etPlanImpression'", EditText.class);
        target.vLine1 = Utils.findRequiredView(source, R.id.v_line_1, "field 'vLine1'");
        target.tvPlanPeriodTitle = Utils.findRequiredViewAsType(source, R.id.tv_plan_period_title, "field 'tvPlanPeriodTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_plan_period_value, "field 'tvPlanPeriodValue' and method 'onViewClickedPlanMode'");
        target.tvPlanPeriodValue = Utils.castView(view, R.id.tv_plan_period_value, "field 'tvPlanPeriodValue'", TextView.class);
        tvPlanPeriodValueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedPlanMode(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_selected, "field 'ivSelected' and method 'onViewClickedContent'");
        target.ivSelected = Utils.castView(view, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
        ivSelectedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedContent(p0);
            }
        });
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        // The activity has no field for this view; only the listener is attached, and the view is
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_filter, "method 'onViewClickedContent'");
        tvFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedContent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_selected, "method 'onViewClickedContent'");
        tvSelectedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedContent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_generate, "method 'onViewClickedContent'");
        btnGenerateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedContent(p0);
            }
        });
        // iv_select_date shares onViewClickedPlanMode with tv_plan_period_value, and both open the
        // same calendar.
        view = Utils.findRequiredView(source, R.id.iv_select_date, "method 'onViewClickedPlanMode'");
        ivSelectDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedPlanMode(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PlanCinemaActivity target = this.target;
        // A second call throws instead of touching fields that were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            // Nulls every activity field the constructor assigned, so the activity no longer holds
            // references to these views.
            target.ivBack = null;
            target.tvTitle = null;
            target.tvListStatus = null;
            target.layoutPlanModeSwitch = null;
            target.rgPlanType = null;
            target.vRbSeparate = null;
            target.rvPlanImpressTitle = null;
            target.etPlanImpression = null;
            target.vLine1 = null;
            target.tvPlanPeriodTitle = null;
            target.tvPlanPeriodValue = null;
            target.ivSelected = null;
            target.tvCount = null;

            // Removing the listeners releases the anonymous listener objects, each of which
            // captures target.
            ivBackView.setOnClickListener(null);
            ivBackView = null;
            tvListStatusView.setOnClickListener(null);
            tvListStatusView = null;
            tvPlanPeriodValueView.setOnClickListener(null);
            tvPlanPeriodValueView = null;
            ivSelectedView.setOnClickListener(null);
            ivSelectedView = null;
            tvFilterView.setOnClickListener(null);
            tvFilterView = null;
            tvSelectedView.setOnClickListener(null);
            tvSelectedView = null;
            btnGenerateView.setOnClickListener(null);
            btnGenerateView = null;
            ivSelectDateView.setOnClickListener(null);
            ivSelectDateView = null;
        }
    }
}
