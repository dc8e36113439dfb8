/*
 * Shows an H5 page inside the app: start and startWithOptions pack the url, title and params into
 * the "var1" to "var3" extras, or hand the url to an outside browser. initData reads these extras
 * back, wires the title bar and adds a TbsWebFragment for the url into layout_container.
 */
package com.melbedor.browser;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.advertiser.R;

import java.util.ArrayList;
import java.util.List;

import dc.android.base.domain.KeyValueBean;
import dc.android.common.AppContext;
import dc.android.libs.browser.JavascriptBridge;
import dc.android.libs.browser.tbs.TbsWebFragment;

/**
 * H5 page: a title bar over a TbsWebFragment that loads the "var1" url.
 */
public class BrowserActivity extends BaseActivity {

    public static void start(String url) {
        // Empty title, no params, shown inside the app.
        startWithOptions(url, "", null, false);
    }

    /**
     * external hands the url to the system browser instead of this screen.
     */
    public static void startWithOptions(String url, String title, List<KeyValueBean> params, boolean external) {
        if (external) {
            // Starting from the application context rather than an activity requires
            // FLAG_ACTIVITY_NEW_TASK; title and params are not used on this path.
            AppContext.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("var1", url);
        intent.putExtra("var2", title);
        if (params != null) {
            // Copied into an ArrayList because putExtra needs a Serializable list, which also
            // requires KeyValueBean to be Serializable.
            intent.putExtra("var3", new ArrayList<>(params));
        }
        ActivityLauncher.start(intent, BrowserActivity.class);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, R.layout.activity_browser, false, getResources().getColor(R.color.white));
    }

    @Override
    protected void initData() {
        super.initData();
        // Null when the screen is opened without the "var1" extra.
        String url = getIntent().getStringExtra("var1");
        TextView tvTitle = findViewById(R.id.tv_title);
        // The title from the extras is shown first; start passes "", which leaves the bar empty.
        tvTitle.setText(getIntent().getStringExtra("var2"));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        TbsWebFragment fragment = new TbsWebFragment();
        Bundle args = new Bundle();
        // The url goes to the fragment twice: in its arguments and again through setup.
        args.putString("var1", url);
        fragment.setArguments(args);
        // The unchecked cast gives null when no params were passed.
        fragment.setup(tvTitle, new JavascriptBridge(this), url, (List<KeyValueBean>) getIntent().getSerializableExtra("var3"), null);
        // Each run of initData adds another fragment into the same container.
        getSupportFragmentManager().beginTransaction().add(R.id.layout_container, fragment).commit();
    }
}
