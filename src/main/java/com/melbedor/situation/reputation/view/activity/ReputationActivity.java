/*
 * Shows the reputation screen: a header with a date-range label, a keyword label and a row of
 * labelled percentage bars, above a list fragment that does the loading. initView reads the launch
 * extras, works out the date range and picker position, creates the fragment and forwards app-bar
 * scroll offsets to it. Tapping either label opens a FilterOptionPicker, and the chosen option
 * flows back through handleContentSelected into the fragment's setters. The fragment reports back
 * through onLoadStart and onEvaluateListLoaded, which fill the header. The offset and selection
 * paths use the fragment field, so initView must have run first.
 */
package com.melbedor.situation.reputation.view.activity;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.common.util.DateUtils;
import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ContentBean;
import com.melbedor.situation.domain.ReputationBean;
import com.melbedor.situation.reputation.callback.ReputationListLoadCallback;
import com.melbedor.situation.reputation.view.ReputationFragments;
import com.melbedor.situation.reputation.view.component.FilterOptionPicker;
import com.melbedor.situation.reputation.view.component.LabeledProgressBar;
import com.melbedor.situation.reputation.view.fragment.ReputationListFragment;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * 舆情
 */
public class ReputationActivity extends BaseActivity implements ReputationListLoadCallback {

    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_keyword)
    TextView tvKeyword;
    @BindView(R.id.layout_appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_time)
    LinearLayout layoutTime;
    @BindView(R.id.tv_comment_percent)
    TextView tvCommentPercent;
    @BindView(R.id.layout_top)
    ConstraintLayout layoutTop;

    /**
     * Date range handed to the fragment; set in initView and replaced when a date option is
     * picked.
     */
    private String startDate, endDate;

    private ReputationListFragment reputationFragment;

    /**
     * 关键字下拉框位置记录
     */
    private int  keywordPosition = 0;
    /**
     * 日期下拉框位置记录
     */
    private int  timePosition = 2;

    /**
     * 弹出下拉框
     */
    private void showSelector(int type, int position) {
        // The picker opens on the given index. Type 0 is the date list and 1 the keyword list, and
        // the same type comes back to handleContentSelected.
        final FilterOptionPicker picker = new FilterOptionPicker(this, type, position);
        picker.setListener(this::handleContentSelected);
    }

    /**
     * The extras use keys var1 to var4 in the order initView reads them: source type as an int,
     * then order type, start date and end date as strings.
     */
    public static void start(int sourceType, String orderType, String startDate, String endDate) {
        Intent intent = new Intent();
        intent.putExtra("var1", sourceType);
        intent.putExtra("var2", orderType);
        intent.putExtra("var3", startDate);
        intent.putExtra("var4", endDate);
        ActivityLauncher.start(intent, ReputationActivity.class);
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Passes the raw AppBarLayout vertical offset straight to the fragment.
        reputationFragment.setFilterState(offset);
    }

    private void handleContentSelected(ContentBean bean, int type, int contentPosition) {
        // A null selection changes nothing, so labels, dates and stored positions stay as they
        // were.
        if (bean == null) {
            return;
        }
        if (type == 0) {
            // For a date option, the option id becomes the start date and the end date is today in
            // yyyyMMdd, so the range always ends now. The stored position lets the picker reopen
            // on this entry.
            endDate = DateUtils.format(System.currentTimeMillis(), "yyyyMMdd");
            startDate = bean.getContentId();
            tvTime.setText(bean.getContentName());
            reputationFragment.setDateRange(startDate, endDate);
            timePosition = contentPosition;
        } else {
            // Any non-zero type is treated as the keyword list, and the option id goes to the
            // fragment as its order type.
            tvKeyword.setText(bean.getContentName());
            reputationFragment.setOrderType(bean.getContentId());
            keywordPosition = contentPosition;
        }
    }

    @Override
    public void onLoadStart() {
        // INVISIBLE rather than GONE keeps the label's space in the header while loading.
        tvCommentPercent.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onEvaluateListLoaded(List<ReputationBean.EvaluateListBean> evaluateBeen) {
        tvCommentPercent.setText(getResources().getString(R.string.comment_percent));

        if (!ListUtils.isEmpty(evaluateBeen)) {
            tvCommentPercent.setVisibility(View.VISIBLE);
        } else {
            tvCommentPercent.setVisibility(View.INVISIBLE);
        }
        // Old bars are removed first, so each load replaces the bars instead of appending; a null
        // or empty list leaves the container empty.
        layoutProgress.removeAllViews();
        if (evaluateBeen != null && evaluateBeen.size() > 0) {
            for (int i = 0; i < evaluateBeen.size(); i++) {
                LabeledProgressBar progressBar = new LabeledProgressBar(this);
                // percent uses integer division and sets the bar, while rate keeps two decimals
                // for the text. For example, a value of 4567 gives a bar of 45 and the text
                // "45.67%". The Locale.US symbols keep the dot as separator, so Double.valueOf can
                // parse rate back.
                int percent = evaluateBeen.get(i).getValue() / 100;
                DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                String rate = decimalFormat.format(evaluateBeen.get(i).getValue() / 100.0);
                // A rate of exactly 0.00, or 100.00 and above, is blanked, so the bar shows only
                // "%". For example, 10000 formats as "100.00" and is dropped.
                if (Double.valueOf(rate) == 0.0) {
                    rate = "";
                } else if (Double.valueOf(rate) >= 100) {
                    rate = "";
                }
                progressBar.setKey(evaluateBeen.get(i).getKey())
                        .setProgress(percent)
                        .setProgressText(rate + "%");
                layoutProgress.addView(progressBar);
            }
        }
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, R.layout.activity_reputation, true, getResources().getColor(R.color.color_F2F3F6));
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        int dataType = intent.getIntExtra("var1", 0);
        // Missing string extras become empty strings, so the checks below and the fragment never
        // see null.
        String orderType = getIntent().getStringExtra("var2") == null ? "" : getIntent().getStringExtra("var2");
        startDate = getIntent().getStringExtra("var3") == null ? "" : getIntent().getStringExtra("var3");
        endDate = getIntent().getStringExtra("var4") == null ? "" : getIntent().getStringExtra("var4");

        // Source types 100 and 101 hide the date selector but keep its space; the dates from the
        // Intent are still passed on unchanged.
        if (dataType == 101 || dataType == 100) {
            layoutTime.setVisibility(View.INVISIBLE);
        } else {
            // Without both dates, the range defaults to the last 30 days counted back in
            // milliseconds from now. timePosition keeps its initial 2, the 30-day entry.
            if (StringUtils.isEmpty(startDate) || StringUtils.isEmpty(endDate)) {
                tvTime.setText(getResources().getString(R.string.lately_thirty_days));
                startDate = DateUtils.format(System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000, "");
                endDate = DateUtils.format(System.currentTimeMillis(), "");
            } else {
                int daysDiff = DateUtils.daysBetween(startDate, endDate);
                // Maps the span to the picker index: 7, 15, 30, 60 and 90 days give 0 to 4. Any
                // other span only changes the label to 30, while the dates and position stay as
                // they came in. For example, a 10-day range shows "30" and the picker opens on its
                // 30-day entry.
                switch (daysDiff) {
                    case 7:
                        timePosition = 0;
                        break;
                    case 15:
                       timePosition = 1;
                        break;
                    case 30:
                        timePosition = 2;
                        break;
                    case 60:
                        timePosition = 3;
                        break;
                    case 90:
                        timePosition = 4;
                        break;
                    default:
                        daysDiff = 30;
                        break;
                }
                // The label shows just the day count, such as "15".
                tvTime.setText("" + daysDiff + "");
            }
        }
        tvKeyword.setText(getResources().getString(R.string.all_keywords));

        // The fragment is created with this activity as its load callback. It must exist before
        // the offset listener below is added, because that listener calls straight into it.
        reputationFragment = ReputationFragments.newReputationFragment(dataType, orderType, startDate, endDate, this);
        addFragment(R.id.layout_container, reputationFragment);
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);
        tvTitle.setText(getResources().getString(R.string.reputation));
    }


    @OnClick({R.id.layout_time, R.id.iv_back, R.id.layout_keyword})
    public void onClick(View view) {
        // Only the time and keyword taps open a picker, each at the position remembered from its
        // last selection; back just finishes.
        int selectorType = 0;
        int selectorPosition = 0 ;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layout_time:
                selectorType = 0;
                selectorPosition = timePosition;
                showSelector(selectorType, selectorPosition);
                break;
            case R.id.layout_keyword:
                selectorType = 1;
                selectorPosition = keywordPosition;
                showSelector(selectorType, selectorPosition);
                break;
            default:
                break;
        }
    }

}
