/*
 * Connects CompanyImageActivity to its layout. The constructor finds the title, image and modify
 * button and assigns them to the activity's fields. Clicks on both the modify button and the back
 * icon go to the activity's single onClick, which tells them apart by view id. unbind clears those
 * fields and listeners, and a second call throws.
 */
package com.melbedor.monitor.user.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class CompanyImageActivity_ViewBinding implements Unbinder {
    private CompanyImageActivity target;

    /**
     * These two views are kept here only so that unbind can detach their listeners.
     */
    private View viewBtnModify;
    private View viewIvBack;

    public CompanyImageActivity_ViewBinding(final CompanyImageActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivCompanyIcon = Utils.findRequiredViewAsType(source, R.id.iv_company_icon, "field 'ivCompanyIcon'", ImageView.class);
        // The description names both the field and the method, so a missing id reports both uses.
        view = Utils.findRequiredView(source, R.id.btn_modify, "field 'btnModify' and method 'onClick'");
        target.btnModify = Utils.castView(view, R.id.btn_modify, "field 'btnModify'", Button.class);
        viewBtnModify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view so that onClick can switch on its id.
                target.onClick(v);
            }
        });
        // The back icon is looked up only to attach a listener; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CompanyImageActivity target = this.target;
        // Unbinding twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivCompanyIcon = null;
        // The back icon has no activity field, so only its listener is cleared below.
        target.btnModify = null;

        viewBtnModify.setOnClickListener(null);
        viewBtnModify = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
