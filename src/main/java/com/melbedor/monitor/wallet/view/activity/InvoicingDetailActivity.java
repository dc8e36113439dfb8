/*
 * Shows one invoice's details. The start method puts the invoice id into an Intent under "var1".
 * initData reads it back, creates and attaches the presenter, then calls refreshDelayed. onRefresh
 * and loadData both pass invoiceId to presenter.loadDetail. showDetail fills the screen from an
 * InvoicingDetailBean in several sections: status, express, invoice attributes, receiver
 * attributes and a remark. It hides each optional section's header and container when its data is
 * empty. The express number saved by showDetail is what the copy button puts on the clipboard.
 */
package com.melbedor.monitor.wallet.view.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.LoadingActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.VsfApplication;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.InvoicingDetailBean;
import com.melbedor.monitor.domain.KeyValueBean;
import com.melbedor.monitor.wallet.contract.InvoicingDetailPresenter;
import com.melbedor.monitor.wallet.contract.InvoicingDetailView;
import com.melbedor.monitor.wallet.presenter.InvoicingDetailPresenterImpl;

import dc.log.Logger;
import dc.android.common.util.AutoLayoutHelper;
import java.util.List;

/**
 * 发票详情
 */
public class InvoicingDetailActivity extends LoadingActivity implements InvoicingDetailView {

    @BindView(R.id.iv_back)
    ImageView ivBack;//返回键
    @BindView(R.id.tv_invoice_status)
    TextView tvInvoiceStatus;//发票状态
    @BindView(R.id.tv_invoice_info)
    TextView tvInvoiceInfo;//发票状态说明
    @BindView(R.id.tv_express)
    TextView tvExpress;//快递信息
    @BindView(R.id.tv_express_company)
    TextView tvExpressCompany;//快递公司
    @BindView(R.id.tv_express_number)
    TextView tvExpressNumber;//快递单号
    @BindView(R.id.tv_copy_number)
    TextView tvCopyNumber;//复制
    @BindView(R.id.layout_express)
    ConstraintLayout layoutExpress;//快递信息容器
    @BindView(R.id.tv_invoice_detail)
    TextView tvInvoiceDetail;//发票信息
    @BindView(R.id.layout_invoice_detail)
    LinearLayout layoutInvoiceDetail;//发票信息容器
    @BindView(R.id.tv_receive_info)
    TextView tvReceiveInfo;//接收人信息
    @BindView(R.id.layout_receive_info)
    LinearLayout layoutReceiveInfo;//接收人信息容器
    @BindView(R.id.tv_remark)
    TextView tvRemark;//备注
    @BindView(R.id.tv_remark_info)
    TextView tvRemarkInfo;//备注信息

    /**
     * Set once in initData from the launching Intent, and every loadDetail call sends it. It is
     * null if the activity was started without the "var1" extra.
     */
    private String invoiceId;//发票id
    /**
     * Written only when showDetail sees express data; onViewClicked copies this value to the
     * clipboard.
     */
    private String expressNumber;//快递单号

    /**
     * Created in initData, and loadData calls through it, so loadData relies on initData having
     * run first.
     */
    private InvoicingDetailPresenter presenter;//业务逻辑处理类

