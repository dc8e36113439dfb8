/*
 * Entry screen of the automatic-placement flow. It records a preference value when it initialises,
 * and its start button routes the user by login and account-authentication state: onward to the
 * area step, to a login page, or to a dialog that points at authentication. The back button only
 * logs an event and closes the screen.
 */
package com.melbedor.monitor.plan.view.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.common.views.CenterDialog;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.common.PermissionPrefs;
import com.melbedor.monitor.nav.WebBridge;
import com.cynetor.libs.statistics.StatisticsTracker;

import dc.android.common.util.Preferences;

public class AutoPlanActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_start)
    TextView tvStart;

    public static void launch() {
        Intent intent = new Intent();
        ActivityLauncher.start(intent, AutoPlanActivity.class);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, R.layout.activity_auto_plan, true, getResources().getColor(R.color.color_FFCE8D));
    }

    @Override
    protected void initData() {
        super.initData();
        Preferences localPrefs = new Preferences(this);
        // Stores 1 under "COLOR_ID" every time the screen initialises, overwriting any earlier
        // value.
        localPrefs.putInt("COLOR_ID", 1);
    }

    @OnClick({R.id.iv_back, R.id.tv_start})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start:
                StatisticsTracker.onEvent("aiDeliverry_enter");
                // Three outcomes follow. A user who is not logged in gets the login page. A
                // logged-in user with auth status 4 goes to WebBridge.startAutoPutArea. Any other
                // status builds a dialog whose confirm button opens the publisher detail page.
                if (PermissionPrefs.getInstance().isLoggedIn()) {
                    // 4：账号认证已通过
                    if (4 == PermissionPrefs.getInstance().getAuthStatus()) {
                        WebBridge.startAutoPutArea();
                    } else {
                        new CenterDialog(this, true)
                                .setCancelText(getResources().getString(R.string.first_look))
                                .setContentText(getResources().getString(R.string.account_certification_success_generate_plan), Gravity.CENTER)
                                .setSureText(getResources().getString(R.string.go_certification))
                                .setListener(new CenterDialog.CenterDialogListener() {
                                    // Cancelling leaves the user on this screen with no further
                                    // action.
                                    @Override
                                    public void onCancelClick() {

                                    }

                                    @Override
                                    public void onSureClick() {
                                        WebBridge.startUserPublisherDetail();
                                    }
                                });
                    }


                } else {
                    WebBridge.openLogon();
                    // Returning here has the same effect as breaking, since nothing follows the
                    // switch.
                    return;
                }
                break;
            case R.id.iv_back:
                StatisticsTracker.onEvent("aiDeliverry_back");
                finish();
                break;

        }
    }

}
