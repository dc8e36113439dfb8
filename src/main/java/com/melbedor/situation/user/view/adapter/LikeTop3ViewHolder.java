/*
 * Shows one top-three entry: its name, trend title and first rival's title, plus a line chart of
 * its heat values by date, or an empty label when there are none. bind stores the adapter and
 * position, then bindDetail fills the views and configures the chart, using buildChartEntries to
 * turn each heat item into a point named by its MM-dd date. The chart's selection listener and
 * selectedIndex share state: selectedIndex starts at the index of the largest value, and each
 * selection recolors the old and new circles in the data set's circle-color list. Clicks on the
 * detail icon and the rival report go to the adapter's item listener with the stored position.
 */
package com.melbedor.situation.user.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.melbedor.common.util.DateUtils;
import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.chart.model.ValueEntry;
import com.melbedor.monitor.chart.ChartUtils;
import com.melbedor.monitor.chart.SimpleLineChartBuilder;
import com.melbedor.situation.domain.LikeTop3ListBean;
import com.melbedor.situation.user.view.component.LikeTop3ChartMarker;

import dc.android.base.listener.ListActionListener;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import java.util.ArrayList;
import java.util.List;

@ItemLayout(R.layout.item_like_top3)
public class LikeTop3ViewHolder extends ItemAdapter.ViewHolder<LikeTop3ListBean.LikeTop3Bean> {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_to_detail)
    ImageView ivToDetail;
    @BindView(R.id.lc_heat)
    LineChart lcHeatChart;
    @BindView(R.id.tv_trend_title)
    TextView tvTrendTitle;
    @BindView(R.id.tv_rival_dynamic)
    TextView tvRivalDynamic;
    @BindView(R.id.tv_rival_report)
    TextView tvRivalReport;
    @BindView(R.id.tv_chart_empty)
    TextView tvChartEmpty;
    /**
     * Set in bind and read by onViewClicked to forward clicks with the bound row's position.
     */
    private ItemAdapter listener;
    private int position;
    /**
     * Index into both the entry list and the displayed data set's circle-color list, shared
     * between bindDetail and the selection listener across calls.
     */
    private int selectedIndex;

    public LikeTop3ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    private void bindDetail(LikeTop3ListBean.LikeTop3Bean data, Context context) {
        tvName.setText(data.getTargetName());
        tvTrendTitle.setText(data.getTrendTitle());
        List<LikeTop3ListBean.LikeTop3Bean.RivalInfoBean> rivalList = data.getRivalList();
        // Only the first rival is shown. An empty list or an empty first entry leaves
        // tvRivalDynamic empty.
        tvRivalDynamic.setText("");
        if (!ListUtils.isEmpty(rivalList)) {
            LikeTop3ListBean.LikeTop3Bean.RivalInfoBean rivalInfoBean = rivalList.get(0);
            if (!ListUtils.isEmpty(rivalInfoBean)) {
                tvRivalDynamic.setText(rivalInfoBean.getRivalTitle());

            }
        }
        List<LikeTop3ListBean.LikeTop3Bean.HeatBean> heatList = data.getHeatList();
        if (!ListUtils.isEmpty(heatList)) {
            lcHeatChart.setVisibility(View.VISIBLE);
            tvChartEmpty.setVisibility(View.GONE);
            SimpleLineChartBuilder builder = new SimpleLineChartBuilder(context, lcHeatChart, false);
            // The marker gets the same heat list that the entries are built from, in the same
            // order, so a chart index matches a heat item index.
            LikeTop3ChartMarker marker = new LikeTop3ChartMarker(context);
            builder.setMarker(marker);
            marker.setData(data.getHeatList());
            builder.setShowValues(true);
            builder.setCircles(true);
            builder.setCircleColor(context.getResources().getColor(R.color.white));
            builder.setLineColor(context.getResources().getColor(R.color.color_33303030));
            builder.setHighlightIndex(0x112233);

            // One entry per heat item in list order, so entry index i corresponds to heat item i
            // and to circle color i.
            List<ValueEntry> valueEntryList = buildChartEntries(heatList);

            // start with the default highlighted point and color its circle
            selectedIndex = ChartUtils.findMaxIndex(valueEntryList);


            // The circle colors and the highlight are both derived from the same selectedIndex, so
            // the chart opens with one marked point that the listener later recolors.
            builder.setColors(ChartUtils.buildHighlightColors(valueEntryList, selectedIndex));
            builder.highlightValue(true, selectedIndex);
            builder.setData(valueEntryList);


            // The chart keeps a single selection listener, so each bind replaces the previous one.
            // The new listener captures this bind's context.
            lcHeatChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {

                    LineDataSet lineDataSet = (LineDataSet) lcHeatChart.getLineData().getDataSets().get(0);
                    List<Integer> colors = lineDataSet.getCircleColors();

                    // The old slot is overwritten before selectedIndex moves. Without this step
                    // the previously selected circle would keep its highlight color.
                    colors.set(selectedIndex, 0x000000);

                    // The entry's x value is used as the index into the color list. For example, a
                    // tap on a point with x 2.0 sets selectedIndex to 2, and slot 2 gets
                    // color_3973FF.
                    selectedIndex = (int) e.getX();


                    colors.set(selectedIndex, context.getResources().getColor(R.color.color_3973FF));
                    lineDataSet.setCircleColors(colors);


                }

                @Override
                public void onNothingSelected() {
                    // On deselection only the old slot is overwritten. selectedIndex keeps its
                    // value, so the next selection writes over that same slot again.
                    LineDataSet lineDataSet = (LineDataSet) lcHeatChart.getLineData().getDataSets().get(0);
                    List<Integer> colors = lineDataSet.getCircleColors();

                    colors.set(selectedIndex, 0x000000);
                    lineDataSet.setCircleColors(colors);
                }
            });

        } else {
            tvChartEmpty.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the chart's space in the layout while the empty
            // label shows.
            lcHeatChart.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * A null or empty input returns an empty list. Otherwise each heat item becomes one entry that
     * keeps its value and has its date formatted as MM-dd, so three items give three entries in
     * the same order.
     */
    public List<ValueEntry> buildChartEntries(List<LikeTop3ListBean.LikeTop3Bean.HeatBean> heatBeanList) {
        List<ValueEntry> valueToDateList = new ArrayList<>();

        if (!ListUtils.isEmpty(heatBeanList)) {
            int size = heatBeanList.size();
            for (int i = 0; i < size; i++) {
                ValueEntry entry = new ValueEntry();
                LikeTop3ListBean.LikeTop3Bean.HeatBean heatBean = heatBeanList.get(i);
                entry.setName(DateUtils.format(heatBean.getDate(), "MM-dd"));
                entry.setValue(heatBean.getValue());
                valueToDateList.add(entry);
            }
        }
        return valueToDateList;
    }

    @Override
    public void bind(LikeTop3ListBean.LikeTop3Bean data, ItemAdapter listener, Context context, int position) {
        // A null item returns before listener and position are stored, so the holder keeps the
        // state and views from its previous bind.
        if (data == null) {
            return;
        }

        this.listener = listener;
        this.position = position;
        bindDetail(data, context);
    }


    /**
     * Both ids are routed here. The clicked view is passed on with the same position, so the
     * adapter's listener can tell the detail icon from the rival report.
     */
    @OnClick({R.id.iv_to_detail, R.id.tv_rival_report})
    public void onViewClicked(View view) {
        ListActionListener listActionListener = listener.getOnItemClickListener();

        switch (view.getId()) {
            case R.id.iv_to_detail:
                listActionListener.onClick(position, ivToDetail);
                break;
            case R.id.tv_rival_report:
                listActionListener.onClick(position, tvRivalReport);
                break;
            default:
                break;
        }
    }
}
