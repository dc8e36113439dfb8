/*
 * Logon screen variant with its own layout, a white title bar and a back icon that shows only
 * while the agreement box is checked. close() posts true on the "event_session" LiveDataBus key
 * before finishing. The back icon finishes without posting.
 */
package com.melbedor.monitor.logon.view.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.melbedor.monitor.user.R;

import com.cynetor.common.bus.LiveDataBus;

/**
 * Description: 登录
 */
public class LogonPublisherActivity extends LogonActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;


    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void setupStatusBar() {
        initViews(true, R.layout.activity_logon_publisher, true, Color.WHITE);
        findViewById(R.id.layout_bar_title).setBackgroundResource(R.color.white);
    }

    @Override
    @OnCheckedChanged(R.id.cb_agree)
    public void onCheckedChanged(CheckBox button, boolean checked) {
        presenter.updateButtonState(etName.getText().toString(), etPasswd.getText().toString(), cbAgree.isChecked());
        // Runs after the shared update; the back icon is visible only while the box is checked.
        ivBack.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.iv_back)
    public void onViewClickedTitle() {
        finish();
    }

    @Override
    public void close() {
        LiveDataBus.get().with("event_session").post(true);
        super.close();
    }

    @Override
    public void setLogonEnabled(boolean enabled) {
        // Dims the button instead of swapping its background.
        btnLogon.setAlpha(enabled ? 1.0f : 0.3f);
    }

}
