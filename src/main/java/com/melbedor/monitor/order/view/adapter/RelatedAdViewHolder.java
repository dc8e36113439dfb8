/*
 * Binds one related advertisement into a list row. bind stores the adapter and position, fills the
 * id, status, name and length text, loads the cover, and shows or hides the tip and the relate
 * button. Taps on the poster or the relate button go through onItemClicked, which reports the
 * stored position with the tapped view to the adapter's item click listener. Clicks depend on bind
 * having run first.
 */
package com.melbedor.monitor.order.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ImageBean;
import com.melbedor.monitor.domain.RelatedAdListBean;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;

import dc.android.base.listener.ListActionListener;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
@ItemLayout(R.layout.item_related_ad)
public class RelatedAdViewHolder extends ItemAdapter.ViewHolder<RelatedAdListBean.RelatedAdBean> {

    @BindView(R.id.iv_ad_poster)
    ImageView ivAdPoster;
    @BindView(R.id.tv_ad_name)
    TextView tvAdName;
    @BindView(R.id.tv_ad_time_length)
    TextView tvAdTimeLength;
    @BindView(R.id.tv_ad_status)
    TextView tvAdStatus;
    @BindView(R.id.tv_ad_id)
    TextView tvAdId;
    @BindView(R.id.tv_ad_related_tip)
    TextView tvAdRelatedTip;
    @BindView(R.id.tv_ad_related_btn)
    TextView tvAdRelatedBtn;

    private int position;

    private ItemAdapter adapter;

    public RelatedAdViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        AutoLayoutHelper.auto(view);
    }

    private void updateViews(RelatedAdListBean.RelatedAdBean relatedBean, Context context) {
        tvAdId.setText(relatedBean.getAdVideoIdShow());
        tvAdStatus.setText(relatedBean.getAdVideoStatusShow());
        tvAdName.setText(relatedBean.getAdVideoName());
        tvAdTimeLength.setText(relatedBean.getAdVideoLength());
        ImageBean pic = relatedBean.getAdVideoCoverUrl();
        // With a cover, the square RATIO_1_1 size type is requested with ad_no_poster_small as
        // placeholder and error image. Without one, that drawable is set directly, so a rebound
        // holder never keeps an earlier poster.
        if (null != pic) {
            ImageLoader.with(ImageProxy.SizeType.RATIO_1_1).into(ivAdPoster)
                    .load(pic.getUrl(), pic.getSource())
                    .error(context.getResources().getDrawable(R.drawable.ad_no_poster_small))
                    .placeholder(context.getResources().getDrawable(R.drawable.ad_no_poster_small))
                    .show();
        } else {
            ivAdPoster.setImageResource(R.drawable.ad_no_poster_small);
        }
        // The tip is hidden when ListUtils.isEmpty reports it empty, and is otherwise shown with
        // its text; both branches set visibility, so a rebound row is reset.
        if (ListUtils.isEmpty(relatedBean.getNoRelateTip())) {
            tvAdRelatedTip.setVisibility(View.GONE);
        } else {
            tvAdRelatedTip.setVisibility(View.VISIBLE);
            tvAdRelatedTip.setText(relatedBean.getNoRelateTip());
        }
        // The relate button appears only when isHasRelate is true; while it is hidden it cannot be
        // tapped, so onItemClicked then receives only poster clicks.
        tvAdRelatedBtn.setVisibility(relatedBean.isHasRelate() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bind(RelatedAdListBean.RelatedAdBean data, ItemAdapter adapter, Context context, int position) {
        this.adapter = adapter;
        this.position = position;
        updateViews(data, context);
    }

    @OnClick({R.id.iv_ad_poster, R.id.tv_ad_related_btn})
    public void onItemClicked(View view) {
        ListActionListener listener = adapter.getOnItemClickListener();
        int viewId = view.getId();
        // Any other id falls through with no report.
        switch (viewId) {
            case R.id.iv_ad_poster:
                listener.onClick(position, ivAdPoster);
                break;
            case R.id.tv_ad_related_btn:
                listener.onClick(position, tvAdRelatedBtn);
                break;
        }
    }
}
