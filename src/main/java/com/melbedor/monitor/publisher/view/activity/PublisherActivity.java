/*
 * Hosts the main screen: a bottom TabLayout whose four tabs swap the home, order, report and mine
 * fragments in one container. initData reads the starting tab from the "var1" extra, builds the
 * tabs from the menu arrays and selects one, which runs the tab listener and then showTab;
 * onNewIntent repeats that selection for a new extra. Fragments are created on first visit and
 * afterwards only hidden and shown, so each keeps its state. currentTab is shared by the listener,
 * showTab, the refresh methods and the statistics names, and a session event on the LiveDataBus
 * refreshes every fragment created so far.
 */
package com.melbedor.monitor.publisher.view.activity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.common.PermissionPrefs;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.order.OrderFragmentFactory;
import com.melbedor.monitor.order.callback.DataDisplay;
import com.melbedor.monitor.order.view.fragment.OrderFragment;
import com.melbedor.monitor.publisher.contract.MineView;
import com.melbedor.monitor.publisher.contract.PlanView;
import com.melbedor.monitor.publisher.view.PublisherFragmentFactory;
import com.melbedor.monitor.publisher.view.fragment.MineFragment;
import com.melbedor.monitor.publisher.view.fragment.PlanFragment;
import com.melbedor.monitor.report.report.view.DataShowable;
import com.melbedor.monitor.report.report.view2.ReportFragmentFactory;
import com.melbedor.monitor.report.report.view.fragment.ReportNavFragment;
import com.cynetor.common.bus.LiveDataBus;
import com.cynetor.libs.statistics.StatisticsTracker;

import dc.log.Logger;
import dc.android.common.util.AutoLayoutHelper;
/**
 * 主界面：底部标签切换首页、订单、报表和我的
 */

public class PublisherActivity extends BaseActivity
{

    @BindView(R.id.layout_tab_main)
    TabLayout layoutTab;

    /**
     * Icons and labels are indexed by tab position, so their order must match tabHome to tabMine;
     * the length of arrMenuDisable decides how many tabs initTabs builds.
     */
    @BindArray(R.array.arr_publisher_menu_text)
    String[] arrMenuText;
    @BindArray(R.array.arr_publisher_menu_enable)
    TypedArray arrMenuEnable;
    @BindArray(R.array.arr_publisher_menu_disable)
    TypedArray arrMenuDisable;

    /**
     * Each fragment stays null until its tab is first shown; the null checks below skip tabs never
     * visited.
     */
    private PlanFragment planFragment;
    private MineFragment mineFragment;
    private OrderFragment orderFragment;
    private ReportNavFragment reportFragment;
    /**
     * Index of the selected tab, 0 to 3; set from the intent extra and by the tab listener before
     * showTab or refreshCurrentFragment read it.
     */
    private int currentTab = 0;

    /**
     * Tab positions in the order the tabs are added, used as switch labels; they must match the
     * order of the menu arrays.
     */
    private final int tabHome = 0;
    private final int tabOrder = 1;
    private final int tabReport = 2;
    private final int tabMine = 3;

    /**
     * Callbacks handed to the fragment factories; each calls setLoadingState with its own tab's
     * background colour, e.g. white for the order tab.
     */
    private PlanView homeBar = () -> setHomeBar();
    private DataDisplay orderBar = () -> setOrderBar();
    private DataShowable reportBar = () -> setReportBar();
    private MineView mineBar = () -> setMineBar();

    private TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener()
    {
        @Override
        public void onTabSelected(TabLayout.Tab tab)
        {
            // currentTab must be set before showTab, which reads it to pick the fragment and the
            // statistics event.
            currentTab = tab.getPosition();
            ImageView ivMenu = tab.getCustomView().findViewById(R.id.iv_menu);
            // The selected tab switches to its enabled icon and highlight text colour;
            // onTabUnselected restores the disabled icon and grey text.
            ivMenu.setImageDrawable(arrMenuEnable.getDrawable(currentTab));
            TextView tvName = tab.getCustomView().findViewById(R.id.tv_menu);
            tvName.setTextColor(getResources().getColor(R.color.color_3D88FF));
            showTab();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab)
        {
            ImageView ivMenu = tab.getCustomView().findViewById(R.id.iv_menu);
            ivMenu.setImageDrawable(arrMenuDisable.getDrawable(tab.getPosition()));
            TextView tvName = tab.getCustomView().findViewById(R.id.tv_menu);
            tvName.setTextColor(getResources().getColor(R.color.color_899AB3));
            // The page view is reported for the tab being left, under that position's statistics
            // name.
            StatisticsTracker.trackPage(PublisherActivity.this, statPageName(tab.getPosition()));
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab)
        {
            // Tapping the tab that is already selected rebuilds nothing; it only refreshes that
            // tab's fragment, if one exists.
            currentTab = tab.getPosition();
            refreshCurrentFragment();
        }
    };

