/*
 * Shows an event's data as a line chart, with one bottom tab per data category and, under the
 * chart, the per-platform breakdown of the highlighted point. initData reads the launch extras,
 * prepares the chart and list adapter, attaches the presenter and asks it to fetch data. The
 * presenter answers through onDataLoaded or showError, and both hide the loading indicator.
 * onDataLoaded copies the presenter's chart data into chartDataList, picks the tab whose content
 * code matches selectedCode, draws the tabs and shows that tab's chart. Choosing a chart point or
 * a tab refills platformList in place for the adapter, and the two filter dialogs rerun fetchData
 * with the current event, content id and time range.
 */
package com.melbedor.situation.event.marketing.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.chart.ChartUtils;
import com.melbedor.monitor.chart.LineChartBuilder;
import com.melbedor.monitor.domain.ContentBean;
import com.melbedor.monitor.wallet.view.component.InvoiceSelectDialog;
import com.melbedor.situation.domain.EventDataListBean;
import com.melbedor.situation.event.marketing.contract.EventDataPresenter;
import com.melbedor.situation.event.marketing.contract.EventDataView;
import com.melbedor.situation.event.marketing.presenter.EventDataPresenterImpl;
import com.melbedor.situation.event.marketing.view.adapter.EventChartSourceAdapter;
import com.melbedor.situation.event.marketing.view.component.EventChartMarkerView;

import dc.android.common.util.AutoLayoutHelper;
import dc.android.loading.LoadingHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * 事件-折线图.
 */

public class EventDataChartActivity extends BaseActivity implements OnChartValueSelectedListener, EventDataView {
    private String tag = EventDataChartActivity.class.getSimpleName();
    private LoadingHelper loadingHelper;
    /**
     * Also used as the index into the current tab's date list when filling the platform list, so
     * the chart highlight and the list stay in step.
     */
    private int selectedIndex = 0;    // 图表当前高亮点
    /**
     * Index into chartDataList and into layoutBottomType's children. onDataLoaded resets it to 0
     * before matching selectedCode.
     */
    private int selectedTab = 0;      // 默认选中第一个Tab
    /**
     * 来源平台数据
     */
    private List<EventDataListBean.EventDataChartBean.PlatformBean> platformList = new ArrayList<>();
    /**
     * Holds one chart bean per tab. It is cleared and refilled on every successful load, and tab
     * positions index into it.
     */
    private List<EventDataListBean.EventDataChartBean> chartDataList = new ArrayList<>();
    /**
     * Position of the chosen event-type option. It is passed back into the dialog so the dialog
     * opens on the current choice.
     */
    private int filterIndex = 0;

    private LineChartBuilder chartHelper;    // 折线图
    /**
     * 图表tab页签
     */
    @BindView(R.id.layout_bottom_type)
    LinearLayout layoutBottomType;

