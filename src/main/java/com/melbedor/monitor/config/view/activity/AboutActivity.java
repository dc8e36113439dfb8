/*
 * Shows the about screen with the title and app version, and sends taps on the protocol and
 * privacy rows to the in-app browser. initView gives one click handler to four views, and
 * onClickView branches on the view id.
 */
package com.melbedor.monitor.config.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.common.util.StringUtils;
import com.melbedor.common.util.UrlBuilder;
import com.melbedor.monitor.AppUrls;
import com.melbedor.monitor.config.R;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.AppConfig;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_version)
    TextView tvVersion;

    /**
     * Started through ActivityLauncher with an empty Intent, so the screen takes no extras.
     */
    public static void start() {
        ActivityLauncher.start(new Intent(), AboutActivity.class);
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar(R.layout.activity_about);

        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvVersion = (TextView) findViewById(R.id.tv_version);
        // All four views share onClickView. Each id must exist in activity_about, or findViewById
        // returns null here.
        for (int id : new int[]{R.id.ll_statement, R.id.ll_protocol, R.id.ll_privet, R.id.iv_back}) {
            findViewById(id).setOnClickListener(this::onClickView);
        }
    }


    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText(getResources().getString(R.string.about_us));
        tvVersion.setText(AppConfig.versionName);
    }

    public void onClickView(View v) {
        int id = v.getId();
        if (id == R.id.ll_statement) {
            return;
        }
        if (id == R.id.ll_protocol) {
            // Both pages go through UrlBuilder: the protocol page from AppUrls.PROTOCOL_URL, the
            // privacy page from the relative path "help/privacy".
            WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat(AppUrls.PROTOCOL_URL)));
        } else if (id == R.id.ll_privet) {
            WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat("help/privacy")));
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

}