    @Override
    protected void initLayout()
    {
        super.initLayout();
        initViews(true, R.layout.activity_publisher, true, getResources().getColor(R.color.color_F5F6FA));
    }

    @Override
    protected void initData()
    {
        super.initData();
        // The "var1" extra picks the first tab, default 0 (home); it must be a valid tab index,
        // because getTabAt returns null for positions outside the built tabs.
        currentTab = getIntent().getIntExtra("var1", 0);
        initTabs();
        // The observer is tied to this activity's lifecycle; each "event_session" event refreshes
        // all created fragments, whatever its payload.
        LiveDataBus.get().with("event_session").observe(this, this::onSessionEvent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The base class receives null instead of savedInstanceState, so no saved state is passed
        // on from here.
        super.onCreate(null);
        Logger.log(getClass().getSimpleName(), "onCreate", planFragment);
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        currentTab = intent.getIntExtra("var1", 0);
        Logger.log(getClass().getSimpleName(), currentTab, planFragment);
        // The home fragment is reloaded on every new intent, even when another tab is being
        // opened.
        if (planFragment != null)
        {
            planFragment.onReload();
        }
        // Refreshes the fragment for the new currentTab. If that tab is already selected, select()
        // goes through onTabReselected and refreshes it once more; for a different tab, select()
        // runs onTabSelected and showTab.
        refreshCurrentFragment();
        layoutTab.getTabAt(currentTab).select();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }

    private void onSessionEvent(Object args)
    {
        refreshFragments();
    }

    private void refreshFragments()
    {
        if (planFragment != null) planFragment.refresh();
        if (orderFragment != null) orderFragment.refresh();
        if (reportFragment != null) reportFragment.refresh();
        if (mineFragment != null) mineFragment.refresh();
    }

    private void showTab()
    {
        // The bottom-click event is recorded before the login check, so it is logged even when the
        // switch is refused.
        StatisticsTracker.onEvent(bottomStatPageName());
        // Every tab except home needs a logged-in user. Otherwise the logon page opens, and
        // selecting home re-enters the listener and showTab with currentTab 0, so this outer call
        // just returns; e.g. tapping Order while logged out leaves the home fragment shown.
        if (currentTab != tabHome && !PermissionPrefs.getInstance().isLoggedIn())
        {
            WebBridge.openLogon();
            layoutTab.getTabAt(tabHome).select();
            return;
        }
        StatisticsTracker.trackPage(PublisherActivity.this, statPageName(currentTab));
        // 切换工作区域
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Every existing fragment is hidden first, and then only the chosen one is added or shown,
        // so at most one is visible after commit.
        hideFragments(fragmentTransaction);
        switch (currentTab)
        {
            // 首页
            case tabHome:
                if (planFragment == null)
                {
                    // Created once with index 0 and the home callback; later visits reuse it
                    // through show().
                    planFragment = PublisherFragmentFactory.newPlanFragment(0, homeBar);
                    fragmentTransaction.add(R.id.layout_container_main, planFragment);
                }
                else
                {
                    fragmentTransaction.show(planFragment);
                }
                break;
            // 订单
            case tabOrder:
                if (orderFragment == null)
                {
                    orderFragment = OrderFragmentFactory.newOrderListFragment(-1, false, orderBar);
                    fragmentTransaction.add(R.id.layout_container_main, orderFragment);
                }
                else
                {
                    fragmentTransaction.show(orderFragment);
                }
                break;
            // 报表
            case tabReport:
                if (reportFragment == null)
                {
                    reportFragment = ReportFragmentFactory.newNavFragment(reportBar);
                    fragmentTransaction.add(R.id.layout_container_main, reportFragment);
                }
                else
                {
                    fragmentTransaction.show(reportFragment);
                }
                break;
            // 我的
            case tabMine:
                if (mineFragment == null)
                {
                    mineFragment = PublisherFragmentFactory.newMineFragment(mineBar);
                    fragmentTransaction.add(R.id.layout_container_main, mineFragment);
                }
                else
                {
                    fragmentTransaction.show(mineFragment);
                }
                break;
            default:
                break;
        }
        // Hiding, adding and showing all take effect together in this single commit.
        fragmentTransaction.commit();
    }

    /**
     * Refreshes only the selected tab's fragment; a tab not yet visited has nothing to refresh.
     */
    private void refreshCurrentFragment()
    {
        switch (currentTab)
        {
            case tabHome:
                if (planFragment != null) planFragment.refresh();
                break;
            case tabOrder:
                if (orderFragment != null) orderFragment.refresh();
                break;
            case tabReport:
                if (reportFragment != null) reportFragment.refresh();
                break;
            case tabMine:
                if (mineFragment != null) mineFragment.refresh();
                break;
            default:
                break;
        }
    }

    private void initTabs()
    {
        // One tab per disabled icon; arrMenuEnable and arrMenuText need at least as many entries,
        // since they are read at the same index.
        for (int i = 0; i < arrMenuDisable.length(); i++)
        {
            TabLayout.Tab tabItem = layoutTab.newTab();
            tabItem.setCustomView(R.layout.item_tab_main);
            RelativeLayout layoutItem = (RelativeLayout) tabItem.getCustomView().findViewById(R.id.layout_tab_item);
            AutoLayoutHelper.auto(layoutItem);
            ImageView ivMenu = tabItem.getCustomView().findViewById(R.id.iv_menu);
            ivMenu.setImageDrawable(arrMenuDisable.getDrawable(i));
            TextView tvName = tabItem.getCustomView().findViewById(R.id.tv_menu);
            tvName.setText(arrMenuText[i]);
            // Tabs are added unselected and the listener is attached only afterwards, so the
            // select() below is what triggers onTabSelected and shows the first fragment.
            layoutTab.addTab(tabItem, false);
        }
        layoutTab.addOnTabSelectedListener(tabListener);
        layoutTab.getTabAt(currentTab).select();
    }

    private void hideFragments(FragmentTransaction transaction)
    {
        if (planFragment != null)
        {
            transaction.hide(planFragment);
        }
        if (orderFragment != null)
        {
            transaction.hide(orderFragment);
        }
        if (reportFragment != null)
        {
            transaction.hide(reportFragment);
        }
        if (mineFragment != null)
        {
            transaction.hide(mineFragment);
        }
    }

    /**
     * Public access to the statistics name of the selected tab.
     */
    public String currentPageName()
    {
        return statPageName(currentTab);
    }

    private String statPageName(int tab)
    {
        // Unknown positions return an empty name, and every lookup is logged under "STAT".
        String statName = "";
        switch (tab)
        {
            case tabHome:
                statName = "homePage";
                break;
            case tabOrder:
                statName = "orderPage";
                break;
            case tabReport:
                statName = "reportPage";
                break;
            case tabMine:
                statName = "minePage";
                break;
            default:
                break;
        }
        Logger.log(getClass().getSimpleName(), statName, "STAT");
        return statName;
    }

    private String bottomStatPageName()
    {
        // Same mapping as statPageName, but for the bottom-bar click event and always read from
        // currentTab; e.g. tab 2 gives "bottom_reportPage".
        String statName = "";
        switch (currentTab)
        {
            case tabHome:
                statName = "bottom_homePage";
                break;
            case tabOrder:
                statName = "bottom_orderPage";
                break;
            case tabReport:
                statName = "bottom_reportPage";
                break;
            case tabMine:
                statName = "bottom_minePage";
                break;
            default:
                break;
        }
        Logger.log(getClass().getSimpleName(), statName, "STAT");
        return statName;
    }

    private void setMineBar()
    {
        // Reached only through the mineBar callback, with that tab's colour.
        setLoadingState(true, getResources().getColor(R.color.color_A5BEF8));
    }

    private void setReportBar()
    {
        setLoadingState(true, getResources().getColor(R.color.color_F8F8F8));
    }

    private void setOrderBar()
    {
        setLoadingState(true, getResources().getColor(R.color.white));
    }

    private void setHomeBar()
    {
        setLoadingState(true, getResources().getColor(R.color.color_F5F6FA));
    }

    /**
     * Launches with an empty intent, so there is no "var1" extra and the tab index falls back to
     * 0, the home tab.
     */
    public static void start()
    {
        ActivityLauncher.start(new Intent(), PublisherActivity.class);
    }
}
