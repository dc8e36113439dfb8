/*
 * Main tabbed screen hosting four fragments in one container: order, plan list, report and mine,
 * at tab positions 0 to 3. Tab selection drives showTab, which creates each fragment on its first
 * visit and afterwards only hides and shows them in one transaction, so each keeps its state.
 * initData wires the config and upgrade presenters, schedules an upgrade check after ten seconds,
 * builds the tabs from resource arrays and selects the tab named by the launching intent. A
 * session event refreshes every created fragment, and the fragment callbacks recolor the status
 * bar according to currentTab.
 */
package com.melbedor.monitor.publisher.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.common.util.ResourceUtils;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.common.views.CenterDialog;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.common.PermissionPrefs;
import com.melbedor.monitor.config.contract.UpgradePresenter;
import com.melbedor.monitor.config.contract.UpgradeView;
import com.melbedor.monitor.config.presenter.UpgradePresenterImpl;
import com.melbedor.monitor.message.contract.ConfigContract;
import com.melbedor.monitor.message.contract.MessageView;
import com.melbedor.monitor.message.presenter.ConfigPresenter;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.publisher.contract.MineView;
import com.melbedor.monitor.publisher.contract.PlanView;
import com.melbedor.monitor.publisher.contract.PublisherCallback;
import com.melbedor.monitor.publisher.view.PublisherFragmentFactory;
import com.melbedor.monitor.publisher.view.fragment.CombinationFragment;
import com.melbedor.monitor.publisher.view.fragment.MineFragment;
import com.melbedor.monitor.publisher.view.fragment.PlanFragment;
import com.melbedor.situation.situation.callback.SituationCallback;
import com.melbedor.situation.situation.view.SituationFragmentFactory;
import com.melbedor.situation.situation.view.fragment.SituationFragment;
import com.cynetor.common.bus.LiveDataBus;
import com.cynetor.libs.statistics.StatisticsTracker;

import dc.android.common.util.AutoLayoutHelper;
import dc.android.common.util.Preferences;
import dc.android.loading.LoadingHelper;
import dc.log.Logger;

public class CombinationActivity extends BaseActivity {

    /**
     * The three arrays run parallel by tab position: text, selected icon and unselected icon for
     * each tab.
     */
    @BindArray(R.array.arr_combination_menu_text)
    String[] arrMenuText;
    @BindArray(R.array.arr_combination_menu_enable)
    TypedArray arrMenuEnable;
    @BindArray(R.array.arr_combination_menu_disable)
    TypedArray arrMenuDisable;

    @BindView(R.id.layout_tab_main)
    TabLayout layoutTab;

    /**
     * Tab positions; each equals the index of that tab's entries in the menu arrays, because
     * setupTabs adds tabs in array order.
     */
    private final int tabOrder = 0;
    private final int tabHome = 1;
    private final int tabSituation = 2;
    private final int tabMine = 3;

    private CombinationFragment combinationFragment; // 订单
    private PlanFragment planFragment;// 计划列表
    private SituationFragment situationFragment; // 报表
    private MineFragment mineFragment; // 我的

    /**
     * Position of the shown tab; updated by showTab, onTabReselected and onNewIntent, and read to
     * pick the fragment and the status bar color.
     */
    private int currentTab = tabOrder;

    private Preferences preferences;

