/*
 * Connects SettingActivity to its layout. The constructor resolves four view fields by id and
 * routes clicks on six views to the activity's single onClick, which switches on the view id.
 * Every lookup is required, so a layout missing any of these ids fails at binding. Each click view
 * is kept in a field so that unbind can detach its listener; unbind clears the target's fields and
 * these references and may run only once.
 */
package com.melbedor.monitor.publisher.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.publisher.view.component.SwitchView;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    private View viewExit;

    private View viewClearCache;

    private View viewAbout;

    private View viewImg;

    private View viewBack;

    private View viewName;

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // switchButton is bound as a field only and gets no click listener here.
        target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // tvName is both a bound field and a click target, so the field reference is reused
        // instead of a second lookup.
        viewName = target.tvName;
        // The debouncing, shared by all such listeners, drops clicks that arrive before the main
        // thread re-enables them, so a quick double tap runs onClick only once.
        viewName.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The description string only names the onClick method in the error raised when the id is
        // missing.
        view = Utils.findRequiredView(source, R.id.tv_clear_cache, "method 'onClick'");
        viewClearCache = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onClick'");
        viewExit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_about, "method 'onClick'");
        viewAbout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_img, "method 'onClick'");
        viewImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.switchButton = null;
        target.tvSize = null;
        target.ivIcon = null;
        target.tvName = null;

        // Listeners are removed so these views no longer call into an activity whose bindings are
        // gone.
        viewClearCache.setOnClickListener(null);
        viewClearCache = null;
        viewExit.setOnClickListener(null);
        viewExit = null;
        viewAbout.setOnClickListener(null);
        viewAbout = null;
        viewImg.setOnClickListener(null);
        viewImg = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewName.setOnClickListener(null);
        viewName = null;
    }
}
