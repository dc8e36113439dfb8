/*
 * Shows the movie-works analysis for one actor in two tabs. Tab 1 plots type values on a radar
 * chart, and tab 3 lists box-office values as a column of heat progress rows. The presenter is
 * created in initViews, fetches data for the selected tab, and calls showList or showError.
 * showList reads presenter.getAnalysisList and caches the result per tab, so switching back to a
 * tab does not fetch again. Results and errors are also passed to the parent controller, which
 * drives the shared refresh and the error panel.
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
import com.melbedor.monitor.chart.model.RadarData;
import com.melbedor.monitor.chart.RadarChartHelper;
import com.melbedor.monitor.chart.helper.RadarEntryUtils;
import com.melbedor.situation.actor.contract.ActorWorksViewContract;
import com.melbedor.situation.actor.contract.ActorWorksPresenterContract;
import com.melbedor.situation.actor.controller.ActorTabController;
import com.melbedor.situation.actor.presenter.ActorWorksPresenter;
import com.melbedor.situation.actor.view.component.HeatProgressBarLayout;
import com.melbedor.situation.domain.ActorAnalysisWorksBean;

import java.util.ArrayList;
import java.util.List;

public class ActorAnalysisMovieWorksFragment extends BaseFragment implements ActorWorksViewContract {

    @BindView(R.id.layout_progress)
    HeatProgressBarLayout layoutProgress;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_box_office)
    TextView tvBoxOffice;
    @BindView(R.id.rc_chart)
    RadarChart radarChart;
    @BindView(R.id.layout_empty_view)
    LinearLayout layoutEmptyView;

    private RadarChartHelper radarHelper;

    private ActorWorksPresenterContract presenter;
    private ActorTabController callback;
    /**
     * Cached results per tab; a null or empty cache makes a click on that tab fetch again.
     */
    private List<ActorAnalysisWorksBean.AnalysisListBean> worksList;
    private List<ActorAnalysisWorksBean.AnalysisListBean> boxOfficeList;
    // 1 = type tab, 3 = box office tab
    private int selectedTab = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_actor_analysis_movie_works;
    }

    public void setCallback(ActorTabController callback) {
        this.callback = callback;
    }

    @Override
    protected void initViews() {
        super.initViews();
        String name = "";
        if (getArguments() != null) {
            name = getArguments().getString("var1");
        }
        // The helper is built before the presenter starts loading, because showList draws through
        // it.
        radarHelper = new RadarChartHelper(context, radarChart);

        presenter = new ActorWorksPresenter<>();
        presenter.attachView(context, this);
        // Before the first load, the presenter gets the name, a fixed 3 and the starting tab 1.
        presenter.init(name, 3, selectedTab);
        presenter.loadData();

        radarChart.setWebColorInner(ContextCompat.getColor(context, R.color.color_3973FF));
        radarChart.setWebColor(ContextCompat.getColor(context, R.color.color_3973FF));
    }

    @OnClick({R.id.tv_type, R.id.tv_box_office})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_type:
                // Both tabs are first restyled to the idle look and then the tapped one is
                // highlighted; this runs even when the tab is already selected, and in that case
                // nothing else changes.
                resetTabStyles();
                tvType.setBackgroundResource(R.drawable.shape_radius17_solid_white_stroke_33303030);
                tvType.setTextColor(ContextCompat.getColor(context, R.color.color_303030));

                if (selectedTab != 1) {
                    selectedTab = 1;
                    // With no cached type data, this switches the presenter's sort type and
                    // fetches, and showList then draws the chart. With data cached, the chart is
                    // shown again as it was last drawn.
                    if (ListUtils.isEmpty(worksList)) {
                        presenter.setSortType(selectedTab);
                        presenter.loadData();
                    } else if (!ListUtils.isEmpty(worksList)) {
                        radarChart.setVisibility(View.VISIBLE);
                        layoutEmptyView.setVisibility(View.GONE);
                    } else {
                        radarChart.setVisibility(View.GONE);
                        layoutEmptyView.setVisibility(View.VISIBLE);
                    }

                    // The box-office rows are hidden on the type tab in both cases.
                    layoutProgress.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_box_office:
                resetTabStyles();
                tvBoxOffice.setBackgroundResource(R.drawable.shape_radius17_solid_white_stroke_33303030);
                tvBoxOffice.setTextColor(ContextCompat.getColor(context, R.color.color_303030));

                if (selectedTab != 3) {
                    selectedTab = 3;
                    if (ListUtils.isEmpty(boxOfficeList)) {
                        // Hides the empty view while the fetch runs but keeps its space, so the
                        // area does not collapse.
                        layoutEmptyView.setVisibility(View.INVISIBLE);
                        presenter.setSortType(selectedTab);
                        presenter.loadData();
                    } else if (!ListUtils.isEmpty(boxOfficeList)) {
                        layoutProgress.setVisibility(View.VISIBLE);
                        layoutEmptyView.setVisibility(View.GONE);
                    } else {
                        layoutProgress.setVisibility(View.GONE);
                        layoutEmptyView.setVisibility(View.VISIBLE);
                    }
                    // The radar chart is hidden in every case here on the box-office tab.
                    radarChart.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void resetTabStyles() {
        tvType.setBackgroundResource(R.drawable.shape_radius17_solid_f7f7f9);
        tvBoxOffice.setBackgroundResource(R.drawable.shape_radius17_solid_f7f7f9);

        tvType.setTextColor(ContextCompat.getColor(context, R.color.color_8C303030));
        tvBoxOffice.setTextColor(ContextCompat.getColor(context, R.color.color_8C303030));
    }

    @Override
    public void showError(String error) {
        // Without a callback the error is dropped; this fragment itself shows nothing.
        if (callback != null) {
            callback.init(error);
        }
    }

    @Override
    public void showList() {
        if (callback != null) {
            // The parent is told about the success before the null check below, so its refresh
            // indicator stops even when this view is gone.
            callback.loadData();
        }

        // The views are unbound once this fragment's view is destroyed, so a late reply is dropped.
        if (radarChart == null || layoutProgress == null || layoutEmptyView == null) {
            return;
        }

        if (selectedTab == 1) {
            // The list must be non-null here because only its size is checked, whereas the
            // box-office branch also accepts null.
            List<ActorAnalysisWorksBean.AnalysisListBean> list = presenter.getAnalysisList();
            worksList = list;
            if (list.size() > 0) {
                radarChart.setVisibility(View.VISIBLE);
                layoutEmptyView.setVisibility(View.GONE);

                List<String> xTitles = new ArrayList<>();
                RadarData data = new RadarData();
                List<Float> values = new ArrayList<>();
                List<RadarData> dataList = new ArrayList<>();
                // Titles and values are added in the same order, so radar axis i is labelled with
                // entry i's key; a single data set is drawn in the color_3973FF colour.
                for (int i = 0; i < list.size(); i++) {
                    xTitles.add(list.get(i).getKey());
                    values.add((float) list.get(i).getValue());
                }
                data.setEntries(RadarEntryUtils.toEntries(values));
                data.setIndex(getResources().getColor(R.color.color_3973FF));

                dataList.add(data);
                radarHelper.setChartData(dataList, xTitles);
            } else {
                radarChart.setVisibility(View.GONE);
                layoutEmptyView.setVisibility(View.VISIBLE);
            }

        } else {
            // Clears the previous rows, including the row this container inflated for itself, so
            // only the rows added below remain.
            layoutProgress.removeAllViews();
            List<ActorAnalysisWorksBean.AnalysisListBean> list = presenter.getAnalysisList();
            boxOfficeList = list;
            if (list == null || list.size() <= 0) {
                layoutProgress.setVisibility(View.GONE);
                layoutEmptyView.setVisibility(View.VISIBLE);
            } else {
                layoutProgress.setVisibility(View.VISIBLE);
                layoutEmptyView.setVisibility(View.GONE);
                for (int i = 0; i < list.size(); i++) {
                    HeatProgressBarLayout progressBarLayout = new HeatProgressBarLayout(context);

                    // The progress is the value divided by 100 in integer arithmetic, so 4567
                    // becomes 45, while the text shows getValueShow unchanged.
                    int value = list.get(i).getValue();
                    progressBarLayout.setKey(list.get(i).getKey())
                            .setProgress(value / 100)
                            .setProgressText(list.get(i).getValueShow());

                    layoutProgress.addView(progressBarLayout);
                }
            }

        }
    }

    /**
     * Fetches again with the presenter's current settings; before initViews has run there is no
     * presenter, and nothing happens.
     */
    public void reload() {
        if (presenter != null) {
            presenter.loadData();
        }
    }
}