    private ConfigContract messagePresenter;
    private UpgradePresenter versionPresenter;//版本升级
    /**
     * Non-cancelable with the downloading message; the upgrade view callbacks show and dismiss it.
     */
    private LoadingHelper loadingDialog;//版本升级，下载更新时的状态

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, R.layout.activity_combination, true, ResourceUtils.getColor(R.color.color_F4F7F7));
        loadingDialog = new LoadingHelper(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage(R.string.downloading);
    }

    @Override
    protected void initData() {
        super.initData();

        preferences = new Preferences(this);

        // The message presenter gets a listener whose methods do nothing; refreshAll asks it to
        // reload.
        messagePresenter = new ConfigPresenter<>();
        messagePresenter.attachView(this, messageListener);
        messagePresenter.init();

        //启动检测版本更新
        versionPresenter = new UpgradePresenterImpl<>();
        versionPresenter.attachView(this, configListener);
        versionPresenter.init();

        // The upgrade check runs 10 000 ms after start, posted on a Handler created on the main
        // thread.
        new Handler().postDelayed(() -> checkVersion(), 1000 * 10);

        // The extra must be 0 to 3, one of the tab constants, because setupTabs then selects the
        // tab at that position.
        currentTab = getIntent().getIntExtra("var1", 0);
        // Runs after currentTab is read so the initial selection opens the requested tab.
        setupTabs();

        // Observed with this activity as lifecycle owner, so events stop once it is destroyed;
        // each event refreshes all created fragments.
        LiveDataBus.get().with("event_session").observe(this, event -> this.onSessionEvent(event));

        checkFirstLaunch();
    }

    private void onSessionEvent(Object event) {
        refreshAll();
    }

    private void showTab(int tabIndex) {

        // currentTab still holds the tab being left here, so the bottom-navigation event names
        // that tab.
        StatisticsTracker.onEvent(getBottomPageName());

        // The mine tab needs a login: the logon page opens and another tab is selected instead. If
        // mine was already current, for example after an intent with var1 3, the fallback is the
        // order tab 0; selecting it fires the tab listener, which runs showTab for that tab.
        if (tabIndex == tabMine && !PermissionPrefs.getInstance().isLoggedIn()) {
            WebBridge.openLogon();
            if (currentTab == tabIndex) {
                currentTab = tabOrder;
            }
            layoutTab.getTabAt(currentTab).select();
            return;
        }
        currentTab = tabIndex;
        StatisticsTracker.trackPage(this, getPageName(currentTab));
        // All created fragments are hidden and the target added or shown within one transaction,
        // so only the target stays visible after commit.
        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();

        hideFragments(fm);

        switch (currentTab) {
            case tabHome:
                // The first visit creates and adds the fragment; later visits only show it,
                // keeping its state.
                if (planFragment == null) {
                    planFragment = PublisherFragmentFactory.newPlanFragment(0, planListener);
                    fm.add(R.id.layout_container_main, planFragment);
                } else {
                    fm.show(planFragment);
                }
                break;
            case tabOrder:
                if (combinationFragment == null) {
                    // currentTab is tabOrder in this branch, so the fragment receives 0 as its id.
                    combinationFragment = PublisherFragmentFactory.newCombinationFragment(currentTab, combinationListener);
                    fm.add(R.id.layout_container_main, combinationFragment);
                } else {
                    fm.show(combinationFragment);
                }
                break;
            case tabSituation:
                if (situationFragment == null) {
                    situationFragment = SituationFragmentFactory.newSituationFragment(situationListener);
                    fm.add(R.id.layout_container_main, situationFragment);
                } else {
                    fm.show(situationFragment);
                }
                break;
            case tabMine:
                if (mineFragment == null) {
                    mineFragment = PublisherFragmentFactory.newMineFragment(mineListener);
                    fm.add(R.id.layout_container_main, mineFragment);
                } else {
                    fm.show(mineFragment);
                }
                break;
        }


        fm.commit();
    }

    private void hideFragments(FragmentTransaction fm) {
        if (combinationFragment != null) {
            fm.hide(combinationFragment);
        }
        if (planFragment != null) {
            fm.hide(planFragment);
        }
        if (situationFragment != null) {
            fm.hide(situationFragment);
        }
        if (mineFragment != null) {
            fm.hide(mineFragment);
        }
    }


    private String getPageName(int currentTab) {
        String flag = "";
        // The order and report tabs share the page name "var1"; an unknown position yields an
        // empty name.
        switch (currentTab) {
            case tabOrder:
            case tabSituation:
                flag = "var1";
                break;
            case tabHome:
                flag = "homePage";//广告主_底部导航_主页
                break;
            case tabMine:
                flag = "minePage";//广告主_底部导航_我的
                break;
        }
        Logger.log(getClass().getSimpleName(), flag, "STAT");
        return flag;
    }

    private void checkFirstLaunch() {
        // A stored positive timestamp marks a later launch and is refreshed; only when none is
        // stored is the guide opened, 100 ms later.
        if (preferences.getLong("lastStartHome", 0L) > 0) {
            preferences.putLong("lastStartHome", System.currentTimeMillis());
            return;
        }
        new Handler().postDelayed(() -> showStartupDialog(), 100);
    }

    private void setupTabs() {
        for (int i = 0; i < arrMenuDisable.length(); i++) {
            TabLayout.Tab tab = layoutTab.newTab();
            tab.setCustomView(R.layout.item_tab_main);
            View tabView = tab.getCustomView();
            RelativeLayout layoutTabItem = tabView.findViewById(R.id.layout_tab_item);
            AutoLayoutHelper.auto(layoutTabItem);
            ImageView ivMenu = tabView.findViewById(R.id.iv_menu);
            ivMenu.setImageDrawable(arrMenuDisable.getDrawable(i));
            TextView tvMenu = tabView.findViewById(R.id.tv_menu);
            tvMenu.setText(arrMenuText[i]);
            // Added unselected so no listener fires while tabs are still being built.
            layoutTab.addTab(tab, false);
        }

        // Registered before the explicit select so the first selection highlights its tab and runs
        // showTab.
        layoutTab.addOnTabSelectedListener(tabListener);
        layoutTab.getTabAt(currentTab).select();
    }

    /**
     * Refreshes each fragment created so far, skipping null ones, and reloads the message config.
     */
    private void refreshAll() {
        if (combinationFragment != null) {
            combinationFragment.refresh();
        }
        if (planFragment != null) {
            planFragment.refresh();
        }
        if (situationFragment != null) {
            situationFragment.refresh();
        }
        if (mineFragment != null) {
            mineFragment.refresh();
        }
        messagePresenter.requestData();
    }

    // 切换tab刷新当前fragment，不用重新创建
    private void refreshCurrentFragment() {
        // Only the fragment at currentTab refreshes; one not yet created is skipped.
        switch (currentTab) {
            case tabHome:
                if (planFragment != null) {
                    planFragment.refresh();
                }
                break;
            case tabOrder:
                if (combinationFragment != null) {
                    combinationFragment.refresh();
                }
                break;
            case tabSituation:
                if (situationFragment != null) {
                    situationFragment.refresh();
                }
                break;
            case tabMine:
                if (mineFragment != null) {
                    mineFragment.refresh();
                }
                break;
        }
    }

    private String getBottomPageName() {
        String flag = "";
        // Maps the tab to its bottom-navigation event name; an unknown position yields an empty
        // name.
        switch (currentTab) {
            case tabHome:
                flag = "bottom_homePage";
                break;
            case tabOrder:
                flag = "bottom_orderPage";
                break;
            case tabSituation:
                flag = "bottom_reportPage";
                break;
            case tabMine:
                flag = "bottom_minePage";
                break;
        }
        Logger.log(getClass().getSimpleName(), flag, "STAT");
        return flag;
    }

    TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Switches the tab to its selected icon and text color before showTab swaps the
            // fragment.
            ImageView ivMenu = tab.getCustomView().findViewById(R.id.iv_menu);
            ivMenu.setImageDrawable(arrMenuEnable.getDrawable(tab.getPosition()));
            TextView tvMenu = tab.getCustomView().findViewById(R.id.tv_menu);
            tvMenu.setTextColor(getResources().getColor(R.color.color_507FEC));
            showTab(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // Restores the unselected icon and text color, and reports the page of the tab being
            // left.
            ImageView ivMenu = tab.getCustomView().findViewById(R.id.iv_menu);
            ivMenu.setImageDrawable(arrMenuDisable.getDrawable(tab.getPosition()));
            TextView tvMenu = tab.getCustomView().findViewById(R.id.tv_menu);
            tvMenu.setTextColor(getResources().getColor(R.color.color_666666));
            StatisticsTracker.trackPage(CombinationActivity.this, getPageName(tab.getPosition()));
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            // Reselecting refreshes the current fragment in place instead of rebuilding it.
            currentTab = tab.getPosition();
            refreshCurrentFragment();
        }

    };

    private CenterDialog.CenterDialogListener upgradeDialogListener = new CenterDialog.CenterDialogListener() {
        @Override
        public void onSureClick() {
            // Confirming hands control to the upgrade presenter; cancelling does nothing.
            versionPresenter.onUpgradeClick();
        }

        @Override
        public void onCancelClick() {

        }
    };

    /**
     * Empty view so the message presenter has something to attach to; its results are not
     * displayed here.
     */
    private MessageView messageListener = new MessageView() {
        @Override
        public void showError(String message) {
        }

        @Override
        public void showData() {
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
        public void openUrl(String url) {
            // If no activity can open the URL, installation is started through the presenter
            // instead.
            try {
                new ActivityLauncher().openUrl(CombinationActivity.this, url);
            } catch (ActivityNotFoundException e) {
                versionPresenter.startInstall();
            }
        }

        @Override
        public void showUpgradeDialog(String tip) {
            CenterDialog dialog = new CenterDialog(CombinationActivity.this);
            dialog.setContentText(tip, Gravity.LEFT);

            // With a forced upgrade the cancel button is hidden, leaving confirmation as the only
            // choice.
            if (versionPresenter.getUpgradeBean().isHasForceUpgrade()) {
                dialog.setCancelVisibility(View.GONE);
            }
            dialog.setListener(upgradeDialogListener);
        }

        @Override
        public void showError(String msg) {
            ToastUtils.show(CombinationActivity.this, msg);
        }

        @Override
        public void launchInstaller(Intent intent) {
            // Launching the installer also finishes this screen.
            startActivity(intent);
            finish();
        }
    };

    private static void showStartupDialog() {
        WebBridge.startGuideFirst();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.log(getClass().getName(), newConfig);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.log(getClass().getName(), outState);
    }

    @Override
    public void onBackPressed() {
        new ActivityLauncher().handleBack(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState keeps the framework from restoring old
        // fragments, matching the fragment fields, which start null in a recreated activity.
        super.onCreate(null);
        Logger.log(getClass().getSimpleName(), "onCreate", combinationFragment);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A new intent reuses this instance: the tab extra is reread, the order fragment reloads,
        // the current fragment refreshes and the tab is selected.
        currentTab = intent.getIntExtra("var1", 0);
        Logger.log(getClass().getSimpleName(), currentTab, combinationFragment);
        if (combinationFragment != null) {
            combinationFragment.onReload();
        }
        refreshCurrentFragment();

        // Selecting the already selected tab fires onTabReselected; any other tab goes through
        // onTabSelected and showTab.
        layoutTab.getTabAt(currentTab).select();

        Logger.log(new Object[]{intent.getExtras()});

        // The logout extra is a string resource id shown as a toast; -1 means no notice.
        int logoutReason = intent.getIntExtra("logout", -1);
        if (-1 != logoutReason) {
            ToastUtils.show(this, ResourceUtils.getString(logoutReason));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The status bar color follows currentTab each time the screen returns to the foreground.
        updateStatusBar();
    }

    private PublisherCallback combinationListener = new PublisherCallback() {

        @Override
        public void refreshStatusBar() {
            updateStatusBar();
        }

        @Override
        public void selectReportTab() {
            // Selecting position 2 goes through the tab listener, so the report fragment appears
            // just as on a tap.
            layoutTab.getTabAt(tabSituation).select();
        }
    };

    private void updateStatusBar() {
        int colorId;
        // Example: currentTab 3 gives color_A5BEF8, while tabOrder, 0, falls to the default, the
        // same color initLayout passes to initViews.
        switch (currentTab) {
            case tabSituation:
                colorId = R.color.white;
                break;
            case tabMine:
                colorId = R.color.color_A5BEF8;
                break;
            case tabHome:
                colorId = R.color.color_F5F6FA;
                break;
            default:
                colorId = R.color.color_F4F7F7;
                break;
        }
        setLoadingState(true, ResourceUtils.getColor(colorId));
    }

    private void checkVersion() {
        versionPresenter.checkUpgrade();
    }


    /**
     * The plan, report and mine callbacks all end in updateStatusBar.
     */
    private PlanView planListener = () -> onHomeRefresh();

    private SituationCallback situationListener = () -> onSituationRefresh();


    private void onSituationRefresh() {
        updateStatusBar();
    }

    private void onHomeRefresh() {
        updateStatusBar();
    }

    private MineView mineListener = () -> onMineRefresh();

    private void onMineRefresh() {
        updateStatusBar();
    }
}
