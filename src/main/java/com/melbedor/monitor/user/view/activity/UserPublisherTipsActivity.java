/*
 * Explains the publisher authorisation state and offers a button that opens the publisher detail
 * screen. The tip text depends on the auth status read from PermissionPrefs in initData. Leaving
 * through the back icon or the system back key goes through WebBridge.startP2(0) and then
 * finishes, so both exits take the same path.
 */
package com.melbedor.monitor.user.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.common.PermissionPrefs;
import com.melbedor.monitor.nav.WebBridge;

public class UserPublisherTipsActivity extends BaseActivity {

    @BindView(R.id.tv_tips)
    TextView tvTips;

    public static void start() {
        ActivityLauncher.start(new Intent(), UserPublisherTipsActivity.class);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, R.layout.activity_user_publisher_tips, false, getResources().getColor(R.color.color_A5BEF8));
    }

    @Override
    protected void initData() {
        super.initData();
        // Status 1, 2 and 3 each pick their own tip string; any other value leaves tvTips with the
        // text from the layout.
        int authStatus = PermissionPrefs.getInstance().getAuthStatus();
        if (1 == authStatus) {
            tvTips.setText(getResources().getString(R.string.user_publisher_tips));
        } else if (2 == authStatus) {
            tvTips.setText(getResources().getString(R.string.user_publisher_tips_identify));
        } else if (3 == authStatus) {
            tvTips.setText(getResources().getString(R.string.user_publisher_tips_fail));
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_perfect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The next screen is started before this one finishes.
                WebBridge.startP2(0);
                finish();
                break;
            case R.id.btn_perfect:
                // Unlike the back path, this one does not finish the activity.
                WebBridge.startUserPublisherDetailWithOption(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        WebBridge.startP2(0);
        finish();
    }
}
