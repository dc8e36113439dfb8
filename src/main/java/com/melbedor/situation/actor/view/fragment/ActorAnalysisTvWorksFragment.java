/*
 * Shows an analysis of an actor's TV works in one of two modes, a radar chart (mode 1) or a column
 * of HeatProgressBarLayout bars (mode 2), switched by two tabs. initData creates an
 * ActorWorksPresenter for the "var1" key and requests mode 1 data at once. When the presenter
 * answers, showList reads its analysis list, stores it in radarItems or progressItems according to
 * the mode current at that moment, and fills the chart or the bars, showing the empty view when
 * the list is empty. A tab switch reloads only when the target mode has no stored items; otherwise
 * it only toggles visibility.
 */
package com.melbedor.situation.actor.view.fragment;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.RadarChart;
import com.melbedor.base.BaseFragment;
import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.chart.helper.RadarEntryUtils;
import com.melbedor.monitor.chart.RadarChartHelper;
import com.melbedor.monitor.chart.model.RadarData;
import com.melbedor.situation.actor.contract.ActorWorksPresenterContract;
import com.melbedor.situation.actor.contract.ActorWorksViewContract;
import com.melbedor.situation.actor.controller.ActorWorksController;
import com.melbedor.situation.actor.presenter.ActorWorksPresenter;
import com.melbedor.situation.actor.view.component.HeatProgressBarLayout;
import com.melbedor.situation.domain.ActorAnalysisWorksBean;

import java.util.ArrayList;
import java.util.List;

