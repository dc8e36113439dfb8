/*
 * Shows the plan-created screen for the plan id passed to launch() as "var1", coloured by the
 * "COLOR_ID" preference. initView reads colorId and passes the matching background colour to
 * initViews, then initData stores the id and applies the matching palette to the views. Each
 * button records a statistics event and then opens the related-ad list, the pay screen or
 * startP2(0), which the back key also uses. A successful result with request code 1001 opens the
 * pay screen for the same plan.
 */
package com.melbedor.monitor.plan.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.nav.WebBridge;
import com.cynetor.libs.statistics.StatisticsTracker;

import dc.android.common.util.Preferences;

/**
 * 创建计划成功界面
 */

public class PlanCreateSuccessActivity extends BaseActivity {
    @BindView(R.id.iv_plan_create_success_back)
    ImageView ivBack;
    @BindView(R.id.layout_bg)
    FrameLayout layoutBg;
    @BindView(R.id.tv_congratulations)
    TextView tvCongratulations;
    @BindView(R.id.tv_plan_success)
    TextView tvPlanSuccess;
    @BindView(R.id.tv_plan_create_success_linked_ad)
    TextView tvLinkedAd;
    @BindView(R.id.tv_plan_create_success_unlinked_ad)
    TextView tvUnlinkedAd;
    @BindView(R.id.iv_oval_left)
    ImageView ivOvalLeft;
    @BindView(R.id.iv_bg_dot)
    ImageView ivBgDot;

    /**
     * Read in initData and used by the related-ad, pay and result paths.
     */
    private String planId;
    /**
     * 0 selects the first palette and any other value the second. It is read once in initView and
     * reused by applyColorScheme.
     */
    private int colorId;

    public static void launch(String id) {
        Intent intent = new Intent();
        intent.putExtra("var1", id);//计划ID
        ActivityLauncher.start(intent, PlanCreateSuccessActivity.class);
    }

    @Override
    protected void initView() {
        super.initView();


        // A missing preference gives 0.
        colorId = new Preferences(this).getInt("COLOR_ID", 0);
        // Passes the same colour that applyColorScheme later gives layoutBg, so both areas match.
        initViews(true, R.layout.activity_plan_create_success, false, colorId == 0 ? getResources().getColor(R.color
                .color_A5BEF8) : getResources().getColor(R.color.color_FFCE8D));
    }

    @Override
    protected void initData() {
        super.initData();

        planId = getIntent().getStringExtra("var1");

        // Relies on colorId having already been read in initView.
        applyColorScheme();
    }

    @OnClick({R.id.iv_plan_create_success_back, R.id.tv_plan_create_success_linked_ad, R.id.tv_plan_create_success_unlinked_ad})
    public void onViewClickedContent(View view) {

        switch (view.getId()) {
            case R.id.iv_plan_create_success_back:
                StatisticsTracker.onEvent("comfiredOrderPage_close");
                // Closing goes through startP2(0), the same path as the back key.
                WebBridge.startP2(0);
                break;
            case R.id.tv_plan_create_success_linked_ad:
                StatisticsTracker.onEvent("comfiredOrderPage_associateAD");
                WebBridge.startRelatedAdList(this, planId);
                break;
            case R.id.tv_plan_create_success_unlinked_ad:
                StatisticsTracker.onEvent("comfiredOrderPage_unassociateAD");
                WebBridge.startPay(planId);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key does not finish this screen by itself and instead
        // goes through startP2(0).
        WebBridge.startP2(0);
    }

    /**
     * Both branches style the same seven views, so a view added to one branch must also be added
     * to the other.
     */
    private void applyColorScheme() {
        if (colorId == 0) {//蓝色
            layoutBg.setBackgroundColor(getResources().getColor(R.color.color_A5BEF8));
            ivBgDot.setColorFilter(getResources().getColor(R.color.color_8AA9EF));
            ivOvalLeft.setColorFilter(getResources().getColor(R.color.color_8AA9EF));
            tvCongratulations.setTextColor(getResources().getColor(R.color.color_2E2F5A));
            tvPlanSuccess.setTextColor(getResources().getColor(R.color.color_2E2F5A));
            tvLinkedAd.setTextColor(getResources().getColor(R.color.color_2E2F5A));
            tvUnlinkedAd.setTextColor(getResources().getColor(R.color.color_7AA0F5));
            tvLinkedAd.setBackground(getResources().getDrawable(R.drawable.shape_radius_100_solid_a5bef8));
            tvUnlinkedAd.setBackground(getResources().getDrawable(R.drawable
                    .shape_radius_100_stroke_4_a5bef8));
        } else {
            layoutBg.setBackgroundColor(getResources().getColor(R.color.color_FFCE8D));
            ivBgDot.setColorFilter(getResources().getColor(R.color.color_F1B25F));
            ivOvalLeft.setColorFilter(getResources().getColor(R.color.color_F1B25F));
            tvCongratulations.setTextColor(getResources().getColor(R.color.color_784401));
            tvPlanSuccess.setTextColor(getResources().getColor(R.color.color_784401));
            tvLinkedAd.setTextColor(getResources().getColor(R.color.color_784401));
            tvUnlinkedAd.setTextColor(getResources().getColor(R.color.color_FFCE8D));
            tvLinkedAd.setBackground(getResources().getDrawable(R.drawable.shape_radius_100_solid_ffce8d));
            tvUnlinkedAd.setBackground(getResources().getDrawable(R.drawable
                    .shape_radius_100_stroke_4_ffce8d));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 1001 goes on to payment; any other result leaves the
        // screen as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                WebBridge.startPay(planId);
            }
        }
    }

}
