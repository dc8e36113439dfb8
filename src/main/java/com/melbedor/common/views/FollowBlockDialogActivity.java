/*
 * Shows an error screen built from the intent: "var1" carries an integer error code and "var2" the
 * message text. Code 10403 swaps the default network icon and title for the business-permission
 * ones. The chosen icon is drawn above the message. Tapping the message starts a call to the
 * service number and closes the screen; the back icon only closes it.
 */
package com.melbedor.common.views;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.primary.R;

/**
 * 网络或权限错误提示弹窗
 */
public class FollowBlockDialogActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_loading_failed)
    TextView tvLoadingFailed;

    @Override
    protected void initLayout() {
        super.initLayout();

        initTitleBar(R.layout.activity_block_follow);
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing "var1" yields -1, which falls through to the network error icon.
        int error = getIntent().getIntExtra("var1", -1);
        String msg = getIntent().getStringExtra("var2");

        tvLoadingFailed.setText(msg);

        int drawId = R.drawable.err_net;
        // 10403 表示无业务权限
        if (error == 10403) {
            drawId = R.drawable.err_permission_business;
            tvTitle.setText(R.string.err_permission_business);
        }
        Drawable drawable = getResources().getDrawable(drawId);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set here to its
        // intrinsic minimum size; without bounds the icon would not appear.
        drawable.setBounds(0, 0,
                drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        // The four slots are left, top, right and bottom, so the icon sits above the message.
        tvLoadingFailed.setCompoundDrawables(null, drawable, null, null);
    }

    @OnClick(R.id.tv_loading_failed)
    public void onViewClickedContent() {
        // The call is started before finish(), so the dialer opens while this screen closes.
        ActivityLauncher.callPhone(getString(R.string.tel_service));
        finish();
    }

    @OnClick(R.id.iv_back)
    public void onViewClickedTitle() {
        finish();
    }
}
