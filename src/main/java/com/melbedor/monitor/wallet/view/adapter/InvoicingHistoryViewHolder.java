/*
 * Holds one row of the invoice history list. The constructor binds the annotated view fields
 * through ButterKnife and then applies AutoLayoutHelper to the row. Each later call to bind copies
 * an InvoicingBean's apply time, title, amount and status text into the row.
 */
package com.melbedor.monitor.wallet.view.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.InvoicingHistoryBean;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

@ItemLayout(R.layout.item_invoicing_hisotry)
public class InvoicingHistoryViewHolder extends ItemAdapter.ViewHolder<InvoicingHistoryBean.InvoicingBean> {


    @BindView(R.id.layout_item)
    ConstraintLayout layoutItem;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_invoice_status)
    TextView tvInvoiceStatus;
    @BindView(R.id.tv_invoice_head)
    TextView tvInvoiceHead;
    @BindView(R.id.tv_invoice_amount)
    TextView tvInvoiceAmount;

    public InvoicingHistoryViewHolder(View view) {
        super(view);
        // Binding must happen here, before any call to bind, because bindInvoice writes to these
        // fields directly.
        ButterKnife.bind(this, view);
        AutoLayoutHelper.auto(view);
    }

    private void bindInvoice(InvoicingHistoryBean.InvoicingBean invoice) {
        // The text is used as the bean supplies it; no formatting is done here.
        tvApplyTime.setText(invoice.getInvoiceTime());
        tvInvoiceHead.setText(invoice.getInvoiceTitle());
        tvInvoiceAmount.setText(invoice.getInvoiceCostShow());
        tvInvoiceStatus.setText(invoice.getInvoiceStatusShow());
    }

    @Override
    public void bind(InvoicingHistoryBean.InvoicingBean item, ItemAdapter adapter, Context context, int position) {
        bindInvoice(item);
    }
}
