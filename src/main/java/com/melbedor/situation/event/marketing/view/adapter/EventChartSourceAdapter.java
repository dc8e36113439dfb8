/*
 * Supplies a list widget with one row per platform entry, showing the platform name and its
 * displayed data count. Each row layout is inflated once, and its holder is stored as the row's
 * tag. When the widget hands a row back for reuse, getView takes the holder from the tag and only
 * rewrites the two texts. A null list is shown as an empty list.
 */
package com.melbedor.situation.event.marketing.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.EventDataListBean.EventDataChartBean;

import dc.android.common.util.AutoLayoutHelper;

import java.util.List;

public class EventChartSourceAdapter extends BaseAdapter {

  /**
   * 上下文
   */
  private Context context;
  /**
   * 平台信息
   */
  private List<EventDataChartBean.PlatformBean> platforms;

  /**
   * 构造函数
   *
   * @param context 上下文
   * @param platforms 平台信息
   */
  public EventChartSourceAdapter(Context context, List<EventDataChartBean.PlatformBean> platforms) {
    super();
    this.context = context;
    this.platforms = platforms;
  }

  @Override
  public int getCount() {
    // A null list counts as zero rows. getItem and getView index the list directly, so they depend
    // on the widget asking only for positions below this count.
    return platforms != null ? platforms.size() : 0;
  }

  @Override
  public Object getItem(int position) {
    return platforms.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The position is the id, so an id follows the slot and not the platform if the list changes.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    PlatformViewHolder viewHolder = null;
    if (convertView == null) {
      // Inflated with no parent, so the layout parameters on the item's root element are not
      // applied to it.
      convertView = LayoutInflater.from(context).inflate(R.layout.item_event_chart_source_platform, null);
      AutoLayoutHelper.auto(convertView);
      viewHolder = new PlatformViewHolder(convertView);
      convertView.setTag(viewHolder);
    } else {
      // The cast holds because every row this adapter creates gets a PlatformViewHolder tag in the
      // branch above.
      viewHolder = (PlatformViewHolder) convertView.getTag();
    }
    EventDataChartBean.PlatformBean platform = platforms.get(position);
    viewHolder.dataCountView.setText(platform.getDataCountShow());
    viewHolder.platformNameView.setText(platform.getPlatformName());
    return convertView;
  }

  /**
   * 平台view holder
   */
  private class PlatformViewHolder {

    /**
     * 平台名称
     */
    private TextView platformNameView;
    /**
     * 数据量
     */
    private TextView dataCountView;

    /**
     * 构造函数
     *
     * @param convertView item 实例
     */
    public PlatformViewHolder(View convertView) {
      // The two views are looked up once per inflated row, and getView then reuses them.
      super();
      dataCountView = convertView.findViewById(R.id.tv_platform_data);
      platformNameView = convertView.findViewById(R.id.tv_platform_name);
    }
  }
}
