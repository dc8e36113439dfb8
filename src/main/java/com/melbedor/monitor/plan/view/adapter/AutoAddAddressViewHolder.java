/*
 * Binds one address row: it shows the POI name and forwards taps on the name or on the delete icon
 * to the adapter's shared item click listener. It passes the row position and the tapped view, so
 * the listener can tell selection from deletion.
 */
package com.melbedor.monitor.plan.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.AddressBean;

import dc.android.common.util.AutoLayoutHelper;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
/**
 * Description:精准投放-添加区域
 */
@ItemLayout(R.layout.item_auto_put_area)
public class AutoAddAddressViewHolder extends ItemAdapter.ViewHolder<AddressBean> {
    @BindView(R.id.tv_put_area)
    TextView tvPutArea;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    /**
     * Set on every bind, so a click reports the position of the item last bound to this recycled
     * row.
     */
    private int position;
    private ItemAdapter adapter;

    public AutoAddAddressViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    @Override
    public void bind(AddressBean item, ItemAdapter itemAdapter, Context context, int position) {
        adapter = itemAdapter;
        this.position = position;
        tvPutArea.setText(item.getPoiName());
    }

    @OnClick({R.id.tv_put_area, R.id.iv_delete})
    public void onItemClick(View view) {
        switch (view.getId()) {
            case R.id.tv_put_area:
                adapter.getOnItemClickListener().onClick(position, tvPutArea);
                break;
            case R.id.iv_delete:
                adapter.getOnItemClickListener().onClick(position, ivDelete);
                break;
            default:
                break;
        }
    }
}
