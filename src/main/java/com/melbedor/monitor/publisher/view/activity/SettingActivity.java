/*
 * Settings screen showing the user's name and avatar and the cache size, with actions for clearing
 * the cache, logging out, the about page and account details. initLayout attaches a user presenter
 * and a logon presenter to this view, and initData fills in the profile through onLoggedIn and
 * reads the cache size. Clicks on the clear-cache and exit entries open a confirmation dialog
 * through showConfirmDialog. Its confirm button either destroys the logon presenter and opens
 * home, or clears the cache once storage permissions are granted. The clearable field connects the
 * size read in initData to the clear-cache click.
 */
package com.melbedor.monitor.publisher.view.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.common.views.BottomDialog;
import com.melbedor.monitor.ApplyConfig;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.common.PermissionPrefs;
import com.melbedor.monitor.domain.ImageBean;
import com.melbedor.monitor.logon.contract.LogonPresenter;
import com.melbedor.monitor.logon.contract.MessageView;
import com.melbedor.monitor.logon.contract.UserPresenter;
import com.melbedor.monitor.logon.contract.UserView;
import com.melbedor.monitor.logon.presenter.LogonPresenterImpl;
import com.melbedor.monitor.logon.presenter.UserPresenterImpl;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.publisher.view.component.CacheManager;
import com.melbedor.monitor.publisher.view.component.SwitchView;
import com.melbedor.monitor.user.view.activity.UserDetailActivity;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;

import dc.log.Logger;
import dc.android.libs.permission.PermissionHelper;
import dc.android.libs.permission.PermissionResult;

public class SettingActivity extends BaseActivity implements UserView, MessageView {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.switch_button)
    SwitchView switchButton;

    private UserPresenter loginPresenter;
    private LogonPresenter accountPresenter;
    /**
     * A nonzero value lets the clear-cache click open its dialog; it is 0 after a failed size read
     * or after a successful clear.
     */
    private int clearable;

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, R.layout.activity_setting, true, -1);
        // Both presenters are attached, initialised and subscribed in that order before any data
        // is shown; the logon presenter is destroyed later if the user confirms exit.
        loginPresenter = new UserPresenterImpl<>();
        loginPresenter.attachView(this, this);
        loginPresenter.init();
        loginPresenter.subscribe();
        accountPresenter = new LogonPresenterImpl<>();
        accountPresenter.attachView(this, this);
        accountPresenter.init();
        accountPresenter.subscribe();
        // Agent accounts get a fixed head icon here, which onLoggedIn never replaces; other users
        // keep the default person icon until an avatar loads.
        ivIcon.setImageResource(PermissionPrefs.getInstance().isAgentPermission() ? R.drawable.proxy_head_grey : R.drawable.person_default);
    }

    @Override
    protected void initData() {
        super.initData();
        // Fills in the name and avatar if ApplyConfig.user is already present.
        onLoggedIn();
        try {
            // Any exception while reading the size shows the failure text and sets clearable to 0,
            // which disables clearing.
            tvSize.setText(CacheManager.getCacheSize(this));
            if (!"0K".equals(CacheManager.getCacheSize(this)) || "0KB".equals(CacheManager.getCacheSize(this))) {
                // Any nonzero value works; only the != 0 check in onClick reads it.
                clearable = 10;
            }
        } catch (Exception e) {
            e.printStackTrace();
            tvSize.setText(getResources().getString(R.string.get_cache_fail));
            clearable = 0;
        }
    }

    @OnClick({R.id.tv_clear_cache, R.id.btn_exit, R.id.tv_about, R.id.layout_img, R.id.iv_back, R.id.tv_name})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layout_img:
                // Agent accounts call startProxyerUserInfo and return, so startUserPublisherDetail is
                // never reached for them.
                if (PermissionPrefs.getInstance().isAgentPermission())
                {
                    WebBridge.startProxyerUserInfo();
                    return;
                }
                WebBridge.startUserPublisherDetail();
                break;
            case R.id.tv_name:
                UserDetailActivity.start();//账号详情
                break;
            case R.id.tv_clear_cache:
                // Clicks are ignored while clearable is 0, so after a failed size read or a
                // finished clear the entry does nothing.
                if (clearable != 0) {
                    showConfirmDialog(getResources().getString(R.string.clear_cache_sure), 1);
                }
                break;
            case R.id.btn_exit:
                // Type 0 selects the logout branch of the dialog; 1 selects cache clearing.
                showConfirmDialog(getResources().getString(R.string.exit_sure), 0);
                break;
            case R.id.tv_about:
                WebBridge.startAbout();
                break;
        }
    }

    /**
     * Both view-interface callbacks are empty; this screen takes no action on them.
     */
    @Override
    public void close() {

    }

    @Override
    public void showError3(String errorMsg) {

    }

    @Override
    public void onLoggedIn() {
        // With no user loaded, the name and icon stay as initLayout set them.
        if (ApplyConfig.user == null) {
            return;
        }
        tvName.setText(ApplyConfig.user.getText());
        // Agents stop after the name, keeping the head icon chosen in initLayout.
        if (PermissionPrefs.getInstance().isAgentPermission()) {
            return;
        }
        ImageBean imageBean = ApplyConfig.user.getImage();
        if (imageBean == null) {
            return;
        }
        // Loads the avatar as an 83x83 circle at a 1:1 ratio, showing the unlogged photo while
        // loading and on error.
        ImageLoader.with(ImageProxy.SizeType.RATIO_1_1).into(ivIcon).circle(true).size(83, 83)
                .placeholder(R.drawable.unlogin_photo).error(R.drawable.unlogin_photo).load(imageBean.getUrl(), imageBean.getSource()).show();
    }

    private void showConfirmDialog(String message, final int type) {
        BottomDialog dialog = new BottomDialog(this);
        dialog.setContentText(message);
        dialog.setListener(new BottomDialog.BottomDialogListener() {
            @Override
            public void onUpClick() {
                // Any type other than 0 is treated as cache clearing.
                if (type == 0) {
                    accountPresenter.destroy();
                    WebBridge.openHome();
                } else {
                    // Cache clearing needs both storage permissions; a partial or permanent denial
                    // only logs a message and leaves the cache untouched.
                    PermissionHelper.with(SettingActivity.this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(new PermissionResult() {
                        @Override
                        protected void onResult(boolean allAllow, boolean someDenied, boolean someDeniedForever) {
                            if (allAllow) {
                                CacheManager.clearCache(SettingActivity.this);
                                ToastUtils.show(SettingActivity.this, getResources().getString(R.string.clear_success));
                                // The label is set to "0K" directly instead of being measured
                                // again, and clearable drops to 0 so further taps do nothing until
                                // the screen is opened again.
                                tvSize.setText("0K");
                                clearable = 0;
                            } else {
                                Logger.log(this, getResources().getString(R.string.permission_cant_grant));
                            }
                        }
                    }).request();
                }
            }

            @Override
            public void onDownClick() {

            }
        });
    }

    /**
     * Starts this screen with an empty intent; the screen reads no extras.
     */
    public static void start() {
        ActivityLauncher.start(new Intent(), SettingActivity.class);
    }
}
