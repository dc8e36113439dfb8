/*
 * Shows the plan home page: an ad banner carousel, the signed-in user's name and avatar, and a
 * hint about unhandled ad orders, each filled by presenter callbacks. initData creates an
 * AdPresenter and a UserPresenterImpl, attaches this fragment as their view, starts the banner and
 * order-info loads and wires pull-to-refresh to onSwipeRefresh. The banner, order-info, error and
 * warning callbacks call onReload, which ends a pull-to-refresh in progress. refreshUi runs from
 * onPageStart, onPageResume and onVisible. It asks for fresh user and plan data when logged in,
 * and otherwise shows the logged-out placeholders. Clicks open other screens through WebBridge,
 * send logged-out users to logon where a page needs an account, and log some taps to
 * StatisticsTracker.
 */
package com.melbedor.monitor.publisher.view.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.melbedor.base.BaseFragment;
import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.ResourceUtils;
import com.melbedor.monitor.ApplyConfig;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.common.PermissionPrefs;
import com.melbedor.monitor.domain.AdBannerListBean;
import com.melbedor.monitor.domain.ImageBean;
import com.melbedor.monitor.domain.OrderAdInfoBean;
import com.melbedor.monitor.logon.contract.UserPresenter;
import com.melbedor.monitor.logon.contract.UserView;
import com.melbedor.monitor.logon.presenter.UserPresenterImpl;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.plan.contract.AdPresenter;
import com.melbedor.monitor.plan.contract.AdView;
import com.melbedor.monitor.publisher.contract.PlanView;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;
import com.cynetor.libs.statistics.StatisticsTracker;

import dc.android.common.util.Preferences;
import dc.android.libs.banner.LegacyBanner;
import dc.android.libs.banner.domain.NetBannerBean;
import dc.android.libs.swipe.SwipeDefaultListenerImpl;
import dc.android.libs.swipe.SwipeFrameLayout;
import dc.android.libs.swipe.listener.SwipeListener;
import dc.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 计划
 */
public class PlanFragment extends BaseFragment implements UserView, AdView {
    /**
     * Optional; when set, onVisible asks it to show its data whenever the fragment is visible.
     */
    private PlanView dataShower;
    private AdPresenter planPresenter;
    @BindView(R.id.banner_plan)
    LegacyBanner mBanner;
    @BindView(R.id.iv_header_photo)
    ImageView ivHeaderPhoto;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    /**
     * Beans from the last non-empty banner reply. loadBannerImage and onBannerClick index it by
     * carousel position, so it must keep the order of the list handed to mBanner.
     */
    private List<AdBannerListBean.AdBannerBean> adBannerList;
    @BindView(R.id.layout_swipe)
    SwipeFrameLayout layoutSwipe;
    @BindView(R.id.tv_ad_hint)
    TextView tvAdHint;
    /**
     * Only set when the order info reports exactly one unhandled ad; tapping the hint then opens
     * this order.
     */
    private String orderId;
    /**
     * Last count from showOrderAdInfo; onViewClickedContent uses it to choose between a single
     * order and the order list.
     */
    private int unHandleAdCount;
    private UserPresenter loginPresenter;

    /**
     * The banner calls this for each page. url is the NetBannerBean built in showAdBanners, and
     * position picks the matching AdBannerBean for its image source and tag. The image is sized to
     * the banner's current width and height.
     */
    private void loadBannerImage(LegacyBanner banner, Object url, View view, int position) {
        Logger.log(banner, url, view, position);
        ImageView imageView = view.findViewById(R.id.iv_banner_image);
        TextView tvBannerTag = view.findViewById(R.id.tv_banner_tag);
        AdBannerListBean.AdBannerBean adBannerBean = adBannerList.get(position);
        ImageLoader.with(ImageProxy.SizeType.CUSTOM_SIZE)
                .into(imageView).circle(false).size(mBanner.getWidth(), mBanner.getHeight())
                .load(String.valueOf(((NetBannerBean) url).getUrl()), adBannerBean.getAdImgUrl().getSource())
                .show();
        tvBannerTag.setText(adBannerBean.getAdTag());
    }

    /**
     * Opens the app link of the tapped bean and logs the event; with no banner list it does
     * nothing.
     */
    private void onBannerClick(LegacyBanner banner, Object object, View view, int position) {
        if (!ListUtils.isEmpty(adBannerList)) {
            AdBannerListBean.AdBannerBean adBannerBean = adBannerList.get(position);
            WebBridge.routeUrl(adBannerBean.getApplinkData());
            StatisticsTracker.onEvent("homePage_topBanner");
        }
    }

