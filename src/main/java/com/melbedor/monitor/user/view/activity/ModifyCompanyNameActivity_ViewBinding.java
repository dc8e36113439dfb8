/*
 * Connects ModifyCompanyNameActivity to its layout. The constructor finds the label, input and
 * title and assigns them to the activity's fields. Clicks on the back icon and the confirm text
 * both go to the activity's single onClick, which branches on view id. unbind clears the fields
 * and detaches both listeners, and may run only once.
 */
package com.melbedor.monitor.user.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ModifyCompanyNameActivity_ViewBinding implements Unbinder {
    private ModifyCompanyNameActivity target;

    /**
     * Kept only so that unbind can remove the listeners; the activity has no fields for these
     * views.
     */
    private View viewIvBack;
    private View viewTvSetting;

    public ModifyCompanyNameActivity_ViewBinding(final ModifyCompanyNameActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing or the view is of another type.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The back icon is looked up just to attach its listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is forwarded so that onClick can tell back from confirm.
                target.onClick(v);
            }
        });
        // The confirm text shares the same onClick handler.
        view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onClick'");
        viewTvSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ModifyCompanyNameActivity target = this.target;
        // A repeated unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.etInput = null;
        target.tvTitle = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvSetting.setOnClickListener(null);
        viewTvSetting = null;
    }
}
