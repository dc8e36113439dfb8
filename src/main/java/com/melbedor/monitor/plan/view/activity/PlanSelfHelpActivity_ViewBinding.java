/*
 * Connects PlanSelfHelpActivity's view fields and handlers to the inflated layout. The constructor
 * finds each required view by id, casts it to the field's type and stores it on the activity. Four
 * clickable views get debounced click listeners that call onViewClickedContent, and the two radio
 * buttons get checked-change listeners that call onViewChanged. The views carrying listeners are
 * also kept here, so unbind can detach those listeners after clearing the activity's fields.
 */
package com.melbedor.monitor.plan.view.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.plan.view.component.AdDurationSelectView;

public class PlanSelfHelpActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind finds null and throws.
     */
    private PlanSelfHelpActivity target;

    /**
     * Views that received listeners, held so unbind can remove them after the activity's fields
     * are set to null.
     */
    private View viewIvBack;
    private View viewLayoutArea;
    private View viewLayoutDate;
    private View viewRbPlanTypePeriod;
    private View viewRbPlanTypeImpress;
    private View viewTvNextStep;

    public PlanSelfHelpActivity_ViewBinding(PlanSelfHelpActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails, naming the field and method in the description, when the id is
        // missing, so the layout must contain every view looked up here.
        view = Utils.findRequiredView(source, R.id.iv_plan_self_help_back, "field 'ivBack' and method 'onViewClickedContent'");
        target.ivBack = Utils.castView(view, R.id.iv_plan_self_help_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // DebouncingOnClickListener ignores a click that comes before the previous one has
        // cleared, so a fast double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClickedContent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_plan_self_help_area, "field 'layoutArea' and method 'onViewClickedContent'");
        target.layoutArea = Utils.castView(view, R.id.layout_plan_self_help_area, "field 'layoutArea'", LinearLayout.class);
        viewLayoutArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClickedContent(p0);
            }
        });
        // Views without handlers are found and cast in a single call.
        target.layoutPlanImpression = Utils.findRequiredViewAsType(source, R.id.layout_plan_impression, "field 'layoutPlanImpression'", RelativeLayout.class);
        target.vPlanImpress = Utils.findRequiredView(source, R.id.v_plan_impress, "field 'vPlanImpress'");
        view = Utils.findRequiredView(source, R.id.layout_plan_self_help_date, "field 'layoutDate' and method 'onViewClickedContent'");
        target.layoutDate = Utils.castView(view, R.id.layout_plan_self_help_date, "field 'layoutDate'", RelativeLayout.class);
        viewLayoutDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClickedContent(p0);
            }
        });
        target.layoutAdDuration = Utils.findRequiredViewAsType(source, R.id.layout_plan_self_help_ad_duration, "field 'layoutAdDuration'", AdDurationSelectView.class);
        view = Utils.findRequiredView(source, R.id.tv_plan_self_help_next_step, "field 'tvNextStep' and method 'onViewClickedContent'");
        target.tvNextStep = Utils.castView(view, R.id.tv_plan_self_help_next_step, "field 'tvNextStep'", TextView.class);
        viewTvNextStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClickedContent(p0);
            }
        });
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_plan_self_help_area, "field 'tvArea'", TextView.class);
        target.etPlanImpression = Utils.findRequiredViewAsType(source, R.id.et_plan_impression, "field 'etPlanImpression'", EditText.class);
        target.tvPeriodTitle = Utils.findRequiredViewAsType(source, R.id.tv_period_title, "field 'tvPeriodTitle'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_plan_self_help_date, "field 'tvDate'", TextView.class);
        target.vRbSeparate = Utils.findRequiredView(source, R.id.v_rb_separate, "field 'vRbSeparate'");
        // The period button is both a field and a listener target; the impression button is only a
        // listener target.
        view = Utils.findRequiredView(source, R.id.rb_plan_type_period, "field 'rbPlanTypePeriod' and method 'onViewChanged'");
        target.rbPlanTypePeriod = Utils.castView(view, R.id.rb_plan_type_period, "field 'rbPlanTypePeriod'", RadioButton.class);
        viewRbPlanTypePeriod = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onViewChanged(buttonView, isChecked);
            }
        });

        // The impression button has no field: only its listener is bound, and its view is kept so
        // unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.rb_plan_type_impress, "method 'onViewChanged'");
        viewRbPlanTypeImpress = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onViewChanged(buttonView, isChecked);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied and set to null before the fields are cleared, so any later unbind
        // throws instead of clearing a second time.
        PlanSelfHelpActivity planSelfHelpActivity = target;
        if (planSelfHelpActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        planSelfHelpActivity.ivBack = null;
        planSelfHelpActivity.layoutArea = null;
        planSelfHelpActivity.layoutPlanImpression = null;
        planSelfHelpActivity.vPlanImpress = null;
        planSelfHelpActivity.layoutDate = null;
        planSelfHelpActivity.layoutAdDuration = null;
        planSelfHelpActivity.tvNextStep = null;
        planSelfHelpActivity.tvArea = null;
        planSelfHelpActivity.etPlanImpression = null;
        planSelfHelpActivity.tvPeriodTitle = null;
        planSelfHelpActivity.tvDate = null;
        planSelfHelpActivity.vRbSeparate = null;
        planSelfHelpActivity.rbPlanTypePeriod = null;

        // Removing the listeners stops these views from calling into the activity after unbind.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewLayoutArea.setOnClickListener(null);
        viewLayoutArea = null;
        viewLayoutDate.setOnClickListener(null);
        viewLayoutDate = null;
        viewTvNextStep.setOnClickListener(null);
        viewTvNextStep = null;
        ((CompoundButton) viewRbPlanTypePeriod).setOnCheckedChangeListener(null);
        viewRbPlanTypePeriod = null;
        ((CompoundButton) viewRbPlanTypeImpress).setOnCheckedChangeListener(null);
        viewRbPlanTypeImpress = null;
    }
}