    private EventChartMarkerView chartMarker;
    /**
     * 图表
     */
    @BindView(R.id.lc_chart)
    LineChart lcChart;
    /**
     * 来源平台
     */
    @BindView(R.id.lv_source_platform)
    ListView lvSourcePlatform;
    /**
     * 标题
     */
    @BindView(R.id.tv_event_title)
    TextView tvTitle;
    @BindView(R.id.tv_event_filter)
    TextView tvFilter;
    @BindView(R.id.tv_event_filter_time)
    TextView tvFilterTime;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_loading_chart_empty)
    TextView tvLoadingChartEmpty;
    @BindView(R.id.layout_data)
    FrameLayout layoutData;
    @BindView(R.id.layout_chart_data)
    LinearLayout layoutChartData;
    @BindView(R.id.tv_loading_empty)
    TextView tvLoadingEmpty;
    private EventChartSourceAdapter platformAdapter;
    private EventDataPresenter presenter;
    private List<ContentBean> eventFilters;
    private List<ContentBean> timeFilters;
    /**
     * Read from extra var4 (default 100) and handed to presenter.initEvent before the view is
     * attached.
     */
    private int limit;
    private String title = "";
    /**
     * Replaced in initData by the first event-type option's id, and later by the dialog choice.
     * Every fetch sends the current value.
     */
    private String contentId = "2";
    private String eventId  = "";
    /**
     * Content code of the tab to open after a load, taken from extra var3 and compared with each
     * chart's content code in onDataLoaded.
     */
    private String selectedCode = "";
    /**
     * Position in timeFilters whose content id is sent as the range of every fetch. It starts at
     * the first option.
     */
    private int timeFilterIndex = 0;

    @Override
    protected void initLayout() {
        super.initLayout();
        initTitleBar(R.layout.activity_event_data_chart);
    }

    @Override
    protected void initData() {
        super.initData();
        // 获取传递数据
        eventId = getIntent().getStringExtra("var1");
        title = getIntent().getStringExtra("var2");
        selectedCode = getIntent().getStringExtra("var3");
        // The extras use the keys written by launch, and limit falls back to 100 when var4 is
        // absent.
        limit = getIntent().getIntExtra("var4", 100);

        // 设置样式
        ivBack.setColorFilter(getResources().getColor(R.color.color_ACACAC));
        tvTitle.setText(title);

        // Loading stays visible until the presenter calls back onDataLoaded or showError,
        // and both hide it.
        loadingHelper = new LoadingHelper(this);
        loadingHelper.show();
        // 初始化图表
        initChart();

        // 初始化listView
        platformAdapter = new EventChartSourceAdapter(this, platformList);
        lvSourcePlatform.setAdapter(platformAdapter);

        // The presenter gets initEvent(limit) and attachView before its option lists are read and
        // the first fetch is made.
        presenter = new EventDataPresenterImpl<>();
        presenter.initEvent(limit);
        presenter.attachView(this, this);
        eventFilters = presenter.getTypeOptions();
        timeFilters = presenter.getRangeOptions();
        // The first fetch uses the first event-type option and the first time range, so get(0) on
        // the two option lists throws if either is empty.
        contentId = eventFilters.get(0).getContentId();

        presenter.fetchData(eventId, contentId, timeFilters.get(timeFilterIndex).getContentId());
    }

    /**
     * Converts one tab's date list into chart values, then either shows the empty-chart notice or
     * draws the chart with a point highlighted. In the non-empty case it fills the platform list
     * from the date entry at that point. The highlight colours and index are set before setData.
     */
    private void showChartData(EventDataListBean.EventDataChartBean chartBean) {
        List chartValues = presenter.convertChartData(chartBean.getDateDataList());
        if (ListUtils.isEmpty(chartValues)) {
            layoutChartData.setVisibility(View.GONE);
            tvLoadingChartEmpty.setVisibility(View.VISIBLE);
        } else {
            layoutChartData.setVisibility(View.VISIBLE);
            tvLoadingChartEmpty.setVisibility(View.GONE);
            // Highlights the second-to-last point, clamped at 0. For example, 7 values give
            // selectedIndex 5, and 1 value gives 0.
            selectedIndex = chartValues.size() - 2 >= 0 ? chartValues.size() - 2 : 0;
            List<EventDataListBean.EventDataChartBean.ChartDataListBean> chartDataListBeen = chartBean.getDateDataList();
            chartHelper.setColors(ChartUtils.buildHighlightColors(chartValues, selectedIndex));
            chartHelper.highlightValue(true, selectedIndex);

            platformList.clear();
            if (!ListUtils.isEmpty(chartDataListBeen)) {
                chartMarker.setData(chartDataListBeen, chartBean.getContentName());
                // Reads the platform rows of the date entry at the highlighted index, the same
                // index the chart colours and the marker use.
                platformList.addAll(chartDataListBeen.get(selectedIndex).getPlatformList());
                chartHelper.setData(chartValues);
            }
            platformAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置图表属性
     */
    private void initChart() {
        // The highlight index value is handed straight to LineChartBuilder. Registering this
        // activity as the value-selected listener sends taps to onValueSelected and
        // onNothingSelected.
        chartHelper = new LineChartBuilder(this, lcChart, true);
        // 标识点
        chartMarker = new EventChartMarkerView(this);
        chartHelper.setMarker(chartMarker);

        chartHelper.setFilled(true);
        chartHelper.setShowValues(true);
        chartHelper.setCircles(true);
        chartHelper.setHighlightIndex(0x112233);
        lcChart.setOnChartValueSelectedListener(this);
    }

    /**
     * 图表值被不选中时使用
     */
    @Override
    public void onNothingSelected() {
        // Sets the highlighted point's circle colour in the first data set to transparent and
        // writes the list back. selectedIndex is left unchanged, so the next selection clears that
        // same slot first.
        LineDataSet lineDataSet = (LineDataSet) lcChart.getLineData().getDataSets().get(0);
        List<Integer> circleColors = lineDataSet.getCircleColors();
        circleColors.set(selectedIndex, Color.TRANSPARENT);
        lineDataSet.setCircleColors(circleColors);  // 设置高亮节点
    }

    /**
     * 图表值选中时使用
     */
    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        // Clears the old highlighted circle, takes the tapped entry's x value as the new index and
        // paints that circle in the line colour. It then refills the platform list from the
        // current tab's date entry at that index. For example, tapping the entry at x = 3 sets
        // selectedIndex to 3 and shows the platforms of dateDataList.get(3).
        LineDataSet lineDataSet = (LineDataSet) lcChart.getLineData().getDataSets().get(0);
        List<Integer> circleColors = lineDataSet.getCircleColors();
        circleColors.set(selectedIndex, Color.TRANSPARENT);

        selectedIndex = (int) entry.getX();  // 群组内部的index
        circleColors.set(selectedIndex, chartHelper.getLineColor());
        lineDataSet.setCircleColors(circleColors);   // 设置高亮节点

        // The size checks guard both selectedTab and selectedIndex, and the adapter is notified
        // only after new rows are added.
        if (chartDataList.size() > selectedTab) {
            EventDataListBean.EventDataChartBean eventDataChartBean = chartDataList.get(selectedTab);
            platformList.clear();
            List<EventDataListBean.EventDataChartBean.ChartDataListBean> dateDataList = eventDataChartBean.getDateDataList();
            if (!ListUtils.isEmpty(dateDataList)) {
                if (dateDataList.size() > selectedIndex) {
                    platformList.addAll(dateDataList.get(selectedIndex).getPlatformList());
                    platformAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    /*--------------------------------------- View --------------------------------------------------*/
    public static void launch(int limit, String eventId, String title, String selectedCode) {
        // Packs eventId, title, selectedCode and limit under var1 to var4, the keys initData
        // reads.
        Intent intent = new Intent();
        intent.putExtra("var1", eventId);
        intent.putExtra("var2", title);
        intent.putExtra("var3", selectedCode);
        intent.putExtra("var4", limit);
        ActivityLauncher.start(intent, EventDataChartActivity.class);
    }

    /**
     * 加载错误
     */
    @Override
    public void showError(String msg) {
        // Hides the loading indicator, tabs, chart area and empty-chart notice, then shows the
        // message in tvLoadingEmpty with the network-error drawable above it.
        loadingHelper.dismiss();
        layoutBottomType.setVisibility(View.GONE);
        layoutData.setVisibility(View.GONE);
        tvLoadingChartEmpty.setVisibility(View.GONE);
        tvLoadingEmpty.setVisibility(View.VISIBLE);
        tvLoadingEmpty.setText(msg);
        Drawable drawable = getResources().getDrawable(R.drawable.err_net);
        // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum
        // width and height first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvLoadingEmpty.setCompoundDrawables(null, drawable, null, null);
        tvLoadingEmpty.setCompoundDrawablePadding(AutoLayoutHelper.scaleSize(50));
    }

    /**
     * 数据获取成功
     */
    @Override
    public void onDataLoaded() {
        loadingHelper.dismiss();

        // Each load starts again from the first tab. The loop below moves to the tab matching
        // selectedCode and stays at 0 when none matches.
        selectedTab = 0;
        chartDataList.clear();
        chartDataList.addAll(presenter.getChartData());
        if (!ListUtils.isEmpty(chartDataList)) {
            // 显示
            layoutBottomType.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.VISIBLE);
            tvLoadingEmpty.setVisibility(View.GONE);
            tvLoadingEmpty.setVisibility(View.GONE);

            for (int i = 0; i < chartDataList.size(); i++) {
                EventDataListBean.EventDataChartBean chartBean = chartDataList.get(i);
                // For example, if the charts have codes A, B and C and selectedCode is B,
                // selectedTab becomes 1.
                if (selectedCode.equals(chartBean.getContentCode())) {
                    selectedTab = i;
                    break;
                }
            }
            // 渲染图表tab页签
            renderBottomTabs(chartDataList);
            // 显示选中类型图表数据
            showChartData(chartDataList.get(selectedTab));
        } else {
            // With no chart data, the tabs and data area are hidden and tvLoadingEmpty shows the
            // empty-data drawable and text instead.
            layoutBottomType.setVisibility(View.GONE);
            layoutData.setVisibility(View.GONE);
            tvLoadingChartEmpty.setVisibility(View.GONE);
            tvLoadingEmpty.setVisibility(View.VISIBLE);
            //  加载空提示
            Drawable drawable = getResources().getDrawable(R.drawable.err_empty_situation);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvLoadingEmpty.setCompoundDrawables(null, drawable, null, null);
            tvLoadingEmpty.setCompoundDrawablePadding(AutoLayoutHelper.scaleSize(50));
            tvLoadingEmpty.setText(getResources().getString(R.string.empty_data));
        }

    }

    /**
     * 渲染图表页签
     */
    private void renderBottomTabs(List<EventDataListBean.EventDataChartBean> charts) {
        // Removing the old tabs first keeps child positions equal to chart indexes. Each tab gets
        // equal weight in the row, is bold on white when it is selectedTab and grey otherwise, and
        // gets a TabClickListener that holds its index.
        layoutBottomType.removeAllViews();
        if (!ListUtils.isEmpty(charts)) {
            for (int i = 0; i < charts.size(); i++) {
                View child = LayoutInflater.from(this).inflate(R.layout.layout_interactive_item, null);
                TextView tvItem = child.findViewById(R.id.tv_interactive_item);
                tvItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, 30);
                tvItem.setTextColor(getResources().getColor(R.color.color_4A4A4A));
                AutoLayoutHelper.auto(child);
                tvItem.setGravity(Gravity.CENTER);

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
                child.setLayoutParams(lp);

                EventDataListBean.EventDataChartBean chartBean = charts.get(i);
                tvItem.setText(chartBean.getContentName());

                if (i == selectedTab) {
                    tvItem.setTypeface(Typeface.DEFAULT, Typeface.BOLD); //加粗
                    tvItem.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    tvItem.setTypeface(Typeface.DEFAULT, 0); //取消加粗
                    tvItem.setBackgroundColor(getResources().getColor(R.color.color_F8F8F8));
                }

                tvItem.setOnClickListener(new TabClickListener(i));
                layoutBottomType.addView(child);
            }
        }
    }

    /*--------------------------------------- Click --------------------------------------------------*/
    @OnClick({R.id.tv_event_filter, R.id.tv_event_filter_time, R.id.iv_back})
    public void onViewClicked(View view) {
        // Both filter dialogs open on the current choice. Confirming either one shows loading,
        // updates the label and the stored index, and fetches again. The back icon just finishes
        // the activity.
        switch (view.getId()) {
            case R.id.tv_event_filter:
                // Confirming an event type stores its position in filterIndex and its id in
                // contentId, then fetches with the current time range.
                new InvoiceSelectDialog(this, "", eventFilters, filterIndex)
                        .setListener(new InvoiceSelectDialog.SureClickListener() {
                            @Override
                            public void onSureClick(ContentBean dataBean, int index) {
                                loadingHelper.show();

                                tvFilter.setText(dataBean.getContentName());
                                filterIndex = index;
                                contentId = dataBean.getContentId();
                                presenter.fetchData(eventId, contentId, timeFilters.get(timeFilterIndex).getContentId());
                            }
                        });
                break;
            case R.id.tv_event_filter_time:
                // Confirming stores timeFilterIndex for the next dialog and refetches with the
                // current eventId and contentId over the chosen range.
                new InvoiceSelectDialog(this, "", timeFilters, timeFilterIndex)
                        .setListener(new InvoiceSelectDialog.SureClickListener() {
                            @Override
                            public void onSureClick(ContentBean dataBean, int index) {
                                loadingHelper.show();

                                tvFilterTime.setText(dataBean.getContentName());
                                timeFilterIndex = index;
                                presenter.fetchData(eventId, contentId, timeFilters.get(timeFilterIndex).getContentId());
                            }
                        });
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }


    /**
     * Click handler for one tab, holding that tab's position. It styles the clicked tab as
     * selected and returns if it was already selected. Otherwise it shows the new tab's chart,
     * restyles the previous tab as unselected and records the new position.
     */
    private class TabClickListener implements View.OnClickListener {
        private int position;

        public TabClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            TextView itemChecked = (TextView) v;
            itemChecked.setTypeface(Typeface.DEFAULT, Typeface.BOLD); //加粗
            itemChecked.setBackgroundColor(getResources().getColor(R.color.white));
            if (selectedTab == position) {
                return;
            }

            // selectedTab still holds the old tab here, so getChildAt finds the tab to restyle.
            // showChartData also runs before selectedTab changes.
            View tabItem = layoutBottomType.getChildAt(selectedTab);
            if (tabItem != null) {
                EventDataListBean.EventDataChartBean chartBean = chartDataList.get(position);
                showChartData(chartBean);

                // 选择了不同类型的数据
                TextView itemUnChecked = tabItem.findViewById(R.id.tv_interactive_item);
                itemUnChecked.setTypeface(Typeface.DEFAULT, 0); //取消加粗
                itemUnChecked.setBackgroundColor(getResources().getColor(R.color.color_F8F8F8));
            }
            // Updated last, so later point selections in onValueSelected read the new tab's data.
            selectedTab = position;
        }
    }

}
