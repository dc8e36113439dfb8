/*
 * Binds GuideFirstActivity's annotated fields and handler methods to views found under a given
 * root view. The constructor looks up each view by id, casts it to the field's type and stores it
 * on the activity. For the clickable and checkable views it also installs listeners that call the
 * activity's handlers, and it keeps its own references to those views so unbind can remove the
 * listeners. unbind clears everything, and a second call throws IllegalStateException.
 */
package com.melbedor.monitor.startup.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class GuideFirstActivity_ViewBinding implements Unbinder {
    private GuideFirstActivity target;
    /**
     * Views that carry listeners, kept only so unbind can detach them.
     */
    private View agreeLayoutView;
    private View disagreeView;
    private View enterNowView;
    private View agreeCheckView;

    public GuideFirstActivity_ViewBinding(GuideFirstActivity target, View source) {
        this.target = target;
        // A missing id makes the lookup throw, and the quoted text names the field and method in
        // that error message.
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp_splash, "field 'vp'", ViewPager.class);
        View agreeView = Utils.findRequiredView(source, R.id.layout_agree, "field 'layoutAgree' and method 'onAgreeClick'");
        target.layoutAgree = Utils.castView(agreeView, R.id.layout_agree, "field 'layoutAgree'", LinearLayout.class);
        this.agreeLayoutView = agreeView;
        // DebouncingOnClickListener ignores a click that arrives right after another one, so a
        // quick double tap runs onAgreeClick once.
        agreeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAgreeClick();
            }
        });
        View disagreeView = Utils.findRequiredView(source, R.id.tv_disagree, "field 'tvDisagree' and method 'onClickDisagree'");
        target.tvDisagree = Utils.castView(disagreeView, R.id.tv_disagree, "field 'tvDisagree'", TextView.class);
        this.disagreeView = disagreeView;
        disagreeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDisagree();
            }
        });
        View enterNowView = Utils.findRequiredView(source, R.id.tv_enter_now, "field 'tvEnterNow' and method 'onClick'");
        target.tvEnterNow = Utils.castView(enterNowView, R.id.tv_enter_now, "field 'tvEnterNow'", TextView.class);
        this.enterNowView = enterNowView;
        enterNowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.layoutIndicator = Utils.findRequiredViewAsType(source, R.id.layout_indicator, "field 'layoutIndicator'", LinearLayout.class);
        // Found as a plain View first because one lookup serves both the field cast and the
        // listener registration.
        View cbAgree = Utils.findRequiredView(source, R.id.cb_agree, "field 'cbAgree' and method 'onCheckedChanged'");
        target.cbAgree = Utils.castView(cbAgree, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
        this.agreeCheckView = cbAgree;
        ((CompoundButton) cbAgree).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // The CompoundButton from the callback is cast back to CheckBox to match the
                // handler's parameter type, and the new checked state is passed through unchanged.
                target.onCheckedChanged(Utils.castParam(p0, "onCheckedChanged", 0, "onCheckedChanged", 0, CheckBox.class), p1);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied into a local before the field is nulled, so the activity's fields
        // can still be cleared; a null field means unbind already ran.
        GuideFirstActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.vp = null;
            target.layoutAgree = null;
            target.tvDisagree = null;
            target.tvEnterNow = null;
            target.layoutIndicator = null;
            target.cbAgree = null;
            // Listeners are removed because the anonymous listener classes hold the activity, and
            // a view that outlives the binding would otherwise keep it reachable.
            this.agreeLayoutView.setOnClickListener(null);
            this.agreeLayoutView = null;
            this.disagreeView.setOnClickListener(null);
            this.disagreeView = null;
            this.enterNowView.setOnClickListener(null);
            this.enterNowView = null;
            ((CompoundButton) this.agreeCheckView).setOnCheckedChangeListener(null);
            this.agreeCheckView = null;
        }
    }
}