public class ActorAnalysisTvWorksFragment extends BaseFragment implements ActorWorksViewContract {
    /**
     * These bound views are set by ActorAnalysisTvWorksFragment_ViewBinding and set back to null
     * on unbind, which is why showList checks them before use.
     */
    @BindView(R.id.rc_chart)
    RadarChart radarChart;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_total_playback)
    TextView tvTotalPlayback;
    @BindView(R.id.layout_progress)
    HeatProgressBarLayout layoutProgress;
    @BindView(R.id.layout_empty_view)
    LinearLayout layoutEmptyView;

    /**
     * Created in initData; refresh checks it for null, but onClick does not.
     */
    private ActorWorksPresenterContract presenter;

    /**
     * Wraps radarChart, so it can only be created after the views are bound.
     */
    private RadarChartHelper radarRenderer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_actor_analysis_tv_works;
    }

    /**
     * Last results per mode; they survive tab switches, so returning to a mode that already has
     * items skips the reload.
     */
    private List<ActorAnalysisWorksBean.AnalysisListBean> radarItems;
    private List<ActorAnalysisWorksBean.AnalysisListBean> progressItems;
    // 1: radar chart by type, 2: progress bars by total playback
    private int currentType = 1;

    /**
     * Optional; both uses are null-checked.
     */
    private ActorWorksController listener;

    public void setListener(ActorWorksController listener) {
        this.listener = listener;
    }

    @Override
    public void showError(String str) {
        if (listener != null) {
            listener.init(str);
        }
    }

    /**
     * Renders into the mode current when the reply arrives, so a reply that lands after a tab
     * switch is drawn in the new mode and stored in that mode's list.
     */
    @Override
    public void showList() {
        if (listener != null) {
            // The controller is told before the view check, so it hears about the result even when
            // the views are gone.
            listener.loadData();
        }

        // The views are unbound once this fragment's view is destroyed, so a late reply is dropped.
        if (radarChart == null || layoutProgress == null || layoutEmptyView == null) {
            return;
        }

        if (currentType == 1) {

            // size() is called directly, so getAnalysisList must return a non-null list in this
            // mode.
            radarItems = presenter.getAnalysisList();
            if (radarItems.size() > 0) {
                radarChart.setVisibility(View.VISIBLE);
                layoutEmptyView.setVisibility(View.GONE);
                // Each item becomes one radar axis: its key is the label and its value, cast to
                // float, the point on that axis; e.g. items (A, 80) and (B, 60) give labels [A, B]
                // and entries [80.0, 60.0].
                List<String> xValues = new ArrayList<>();
                RadarData radarData = new RadarData();
                List<Float> entries = new ArrayList<>();
                List<RadarData> radarDataList = new ArrayList<>();
                for (int i = 0; i < radarItems.size(); i++) {
                    xValues.add(radarItems.get(i).getKey());
                    entries.add((float) radarItems.get(i).getValue());
                }
                // setIndex receives the resolved colour value for the single data set.
                radarData.setIndex(getResources().getColor(R.color.color_3973FF));
                radarData.setEntries(RadarEntryUtils.toEntries(entries));
                radarDataList.add(radarData);
                // One data set plus the axis labels; the labels and entries share the same order.
                radarRenderer.setChartData(radarDataList, xValues);
                // Returning skips the empty-view line at the end of the method.
                return;
            } else {
                radarChart.setVisibility(View.GONE);
            }
        } else {

            // Old bars are removed first so a new result does not add to the previous ones.
            layoutProgress.removeAllViews();
            progressItems = presenter.getAnalysisList();
            if (null != progressItems && progressItems.size() > 0) {
                layoutProgress.setVisibility(View.VISIBLE);
                layoutEmptyView.setVisibility(View.GONE);
                for (int i = 0; i < progressItems.size(); i++) {
                    // One bar per item; value is an int, so value / 100 is integer division, e.g.
                    // 4567 gives progress 45 and 99 gives 0, while the text shows getValueShow
                    // unchanged.
                    HeatProgressBarLayout layout = new HeatProgressBarLayout(context);
                    int value = progressItems.get(i).getValue();
                    layout.setKey(progressItems.get(i).getKey()).setProgress(value / 100)
                            .setProgressText(progressItems.get(i).getValueShow());
                    layoutProgress.addView(layout);
                }
                return;
            } else {
                layoutProgress.setVisibility(View.GONE);
            }
        }
        // Reached only when the current mode's list is empty, or null in the bar mode.
        layoutEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refresh() {
        // Before initData has created the presenter, refresh does nothing.
        if (presenter != null) {
            presenter.loadData();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Empty key when there are no arguments; a bundle without "var1" yields null.
        String key = getArguments() != null ? getArguments().getString("var1") : "";

        // Needs radarChart bound, so initData relies on view binding having happened first.
        radarRenderer = new RadarChartHelper(context, radarChart);

        presenter = new ActorWorksPresenter<>();
        presenter.attachView(context, this);
        // currentType is still 1 here, so the first request is for the radar chart mode.
        presenter.init(key, 4, currentType);
        presenter.loadData();
        radarChart.setWebColorInner(ContextCompat.getColor(context, R.color.color_3973FF));
        radarChart.setWebColor(ContextCompat.getColor(context, R.color.color_3973FF));
    }

    /**
     * Each tab restyles itself on every tap, but only a tap on the other mode changes currentType
     * or touches the presenter or visibility.
     */
    @OnClick({R.id.tv_type, R.id.tv_total_playback})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_type) {
            resetTabs();
            tvType.setBackgroundResource(R.drawable.shape_radius17_solid_white_stroke_33303030);
            tvType.setTextColor(ContextCompat.getColor(context, R.color.color_303030));
            if (currentType != 1) {
                currentType = 1;
                // load only when this tab has no cached data yet
                if (ListUtils.isEmpty(radarItems)) {
                    // The mode is handed to the presenter before loading, so the reply fills
                    // radarItems through showList.
                    presenter.setSortType(currentType);
                    presenter.loadData();
                } else {
                    if (!ListUtils.isEmpty(radarItems)) {
                        radarChart.setVisibility(View.VISIBLE);
                        layoutEmptyView.setVisibility(View.GONE);
                    } else {
                        radarChart.setVisibility(View.GONE);
                        layoutEmptyView.setVisibility(View.VISIBLE);
                    }
                }
                // The bars are hidden whenever mode 1 becomes active, loaded or not.
                layoutProgress.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.tv_total_playback) {
            resetTabs();
            tvTotalPlayback.setBackgroundResource(R.drawable.shape_radius17_solid_white_stroke_33303030);
            tvTotalPlayback.setTextColor(ContextCompat.getColor(context, R.color.color_303030));
            if (currentType != 2) {
                currentType = 2;
                if (ListUtils.isEmpty(progressItems)) {
                    // INVISIBLE hides the empty view while loading but keeps its layout space.
                    layoutEmptyView.setVisibility(View.INVISIBLE);
                    presenter.setSortType(currentType);
                    presenter.loadData();
                } else {
                    if (!ListUtils.isEmpty(progressItems)) {
                        layoutProgress.setVisibility(View.VISIBLE);
                        layoutEmptyView.setVisibility(View.GONE);
                    } else {
                        layoutProgress.setVisibility(View.GONE);
                        layoutEmptyView.setVisibility(View.VISIBLE);
                    }
                }
                // The chart is hidden whenever mode 2 becomes active.
                radarChart.setVisibility(View.GONE);
            }
        }
    }

    private void resetTabs() {
        // Grey background and dimmed text for both tabs; onClick then highlights the tapped one.
        tvType.setBackgroundResource(R.drawable.shape_radius17_solid_f7f7f9);
        tvTotalPlayback.setBackgroundResource(R.drawable.shape_radius17_solid_f7f7f9);
        tvType.setTextColor(ContextCompat.getColor(context, R.color.color_8C303030));
        tvTotalPlayback.setTextColor(ContextCompat.getColor(context, R.color.color_8C303030));
    }

}
