/*
 * Form for creating or editing a network event. initData reads an event id from the "var1"
 * argument and creates the presenter, and loadData asks the presenter for the detail.
 * onDetailLoaded then either shows the analysis-period limit (empty id, a new event) or fills the
 * fields from the stored event. Industry choices live in the selected array, whose indexes line up
 * with industryCodes and the four tiles, and updateIndustryViews repaints every tile from it. The
 * date picker writes startTime and endTime, submit validates the form before handing it to the
 * presenter, and onSubmitSuccess closes the activity with RESULT_OK.
 */
package com.melbedor.situation.event.network.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseFragment;
import com.melbedor.base.loading.LoadingView;
import com.melbedor.common.util.StringUtils;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.calendar.CalendarDialog;
import com.melbedor.common.util.DateUtils;
import com.melbedor.situation.domain.NetworkEventDetailBean;
import com.melbedor.situation.event.network.a.NetworkEventEditorPresenter;
import com.melbedor.situation.event.network.a.NetworkEventEditorView;
import com.melbedor.situation.event.network.c.NetworkEventEditorPresenterImpl;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class NetworkEventEditorFragment extends BaseFragment implements NetworkEventEditorView {
    @BindView(R.id.et_event_name)
    EditText etEventName;
    @BindView(R.id.tv_time_period)
    TextView tvTimePeriod;
    @BindView(R.id.et_analysis_keyword)
    EditText etAnalysisKeyword;
    @BindView(R.id.et_ruled_out)
    EditText etRuledOut;
    @BindView(R.id.iv_movie_select)
    ImageView ivMovieSelect;
    @BindView(R.id.iv_music_select)
    ImageView ivMusicSelect;
    @BindView(R.id.iv_brand_select)
    ImageView ivBrandSelect;
    @BindView(R.id.iv_actor_select)
    ImageView ivActorSelect;
    @BindView(R.id.layout_movie)
    ConstraintLayout layoutMovie;
    @BindView(R.id.layout_music)
    ConstraintLayout layoutMusic;
    @BindView(R.id.layout_brand)
    ConstraintLayout layoutBrand;
    @BindView(R.id.layout_actor)
    ConstraintLayout layoutActor;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    /**
     * One flag per industry tile: index 0 movie, 1 music, 2 actor, 3 brand, matching
     * industryCodes. onClick and updateIndustryViews use the same mapping, so reordering one means
     * changing all three.
     */
    private Boolean[] selected = new Boolean[]{false, false, false, false};
    private String industryIds;
    private String ruledOutKeywords;
    /**
     * Empty when no "var1" argument was given, which onDetailLoaded treats as a new event.
     */
    private String eventId;
    private int status;
    /**
     * Created in initData; loadData skips loading while it is still null.
     */
    private NetworkEventEditorPresenter presenter;
    /**
     * Optional, supplied by the host through setStatusView; showError and onDetailLoaded leave it
     * alone when it is null.
     */
    private LoadingView statusView;

    /**
     * Code sent for each selected index (index 0 sends "4", 1 sends "1", 2 sends "3", 3 sends
     * "2"); the same table turns an edited event's industryIdList back into flags.
     */
    private String[] industryCodes = new String[]{"4", "1", "3", "2"};
    /**
     * Epoch milliseconds of the chosen period; 0 means not chosen yet, which submit rejects.
     */
    private long startTime = 0;
    private long endTime = 0;
    /**
     * Period limit handed to the calendar dialog; stays 8 until the presenter's config supplies
     * its own value.
     */
    private int maxAnalysisDay = 8;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_netwotk_event_editor;
    }

    public void setStatusView(LoadingView statusView) {
        this.statusView = statusView;
    }

    @Override
    public void showError(String msg) {
        if (statusView != null) {
            statusView.showFailure(getResources().getDrawable(R.drawable.err_net), msg);
        }
    }

    /**
     * Reports success through the result intent, with "var1" set to "SUCCESS", then closes the
     * host activity.
     */
    @Override
    public void onSubmitSuccess() {
        Intent intent = new Intent();
        intent.putExtra("var1", "SUCCESS");
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void onDetailLoaded() {
        if (statusView != null) {
            statusView.showContent();
        }
        // An empty id means a new event, so only the config is read, and the tip line gets the day
        // limit appended when a config exists.
        if (StringUtils.isEmpty(eventId)) {
            NetworkEventDetailBean.ConfigBean config = presenter.getDetail().getConfig();
            if (config != null) {
                maxAnalysisDay = config.getAnalysisCycleMaxDay();
                tvTips.setText(StringUtils.concat(getString(R.string.analysis_tips), maxAnalysisDay, "天"));
            } else {
                tvTips.setText(getString(R.string.analysis_tips));
            }
        } else {
            NetworkEventDetailBean.DetailBean detail = presenter.getDetail().getDetail();
            if (detail != null) {
                etEventName.setText(StringUtils.nullToEmpty(detail.getEventName()));
                status = detail.getStatus();
                String industryIdList = detail.getIndustryIdList();
                // Codes arrive as one value ("2") or as a comma list ("4,2"). Each code found in
                // industryCodes sets its flag, so "4,2" selects indexes 0 and 3, and unknown codes
                // are ignored. Flags are only set here, never cleared.
                if (!StringUtils.isEmpty(industryIdList)) {
                    if (industryIdList.contains(",")) {
                        String[] split = industryIdList.split(",");
                        for (String str : split) {
                            for (int i = 0; i < industryCodes.length; i++) {
                                if (str.equals(industryCodes[i])) {
                                    selected[i] = true;
                                }
                            }
                        }
                    } else {
                        for (int i = 0; i < industryCodes.length; i++) {
                            if (industryCodes[i].equals(industryIdList)) {
                                selected[i] = true;
                            }
                        }
                    }
                    updateIndustryViews();
                }
                // These stored times go to submit unchanged unless the user picks a new period,
                // and are shown as "start-end" in dateFormat.
                startTime = detail.getAnalysisCycleStartTime();
                endTime = detail.getAnalysisCycleEndTime();
                String start = DateUtils.format(startTime, dateFormat);
                String end = DateUtils.format(endTime, dateFormat);
                tvTimePeriod.setText(StringUtils.concat(start, "-", end));
                etAnalysisKeyword.setText(StringUtils.nullToEmpty(detail.getAnalysisKeywordList()));
                etRuledOut.setText(StringUtils.nullToEmpty(detail.getExcludeKeywordList()));
                // The limit is refreshed in edit mode too, so the date picker respects it; the tip
                // text is left as the layout has it.
                NetworkEventDetailBean.ConfigBean config = presenter.getDetail().getConfig();
                if (config != null) {
                    maxAnalysisDay = config.getAnalysisCycleMaxDay();
                }
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();

        Bundle arguments = getArguments();
        // Missing arguments fall back to an empty id, which takes the new-event path.
        eventId = arguments != null ? arguments.getString("var1") : "";

        presenter = new NetworkEventEditorPresenterImpl<>();
        presenter.attachView(activity, this);
        presenter.init();

    }

    /**
     * Flips one flag and repaints all four tiles, so a second click on the same tile deselects it.
     */
    private void toggleSelection(int index) {
        selected[index] = !selected[index];
        updateIndustryViews();
    }

    @OnClick({R.id.tv_time_period, R.id.layout_movie, R.id.layout_music, R.id.layout_brand, R.id.layout_actor, R.id.btn_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_movie:
                toggleSelection(0);
                break;
            case R.id.layout_music:
                toggleSelection(1);
                break;
            // Actor is index 2 and brand index 3, matching codes "3" and "2" in industryCodes.
            case R.id.layout_actor:
                toggleSelection(2);
                break;
            case R.id.layout_brand:
                toggleSelection(3);
                break;
            case R.id.tv_time_period:
                showDatePicker();
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    /**
     * Pattern shared by the picker callback and the edit-mode prefill, so both render the period
     * the same way.
     */
    private String dateFormat = "yyyy年MM月dd日";

    /**
     * Callback for the calendar dialog. Besides showing the range, it stores both dates as epoch
     * milliseconds, which is what submit checks and sends.
     */
    private void updateTimePeriod(Date start, Date end) {
        String startStr = DateUtils.format(start.getTime(), dateFormat);
        String endStr = DateUtils.format(end.getTime(), dateFormat);
        tvTimePeriod.setText(StringUtils.concat(startStr, "-", endStr));
        startTime = start.getTime();
        endTime = end.getTime();
    }


    /**
     * The range is set from 1, today and maxAnalysisDay; chosen dates come back through
     * updateTimePeriod.
     */
    private void showDatePicker() {
        CalendarDialog dialog = new CalendarDialog(activity);
        dialog.setOnCalendarSelectListener(this::updateTimePeriod);
        dialog.setRange(1, new Date(), maxAnalysisDay);
    }


    @Override
    public void loadData() {
        super.loadData();
        if (presenter != null) {
            presenter.loadDetail(eventId);
        }
    }

    /**
     * Each flag is checked on its own, so any combination shows. Selected tiles get the selected
     * icon and outline, the others the unselected icon and grey outline.
     */
    private void updateIndustryViews() {
        //影视
        if (selected[0]) {
            ivMovieSelect.setImageResource(R.drawable.industry_preference_selected);
            layoutMovie.setBackgroundResource(R.drawable.shape_stroke_3973ff_solid_ffffff);
        } else {
            ivMovieSelect.setImageResource(R.drawable.industry_preference_unselected);
            layoutMovie.setBackgroundResource(R.drawable.shape_stroke_acacac_solid_ffffff);
        }
        //音乐
        if (selected[1]) {
            ivMusicSelect.setImageResource(R.drawable.industry_preference_selected);
            layoutMusic.setBackgroundResource(R.drawable.shape_stroke_3973ff_solid_ffffff);
        } else {
            ivMusicSelect.setImageResource(R.drawable.industry_preference_unselected);
            layoutMusic.setBackgroundResource(R.drawable.shape_stroke_acacac_solid_ffffff);
        }
        //品牌
        if (selected[3]) {
            ivBrandSelect.setImageResource(R.drawable.industry_preference_selected);
            layoutBrand.setBackgroundResource(R.drawable.shape_stroke_3973ff_solid_ffffff);
        } else {
            ivBrandSelect.setImageResource(R.drawable.industry_preference_unselected);
            layoutBrand.setBackgroundResource(R.drawable.shape_stroke_acacac_solid_ffffff);
        }
        //演员
        if (selected[2]) {
            ivActorSelect.setImageResource(R.drawable.industry_preference_selected);
            layoutActor.setBackgroundResource(R.drawable.shape_stroke_3973ff_solid_ffffff);
        } else {
            ivActorSelect.setImageResource(R.drawable.industry_preference_unselected);
            layoutActor.setBackgroundResource(R.drawable.shape_stroke_acacac_solid_ffffff);
        }
    }


    /**
     * Checks run in order and stop at the first failure with a toast: name, at least one industry,
     * both ends of the period, non-empty keywords, then the semicolon limit.
     */
    private void submit() {
        if (TextUtils.isEmpty(etEventName.getText())) {
            ToastUtils.show(activity, getResources().getString(R.string.input_event_name));
            return;
        }
        List<Boolean> list = Arrays.asList(selected);
        if (!list.contains(true)) {
            ToastUtils.show(activity, getResources().getString(R.string.select_industry_preference));
            return;
        }
        if (startTime == 0 || endTime == 0) {
            ToastUtils.show(activity, getResources().getString(R.string.select_analysis_period));
            return;
        }
        if (TextUtils.isEmpty(etAnalysisKeyword.getText())) {
            ToastUtils.show(activity, getResources().getString(R.string.input_analysis_keyword));
            return;
        }

        // Keyword text with ten or more ";" is rejected; nine pass.
        if (StringUtils.countOccurrences(etAnalysisKeyword.getText().toString(), ";") > 9) {
            ToastUtils.show(activity, activity.getResources().getString(R.string.keyword_max_length));
            return;
        }

        // Null when the field is empty.
        ruledOutKeywords = null;
        if (!TextUtils.isEmpty(etRuledOut.getText())) {
            ruledOutKeywords = etRuledOut.getText().toString();
        }

        // Codes are appended in index order, each with a trailing comma, then cut at the last
        // comma: indexes 0 and 3 give "4,2," and then "4,2". The industry check above guarantees a
        // comma, so lastIndexOf never returns -1 here.
        StringBuilder idsBuilder = new StringBuilder();
        for (int i = 0; i < selected.length; i++) {
            if (selected[i]) {
                idsBuilder.append(industryCodes[i]);
                idsBuilder.append(",");
            }
        }
        int index = idsBuilder.lastIndexOf(",");
        industryIds = idsBuilder.toString().substring(0, index);

        // eventId is passed as read from the arguments, so it is empty for a new event.
        presenter.submitEvent(eventId,
                etEventName.getText().toString(),
                industryIds,
                startTime, endTime,
                etAnalysisKeyword.getText().toString(),
                ruledOutKeywords);
    }
}
