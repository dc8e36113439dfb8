/*
 * Box-office detail screen with one tab per entry in a string-array resource: date, city and
 * investment returns. Each tab's fragment is created lazily on first selection, added under a
 * fixed tag and afterwards only shown or hidden, so each tab keeps its state while another is
 * visible. Reselecting a tab reloads it instead. The fragments call back through BoxOfficeHost to
 * set the title and to show or hide one shared LoadingHelper. The query string and the starting
 * tab come from the launching intent.
 */
package com.melbedor.situation.movie.view.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.movie.listener.BoxOfficeHost;
import com.melbedor.situation.movie.view.BoxOfficeFragments;
import com.melbedor.situation.movie.view.fragment.CityBoxOfficeFragment;
import com.melbedor.situation.movie.view.fragment.DateBoxOfficeFragment;
import com.melbedor.situation.movie.view.fragment.InvestmentBoxOfficeFragment;

import dc.android.loading.LoadingHelper;
/**
 * 电影票房 详情
 */
public class MovieBoxOfficeActivity extends BaseActivity implements BoxOfficeHost {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_tab)
    TabLayout layoutTab;
    @BindArray(R.array.arr_movie_box_office_menu_text)
    String[] arrMenuText;

    /**
     * Null until the matching tab is first selected, or until restoreFragments finds the fragment
     * by its tag.
     */
    private DateBoxOfficeFragment dateFragment;
    private CityBoxOfficeFragment cityFragment;
    private InvestmentBoxOfficeFragment investmentFragment;
    /**
     * Read from the intent extra "var1" and passed unchanged to every fragment the screen creates.
     */
    private String queryArg;
    /**
     * Zero-based index of the selected tab; it drives both showCurrentFragment and
     * refreshCurrentFragment.
     */
    private int currentTab = 0;

    private LoadingHelper loadingHelper;

    /**
     * These indexes must match the order of the entries in arr_movie_box_office_menu_text, because
     * tab positions are compared against them.
     */
    public final int TAB_DATE = 0;
    public final int TAB_CITY = 1;
    public final int TAB_INVESTMENT = 2;

    /**
     * Tags let restoreFragments find fragments that the fragment manager recreated, so they are
     * reused instead of being added a second time.
     */
    private static final String TAG_DATE = "box_office_date";
    private static final String TAG_CITY = "box_office_city";
    private static final String TAG_INVESTMENT = "box_office_investment";

    /**
     * tabIndex is one-based; initData turns it into a zero-based position.
     */
    public static void start(String queryArg, int tabIndex) {
        Intent intent = new Intent();
        intent.putExtra("var1", queryArg);
        intent.putExtra("var2", tabIndex);
        ActivityLauncher.start(intent, MovieBoxOfficeActivity.class);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initTitleBar(R.layout.activity_movie_box_office);
    }

    @Override
    protected void initData() {
        super.initData();
        queryArg = getIntent().getStringExtra("var1");
        // When the extra is missing the default of 1 applies, which the next line turns into
        // position 0.
        currentTab = getIntent().getIntExtra("var2", 1);
        // Converts to zero-based and clamps from below: 3 becomes 2 (investment), while 1, 0 or
        // any negative value becomes 0. Values above the tab count are not capped.
        currentTab = currentTab - 1 <= 0 ? 0 : currentTab - 1;
        loadingHelper = new LoadingHelper(this);
        // Must run before initTabs, because selecting the first tab shows a fragment, and without
        // the restored references a second copy would be added.
        restoreFragments();
        initTabs();
    }

    /**
     * After a recreate the fragment manager has brought back the tabs' fragments already; they
     * are taken back by tag and given this host again, so showCurrentFragment reuses them.
     */
    private void restoreFragments() {
        FragmentManager fm = getSupportFragmentManager();
        dateFragment = (DateBoxOfficeFragment) fm.findFragmentByTag(TAG_DATE);
        cityFragment = (CityBoxOfficeFragment) fm.findFragmentByTag(TAG_CITY);
        investmentFragment = (InvestmentBoxOfficeFragment) fm.findFragmentByTag(TAG_INVESTMENT);
        if (dateFragment != null) {
            dateFragment.setLoadingListener(this);
        }
        if (cityFragment != null) {
            cityFragment.setCallback(this);
        }
        if (investmentFragment != null) {
            investmentFragment.setLoadingListener(this);
        }
    }

    private void initTabs() {
        for (int i = 0; i < arrMenuText.length; i++) {
            TabLayout.Tab tab = layoutTab.newTab();
            tab.setText(arrMenuText[i]);
            // Adding each tab with setSelected false leaves no tab selected, so the select call
            // below always fires onTabSelected, even for position 0.
            layoutTab.addTab(tab, false);
        }
        // The listener is registered after all tabs are added, so adding them triggers no
        // callbacks; the select that follows is what shows the first fragment.
        layoutTab.addOnTabSelectedListener(tabListener);
        layoutTab.getTabAt(currentTab).select();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void showLoading(boolean isLoading) {
        // One LoadingHelper is shared by all three tabs, so whichever fragment calls this last
        // decides whether the indicator is visible.
        if (isLoading) {
            loadingHelper.show();
        } else {
            loadingHelper.dismiss();
        }
    }

    private TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Selecting a tab only shows or creates its fragment; fetching data is left to the
            // fragment itself.
            currentTab = tab.getPosition();
            showCurrentFragment();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            // Tapping the tab that is already selected reloads its content instead of switching
            // fragments.
            currentTab = tab.getPosition();
            refreshCurrentFragment();
        }
    };

    /**
     * 刷新当前页面
     */
    private void refreshCurrentFragment() {

        // Nothing happens when the current tab's fragment has not been created yet.
        switch (currentTab) {
            case TAB_DATE:
                if (dateFragment != null) {
                    dateFragment.reload();
                }
                break;
            case TAB_CITY:
                if (cityFragment != null) {
                    cityFragment.reload();
                }
                break;
            case TAB_INVESTMENT:
                if (investmentFragment != null) {
                    investmentFragment.reload();
                }
                break;
            default:
                break;
        }
    }

    private void showCurrentFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // All existing fragments are hidden first; the current one is then shown again in the same
        // transaction, so it ends up as the only visible fragment.
        hideFragments(transaction);
        switch (currentTab) {
            case TAB_DATE:
                // First visit to this tab: the fragment is built with the query string and this
                // host, then added under its tag so it can be found after a recreate.
                if (dateFragment == null) {
                    dateFragment = BoxOfficeFragments.newDateFragment(queryArg, this);
                    transaction.add(R.id.layout_container, dateFragment, TAG_DATE);
                } else {
                    transaction.show(dateFragment);
                }
                break;
            case TAB_CITY:
                if (cityFragment == null) {
                    cityFragment = BoxOfficeFragments.newCityFragment(queryArg, this);
                    transaction.add(R.id.layout_container, cityFragment, TAG_CITY);
                } else {
                    transaction.show(cityFragment);
                }
                break;
            case TAB_INVESTMENT:
                if (investmentFragment == null) {
                    investmentFragment = BoxOfficeFragments.newInvestmentFragment(queryArg, this);
                    transaction.add(R.id.layout_container, investmentFragment, TAG_INVESTMENT);
                } else {
                    transaction.show(investmentFragment);
                }
                break;
            default:
                break;
        }
        // commit schedules the transaction to run asynchronously; the fragment fields are already
        // updated, so a quick second tab switch works on the right references.
        transaction.commit();
    }

    /**
     * Null checks skip tabs that have never been opened, because a fragment that was never added
     * cannot be hidden.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (dateFragment != null) {
            transaction.hide(dateFragment);
        }
        if (cityFragment != null) {
            transaction.hide(cityFragment);
        }
        if (investmentFragment != null) {
            transaction.hide(investmentFragment);
        }
    }
}
