/*
 * Displays one network event as a list row. The constructor attaches the row's views through
 * ButterKnife and scales them with AutoLayoutHelper. Each bind call then copies the event's text
 * fields into those views and picks an icon and a status text colour from the numeric status. The
 * view fields stay null until the constructor's ButterKnife.bind has run, so bind depends on
 * construction having finished.
 */
package com.melbedor.situation.event.network.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.NetworkEventListBean;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

@ItemLayout(R.layout.item_network_event_list)
public class NetworkEventListViewHolder extends ItemAdapter.ViewHolder<NetworkEventListBean.NetworkEventBean> {
    /**
     * Each annotated field is written by NetworkEventListViewHolder_ViewBinding from the id in its
     * annotation, which is why the fields are package-private rather than private.
     */
    @BindView(R.id.iv_event_icon)
    ImageView ivEventIcon;

    @BindView(R.id.tv_event_status)
    TextView tvEventStatus;

    @BindView(R.id.tv_event_title)
    TextView tvEventTitle;

    @BindView(R.id.tv_analysis_cycle_title)
    TextView tvAnalysisCycleTitle;

    @BindView(R.id.tv_analysis_cycle)
    TextView tvAnalysisCycle;

    @BindView(R.id.tv_create_time_title)
    TextView tvCreateTimeTitle;

    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;

    @BindView(R.id.tv_modify)
    TextView tvModify;

    public NetworkEventListViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind locates the NetworkEventListViewHolder_ViewBinding class and runs its
        // constructor, which fills every field above; until then they are null.
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    @Override
    public void bind(NetworkEventListBean.NetworkEventBean item, ItemAdapter adapter, Context context, int position) {
        bindEvent(item, context);
    }

    /**
     * Only the item and context are needed to fill the row, so the adapter and position that bind
     * receives are not passed on.
     */
    private void bindEvent(NetworkEventListBean.NetworkEventBean item, Context context) {
        tvEventStatus.setText(item.getStatusShow());
        tvEventTitle.setText(item.getEventName());
        tvAnalysisCycleTitle.setText(item.getAnalysisCycleTitle());
        tvAnalysisCycle.setText(item.getAnalysisCycleValue());
        tvCreateTimeTitle.setText(item.getCreateTimeTitle());
        tvCreateTime.setText(item.getCreateTimeValue());
        // This is hidden on every bind, so a recycled row never shows the modify view, whatever
        // event it held before.
        tvModify.setVisibility(View.GONE);

        // Statuses 1 to 4 each select their own drawable and text colour. Any other value, for
        // example 0 or 5, falls to event_unknown with color_6665DD, so every bind sets both an
        // icon and a colour.
        switch (item.getStatus()) {
            case 1:
                ivEventIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.event_no_start));
                tvEventStatus.setTextColor(context.getResources().getColor(R.color.color_FF7352));
                break;
            case 2:
                ivEventIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.event_processing));
                tvEventStatus.setTextColor(context.getResources().getColor(R.color.color_8BB2FF));
                break;
            case 3:
                ivEventIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.event_completed));
                tvEventStatus.setTextColor(context.getResources().getColor(R.color.color_4CC8D0));
                break;
            case 4:
                ivEventIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.event_close));
                tvEventStatus.setTextColor(context.getResources().getColor(R.color.color_FF6262));
                break;
            default:
                ivEventIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.event_unknown));
                tvEventStatus.setTextColor(context.getResources().getColor(R.color.color_6665DD));
                break;
        }
    }
}
