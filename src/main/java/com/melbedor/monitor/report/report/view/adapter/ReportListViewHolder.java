/*
 * Shows one report order as a card: logo, title, throw duration, plan type and a monitor button.
 * Two buttons respond to clicks. bind stores the order and calls bindContent. bindContent,
 * bindLogo and bindPlanType read that stored order and the PermissionPrefs flags to decide what is
 * visible. The click handler uses the same stored order, so a tap acts on the order last bound to
 * this row.
 */
package com.melbedor.monitor.report.report.view.adapter;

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
import com.cynetor.libs.statistics.StatisticsTracker;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

@ItemLayout(R.layout.item_report_list)
public class ReportListViewHolder extends ItemAdapter.ViewHolder<ReportListBean.OrderListBean> {

    @BindView(R.id.iv_report)
    ImageView ivReport;

    @BindView(R.id.tv_report_title)
    TextView tvReportTitle;

    @BindView(R.id.tv_plan_type_title)
    TextView tvPlanTypeTitle;

    @BindView(R.id.tv_plan_type_value)
    TextView tvPlanTypeValue;

    @BindView(R.id.tv_report_date)
    TextView tvReportDate;

    @BindView(R.id.btn_monitor)
    TextView btnMonitor;

    /**
     * Set in bind and read by every helper and by onViewClickedContent.
     */
    private ReportListBean.OrderListBean order;

    public ReportListViewHolder(View itemView) {
        super(itemView);
        AutoLayoutHelper.auto(itemView);
        ButterKnife.bind(this, itemView);
    }

    private void bindContent() {
        bindLogo();
        tvReportTitle.setText(order.getOrderName());
        tvReportDate.setText(order.getThrowDuration());
        bindPlanType();
        // The monitor button is hidden for agent permission and shown otherwise.
        btnMonitor.setVisibility(PermissionPrefs.getInstance().isAgentPermission() ? View.GONE : View.VISIBLE);
    }

    private void bindLogo() {
        // With agent permission, the logo view is left untouched.
        if (PermissionPrefs.getInstance().isAgentPermission()) {
            return;
        }
        ImageBean companyLogo = order.getCompanyLogo();
        // A present logo loads as an 80 by 80 circle with color_D8D8D8 as placeholder and error
        // image. A missing logo gets that colour directly.
        if (companyLogo != null) {
            ImageLoader.with(ImageProxy.SizeType.RATIO_1_1)
                    .into(ivReport)
                    .circle(true)
                    .size(80, 80)
                    .placeholder(R.color.color_D8D8D8).error(R.color.color_D8D8D8)
                    .load(companyLogo.getUrl(), companyLogo.getSource())
                    .show();
        } else {
            ivReport.setImageResource(R.color.color_D8D8D8);
        }
        // The logo view is made visible only when this method gets past the agent check.
        ivReport.setVisibility(View.VISIBLE);
    }

    private void bindPlanType() {
        // With ads permission, the plan type views are left untouched; otherwise the throw type is
        // set and both title and value are shown.
        if (PermissionPrefs.getInstance().isAdsPermission()) {
            return;
        }
        tvPlanTypeValue.setText(order.getThrowType());
        tvPlanTypeTitle.setVisibility(View.VISIBLE);
        tvPlanTypeValue.setVisibility(View.VISIBLE);
    }

    @Override
    public void bind(ReportListBean.OrderListBean order, ItemAdapter adapter, Context context, int position) {
        // The order must be stored first, because bindContent and its helpers take it from this
        // field rather than from a parameter.
        this.order = order;
        bindContent();
    }

    /**
     * The click binding routes taps on both ids here, and the view id picks the action.
     */
    @OnClick({R.id.btn_monitor, R.id.btn_report})
    public void onViewClickedContent(View view) {
        switch (view.getId()) {
            case R.id.btn_monitor:
                StatisticsTracker.onEvent("reportPage_btn_monitor");
                // Records a statistics event, then opens the ad monitor list for this order's id.
                WebBridge.startReportAdMonitorList(order.getOrderId());
                break;

            case R.id.btn_report:
                StatisticsTracker.onEvent("reportPage_btn_reportDetail");
                // The detail path starts with dailyreport/detail/ for agent permission and
                // report/detail/ otherwise. It is followed by the order id and passed to
                // UrlBuilder.build, and the result is opened in the browser.
                WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat(new Object[]{PermissionPrefs.getInstance().isAgentPermission() ? "dailyreport/detail/" : "report/detail/", order.getOrderId()})));
                break;

            default:
                break;
        }
    }
}
