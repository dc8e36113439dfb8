/*
 * Fills one row of the ad monitor list from a MonitorListBean: a cover image with a play icon when
 * the bean has a cover, otherwise a fixed drawable with no play icon, plus the cinema name, video
 * date and order name. The adapter calls bind for each row, which forwards to bindData. The view
 * fields read there are set by ButterKnife.bind in the constructor, so binding data works only on
 * a fully constructed holder.
 */
package com.melbedor.monitor.report.report.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ImageBean;
import com.melbedor.monitor.report.domain.ReportAdMonitorBean;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

@ItemLayout(R.layout.item_report_ad_monitor_list)
public class ReportAdMonitorListViewHolder extends ItemAdapter.ViewHolder<ReportAdMonitorBean.MonitorListBean> {

    @BindView(R.id.iv_cover)
    ImageView ivCover;

    @BindView(R.id.iv_play_icon)
    ImageView ivPlayIcon;

    @BindView(R.id.tv_cinema_name)
    TextView tvCinemaName;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.tv_info)
    TextView tvInfo;

    public ReportAdMonitorListViewHolder(View itemView) {
        super(itemView);
        // Layout scaling is applied to the item view first; ButterKnife.bind then fills the
        // @BindView fields that bindData reads.
        AutoLayoutHelper.auto(itemView);
        ButterKnife.bind(this, itemView);
    }

    private void bindData(ReportAdMonitorBean.MonitorListBean monitorListBean) {
        ImageBean coverUrl = monitorListBean.getCoverUrl();
        // With a cover, the image loads at 240 by 240 with a 1:1 ratio and shows ic_ad_play while
        // loading or on error. The play icon is made visible over it.
        if (coverUrl != null) {
            ImageLoader.with(ImageProxy.SizeType.RATIO_1_1)
                    .into(ivCover)
                    .size(240, 240)
                    .placeholder(R.drawable.ic_ad_play).error(R.drawable.ic_ad_play)
                    .load(coverUrl.getUrl(), coverUrl.getSource())
                    .show();
            ivPlayIcon.setVisibility(View.VISIBLE);

        } else {
            // Both branches set the cover and the play icon, so a reused row never keeps the
            // previous item's image or icon state.
            ivCover.setImageResource(R.drawable.ic_ad_play);
            ivPlayIcon.setVisibility(View.GONE);
        }
        tvCinemaName.setText(monitorListBean.getCinemaName());
        tvDate.setText(monitorListBean.getVideoDate());
        tvInfo.setText(monitorListBean.getOrderName());
    }

    @Override
    public void bind(ReportAdMonitorBean.MonitorListBean monitorListBean, ItemAdapter adapter, Context context, int position) {
        bindData(monitorListBean);
    }
}
