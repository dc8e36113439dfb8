/*
 * Binds the seven TextView fields of CompanyDetailFragment to views in a given root and clears
 * them again. The constructor looks up each id with findRequiredViewAsType, which fails at bind
 * time if a view is absent or of another type. unbind nulls the fields and the stored target, so
 * it can run only once per binding.
 */
package com.melbedor.monitor.user.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.user.R;

public class CompanyDetailFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the fragment; it is null after unbind, which is how a second unbind
     * call is detected.
     */
    private CompanyDetailFragment target;

    public CompanyDetailFragment_ViewBinding(CompanyDetailFragment target, View source) {
        this.target = target;

        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_detail_name, "field 'tvCompanyName'", TextView.class);
        target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_company_detail_account_type, "field 'tvAccountType'", TextView.class);
        target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_detail_address, "field 'tvCompanyAddress'", TextView.class);
        target.tvCompanyIndustry = Utils.findRequiredViewAsType(source, R.id.tv_company_detail_industry, "field 'tvCompanyIndustry'", TextView.class);
        target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_user_detail_contact, "field 'tvContact'", TextView.class);
        target.tvCompanyPhone = Utils.findRequiredViewAsType(source, R.id.tv_company_detail_phone, "field 'tvCompanyPhone'", TextView.class);
        target.tvMailbox = Utils.findRequiredViewAsType(source, R.id.tv_company_detail_mailbox, "field 'tvMailbox'", TextView.class);
    }

    @Override
    public void unbind() {
        CompanyDetailFragment target = this.target;
        // A second unbind finds target already null and throws IllegalStateException instead of
        // nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCompanyName = null;
        target.tvAccountType = null;
        target.tvCompanyAddress = null;
        target.tvCompanyIndustry = null;
        target.tvContact = null;
        target.tvCompanyPhone = null;
        target.tvMailbox = null;
    }
}
