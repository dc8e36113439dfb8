/*
 * Draws the pop-up shown when a point on the top-3 heat chart is highlighted. setData replaces a
 * private copy of the heat list. On each highlight, refreshContent uses the entry's x value as an
 * index into that copy, fills the date, title and value texts, and loads that point's events into
 * a small vertical list. getOffset then places the pop-up centered above the point.
 */
package com.melbedor.situation.user.view.component;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.LikeTop3ListBean;
import com.melbedor.situation.user.view.adapter.ChartEventListViewHolder;

import dc.android.common.util.AutoLayoutHelper;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import java.util.ArrayList;
import java.util.List;

public class LikeTop3ChartMarker extends MarkerView {

    /**
     * 热度列表
     */
    private List<LikeTop3ListBean.LikeTop3Bean.HeatBean> heatList = new ArrayList<>();

    private TextView dateView;

    private TextView titleView;

    private TextView valueView;

    private RecyclerView eventRecyclerView;

    private ItemAdapter eventAdapter;

    private HeaderFooterAdapter eventWrapper;

    public LikeTop3ChartMarker(Context context) {
        super(context, R.layout.item_like_top3_chart_mark);

        AutoLayoutHelper.auto(this);

        dateView = (TextView) findViewById(R.id.tv_date);
        titleView = (TextView) findViewById(R.id.tv_title);
        valueView = (TextView) findViewById(R.id.tv_value);
        eventRecyclerView = (RecyclerView) findViewById(R.id.rv_event_list);

        eventAdapter = new ItemAdapter();
        eventWrapper = new HeaderFooterAdapter(eventAdapter);

        eventRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        eventRecyclerView.setAdapter(eventAdapter);
        eventAdapter.register(ChartEventListViewHolder.class);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // The value from e.getX() is truncated to int and used as an index into heatList. An index at
        // or past the size leaves the previous texts and events shown.
        int pos = (int) e.getX();
        // heatList holds only what the last setData call passed in, so setData must run before
        // highlights can show anything.
        if (pos < heatList.size()) {
            LikeTop3ListBean.LikeTop3Bean.HeatBean itemChartPlatfom = heatList.get(pos);
            dateView.setText(itemChartPlatfom.getHeatTime());
            titleView.setText(itemChartPlatfom.getHeatTitle());
            valueView.setText(itemChartPlatfom.getHeatShow());

            //带事件的节点
            List<LikeTop3ListBean.LikeTop3Bean.HeatBean.EventBean> eventList = itemChartPlatfom.getEventList();
            if (!ListUtils.isEmpty(eventList)) {
                eventAdapter.setData(eventList);
            } else {
                // An empty list replaces the previous point's events, so a point without events
                // shows none.
                eventAdapter.setData(new ArrayList());
            }
            eventWrapper.notifyDataSetChanged();
        }

        // The parent call comes last so that MarkerView measures and lays out the pop-up with the
        // new texts and events.
        super.refreshContent(e, highlight);

    }

    @Override
    public MPPointF getOffset() {
        // Worked example: a 300 by 100 marker gives (-150, -200). This centers it horizontally on
        // the point and puts its bottom edge one marker height above the point.
        return new MPPointF(-(getWidth() / 2), getHeight() * -2);
    }

    public void setData(List<LikeTop3ListBean.LikeTop3Bean.HeatBean> heatList) {
        // The copy is cleared before adding, so a new list replaces the old one instead of
        // appending to it.
        this.heatList.clear();
        this.heatList.clear();
        this.heatList.addAll(heatList);
    }
}
