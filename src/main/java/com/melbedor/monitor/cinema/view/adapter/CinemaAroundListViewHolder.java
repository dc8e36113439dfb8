/*
 * Renders one nearby-cinema row in an ItemAdapter list: bind stores the item, adapter, context and
 * position, then bindData fills in the name, address, suitability status, predicted exposure and
 * check icon. Tapping the check icon flips the item's status between 0 and 1, asks the adapter to
 * redraw that position and passes the tap on to the adapter's item click listener. Tapping
 * anywhere else on the row opens the cinema's detail page in the browser and records a tracking
 * event. Both click paths read the fields set by the latest bind, so bind must run before any
 * click is handled.
 */
package com.melbedor.monitor.cinema.view.adapter;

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
import com.melbedor.monitor.common.StatusViewHelper;
import com.melbedor.monitor.domain.CinemaAroundBean;
import com.melbedor.monitor.domain.PointMapBean;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.TrackingKeys;
import com.cynetor.libs.statistics.StatisticsTracker;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.common.view.SingleClickListener;
import dc.log.Logger;

import java.text.DecimalFormat;

@ItemLayout(R.layout.item_list_cinema_around)
public class CinemaAroundListViewHolder extends ItemAdapter.ViewHolder<PointMapBean<CinemaAroundBean.CinemaBean>> {
    @BindView(R.id.iv_selected)
    ImageView ivSelected;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_suit)
    TextView tvSuit;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.tv_exposure)
    TextView tvExposure;
    @BindView(R.id.tv_exposure_count)
    TextView tvExposureCount;

    /**
     * Set by each bind and read by the click handlers, so a click always acts on the row that was
     * bound most recently.
     */
    private ItemAdapter adapter;
    private PointMapBean<CinemaAroundBean.CinemaBean> item;
    private int position;
    private Context context;

    public CinemaAroundListViewHolder(View itemView) {
        super(itemView);
        AutoLayoutHelper.auto(itemView);
        ButterKnife.bind(this, itemView);
    }

    private void bindData() {
        updateSelectedIcon();

        tvName.setText(item.getSource().getCinemaName());
        tvAddr.setText(item.getSource().getAddress());
        StatusViewHelper.bindStatusView(context, tvSuit, item.getSuitStatus(), item.getSuitStr());
        // An empty predicted-show text blanks both exposure fields, so a recycled row does not
        // keep the previous cinema's numbers.
        if (StringUtils.isEmpty(item.getSource().getPredictPersonShow())) {
            tvExposure.setText("");
            tvExposureCount.setText("");
        } else {
            tvExposure.setText(item.getSource().getPredictPersonShow());
            // Groups thousands using the default locale's separator; for example, 1234567 becomes
            // "1,234,567" in an English locale.
            tvExposureCount.setText(new DecimalFormat("#,###").format(item.getSource().getPredictPerson()));
        }

        // The same listener instance is registered again on every bind, and it reads item only
        // when clicked, so it opens the cinema that is currently bound.
        itemView.setOnClickListener(clickListener);
    }

    private void updateSelectedIcon() {
        // Status 0 shows the selected icon, and every other value shows the empty one.
        ivSelected.setImageResource(item.getStatus() == 0 ? R.drawable.selected : R.drawable.unselected_empty);
    }

    @OnClick(R.id.iv_selected)
    public void onViewClickedItem(View v) {
        Logger.log(v);
        switch (v.getId()) {
            case R.id.iv_selected:
                // A status of 1 becomes 0 and any other status becomes 1. notifyItemChanged makes
                // the adapter rebind this position, which runs updateSelectedIcon and redraws the
                // icon.
                item.setStatus(item.getStatus() == 1 ? 0 : 1);
                adapter.notifyItemChanged(position);
                break;
        }

        // Runs after the toggle, so the listener already sees the new status, and it receives the
        // tapped icon view.
        adapter.getOnItemClickListener().onClick(position, v);
    }

    @Override
    public void bind(PointMapBean<CinemaAroundBean.CinemaBean> item, ItemAdapter adapter, Context context, int position) {
        this.context = context;
        this.item = item;
        this.adapter = adapter;
        this.position = position;

        Logger.log(item, adapter, tvName);

        bindData();
    }

    SingleClickListener clickListener = new SingleClickListener() {
        @Override
        protected void onSingleClick(View v) {
            // Builds the detail path as "cinema/detail/" plus the item id, so id 42 gives
            // "cinema/detail/42", which is then passed to UrlBuilder.build.
            WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat("cinema/detail/", item.getId())));
            StatisticsTracker.onEvent( TrackingKeys.detailKeys[StatusViewHelper.mapStatusCode(2,1)]);
        }
    };

}
