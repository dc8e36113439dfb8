/*
 * Screen that lists the proxyer details loaded through the presenter. initData attaches and
 * initialises the presenter before any load, a refresh calls loadData, and the presenter answers
 * with showContent. showContent reads the bean back and rebuilds the list container from scratch.
 * When the bean's sign status is 3 it adds one row per common-list entry, then one per sign-list
 * entry; otherwise it shows one notice whose 13-character run starting at "400" is coloured and
 * opens the dialer when tapped.
 */
package com.melbedor.monitor.proxyer.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.LoadingActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domin.AdOwnerProxyerBean;
import com.melbedor.monitor.proxyer.contract.AdOwnerProxyerPresenter;
import com.melbedor.monitor.proxyer.contract.AdOwnerProxyerView;
import com.melbedor.monitor.proxyer.presenter.AdOwnerProxyerPresenterImpl;
import com.cynetor.libs.statistics.StatisticsTracker;

import dc.android.common.util.AutoLayoutHelper;

import java.util.List;
import java.util.Map;

public class AdOwnerProxyerActivity extends LoadingActivity implements AdOwnerProxyerView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_list_container)
    LinearLayout layoutListContainer;

    private AdOwnerProxyerPresenter presenter;

    /**
     * Opens this screen through ActivityLauncher with an empty Intent, so no extras are passed.
     */
    public static void start() {
        ActivityLauncher.start(new Intent(), AdOwnerProxyerActivity.class);
    }

    /**
     * Fills one row's label and value and toggles its top spacer and bottom divider;
     * AutoLayoutHelper scales it before the caller adds it.
     */
    public View createProxyItemView(String agentName, String agentValue, boolean topVisible, boolean bottomVisible) {
        // Inflated without a parent, so the row is attached only by the caller's addView.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_view_proxyer, null);
        TextView tv_proxy_id = view.findViewById(R.id.tv_proxy_id);
        TextView tv_proxy_id_value = view.findViewById(R.id.tv_proxy_id_value);
        View v_top = view.findViewById(R.id.v_top);
        View v_bottom_line = view.findViewById(R.id.v_bottom_line);
        tv_proxy_id.setText(agentName);
        tv_proxy_id_value.setText(agentValue);
        if (topVisible) {
            v_top.setVisibility(View.VISIBLE);
        } else {
            v_top.setVisibility(View.GONE);
        }
        if (bottomVisible) {
            v_bottom_line.setVisibility(View.VISIBLE);
        } else {
            v_bottom_line.setVisibility(View.GONE);
        }
        AutoLayoutHelper.auto(view);
        return view;
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, createView(R.layout.activity_proxyer, R.layout.activity_proxyer_content), true, -1);
        // Runs after initViews, which must already have placed the title bar for findViewById to
        // reach it.
        findViewById(R.id.layout_bar_title).setBackgroundResource(R.color.white);
    }

    @Override
    protected void initData() {
        super.initData();

        tvTitle.setText(R.string.mine_proxy);

        // Attach and init come before refreshDelayed so any load it starts finds the model in
        // place.
        presenter = new AdOwnerProxyerPresenterImpl<>();
        presenter.attachView(this, this);
        presenter.init();
        refreshDelayed();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching lets the presenter's attached-view checks drop responses that arrive after the
        // screen is gone.
        presenter.detachView();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                StatisticsTracker.onEvent("proxyBack"); // 代理人界面_返回按钮
                finish();
                break;
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        presenter.loadData();
    }

    @Override
    public void showContent() {
        super.showContent();
        // Not null here, since the presenter calls showContent only after storing a bean.
        AdOwnerProxyerBean adOwnerProxyerBean = presenter.getBean();
        View ret = null;
        // Status 3 builds the detail rows; every other value shows the notice instead.
        if (adOwnerProxyerBean.getSignStatus() == 3) {
            List<Map<String, String>> commonList = adOwnerProxyerBean.getCommonList();
            List<Map<String, String>> signList = adOwnerProxyerBean.getSignList();
            // Clearing first keeps repeated refreshes from stacking rows.
            layoutListContainer.removeAllViews();
            for (int i = 0; i < commonList.size(); i++) {
                Map<String, String> map = commonList.get(i);
                // In the common list only the last row drops its divider and no row shows the top
                // spacer; three entries give dividers under rows 0 and 1 only.
                if (i == commonList.size() - 1) {
                    ret = createProxyItemView(map.get("keyName"), map.get("valueName"), false, false);
                } else {
                    ret = createProxyItemView(map.get("keyName"), map.get("valueName"), false, true);
                }
                layoutListContainer.addView(ret);
            }
            for (int i = 0; i < signList.size(); i++) {
                Map<String, String> map = signList.get(i);
                // The first sign row adds the top spacer between the two groups; a single sign
                // entry is both first and last, and this branch wins, so it keeps spacer and
                // divider.
                if (i == 0) {
                    ret = createProxyItemView(map.get("keyName"), map.get("valueName"), true, true);
                    layoutListContainer.addView(ret);
                } else if (i == signList.size() - 1) {
                    ret = createProxyItemView(map.get("keyName"), map.get("valueName"), false, false);
                    layoutListContainer.addView(ret);
                } else {
                    ret = createProxyItemView(map.get("keyName"), map.get("valueName"), false, true);
                    layoutListContainer.addView(ret);
                }
            }
        } else {
            layoutListContainer.removeAllViews();
            View view = LayoutInflater.from(this).inflate(R.layout.activity_view_empty_proxyer, null);
            TextView textView = view.findViewById(R.id.tv_textView);
            String notify = getString(R.string.proxyNoSignNotify);
            SpannableStringBuilder span = new SpannableStringBuilder(notify);
            // The notice must contain "400" with at least 12 characters after it, as the 13
            // characters from that index form the highlighted run. If "400" starts at index 20,
            // ranges 0 to 20 and 33 to the end get the dark color, 20 to 33 the accent color and
            // the click span.
            int rectangle = notify.indexOf("400");
            span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_2E2F5A)), 0, rectangle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_7AA0F5)), rectangle, rectangle + 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_2E2F5A)), rectangle + 13, notify.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The same 13-character run is the number handed to the dialer.
            PhoneClickSpan phoneClickSpan = new PhoneClickSpan(notify.substring(rectangle, rectangle + 13));
            span.setSpan(phoneClickSpan, rectangle, rectangle + 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(span);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            AutoLayoutHelper.auto(view);
            layoutListContainer.addView(view);
        }
    }

    /**
     * 点击号码时打开拨号界面
     */
    private class PhoneClickSpan extends ClickableSpan {

        /**
         * Appended to "tel:" when the span is tapped.
         */
        private final String phoneNumber;

        public PhoneClickSpan(String s) {
            phoneNumber = s;
        }

        @Override
        public void onClick(View widget) {
            widget.setSelected(false);
            Intent phoneIntent = new Intent();
            // ACTION_DIAL only opens the dialer with the number filled in; no call is placed by
            // this code.
            phoneIntent.setAction(Intent.ACTION_DIAL);
            phoneIntent.setData(Uri.parse("tel:" + phoneNumber));
            startActivity(phoneIntent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Draws the run in the fixed color given here, without the default link underline.
            ds.setColor(0xFFFF0000);
            ds.setUnderlineText(false);
        }
    }
}
