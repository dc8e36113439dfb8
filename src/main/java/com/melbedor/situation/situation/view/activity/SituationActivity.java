/*
 * Runs the market situation screen: a scrolling page with two embedded fragments (a top-three
 * attention list and an industry heat view), a head image that follows the login state, and
 * shortcut entries that open pages through WebBridge. The base class calls initView, initData and
 * initFragment. Three presenters are created in initData, and each is attached with an anonymous
 * listener field that turns its callbacks into UI actions. Session events, new intents and
 * refreshes each re-run an overlapping set of steps: the head image, the attention login state,
 * and then either message data or heat data.
 */
package com.melbedor.situation.situation.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.melbedor.base.LoadingActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.common.views.CenterDialog;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.common.PermissionPrefs;
import com.melbedor.monitor.config.contract.UpgradePresenter;
import com.melbedor.monitor.config.contract.UpgradeView;
import com.melbedor.monitor.config.presenter.UpgradePresenterImpl;
import com.melbedor.monitor.domain.UserBean;
import com.melbedor.monitor.logon.contract.UserPresenter;
import com.melbedor.monitor.logon.contract.UserView;
import com.melbedor.monitor.logon.presenter.UserPresenterImpl;
import com.melbedor.monitor.message.contract.ConfigContract;
import com.melbedor.monitor.message.contract.MessageView;
import com.melbedor.monitor.message.presenter.ConfigPresenter;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.situation.heat.listener.RefreshListener;
import com.melbedor.situation.heat.view.fragment.IndustryHeatFragment;
import com.melbedor.situation.situation.view.SituationFragmentFactory;
import com.melbedor.situation.user.callback.ShowDataCallback;
import com.melbedor.situation.user.view.FragmentFactory;
import com.melbedor.situation.user.view.fragment.LikeTop3Fragment;
import com.cynetor.common.bus.LiveDataBus;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;
import com.cynetor.libs.statistics.StatisticsTracker;

import dc.log.Logger;
import dc.android.common.util.ScreenUtil;
import dc.android.common.util.Preferences;
import dc.android.loading.LoadingHelper;
/**
 * 市场态势
 */
