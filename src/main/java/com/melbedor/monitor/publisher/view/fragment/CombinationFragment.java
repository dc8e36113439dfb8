/*
 * A page that sends taps on a logon link and three entry tiles to navigation calls or to a host
 * callback, and shows the logon link only while no session is stored. The host may set the
 * callback through setListener; it stays null until then, and every use checks it first. Each time
 * the page becomes visible, it asks the host to refresh the status bar and re-reads the login flag
 * from PermissionPrefs.
 */
package com.melbedor.monitor.publisher.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseFragment;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.common.PermissionPrefs;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.publisher.contract.PublisherCallback;

import dc.android.common.util.Preferences;

public class CombinationFragment extends BaseFragment {


    @BindView(R.id.tv_logon)
    TextView tvLogon;

    /**
     * Optional host callback that serves the situation tile and the status bar refresh; while it
     * is null, those two actions do nothing.
     */
    private PublisherCallback listener;

    public void setListener(PublisherCallback listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_combination;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @OnClick({R.id.tv_logon, R.id.layout_plan_manual, R.id.layout_near_cinema, R.id.layout_situation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_logon:
                WebBridge.openLogon();
                break;
            case R.id.layout_plan_manual://手动排期
                WebBridge.startPlanSelfHelp(0, 0, "");
                break;
            case R.id.layout_near_cinema://附近影院
                // Stores 0 under COLOR_ID in Preferences before the cinema plan page is started.
                new Preferences(activity).put("COLOR_ID", 0);
                WebBridge.startPlanCinema(null, null, String.valueOf(290), -1, "北京市", null, 1);
                break;
            case R.id.layout_situation://投放态势
                // Without a host listener the tap is ignored, so the tab switch depends on
                // setListener having been called.
                if (listener != null) {
                    listener.selectReportTab();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageStart() {
        super.onPageStart();
        refresh();
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        refresh();
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Both conditions must hold: the fragment must report itself visible and a host must be
        // attached.
        if (isVisible() && listener != null) {
            listener.refreshStatusBar();
        }
        // Runs on every onVisible, not only at creation, so a login or logout made on another page
        // shows up when the user returns.
        updateLogonVisibility();
    }

    private void updateLogonVisibility() {
        boolean logon = PermissionPrefs.getInstance().isLoggedIn();
        // INVISIBLE hides the link but keeps its space in the layout, so the surrounding views do
        // not shift when the login state changes.
        tvLogon.setVisibility(logon ? View.INVISIBLE : View.VISIBLE);
    }
}
