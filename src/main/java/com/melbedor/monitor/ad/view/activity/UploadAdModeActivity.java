/*
 * Shows the upload-mode chooser with a promotional banner. initView creates an AdBannerPresenter,
 * attaches this activity to it and requests the banner. onBannerLoaded, the AdBannerUi callback,
 * reads the presenter's banner, fills the LegacyBanner with NetBannerBean slides, and binds image
 * loading and click routing for each slide to the matching AdBannerBean list. Taps on the
 * local-video, net-disk, guide and back controls are each logged with StatisticsTracker, then
 * routed through WebBridge or finish.
 */
package com.melbedor.monitor.ad.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.common.util.UrlBuilder;
import com.melbedor.monitor.ad.presenter.AdBannerPresenter;
import com.melbedor.monitor.ad.view2.AdBannerUi;
import com.melbedor.monitor.ad.view2.AdBannerView;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.AdUploadBannerBean;
import com.melbedor.monitor.nav.WebBridge;
import com.cynetor.libs.pic.ImageProxy;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.statistics.StatisticsTracker;

import dc.log.Logger;
import dc.android.libs.banner.LegacyBanner;
import dc.android.libs.banner.domain.NetBannerBean;

import java.util.ArrayList;
import java.util.List;

public class UploadAdModeActivity extends BaseActivity implements AdBannerUi {
    @BindView(R.id.banner_ad)
    LegacyBanner banner;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private AdBannerView presenter;

    @Override
    public void showBannerError(String error) {

    }

    @Override
    public void onBannerLoaded() {
        // Turns the beans into banner slides; null beans are skipped. The non-null beans, not
        // figureList, are handed to bindBanner for position lookups.
        List<AdUploadBannerBean.AdBannerBean> list = presenter.getBanner().getAdBannerList();
        List<NetBannerBean> figureList = new ArrayList<>();
        List<AdUploadBannerBean.AdBannerBean> beans = new ArrayList<>();
        if (!ListUtils.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                AdUploadBannerBean.AdBannerBean bean = list.get(i);
                if (bean != null) {
                    figureList.add(new NetBannerBean(bean.getAdImgUrl().getUrl(), bean.getAdTag()));
                    beans.add(bean);
                }
            }
            // Example: with three beans where the second is null, there are two slides and beans
            // holds the first and third, so slide position 1 maps to the third bean in bindBanner.
            banner.setBannerData(R.layout.item_ad_upload_banner, figureList);
            // Page dots show only when there is more than one slide.
            banner.setPointsIsVisible(figureList.size() > 1);
            bindBanner(beans);
        } else {
            // With no banners, only a background colour is set, and no image or click callbacks
            // are bound.
            banner.setBackgroundColor(getResources().getColor(R.color.color_FAFAFA));
        }
    }

    public static void start() {
        Intent intent = new Intent();
        ActivityLauncher.start(intent, UploadAdModeActivity.class);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initTitleBar(R.layout.activity_upload_mode);
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText(getResources().getString(R.string.upload_ad));

        // attachView comes before loadBanner, so this activity is registered as the view by the
        // time the request is made.
        presenter = new AdBannerPresenter<>();
        presenter.attachView(this, this);
        presenter.init();
        presenter.loadBanner();
    }

    @OnClick({R.id.iv_back, R.id.layout_net_mode, R.id.layout_local_mode, R.id.tv_guide})
    public void onViewClick(View view) {
        if (view.getId() == R.id.layout_local_mode) {
            StatisticsTracker.onEvent("adUploadPage_video");
            WebBridge.startUploadLocalVideo("");
        } else if (view.getId() == R.id.layout_net_mode) {
            StatisticsTracker.onEvent("adUploadPage_networkDisk");
            WebBridge.startUploadNetdiscVideo("", "", 2);
        } else if (view.getId() == R.id.iv_back) {
            StatisticsTracker.onEvent("adUploadPage_back");
            finish();
        } else if (view.getId() == R.id.tv_guide) {
            StatisticsTracker.onEvent("adUploadPage_guide_rightCorner");
            WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat(new Object[]{"help/videoexplain"})));
        }
    }

    /**
     * Both callbacks capture the filtered bean list, so a slide's position indexes it directly.
     * Its order matches figureList because both were filled in the same loop.
     */
    private void bindBanner(final List<AdUploadBannerBean.AdBannerBean> list) {
        banner.setOnItemClickListener(
                (_banner, _data, _view, _position) -> onBannerClick(list, _banner, _data, _view, _position));
        banner.loadImage(
                (_banner, _data, _view, _position) -> loadBannerImage(list, _banner, _data, _view, _position));
    }

    /**
     * Runs once per slide. data is the slide's NetBannerBean and supplies the URL; the bean at the
     * same position supplies the image source and the tag text. The image is sized to the banner's
     * current width and height, and the color_FAFAFA resource is used both as placeholder and on
     * error.
     */
    private static void loadBannerImage(List list, LegacyBanner banner, Object data, View view, int position) {
        Logger.log(banner, data, view, position);
        ImageView ivBannerImage = (ImageView) view.findViewById(R.id.iv_banner_image);
        TextView tvBannerTag = (TextView) view.findViewById(R.id.tv_banner_tag);
        AdUploadBannerBean.AdBannerBean bannerBean = (AdUploadBannerBean.AdBannerBean) list.get(position);

        ImageLoader.with(ImageProxy.SizeType.CUSTOM_SIZE).into(ivBannerImage).circle(false)
                .placeholder(R.color.color_FAFAFA).error(R.color.color_FAFAFA)
                .size(banner.getWidth(), banner.getHeight())
                .load(String.valueOf(((NetBannerBean) data).getUrl()), bannerBean.getAdImgUrl().getSource()).show();

        tvBannerTag.setText(bannerBean.getAdTag());
    }

    /**
     * A tap opens a link only when the slide's bean has non-empty applink data, which is handed to
     * WebBridge.routeUrl; any other tap does nothing.
     */
    private static void onBannerClick(List list, LegacyBanner banner, Object data, View view, int position) {
        if (!ListUtils.isEmpty(list)) {
            AdUploadBannerBean.AdBannerBean bannerBean = (AdUploadBannerBean.AdBannerBean) list.get(position);
            if (!ListUtils.isEmpty(bannerBean.getApplinkData())) {
               WebBridge.routeUrl(bannerBean.getApplinkData());
            }
        }
    }
}