    /**
     * 启动页面
     */
    public static void start(String invoiceId) {
        // This key must match the one initData reads back with getStringExtra.
        Intent intent = new Intent();
        intent.putExtra("var1", invoiceId);
        ActivityLauncher.start(intent, InvoicingDetailActivity.class);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, createView(R.layout.activity_invoicing_detail, R.layout.fragment_invoicing_detail), true, getResources().getColor(R.color.color_A5BEF8));
    }

    @Override
    protected void initData() {
        super.initData();
        invoiceId = getIntent().getStringExtra("var1");//获取发票标识

        // The presenter is created, attached to this activity as both arguments, and has its model
        // set up before refreshDelayed runs, so any later loadData finds it ready.
        presenter = new InvoicingDetailPresenterImpl<>();
        presenter.attachView(this, this);
        presenter.initModel();

        refreshDelayed();
    }

    @Override
    public void showDetail(InvoicingDetailBean bean) {
        super.showContent();

        // Unlike the sections below, the status info is used without an empty check.
        InvoicingDetailBean.InvoiceStatusBean invoiceStatusBean = bean.getInvoiceStatusInfo();
        tvInvoiceStatus.setText(invoiceStatusBean.getInvoiceStatusShow());//发票状态
        tvInvoiceInfo.setText(invoiceStatusBean.getInvoiceInfoTip());//发票状态说明文案

        InvoicingDetailBean.ExpressBean expressBean = bean.getExpressInfo();//快递信息
        // Each section shows or hides its header text and its container together, so neither
        // appears without the other.
        if (ListUtils.isEmpty(expressBean)) {
            layoutExpress.setVisibility(View.GONE);
            tvExpress.setVisibility(View.GONE);
        } else {
            layoutExpress.setVisibility(View.VISIBLE);
            tvExpress.setVisibility(View.VISIBLE);
            tvExpressCompany.setText(expressBean.getCompany());
            tvExpressNumber.setText(expressBean.getExpressId());
            expressNumber = expressBean.getExpressId();//获取快递单号
        }

        List<KeyValueBean> invoiceAttributeList = bean.getInvoiceAttributeList();//发票信息
        if (ListUtils.isEmpty(invoiceAttributeList)) {
            layoutInvoiceDetail.setVisibility(View.GONE);
            tvInvoiceDetail.setVisibility(View.GONE);
        } else {
            layoutInvoiceDetail.setVisibility(View.VISIBLE);
            tvInvoiceDetail.setVisibility(View.VISIBLE);
            addDetailItems(layoutInvoiceDetail, invoiceAttributeList, false);
        }

        List<KeyValueBean> receiveAttributeList = bean.getReceiveAttributeList();//接收人信息
        if (ListUtils.isEmpty(receiveAttributeList)) {
            layoutReceiveInfo.setVisibility(View.GONE);
            tvReceiveInfo.setVisibility(View.GONE);
        } else {
            layoutReceiveInfo.setVisibility(View.VISIBLE);
            tvReceiveInfo.setVisibility(View.VISIBLE);
            addDetailItems(layoutReceiveInfo, receiveAttributeList, true);
        }

        InvoicingDetailBean.RemarkBean remarkBean = bean.getTipInfo();//备注信息
        if (ListUtils.isEmpty(remarkBean)) {
            tvRemark.setVisibility(View.GONE);
            tvRemarkInfo.setVisibility(View.GONE);
        } else {
            tvRemark.setVisibility(View.VISIBLE);
            tvRemarkInfo.setVisibility(View.VISIBLE);
            // textOrDefault is given R.string.no as the fallback for the tip message.
            tvRemarkInfo.setText(StringUtils.textOrDefault(remarkBean.getTipMsg(), R.string.no));
        }
    }

    /**
     * 添加发票信息、接收人信息
     */
    private void addDetailItems(LinearLayout targetLayout, List<KeyValueBean> detailBeanList, boolean isReceiveDetail) {
        // Cleared first so that a second showDetail after a refresh replaces the rows instead of
        // appending to them.
        targetLayout.removeAllViews();
        if (ListUtils.isEmpty(detailBeanList)) {
            return;
        }
        // For a list of three items, rows at i = 0 and 1 keep their divider and the row at i = 2
        // sets it INVISIBLE. The last row then has no line under it but keeps its height.
        for (int i = 0; i < detailBeanList.size(); i++) {
            // Inflated with a null parent, so the row takes its layout params from addView;
            // AutoLayoutHelper.auto is applied to each row before it is added.
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_invoicing_detail_layout, null);
            AutoLayoutHelper.auto(itemView);
            TextView tvKey = itemView.findViewById(R.id.tv_key);//key
            TextView tvValue = itemView.findViewById(R.id.tv_value);//value
            View divideLine = itemView.findViewById(R.id.v_line);//分割线

            KeyValueBean keyValueBean = detailBeanList.get(i);
            // A row is added only when the entry, its key and its value all pass the emptiness
            // check; other entries are skipped and leave no row.
            if (!ListUtils.isEmpty(keyValueBean) && !ListUtils.isEmpty(keyValueBean.getKeyName()) && !ListUtils.isEmpty(keyValueBean.getValueName())) {
                tvKey.setText(keyValueBean.getKeyName());
                tvValue.setText(keyValueBean.getValueName());
                // Only the row whose key equals the literal 发票金额 gets color_F89D06, and every
                // other value gets color_4A4A4A.
                if ("发票金额".equals(keyValueBean.getKeyName())) {
                    tvValue.setTextColor(getResources().getColor(R.color.color_F89D06));//发票金额需要设置色值
                } else {
                    tvValue.setTextColor(getResources().getColor(R.color.color_4A4A4A));
                }
                targetLayout.addView(itemView);
            }
            divideLine.setVisibility(i == detailBeanList.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh reloads the same invoiceId through loadData.
        loadData();
    }

    @Override
    protected void loadData() {
        super.loadData();
        presenter.loadDetail(invoiceId);
    }

    @OnClick({R.id.iv_back, R.id.tv_copy_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回键
                finish();
                break;
            case R.id.tv_copy_number://复制按钮
                // The clipboard service is taken from the application instance rather than from
                // this activity.
                ClipboardManager clipboardManager = (ClipboardManager) VsfApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(expressNumber);
                Logger.show(this, getResources().getString(R.string.copy_clipboard));//已复制到剪贴板
                break;
        }
    }
}