    /**
     * When logged in, asks the user presenter to subscribe and the plan presenter to refresh,
     * leaving the header to their callbacks. Otherwise it resets the header to the logged-out text
     * and photo directly.
     */
    private void showUserInfo() {
        if(PermissionPrefs.getInstance().isLoggedIn()){
            loginPresenter.subscribe();
            planPresenter.refresh();
        }else{
            tvCompanyName.setText(getResources().getString(R.string.un_login_text));
            ivHeaderPhoto.setImageDrawable(ResourceUtils.getDrawable(R.drawable.unlogin_photo));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_plan;
    }

    /**
     * Runs after each new data set, so the click and image callbacks are in place for the pages
     * just set.
     */
    private void bindBannerListeners(){
        mBanner.setOnItemClickListener((banner, data, view, i) -> onBannerClick(banner,data,view,i));
        mBanner.loadImage((banner, data, view, i) -> loadBannerImage(banner,data,view,i));
    }

    @Override
    public void showAdBanners(AdBannerListBean data) {
        // A reply can arrive after the fragment is detached, when getResources() below would fail,
        // so the reply is dropped.
        if (!isAdded()) {
            return;
        }
        onReload();
        List<AdBannerListBean.AdBannerBean> newBannerList = data.getAdBannerList();
        List<NetBannerBean> netBannerBeanList = new ArrayList<>();
        // A null or empty list keeps the previous adBannerList and banner pages and only sets the
        // placeholder background.
        if (!ListUtils.isEmpty(newBannerList)) {
            adBannerList = newBannerList;
            AdBannerListBean.AdImageUrlBean adImgUrl;
            for (int i = 0, size = adBannerList.size(); i < size; i++) {
                AdBannerListBean.AdBannerBean adBannerBean = adBannerList.get(i);
                adImgUrl = adBannerBean.getAdImgUrl();
                NetBannerBean netBannerBean = new NetBannerBean(adImgUrl.getUrl(), adBannerBean.getAdTag());
                netBannerBeanList.add(netBannerBean);
            }
            mBanner.setBannerData(R.layout.item_banner, netBannerBeanList);
            // Page dots show only with two or more pages; a single banner gives size 1 and hides
            // them.
            mBanner.setPointsIsVisible(netBannerBeanList.size() > 1);
            bindBannerListeners();
        } else {
            mBanner.setBackground(getResources().getDrawable(R.drawable.shape_banner));
        }
    }

    @Override
    public void showOrderAdInfo(OrderAdInfoBean data) {
        onReload();
        // The refresh is already ended above, so a missing hint view only skips the hint update.
        if (tvAdHint == null) {
            return;
        }
        // A null reply or a zero count hides the hint, and a non-zero count shows the tip text.
        // For example, a count of 3 shows the tip and leaves orderId as it was, and tapping the
        // hint then opens the order list.
        if (data != null) {
            unHandleAdCount = data.getUnHandleAdCount();
            if (unHandleAdCount != 0) {
                tvAdHint.setVisibility(View.VISIBLE);
                tvAdHint.setText(data.getTipShow());
                if (unHandleAdCount == 1) {
                    orderId = data.getOrderId();// 订单号
                }
                return;
            }
        }
        tvAdHint.setVisibility(View.GONE);
    }

    public void setDataShower(PlanView dataShower) {
        this.dataShower = dataShower;
    }


    @Override
    public void showError3(String errorMsg) {

    }

    @Override
    public void onLoggedIn() {
        // With no user in ApplyConfig the header stays as it is; with a user but no image, only
        // the greeting is updated.
        if (ApplyConfig.user == null) {
            return;
        }
        tvCompanyName.setText(getResources().getString(R.string.hello) + ApplyConfig.user.getText());
        ImageBean imageBean = ApplyConfig.user.getImage();
        if (imageBean == null) {
            return;
        }
        String url = imageBean.getUrl();
        // Loads the avatar as an 83 by 83 circle, with the logged-out photo shown while loading
        // and on failure.
        ImageLoader.with(ImageProxy.SizeType.RATIO_1_1)
                .into(ivHeaderPhoto)
                .circle(true)
                .size(83, 83)
                .placeholder(R.drawable.unlogin_photo)
                .error(R.drawable.unlogin_photo)
                .load(url, imageBean.getSource())
                .show();
    }

    @Override
    public void showError(String msg) {
        if (!isAdded()) {
            return;
        }
        onReload();
        // On a failed load the banner falls back to the placeholder background.
        mBanner.setBackground(ResourceUtils.getDrawable(R.drawable.shape_banner));
    }

    @Override
    public void showWarning(String date) {
        onReload();
        if (tvAdHint == null) {
            return;
        }
        tvAdHint.setVisibility(View.GONE);
    }

    /**
     * Order info is reloaded only while a pull is in progress, and plan data only when logged in;
     * the reply callbacks then end the refresh through onReload.
     */
    public void onSwipeRefresh() {
        if (layoutSwipe != null && layoutSwipe.isRefreshing()) {
            planPresenter.loadOrderAdInfo();
        }
        if (PermissionPrefs.getInstance().isLoggedIn()) {
            planPresenter.refresh();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        Logger.log(getClass().getSimpleName(), "initData");
        // The presenters are created before the swipe listener is set, because onSwipeRefresh
        // dereferences planPresenter.
        planPresenter = new com.melbedor.monitor.plan.presenter.AdPresenter<>();
        planPresenter.attachView(context, this);
        planPresenter.loadAdBanners();
        planPresenter.loadOrderAdInfo();
        loginPresenter=new UserPresenterImpl<>();
        loginPresenter.attachView(context,this);
        loginPresenter.init();
        layoutSwipe.setSwipeListener(new SwipeListener() {
            @Override
            public void onRefreshBegin(SwipeFrameLayout swipeFrameLayout) {
                PlanFragment.this.onSwipeRefresh();
            }

            @Override
            public boolean checkCanDoRefresh(SwipeFrameLayout swipeFrameLayout, View targetView, View headerView) {
                return SwipeDefaultListenerImpl.canPullDown(swipeFrameLayout, targetView, headerView);
            }
        });
        // Fills the header from any user ApplyConfig already holds, before a presenter reply
        // arrives.
        onLoggedIn();
    }

    @Override
    public void onReload() {
        super.onReload();
        // Only stops a refresh that is running, so callbacks from the first loads leave the layout
        // alone.
        if (layoutSwipe != null && layoutSwipe.isRefreshing()) {
            layoutSwipe.refreshComplete();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The home releases this page before it drops it on a session event: replies still on their way no longer reach it.
     */
    @Override
    public void releasePresenter() {
        super.releasePresenter();
        // Both presenters are created together in initData, so this one check tells whether
        // initData has run.
        if (planPresenter != null) {
            planPresenter.detachView();
            loginPresenter.detachView();
        }
    }

    @OnClick({R.id.iv_header_photo, R.id.tv_company_name, R.id.tv_ad_hint, R.id.layout_plan_manual, R.id.layout_put_report, R.id.layout_near_cinema, R.id.layout_order_inquire, R.id.iv_customer_service})
    public void onViewClickedContent(View view) {
        // Only the cases that set this key send a StatisticsTracker event; the others navigate
        // without one.
        String umengValue = "";
        switch (view.getId()) {
            case R.id.iv_customer_service:
                WebBridge.startBrowser("https://chat.icsoc.net/user-iframe.html?channel_key=YOUR_CHANNEL_KEY&init=1");
                break;
            case R.id.iv_header_photo:
            case R.id.tv_company_name:
                if (PermissionPrefs.getInstance().isLoggedIn()) {
                    WebBridge.startUserPublisherDetail();
                } else {
                    WebBridge.openLogon();
                }
                umengValue = "homePage_Info";
                break;
            case R.id.layout_put_report:
                if (PermissionPrefs.getInstance().isLoggedIn()) {
                    WebBridge.startReportList();
                } else {
                    WebBridge.openLogon();
                }
                break;
            case R.id.layout_near_cinema:
                // Resets the stored COLOR_ID preference to 0 before opening the cinema plan page.
                new Preferences(context).putInt("COLOR_ID", 0);
                WebBridge.startPlanCinema(null, null, (290 + ""), -1, "北京市", null, 1);
                umengValue = "homePage_nearCinemaPage";
                break;
            case R.id.layout_order_inquire:
                if (PermissionPrefs.getInstance().isLoggedIn()) {
                    WebBridge.startOrderList(-1);
                } else {
                    WebBridge.openLogon();
                }
                break;
            case R.id.layout_plan_manual:
                WebBridge.startPlanSelfHelp(0L, 0L, "");
                umengValue = "homePage_selfDeliverry";
                break;
            // A count above 1 opens the order list; otherwise it opens the orderId stored when a
            // reply reported a count of 1.
            case R.id.tv_ad_hint:
                if (unHandleAdCount > 1) {
                    WebBridge.startOrderList(-1);
                } else {
                    WebBridge.startOrderDetail(orderId, "orderList");
                }
                break;
        }
        if (!TextUtils.isEmpty(umengValue)) {
            StatisticsTracker.onEvent(umengValue);
        }
    }

    @OnLongClick(R.id.iv_header_photo)
    public boolean onViewLongClickedContent(View view) {
        switch (view.getId()) {
            case R.id.iv_header_photo:
                WebBridge.startStat();
                break;
        }
        // Returning false leaves the long click unconsumed, so the view keeps its default
        // long-press handling.
        return false;
    }

    @Override
    public void onPageStart() {
        super.onPageStart();
        refreshUi();
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        refreshUi();
    }

    /**
     * Reached from page start, page resume and visibility, so showUserInfo can run several times
     * each time the page appears.
     */
    @Override
    public void refreshUi() {
        super.refreshUi();
        showUserInfo();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // dataShower is only asked to show data while isVisible() is true, but the user info
        // refresh below runs on every call.
        if (isVisible()) {
            if (dataShower != null) {
                dataShower.showData();
            }
        }
        refreshUi();
    }
}
