/*
 * A first-run introduction screen shows three guide pages in a ViewPager with a row of dot
 * indicators. On the last page it adds an agreement checkbox, an agreement link, an enter button
 * and a disagree button. refreshPages builds each page and its dot in the same loop, so page index
 * and indicator child index always match, and onPageSelected relies on that to move the selected
 * dot. Entering needs the checkbox ticked: it stores the start time, initializes the statistics
 * tracker and CynetorLibs, records the client id and finishes. Back does nothing and disagreeing
 * exits the app.
 */
package com.melbedor.monitor.startup.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.AppConfig;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.common.util.ResourceUtils;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.GuideFirstBean;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.startup.view.adapter.ViewPagerAdapter;
import com.cynetor.config.LibConfig;
import com.cynetor.libs.statistics.StatisticsTracker;

import dc.android.common.AppContext;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.common.util.Preferences;

import java.util.ArrayList;
import java.util.List;

/**
 * 初始化欢迎页
 */
public class GuideFirstActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.vp_splash)
    ViewPager vp;

    @BindView(R.id.layout_agree)
    LinearLayout layoutAgree;
    @BindView(R.id.tv_disagree)
    TextView tvDisagree;
    @BindView(R.id.tv_enter_now)
    TextView tvEnterNow;
    @BindView(R.id.layout_indicator)
    LinearLayout layoutIndicator;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;

    private ViewPagerAdapter pagerAdapter;
    /**
     * The same list object is passed to ViewPagerAdapter, so its contents are what the pager
     * shows.
     */
    private List<View> pages = new ArrayList<>();
    private List<GuideFirstBean> guideBeans = new ArrayList<>();
    /**
     * Index of the dot currently drawn as selected; updateIndicator reads it before onPageSelected
     * overwrites it.
     */
    private int currentPosition = 0;
    private Preferences prefs;

    private void addPage(GuideFirstBean bean) {
        // Inflated with no parent, and each page is added to the pages list in the order of
        // guideBeans.
        View view = LayoutInflater.from(this).inflate(R.layout.item_guide_frist, null);
        AutoLayoutHelper.auto(view);

        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvHint = view.findViewById(R.id.tv_hint);
        ImageView ivSplash = view.findViewById(R.id.iv_splash);
        tvTitle.setText(bean.getTitle());
        tvHint.setText(bean.getHint());
        ivSplash.setImageDrawable(getResources().getDrawable(bean.getImageRes()));

        pages.add(view);
    }

    private void addIndicator(int position) {
        ImageView imageView = new ImageView(this);
        // Only the dot for position 0 starts selected, matching the initial currentPosition of 0.
        Drawable drawable = (0 == position ? getResources().getDrawable(R.drawable.shape_select_splash)
                : getResources().getDrawable(R.drawable.shape_unselect_splash));
        imageView.setImageDrawable(drawable);

        // -2 is WRAP_CONTENT; every dot after the first gets a 40-pixel left margin, so three dots
        // get margins 0, 40 and 40.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        if (0 < position) {
            params.setMargins(40, 0, 0, 0);

        }
        imageView.setLayoutParams(params);
        layoutIndicator.addView(imageView);
    }

    private void updateIndicator(int position) {
        if (null != layoutIndicator) {
            Drawable drawable = getResources().getDrawable(R.drawable.shape_unselect_splash);
            // Moving from page 0 to page 2 resets child 0 to the unselected shape and gives child
            // 2 the selected shape.
            ImageView ivLastIndicator = (ImageView) layoutIndicator.getChildAt(currentPosition);
            ivLastIndicator.setImageDrawable(drawable);

            drawable = getResources().getDrawable(R.drawable.shape_select_splash);
            ImageView ivCurrentIndicator = (ImageView) layoutIndicator.getChildAt(position);
            ivCurrentIndicator.setImageDrawable(drawable);
        }
    }

    public static void start() {
        Intent intent = new Intent();
        ActivityLauncher.start(intent, GuideFirstActivity.class);
    }

    private void refreshPages() {
        // Both lists are emptied first so that repeated calls do not append duplicate pages or
        // dots.
        pages.clear();
        layoutIndicator.removeAllViews();
        for (int i = 0; i < guideBeans.size(); i++) {
            addPage(guideBeans.get(i));
            addIndicator(i);
        }
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, R.layout.activity_guide_first, true, getResources().getColor(R.color.color_EBF0FE));
    }

    @Override
    protected void initData() {
        super.initData();
        prefs = new Preferences(this);

        guideBeans.add(new GuideFirstBean(R.drawable.guide_1, "服务四大主题", "音乐 • 短视频\n电影 • 电视剧\n艺人 • KOL\n品牌"));
        // The second and third pages have empty hint text.
        guideBeans.add(new GuideFirstBean(R.drawable.guide_2, "全面综合的智能分析", ""));
        guideBeans.add(new GuideFirstBean(R.drawable.guide_3, "多维竞品对比", ""));
        refreshPages();

        // The adapter is built after refreshPages so the list it receives is already filled.
        pagerAdapter = new ViewPagerAdapter(this, pages);
        vp.setAdapter(pagerAdapter);
        vp.addOnPageChangeListener(this);
    }

    @OnClick(R.id.layout_agree)
    public void onAgreeClick() {
        WebBridge.startAbout();
    }

    /**
     * An empty body keeps the back key from leaving this screen, so the user has to agree or
     * disagree.
     */
    @Override
    public void onBackPressed() {
    }

    @OnCheckedChanged(R.id.cb_agree)
    public void onCheckedChanged(CheckBox button, boolean status) {
        // The enter button follows the checkbox: when checked it is enabled with a filled
        // background and white text, and when unchecked it is disabled with an outlined background
        // and black text.
        tvEnterNow.setEnabled(status);
        tvEnterNow.setTextColor(ResourceUtils.getColor(status ? R.color.white : R.color.black));
        tvEnterNow.setBackgroundResource(status ? R.drawable.shape_radius_100_solid_a5bef8
                : R.drawable.shape_radius_100_stroke_2_b4c1d3);
    }

    @OnClick(R.id.tv_enter_now)
    public void onClick() {
        // The checkbox is checked again here; when it is unticked, a toast asks the user to tick
        // the service agreement and privacy policy.
        if (cbAgree.isChecked()) {
            // The current time in epoch milliseconds is stored under "lastStartHome".
            prefs.putLong("lastStartHome", System.currentTimeMillis());
            // For each library, the report-enabled flag is set before its init call.
            StatisticsTracker.setReportEnabled(AppConfig.isReport);
            StatisticsTracker.init(AppContext.getContext(), AppConfig.statAppKey, LibConfig.trackerConfig, false);
            com.cynetor.libs.CynetorLibs.setReportEnabled(AppConfig.isReport);
            com.cynetor.libs.CynetorLibs.init(AppContext.getContext(), false);
            // The client id is read only after CynetorLibs.init has run.
            AppConfig.clientId = com.cynetor.libs.CynetorLibs.getClientId(AppContext.getContext());

            finish();
        } else {
            ToastUtils.show(this, "请勾选《服务协议》和《隐私政策》");
        }
    }

    @OnClick(R.id.tv_disagree)
    public void onClickDisagree() {
        new ActivityLauncher().exitApp(AppContext.getContext());
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        updateIndicator(i);
        currentPosition = i;
        // The last index is pages.size() - 1, so with three pages only position 2 shows the
        // agreement, enter and disagree controls.
        layoutAgree.setVisibility(i == pages.size() - 1 ? View.VISIBLE : View.GONE);
        tvEnterNow.setVisibility(i == pages.size() - 1 ? View.VISIBLE : View.GONE);
        tvDisagree.setVisibility(i == pages.size() - 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
