/*
 * Wires a PlanFragment to its inflated layout. The constructor looks up each required view in
 * source and stores the typed ones in the fragment's fields. It attaches click handlers that all
 * forward to target.onViewClickedContent, plus a long-click handler on the header photo that
 * forwards to onViewLongClickedContent. Each view given a listener is also kept in a field here so
 * unbind can detach it later. The constructor needs the layout to exist already, and unbind works
 * only once: it clears the fragment's fields and removes every listener set here.
 */
package com.melbedor.monitor.publisher.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

import dc.android.libs.banner.LegacyBanner;
import dc.android.libs.swipe.SwipeFrameLayout;

public class PlanFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private PlanFragment target;

    /**
     * Views kept so unbind can remove their listeners; the five views bound by method only have no
     * matching field on the fragment, so these are their only references here.
     */
    private View viewIvHeaderPhoto;
    private View viewTvCompanyName;
    private View viewTvAdHint;
    private View viewLayoutPlanManual;
    private View viewLayoutPutReport;
    private View viewLayoutNearCinema;
    private View viewLayoutOrderInquire;
    private View viewIvCustomerService;

    /**
     * Lookups go through ButterKnife's Utils: findRequiredView throws if the id is absent from
     * source, and the description string names the field or method in that error. castView and
     * findRequiredViewAsType also fail if the view is not of the expected class.
     */
    public PlanFragment_ViewBinding(final PlanFragment target, View source) {
        this.target = target;

        View view;
        target.layoutSwipe = Utils.findRequiredViewAsType(source, R.id.layout_swipe, "field 'layoutSwipe'", SwipeFrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_header_photo, "field 'ivHeaderPhoto', method 'onViewClickedContent', and method 'onViewLongClickedContent'");
        target.ivHeaderPhoto = Utils.castView(view, R.id.iv_header_photo, "field 'ivHeaderPhoto'", ImageView.class);
        viewIvHeaderPhoto = view;
        // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap does not
        // call onViewClickedContent twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedContent(v);
            }
        });
        // The boolean from onViewLongClickedContent goes back to Android. True consumes the long
        // press, so no click follows when the finger lifts; false lets the click handler above
        // fire as well.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return target.onViewLongClickedContent(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName' and method 'onViewClickedContent'");
        target.tvCompanyName = Utils.castView(view, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        viewTvCompanyName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedContent(v);
            }
        });
        // The banner gets a field but no listener, so unbind only has to null it.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_plan, "field 'mBanner'", LegacyBanner.class);
        view = Utils.findRequiredView(source, R.id.tv_ad_hint, "field 'tvAdHint' and method 'onViewClickedContent'");
        target.tvAdHint = Utils.castView(view, R.id.tv_ad_hint, "field 'tvAdHint'", TextView.class);
        viewTvAdHint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedContent(v);
            }
        });
        // The next five views are found only to receive the shared click handler; the clicked view
        // v is the only thing that tells these calls apart in onViewClickedContent.
        viewLayoutPlanManual = Utils.findRequiredView(source, R.id.layout_plan_manual, "method 'onViewClickedContent'");
        viewLayoutPlanManual.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedContent(v);
            }
        });
        viewLayoutPutReport = Utils.findRequiredView(source, R.id.layout_put_report, "method 'onViewClickedContent'");
        viewLayoutPutReport.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedContent(v);
            }
        });
        viewLayoutNearCinema = Utils.findRequiredView(source, R.id.layout_near_cinema, "method 'onViewClickedContent'");
        viewLayoutNearCinema.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedContent(v);
            }
        });
        viewLayoutOrderInquire = Utils.findRequiredView(source, R.id.layout_order_inquire, "method 'onViewClickedContent'");
        viewLayoutOrderInquire.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedContent(v);
            }
        });
        viewIvCustomerService = Utils.findRequiredView(source, R.id.iv_customer_service, "method 'onViewClickedContent'");
        viewIvCustomerService.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedContent(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field before any other work means a second
        // unbind sees null and throws instead of touching cleared views.
        PlanFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's view fields drops its references to the layout.
        target.layoutSwipe = null;
        target.ivHeaderPhoto = null;
        target.tvCompanyName = null;
        target.mBanner = null;
        target.tvAdHint = null;

        // The anonymous listeners capture target, so removing them ends the views' reference to
        // the fragment. The header photo needs both its click and long-click listener removed.
        viewIvHeaderPhoto.setOnClickListener(null);
        viewIvHeaderPhoto.setOnLongClickListener(null);
        viewIvHeaderPhoto = null;
        viewTvCompanyName.setOnClickListener(null);
        viewTvCompanyName = null;
        viewTvAdHint.setOnClickListener(null);
        viewTvAdHint = null;
        viewLayoutPlanManual.setOnClickListener(null);
        viewLayoutPlanManual = null;
        viewLayoutPutReport.setOnClickListener(null);
        viewLayoutPutReport = null;
        viewLayoutNearCinema.setOnClickListener(null);
        viewLayoutNearCinema = null;
        viewLayoutOrderInquire.setOnClickListener(null);
        viewLayoutOrderInquire = null;
        viewIvCustomerService.setOnClickListener(null);
        viewIvCustomerService = null;
    }
}