public class SituationActivity extends LoadingActivity {
    @BindView(R.id.nsv_situation)
    NestedScrollView nsvSituation;
    @BindView(R.id.layout_bar_title)
    RelativeLayout layoutTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.layout_network)
    LinearLayout layoutNetwork;

    /**
     * Assigned in initFragment; refreshAll, onNewIntent and refreshUi all dereference it without a
     * null check.
     */
    private LikeTop3Fragment likeTop3Fragment;

    private IndustryHeatFragment heatFragment;

    private UserPresenter logonPresenter;

    /**
     * Used by upgradeDialogListener and configListener; it is assigned in initData before
     * loadConfig is posted.
     */
    private UpgradePresenter configPresenter;

    private ConfigContract messagePresenter;

    /**
     * layoutNetwork 可见时为 true
     */
    private boolean lightStatusBar = true;

    /**
     * Built in initView as a non-cancelable dialog; configListener shows and hides it around
     * upgrade work.
     */
    private LoadingHelper loadingDialog;

    private Preferences prefs;

    /**
     * Allocated once in initView and reused by every scroll callback, since getLocalVisibleRect
     * overwrites its bounds on each call.
     */
    private Rect visibleRect;

    /**
     * Cancel has no effect; only confirm hands control to the upgrade presenter.
     */
    private CenterDialog.CenterDialogListener upgradeDialogListener = new CenterDialog.CenterDialogListener() {
        @Override
        public void onCancelClick() {

        }

        @Override
        public void onSureClick() {
            configPresenter.onUpgradeClick();
        }
    };

    /**
     * 关注监听
     */
    private ShowDataCallback likeTop3Callback = () -> onAttentionTabSelected();

    /**
     * 数据监听
     */
    private RefreshListener heatCallback = () -> onHeatTabSelected();

    /**
     * Every scroll change is forwarded whatever its offsets; updateStatusBarColor ignores them and
     * checks only whether layoutNetwork is visible.
     */
    private NestedScrollView.OnScrollChangeListener scrollListener = (v, scrollX, scrollY, oldScrollX, oldScrollY) -> updateStatusBarColor(v, scrollX, scrollY, oldScrollX, oldScrollY);

    private MessageView messageListener = new MessageView() {
        @Override
        public void showData() {
        }

        @Override
        public void showError(String url) {

        }
    };

    private UpgradeView configListener = new UpgradeView() {
        @Override
        public void showProgress() {
            loadingDialog.show();
        }

        @Override
        public void hideProgress() {
            loadingDialog.dismiss();
        }

        @Override
        public void showError(String msg) {
            ToastUtils.show(SituationActivity.this, msg);
        }

        @Override
        public void showUpgradeDialog(String msg) {
            CenterDialog dialog = new CenterDialog(SituationActivity.this);
            // A forced upgrade removes the cancel button, so the user can only confirm.
            dialog.setContentText(msg, Gravity.LEFT);
            if (configPresenter.getUpgradeBean().isHasForceUpgrade()) {
                dialog.setCancelVisibility(View.GONE);
            }
            dialog.setListener(upgradeDialogListener);
        }

        @Override
        public void launchInstaller(Intent intent) {
            // The installer intent is started and this activity finished, so the screen is closed
            // while installation runs.
            SituationActivity.this.startActivity(intent);
            SituationActivity.this.finish();
        }

        @Override
        public void openUrl(String marketUrl) {
            // If no activity can handle the market URL, the ActivityNotFoundException is caught
            // and the presenter's startInstall is used instead.
            try {
                new ActivityLauncher().openUrl(SituationActivity.this, marketUrl);
            } catch (ActivityNotFoundException e) {
                configPresenter.startInstall();
            }
        }
    };

    private UserView logonListener = new UserView() {
        @Override
        public void onLoggedIn() {
            UserBean user = logonPresenter.getUser();
            // Without a user or a logo it returns early and leaves ivHead showing its current
            // image.
            if (user == null || user.getCompanyLogo() == null) {
                return;
            }
            // The logo is loaded as a 1:1 circle, and the not-logged-in drawable serves as both
            // placeholder and error image.
            ImageLoader.with(ImageProxy.SizeType.RATIO_1_1)
                    .into(ivHead)
                    .circle(true)
                    .placeholder(R.drawable.unlogin_photo)
                    .error(R.drawable.unlogin_photo)
                    .load(user.getCompanyLogo().getUrl(), user.getCompanyLogo().getSource())
                    .show();
        }

        @Override
        public void showError3(String msg) {

        }
    };

    /**
     * 加载版本配置信息
     */
    private void loadConfig() {
        configPresenter.checkUpgrade();
    }

    /**
     * 滑动时，改变状态栏颜色
     */
    private void updateStatusBarColor(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // getLocalVisibleRect returns true while any part of layoutNetwork is on screen. The flag
        // makes each colour change happen once per transition: scrolling until the entry leaves
        // the screen sets lightStatusBar to false and applies white once, and later scrolls return
        // early until the entry reappears and grey is applied again.
        if (layoutNetwork.getLocalVisibleRect(visibleRect)) {
            // 状态栏变为浅灰色
            if (lightStatusBar) {
                return;
            }
            lightStatusBar = true;
            setLoadingState(true, getResources().getColor(R.color.color_F2F3F6));
        } else {
            // 状态栏变为白色
            if (!lightStatusBar) {
                return;
            }
            lightStatusBar = false;
            setLoadingState(true, getResources().getColor(R.color.white));
        }
    }

    /**
     * The event payload is ignored, so any post on "event_session" triggers a full refresh.
     */
    private void onSessionEvent(Object event) {
        refreshAll();
    }

    /**
     * Logs the index (0 from the heat fragment, 2 from the attention fragment) under the class
     * name. If a refresh is in progress, a fragment reporting back ends it through showContent.
     */
    private void trackPage(int theIndex) {
        Logger.log(getClass().getSimpleName(), theIndex);
        if (isRefreshing()) {
            showContent();
        }
    }

    /**
     * If lastStartHome holds a positive value, it is overwritten with the current time and the
     * guide is skipped. With the default 0, openHome is posted 100 ms later and the stored value
     * is left at 0, so the guide is posted again on each later call.
     */
    private void onResendClick() {
        if (prefs.getLong("lastStartHome", 0L) > 0) {
            prefs.putLong("lastStartHome", System.currentTimeMillis());
            return;
        }
        new Handler().postDelayed(() -> openHome(), 100);
    }

    /**
     * 重置全部
     */
    private void refreshAll() {
        updateHeadImage();

        // Unlike onNewIntent, a session event also asks the message presenter to request data.
        messagePresenter.requestData();

        // 刷新关注登录状态
        likeTop3Fragment.refreshLoginState();
    }

    /**
     * 刷新头像
     */
    private void updateHeadImage() {
        // 刷新头像
        if (PermissionPrefs.getInstance().isLoggedIn()) {
            // 刷新头像
            logonPresenter.subscribe();
        } else {
            // 无头像
            ivHead.setImageResource(R.drawable.unlogin_photo);
        }
    }

    private void onHeatTabSelected() {
        trackPage(0);
    }

    private void onAttentionTabSelected() {
        trackPage(2);
    }

    /**
     * Static: it touches no instance state and only forwards to WebBridge.
     */
    private static void openHome() {
        WebBridge.startGuideFirst();
    }

    @Override
    protected void initView() {
        super.initView();
        // The initial status colour is the same grey used when lightStatusBar is true, so the
        // flag's starting value matches what is shown.
        initViews(true, createView(R.layout.activity_content, R.layout.activity_situation), true, getResources().getColor(R.color.color_F2F3F6));
        layoutTitle.setVisibility(View.GONE);
        loadingDialog = new LoadingHelper(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage(R.string.downloading);

        // The rect is sized to the screen before the scroll listener is attached on the next line,
        // so the first scroll callback already has it.
        visibleRect = new Rect(0, 0, ScreenUtil.getScreenWidth(this), ScreenUtil.getScreenHeight(this));
        nsvSituation.setOnScrollChangeListener(scrollListener);
    }

    @Override
    protected void initData() {
        super.initData();
        prefs = new Preferences(this);

        messagePresenter = new ConfigPresenter<>();
        messagePresenter.attachView(this, messageListener);
        messagePresenter.init();

        // The upgrade presenter is attached and initialised now, but its check runs only when
        // loadConfig fires 10 * 1000 ms = 10 s later.
        configPresenter = new UpgradePresenterImpl<>();
        configPresenter.attachView(this, configListener);
        configPresenter.init();

        // 获取远程版本信息
        new Handler().postDelayed(() -> loadConfig(), 10 * 1000);

        // 登录
        logonPresenter = new UserPresenterImpl<>();
        // The logon presenter is attached and initialised before refreshUi or updateHeadImage can
        // call its subscribe.
        logonPresenter.attachView(this, logonListener);
        logonPresenter.init();

        // 刷新事件
        LiveDataBus.get().with("event_session").observe(this, event -> onSessionEvent(event));

        // Preferences decide here whether the guide page is opened; see onResendClick.
        onResendClick();

        showContent();

        refreshDelayed();
    }

    @Override
    protected void initFragment() {
        // Each fragment gets a callback that leads back to trackPage, which is how a refresh is
        // ended once fragment data arrives.
        super.initFragment();

        // TOP3
        likeTop3Fragment = FragmentFactory.createTop3Fragment(likeTop3Callback);
        addFragment(R.id.layout_container_attention, likeTop3Fragment);

        // 行业热度数据页面
        heatFragment = SituationFragmentFactory.newHeatFragment(heatCallback);
        addFragment(R.id.layout_container_big_data, heatFragment);
    }

    @Override
    public void onRefresh() {
        // The base refresh runs first, then refreshUi reloads the head image, the attention login
        // state and the heat data.
        super.onRefresh();
        refreshUi();
    }

    @Override
    public void onBackPressed() {
        // Back handling is delegated to ActivityLauncher instead of the default finish.
        new ActivityLauncher().handleBack(this);
    }

    @OnLongClick(R.id.iv_head)
    public boolean onViewLongClickedContent(View v) {
        switch (v.getId()) {
            case R.id.iv_head:
                WebBridge.startStat();
                break;
            default:
                break;
        }
        // Returning false leaves the long press unconsumed, so the platform can still deliver the
        // click on release and run onClick for iv_head as well.
        return false;
    }

    /**
     * All entries except layout_publisher need a login and call openLogon otherwise. The statistics
     * event is recorded whether or not the user is logged in.
     */
    @OnClick({R.id.iv_head, R.id.layout_network, R.id.tv_search, R.id.layout_rival, R.id.layout_actor, R.id.layout_publisher})
    public void onClick(View v) {
        // Every handled case assigns event; the default case returns first, so ids not listed here
        // record no statistics.
        String event;
        switch (v.getId()) {
            case R.id.iv_head:
                if (PermissionPrefs.getInstance().isLoggedIn()) {
                    WebBridge.startUserCenter();
                } else {
                    WebBridge.openLogon();
                }
                event = "sentimentHomePage_myCenter";
                break;
            case R.id.tv_search:
                if (PermissionPrefs.getInstance().isLoggedIn()) {
                    WebBridge.startSearchAll(0, 0);
                } else {
                    WebBridge.openLogon();
                }
                event = "sentimentHomePage_search";
                break;
            case R.id.layout_network:
                if (PermissionPrefs.getInstance().isLoggedIn()) {
                    WebBridge.startNetworkEventList();
                } else {
                    WebBridge.openLogon();
                }
                event = "sentimentHomePage_eventTrack";
                break;
            case R.id.layout_rival:
                if (PermissionPrefs.getInstance().isLoggedIn()) {
                    WebBridge.startRivalSet(this, 0, "", false, "");
                } else {
                    WebBridge.openLogon();
                }
                event = "sentimentHomePage_pkPage";
                break;
            case R.id.layout_actor:
                if (PermissionPrefs.getInstance().isLoggedIn()) {
                    WebBridge.startActorHeatList("");
                } else {
                    WebBridge.openLogon();
                }
                event = "sentimentHomePage_actorRecommend";
                break;
            case R.id.layout_publisher:
                WebBridge.startPublisher();
                event = "sentimentHomePage_cinemaAd";
                break;
            default:
                return;
        }
        StatisticsTracker.onEvent(event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only the head image and the attention state are refreshed here; message and heat data
        // are not reloaded.
        super.onNewIntent(intent);
        // 刷新头像
        updateHeadImage();

        // 刷新关注登录状态
        likeTop3Fragment.refreshLoginState();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void refreshUi() {
        super.refreshUi();
        // Uses the same login branch as updateHeadImage, but sets the drawable through getDrawable
        // instead of setImageResource.
        if (PermissionPrefs.getInstance().isLoggedIn()) {
            // 刷新头像
            logonPresenter.subscribe();
        } else {
            // 无头像
            ivHead.setImageDrawable(getResources().getDrawable(R.drawable.unlogin_photo));
        }

        // 刷新关注登录状态
        likeTop3Fragment.refreshLoginState();

        // 刷新行业热度
        heatFragment.reload();
    }

}
