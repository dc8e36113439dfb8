/*
 * Renders one payment method row in the cashier desk list. bind stores the adapter and position
 * and fills the row from a PayTypeListBean. The icon is loaded through ImageLoader at a 1:1 ratio,
 * with remainder_icon as both placeholder and error image. The description line is hidden when
 * empty, and the check mark reflects the bean's select state. A row tap passes the stored position
 * and layout to the adapter's item click listener.
 */
package com.melbedor.monitor.wallet.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.CashierDeskBean;
import com.melbedor.monitor.domain.ImageBean;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;
@ItemLayout(R.layout.item_pay_check)
public class CashierDeskViewHolder extends ItemAdapter.ViewHolder<CashierDeskBean.PayTypeListBean> {

    @BindView(R.id.iv_pay_icon)
    ImageView ivPayIcon;
    @BindView(R.id.tv_pay_name)
    TextView tvPayName;
    @BindView(R.id.tv_desc_text)
    TextView tvDescText;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.layout_item)
    LinearLayout layoutItem;

    /**
     * Both are written only in bind and read in onClick.
     */
    private ItemAdapter adapter;
    private int position;

    public CashierDeskViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    private void bindItem(CashierDeskBean.PayTypeListBean payTypeBean, ItemAdapter adapter, Context context) {
        ImageBean itemBean = payTypeBean.getPayTypeImage();
        // Without an image bean, no load is started and remainder_icon is set, so a recycled row
        // does not keep its previous icon.
        if (itemBean != null) {
            ImageLoader.with(context, ImageProxy.SizeType.RATIO_1_1)
                    .into(ivPayIcon)
                    .load(itemBean.getUrl(), itemBean.getSource())
                    .placeholder(context.getResources().getDrawable(R.drawable.remainder_icon))
                    .error(context.getResources().getDrawable(R.drawable.remainder_icon))
                    .show();
        } else {
            ivPayIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.remainder_icon));
        }
        tvPayName.setText(payTypeBean.getPayTypeName());
        // Both branches set visibility because holders are reused; hiding without ever re-showing
        // would leave a recycled row's description missing.
        if (TextUtils.isEmpty(payTypeBean.getPayTypeDesc())) {
            tvDescText.setVisibility(View.GONE);
        } else {
            tvDescText.setVisibility(View.VISIBLE);
            tvDescText.setText(payTypeBean.getPayTypeDesc());
        }
        // select state 2 means this pay type is checked
        if (2 == payTypeBean.getSelectState()) {
            ivSelect.setImageDrawable(context.getResources().getDrawable(R.drawable.round_checked));
        } else {
            ivSelect.setImageDrawable(context.getResources().getDrawable(R.drawable.round_unchecked));

        }
    }

    @Override
    public void bind(CashierDeskBean.PayTypeListBean itemBean, ItemAdapter adapter, Context context, int position) {
        this.adapter = adapter;
        this.position = position;

        bindItem(itemBean, adapter, context);
    }

    @OnClick(R.id.layout_item)
    public void onClick() {
        // The position is the one saved by the latest bind, so the click matches the row the
        // holder currently shows.
        adapter.getOnItemClickListener().onClick(position, layoutItem);
    }
}
