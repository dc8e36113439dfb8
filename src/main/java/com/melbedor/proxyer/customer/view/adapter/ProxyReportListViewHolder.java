/*
 * Renders one delivery report row and handles its two buttons. bind keeps the order and fills in
 * the title and delivery duration. Three helpers then decide what to show from the stored
 * permissions: agent permission skips the logo and hides the monitor button, while ads permission
 * leaves the plan type and plan name views untouched. The two buttons share one click handler that
 * logs an event and opens either the order's monitor list or its report detail page, both keyed by
 * the order id.
 */
package com.melbedor.proxyer.customer.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbedor.common.util.StringUtils;
import com.melbedor.common.util.UrlBuilder;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.common.PermissionPrefs;
import com.melbedor.monitor.domain.ImageBean;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.report.domain.ReportListBean;
import com.cynetor.libs.pic.ImageProxy;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.statistics.StatisticsTracker;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

/**
 * 投放报告Item
 */
@ItemLayout(R.layout.item_report_list)
public class ProxyReportListViewHolder extends ItemAdapter.ViewHolder<ReportListBean.OrderListBean> {
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.tv_report_title)
    TextView tvReportTitle;
    @BindView(R.id.tv_plan_type_title)
    TextView tvPlanTypeTitle;
    @BindView(R.id.tv_plan_type_value)
    TextView tvPlanTypeValue;
    @BindView(R.id.tv_plan_name_title)
    TextView tvPlanNameTitle;
    @BindView(R.id.tv_plan_name_value)
    TextView tvPlanNameValue;
    @BindView(R.id.tv_report_date)
    TextView tvReportDate;
    @BindView(R.id.btn_monitor)
    TextView btnMonitor;

    /**
     * Kept from the last bind because the click handler needs the current order's id.
     */
    private ReportListBean.OrderListBean order;

    public ProxyReportListViewHolder(View itemView) {
        super(itemView);
        AutoLayoutHelper.auto(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(ReportListBean.OrderListBean order, ItemAdapter adapter, final Context context, int position) {
        this.order = order;
        bindContent();
    }

    private void bindContent() {
        bindLogo();
        tvReportTitle.setText(order.getOrderName());
        tvReportDate.setText(order.getThrowDuration());
        bindPlanName();
        bindPlanType();
        btnMonitor.setVisibility(PermissionPrefs.getInstance().isAgentPermission() ? View.GONE : View.VISIBLE);
    }

    /**
     * With agent permission the image view is neither loaded nor made visible here.
     */
    private void bindLogo() {
        if (PermissionPrefs.getInstance().isAgentPermission()) {
            return;
        }

        ImageBean logo = order.getCompanyLogo();
        // With no logo the placeholder colour is shown, and the view is still made visible.
        if (logo != null) {
            // The image is requested as an 80 by 80 circle at 1:1 ratio, with the grey colour as
            // both placeholder and error image.
            ImageLoader.with(ImageProxy.SizeType.RATIO_1_1)
                    .into(ivReport)
                    .circle(true)
                    .size(80, 80)
                    .placeholder(R.color.color_D8D8D8)
                    .error(R.color.color_D8D8D8)
                    .load(logo.getUrl(), logo.getSource())
                    .show();
        } else {
            ivReport.setImageResource(R.color.color_D8D8D8);
        }
        ivReport.setVisibility(View.VISIBLE);
    }

    private void bindPlanName() {
        // With ads permission both title and value keep whatever visibility and text they had, so
        // the company name is set only when ads permission is absent.
        if (PermissionPrefs.getInstance().isAdsPermission()) {
            return;
        }
        tvPlanNameTitle.setVisibility(View.VISIBLE);
        tvPlanNameValue.setVisibility(View.VISIBLE);
        tvPlanNameValue.setText(order.getCompanyName());
    }

    /**
     * Same rule as bindPlanName: the throw type and its title are filled and shown only when ads
     * permission is absent.
     */
    private void bindPlanType() {
        if (PermissionPrefs.getInstance().isAdsPermission()) {
            return;
        }
        tvPlanTypeValue.setText(order.getThrowType());
        tvPlanTypeTitle.setVisibility(View.VISIBLE);
        tvPlanTypeValue.setVisibility(View.VISIBLE);
    }

    /**
     * Both buttons land here and are told apart by view id. The report button passes the path
     * "report/detail/" plus the order id through UrlBuilder and opens the result in the browser.
     */
    @OnClick({R.id.btn_report, R.id.btn_monitor})
    public void onViewClickedContent(View v) {
        switch (v.getId()) {
            case R.id.btn_monitor:
                StatisticsTracker.onEvent("reportPage_btn_monitor");
                WebBridge.startReportAdMonitorList(order.getOrderId());
                break;
            case R.id.btn_report:
                StatisticsTracker.onEvent("reportPage_btn_reportDetail");
                WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat(new Object[]{"report/detail/", order.getOrderId()})));
                break;
        }
    }
}
