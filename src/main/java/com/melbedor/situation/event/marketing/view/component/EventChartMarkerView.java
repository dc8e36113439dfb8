/*
 * Chart marker that, when a point is highlighted, shows the date and count of the matching period
 * from a list given to setData. setData has to run before any highlight so that refreshContent
 * finds an entry at the point's x position. getOffset then draws the marker centered above the
 * point.
 */
package com.melbedor.situation.event.marketing.view.component;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.melbedor.common.util.DateUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.EventDataListBean.EventDataChartBean.ChartDataListBean;

import dc.android.common.util.AutoLayoutHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * 曲线图覆盖标注view
 */
public class EventChartMarkerView extends MarkerView {
    /**
     * This list belongs to the marker. setData replaces its contents, not the reference, so the
     * list read by refreshContent is never the caller's list.
     */
    List<ChartDataListBean> chartDataList = new ArrayList<>();
    private TextView tvTime;
    private TextView tvData;
    private String label;


    public EventChartMarkerView(Context context) {
        super(context, R.layout.item_event_chart_mark_view);
        AutoLayoutHelper.auto(this);
        tvTime = findViewById(R.id.tv_time);
        tvData = findViewById(R.id.tv_data);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The value from e.getX() is truncated to int and used as a position in chartDataList. It
        // must stay within the list last passed to setData, or get throws
        // IndexOutOfBoundsException.
        int index = (int) e.getX();
        ChartDataListBean period = chartDataList.get(index);
        tvTime.setText(DateUtils.format(period.getDate(), "MM月dd日"));
        // The count is truncated to int before formatting, so a count of 12.7 shows as 12. The
        // label is the one last passed to setData with a non-null list.
        tvData.setText(label + "：" + StringUtils.formatNumber(((int) period.getDataCount()) + ""));
        super.refreshContent(e, highlight);
    }

    /**
     * 给monkView注入数据
     *
     * @param chartDataList 数据
     * @param label         信息文本
     */
    public void setData(List<ChartDataListBean> chartDataList, String label) {
        // Because the list is cleared first, a null list leaves the marker with no periods and
        // keeps the previous label.
        this.chartDataList.clear();
        if (chartDataList != null) {
            this.chartDataList.addAll(chartDataList);
            this.label = label;
        }
    }

    @Override
    public MPPointF getOffset() {
        // Moves the marker left by half its width, using integer division, and up by twice its
        // height. For a 100x40 marker the offset is (-50, -80).
        return new MPPointF(-(getWidth() / 2), getHeight() * -2);
    }
}
