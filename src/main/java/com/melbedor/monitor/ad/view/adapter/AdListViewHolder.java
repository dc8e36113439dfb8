/*
 * Binds one ad video entry to a list row and turns taps on that row into navigation, upload or
 * cancel actions. bind stores the entry, its position, the AdListAdapter and the context, then
 * fills the views. setOnClick reads those stored fields, so it works only after bind has run. Taps
 * on the cover or the bottom area open the web detail page, the manage button starts an upload
 * flow chosen by the entry's upload type, and the cancel button hands the entry's id to the
 * adapter's listener.
 */
package com.melbedor.monitor.ad.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbedor.common.util.StringUtils;
import com.melbedor.common.util.UrlBuilder;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.AdListBean;
import com.melbedor.monitor.nav.WebBridge;
import com.cynetor.libs.statistics.StatisticsTracker;
import com.cynetor.libs.pic.ImageProxy;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;
import dc.log.Logger;

/**
 * 广告列表、子项目
 */
@ItemLayout(R.layout.item_list_ad)
public class AdListViewHolder extends ItemAdapter.ViewHolder<AdListBean.AdVideoListBean> {
    private AdListBean.AdVideoListBean videoBean;
    private int position;
    private AdListAdapter adapter;
    private Context context;

    @BindView(R.id.iv_bg_ad)
    ImageView ivBgAd;
    @BindView(R.id.tv_state_ad)
    TextView tvStateAd;
    @BindView(R.id.tv_name_ad)
    TextView tvNameAd;
    @BindView(R.id.tv_time_ad)
    TextView tvTimeAd;
    @BindView(R.id.tv_cancel_ad)
    TextView tvCancelAd;
    @BindView(R.id.tv_manager_ad)
    TextView tvManagerAd;

    public AdListViewHolder(View view) {
        super(view);
        AutoLayoutHelper.auto(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Loads the cover from the entry's URL and source at a 2:3 ratio, showing ic_empty_ad while it
     * loads and shape_error_image if it fails, then writes the status, name and length; the status
     * color is set in both cases, so a row that is bound again never keeps red from an earlier
     * entry.
     */
    private void bindContent() {
        //设置上传背景图
        com.cynetor.libs.pic.ImageLoader.with(ImageProxy.SizeType.RATIO_2_3).into(ivBgAd)
                .load(videoBean.getAdVideoCoverUrl().getUrl(), videoBean.getAdVideoCoverUrl().getSource())
                .error(context.getResources().getDrawable(R.drawable.shape_error_image))
                .placeholder(context.getResources().getDrawable(R.drawable.ic_empty_ad)).show();

        tvStateAd.setText(videoBean.getAdVideoStatusShow());
        //状态为5时红色显示
        tvStateAd.setTextColor(videoBean.getAdVideoStatus() == 5 ? context.getResources().getColor(R.color.red) : context.getResources().getColor(R.color.white));
        tvNameAd.setText(videoBean.getAdVideoName());
        tvTimeAd.setText(videoBean.getAdVideoLength());
    }

    @Override
    public void bind(AdListBean.AdVideoListBean videoBean, ItemAdapter adapter, Context context, int position) {
        this.videoBean = videoBean;
        this.position = position;
        // The cast requires this holder to be used only with an AdListAdapter; any other adapter
        // fails here with a ClassCastException.
        this.adapter = (AdListAdapter) adapter;
        this.context = context;
        bindContent();
    }

    @OnClick({R.id.iv_bg_ad, R.id.tv_cancel_ad, R.id.tv_manager_ad, R.id.ctl_bottom})
    public void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.ctl_bottom:
            case R.id.iv_bg_ad:
                StatisticsTracker.onEvent("adList_toDetail");
                Logger.log("tag", "--->" + UrlBuilder.build(StringUtils.concat("video/detail/", videoBean.getAdVideoId())));
                WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat("video/detail/", videoBean.getAdVideoId())));
                // The flag lives on the adapter, so it is shared by every row of the list rather
                // than kept per entry.
                adapter.detailOpened = true;
                break;
            case R.id.tv_manager_ad:
                StatisticsTracker.onEvent("adList_btn_edit");
                // An empty id only shows the waiting indication. The upload-type branches below
                // are then skipped.
                if (TextUtils.isEmpty(videoBean.getAdVideoId())) {
                    WebBridge.startUploadAdMode();
                    return;
                }
                //上传方式（2网盘）
                if (videoBean.getAdVideoUploadType() == 1) {
                    // Type 1 uploads from a local video by id; an upload type other than 1 or 2
                    // only records the statistics event.
                    WebBridge.startUploadLocalVideo(videoBean.getAdVideoId()); //视频id
                } else if (videoBean.getAdVideoUploadType() == 2) {
                    WebBridge.startUploadNetdiscVideo(videoBean.getAdVideoId(), videoBean.getNetPanLink(), videoBean.getAdVideoConvertType());
                }
                break;
            case R.id.tv_cancel_ad:
                // Assumes setListener was called on the adapter before the row can be tapped.
                adapter.getListener().onCancelAd(videoBean.getAdVideoId());
                break;
        }
    }
}
