/*
 * Connects a UserPublisherDetailFragment to the views of its layout. It fills the fragment's view
 * fields by id and attaches a click listener to eight views, each of which forwards to the
 * fragment's single onClick(View). Four of the clicked views (the address, industry, city and
 * person card number layouts) are also stored in fragment fields. The other four (company icon,
 * company card, company name and phone) are click-only. unbind reverses both halves, nulling the
 * fields and detaching the listeners, and can run only once.
 */
package com.melbedor.monitor.user.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class UserPublisherDetailFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. unbind sets it to null, which marks the binding as cleared.
     */
    private UserPublisherDetailFragment target;

    /**
     * The eight views that got a click listener, kept here so unbind can remove the listeners. The
     * click-only views are referenced nowhere else in this class.
     */
    private View viewCompanyAddress;
    private View viewCompanyIndustry;
    private View viewCompanyCity;
    private View viewPersonCardNum;
    private View viewCompanyIcon;
    private View viewCompanyCard;
    private View viewCompanyName;
    private View viewPhone;

    /**
     * target is final because each anonymous listener below captures it. A single local view is
     * reused for every clickable lookup, and each value is copied into its own field before the
     * next lookup.
     */
    public UserPublisherDetailFragment_ViewBinding(final UserPublisherDetailFragment target, View source) {
        this.target = target;

        View view;
        // Plain lookups: findRequiredViewAsType throws when the id is absent from source or the
        // view is not of the given class, so the layout must contain each of these ids.
        target.ivIdentifyStatus = Utils.findRequiredViewAsType(source, R.id.iv_identify_failer, "field 'ivIdentifyStatus'", ImageView.class);
        target.tvIdentifyStatus = Utils.findRequiredViewAsType(source, R.id.tv_identify_status, "field 'tvIdentifyStatus'", TextView.class);
        target.tvIdentifyStatusDes = Utils.findRequiredViewAsType(source, R.id.tv_identify_status_des, "field 'tvIdentifyStatusDes'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvCompanyPhone = Utils.findRequiredViewAsType(source, R.id.tv_company_phone, "field 'tvCompanyPhone'", TextView.class);
        target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
        target.tvCompanyIndustry = Utils.findRequiredViewAsType(source, R.id.tv_company_industry, "field 'tvCompanyIndustry'", TextView.class);
        target.tvCompanyCityAmount = Utils.findRequiredViewAsType(source, R.id.tv_company_city_amount, "field 'tvCompanyCityAmount'", TextView.class);
        target.ivCompanyAddress = Utils.findRequiredViewAsType(source, R.id.iv_company_address, "field 'ivCompanyAddress'", ImageView.class);
        target.ivCompanyIndustry = Utils.findRequiredViewAsType(source, R.id.iv_company_industry, "field 'ivCompanyIndustry'", ImageView.class);
        target.layoutIdentifyStatus = Utils.findRequiredViewAsType(source, R.id.layout_identify_status, "field 'layoutIdentifyStatus'", RelativeLayout.class);
        target.ivCompanyIcon = Utils.findRequiredViewAsType(source, R.id.iv_company_icon, "field 'ivCompanyIcon'", ImageView.class);
        // Clickable fields take two steps. findRequiredView gets the view, castView checks it and
        // casts it to LinearLayout for the field, and the raw view is kept for unbind. The
        // description names both the field and onClick, so a failure message points at both.
        view = Utils.findRequiredView(source, R.id.layout_company_address, "field 'layoutCompanyAddress' and method 'onClick'");
        target.layoutCompanyAddress = Utils.castView(view, R.id.layout_company_address, "field 'layoutCompanyAddress'", LinearLayout.class);
        viewCompanyAddress = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the
        // re-enable it posted after the previous click has run. That flag is shared by all such
        // listeners, so two of these views tapped together give one onClick call.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Same pattern for the industry layout. Its listener also calls onClick, so the fragment
        // must branch on the clicked view.
        view = Utils.findRequiredView(source, R.id.layout_company_industry, "field 'layoutCompanyIndustry' and method 'onClick'");
        target.layoutCompanyIndustry = Utils.castView(view, R.id.layout_company_industry, "field 'layoutCompanyIndustry'", LinearLayout.class);
        viewCompanyIndustry = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Divider views are bound as plain View, with no cast.
        target.vAddressLine = Utils.findRequiredView(source, R.id.v_address_line, "field 'vAddressLine'");
        target.vIndustryLine = Utils.findRequiredView(source, R.id.v_industry_line, "field 'vIndustryLine'");
        // City layout: the same field-plus-click binding as the address and industry layouts.
        view = Utils.findRequiredView(source, R.id.layout_company_city, "field 'layoutCompanyCity' and method 'onClick'");
        target.layoutCompanyCity = Utils.castView(view, R.id.layout_company_city, "field 'layoutCompanyCity'", LinearLayout.class);
        viewCompanyCity = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Person card number layout, the fourth view bound both as a field and as a click target.
        view = Utils.findRequiredView(source, R.id.layout_person_card_num, "field 'layoutPersonCardNum' and method 'onClick'");
        target.layoutPersonCardNum = Utils.castView(view, R.id.layout_person_card_num, "field 'layoutPersonCardNum'", LinearLayout.class);
        viewPersonCardNum = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Remaining plain fields; none of them gets a listener.
        target.vCardNumLine = Utils.findRequiredView(source, R.id.v_card_num_line, "field 'vCardNumLine'");
        target.tvCompanyLogoText = Utils.findRequiredViewAsType(source, R.id.tv_company_logo_text, "field 'tvCompanyLogoText'", TextView.class);
        target.tvCompanyNameText = Utils.findRequiredViewAsType(source, R.id.tv_company_name_text, "field 'tvCompanyNameText'", TextView.class);
        target.tvPersonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_person_card_num, "field 'tvPersonCardNum'", TextView.class);
        target.vCityLine = Utils.findRequiredView(source, R.id.v_city_line, "field 'vCityLine'");
        target.tvCompanyCardText = Utils.findRequiredViewAsType(source, R.id.tv_company_card_text, "field 'tvCompanyCardText'", TextView.class);
        target.ivCompanyAmount = Utils.findRequiredViewAsType(source, R.id.iv_company_amount, "field 'ivCompanyAmount'", ImageView.class);
        target.ivCompanyPhone = Utils.findRequiredViewAsType(source, R.id.iv_company_phone, "field 'ivCompanyPhone'", ImageView.class);
        target.ivCompanyName = Utils.findRequiredViewAsType(source, R.id.iv_company_name, "field 'ivCompanyName'", ImageView.class);
        target.ivPersonCarNum = Utils.findRequiredViewAsType(source, R.id.iv_person_car_num, "field 'ivPersonCarNum'", ImageView.class);
        target.tvPhoneTip = Utils.findRequiredViewAsType(source, R.id.tv_phone_tip, "field 'tvPhoneTip'", TextView.class);
        target.tvCompanyPhoneText = Utils.findRequiredViewAsType(source, R.id.tv_company_phone_text, "field 'tvCompanyPhoneText'", TextView.class);
        target.tvCompanyAddressText = Utils.findRequiredViewAsType(source, R.id.tv_company_address_text, "field 'tvCompanyAddressText'", TextView.class);
        target.tvCompanyIndustryText = Utils.findRequiredViewAsType(source, R.id.tv_company_industry_text, "field 'tvCompanyIndustryText'", TextView.class);
        target.tvCompanyCityAmountText = Utils.findRequiredViewAsType(source, R.id.tv_company_city_amount_text, "field 'tvCompanyCityAmountText'", TextView.class);
        target.tvPersonCardNumText = Utils.findRequiredViewAsType(source, R.id.tv_person_card_num_text, "field 'tvPersonCardNumText'", TextView.class);
        // From here on the views only get a listener. The description names just the method, no
        // fragment field is set, and the stored view is the only reference kept.
        view = Utils.findRequiredView(source, R.id.linear_company_icon, "method 'onClick'");
        viewCompanyIcon = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_company_card, "method 'onClick'");
        viewCompanyCard = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.linearCompanyName, "method 'onClick'");
        viewCompanyName = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The last click-only view; like the other three, it routes to the same onClick.
        view = Utils.findRequiredView(source, R.id.linearPhone, "method 'onClick'");
        viewPhone = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local before nulling the field, so the fragment's fields can still
        // be cleared after the binding is marked cleared.
        UserPublisherDetailFragment target = this.target;
        // A second call throws here, before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled, so the fragment holds no view references
        // after this.
        target.ivIdentifyStatus = null;
        target.tvIdentifyStatus = null;
        target.tvIdentifyStatusDes = null;
        target.tvCompanyName = null;
        target.tvCompanyPhone = null;
        target.tvCompanyAddress = null;
        target.tvCompanyIndustry = null;
        target.tvCompanyCityAmount = null;
        target.ivCompanyAddress = null;
        target.ivCompanyIndustry = null;
        target.layoutIdentifyStatus = null;
        target.ivCompanyIcon = null;
        target.layoutCompanyAddress = null;
        target.layoutCompanyIndustry = null;
        target.vAddressLine = null;
        target.vIndustryLine = null;
        target.layoutCompanyCity = null;
        target.layoutPersonCardNum = null;
        target.vCardNumLine = null;
        target.tvCompanyLogoText = null;
        target.tvCompanyNameText = null;
        target.tvPersonCardNum = null;
        target.vCityLine = null;
        target.tvCompanyCardText = null;
        target.ivCompanyAmount = null;
        target.ivCompanyPhone = null;
        target.ivCompanyName = null;
        target.ivPersonCarNum = null;
        target.tvPhoneTip = null;
        target.tvCompanyPhoneText = null;
        target.tvCompanyAddressText = null;
        target.tvCompanyIndustryText = null;
        target.tvCompanyCityAmountText = null;
        target.tvPersonCardNumText = null;

        // Each stored click view loses its listener and then its reference. After this the views
        // no longer hold the anonymous listeners, which in turn hold the fragment.
        viewCompanyAddress.setOnClickListener(null);
        viewCompanyAddress = null;
        viewCompanyIndustry.setOnClickListener(null);
        viewCompanyIndustry = null;
        viewCompanyCity.setOnClickListener(null);
        viewCompanyCity = null;
        viewPersonCardNum.setOnClickListener(null);
        viewPersonCardNum = null;
        viewCompanyIcon.setOnClickListener(null);
        viewCompanyIcon = null;
        viewCompanyCard.setOnClickListener(null);
        viewCompanyCard = null;
        viewCompanyName.setOnClickListener(null);
        viewCompanyName = null;
        viewPhone.setOnClickListener(null);
        viewPhone = null;
    }
}
