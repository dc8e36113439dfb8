/*
 * Logon screen. The binder routes text, checkbox and click events here, and each input change asks
 * the presenter to recompute the button look and the clear icons. Tapping logon hands the raw
 * field text to loginDefault, and the presenter calls back into showLoading, hideLoading,
 * showError3 and close. Subclasses change the layout and button styling through the protected
 * hooks.
 */
package com.melbedor.monitor.logon.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.common.util.UrlBuilder;
import com.melbedor.monitor.ApplyConfig;
import com.melbedor.monitor.api.SessionManager;
import com.melbedor.monitor.logon.contract.LogonPresenter;
import com.melbedor.monitor.logon.contract.LogonView;
import com.melbedor.monitor.logon.presenter.LogonPresenterImpl;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.user.R;

import dc.android.loading.LoadingHelper;
/**
 * Description: 登录
 */
public class LogonActivity extends BaseActivity implements LogonView {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_passwd)
    EditText etPasswd;
    @BindView(R.id.iv_close_name)
    ImageView ivCloseName;
    @BindView(R.id.iv_close_passwd)
    ImageView ivClosePasswd;
    @BindView(R.id.btn_logon)
    Button btnLogon;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;

    LogonPresenter presenter;

    LoadingHelper loadingDialog;

    @Override
    protected void initView() {
        super.initView();
        setupStatusBar();
        initRoleSelection();
        // Not cancelable, so it stays up until the presenter calls hideLoading().
        loadingDialog = new LoadingHelper(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage(R.string.logon_loading);
    }

    @Override
    protected void initData() {
        super.initData();
        presenter = new LogonPresenterImpl();
        presenter.attachView(this, this);
        // init() creates the presenter's services, so it must run before any logon attempt.
        presenter.init();
        // 清除用户登录状态
        new SessionManager().clearSession();
    }

    /**
     * Hook that sets the layout and bar colour; subclasses override it to inflate a different
     * layout.
     */
    protected void setupStatusBar() {
        initViews(true, R.layout.activity_logon, false, getResources().getColor(R.color.color_080C18));
    }

    /**
     * Empty hook for subclasses.
     */
    protected void initRoleSelection() {
    }

    protected void openForgotPasswordPage() {
        WebBridge.startBrowser(UrlBuilder.build(ApplyConfig.applyUrl));
    }

    protected void attemptLogon() {
        // The button is never disabled, only restyled, so a tap with invalid input reaches the
        // presenter and is ignored there.
        presenter.loginDefault(etName.getText().toString(), etPasswd.getText().toString(), cbAgree.isChecked());
    }

    @OnCheckedChanged(R.id.cb_agree)
    public void onCheckedChanged(CheckBox button, boolean checked) {
        // Reads all three current values instead of the event arguments, since the presenter needs
        // the whole form state.
        presenter.updateButtonState(etName.getText().toString(), etPasswd.getText().toString(), cbAgree.isChecked());
    }

    @OnTextChanged(R.id.et_name)
    public void onTextChagnedName(CharSequence s) {
        presenter.updateButtonState(etName.getText().toString(), etPasswd.getText().toString(), cbAgree.isChecked());
    }

    @OnTextChanged(R.id.et_passwd)
    public void onTextChagnedPasswd(CharSequence s) {
        presenter.updateButtonState(etName.getText().toString(), etPasswd.getText().toString(), cbAgree.isChecked());
    }

    @Override
    public void setNameCloseVisibility(int visibility) {
        ivCloseName.setVisibility(visibility);
    }

    @Override
    public void setPasswdCloseVisibility(int visibility) {
        ivClosePasswd.setVisibility(visibility);
    }

    @Override
    public void setLogonEnabled(boolean enabled) {
        btnLogon.setBackgroundResource(enabled ? R.drawable.shape_btn_radius50_2f6af9 : R.drawable.shape_btn_radius50_66f7f7f7);
    }

    @OnClick({R.id.iv_close_name, R.id.iv_close_passwd, R.id.btn_logon, R.id.tv_passwd_forget, R.id.tv_publisher_reg, R.id.tv_about})
    public void onViewClickedContent(View view) {
        int id = view.getId();
        if (id == R.id.btn_logon) {
            attemptLogon();
        } else if (id == R.id.tv_passwd_forget) {
            openForgotPasswordPage();
        } else if (id == R.id.tv_publisher_reg) {
            // 跳转注册页面
            WebBridge.startBrowser(UrlBuilder.build("application"));
        } else if (id == R.id.iv_close_name) {
            // Clearing fires the text watcher, which recomputes state and hides this icon once the
            // field is empty.
            etName.getText().clear();
        } else if (id == R.id.iv_close_passwd) {
            etPasswd.getText().clear();
        } else if (id == R.id.tv_about) {
            // 关于
            WebBridge.startAbout();
        }
    }

    @Override
    public void showError3(String errorMessage) {
        ToastUtils.show(this, errorMessage);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void close() {
        // Called by the presenter after a successful login or from destroy().
        finish();
    }
}
