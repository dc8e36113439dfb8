/*
 * Renders one playback platform row: its name, the display value text, a progress bar fed the raw
 * value, and a percentage label derived from that value. bind forwards to bindPlatform. The views
 * are bound once in the constructor and reused on every bind.
 */
package com.melbedor.situation.song.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.SongBasicBean;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 歌曲播放平台
 */
@ItemLayout(R.layout.item_song_playback_platform)
public class SongPlatformViewHolder extends ItemAdapter.ViewHolder<SongBasicBean.StatBean.PlatformBean> {

  @BindView(R.id.tv_platform_name)
  TextView tvName;

  @BindView(R.id.pb_bar)
  ProgressBar pbBar;

  @BindView(R.id.tv_playback_value)
  TextView tvValue;

  @BindView(R.id.tv_playback_proportion)
  TextView tvProportion;

  public SongPlatformViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    AutoLayoutHelper.auto(itemView);
  }

  private void bindPlatform(final SongBasicBean.StatBean.PlatformBean data, ItemAdapter adapter, Context context, int index) {
    tvName.setText(data.getKey());
    // The text shows getValueShow, while the bar and the percentage both use the numeric getValue.
    tvValue.setText(data.getValueShow());
    pbBar.setProgress(data.getValue());
    // value is in hundredths of a percent: 10000 means 100%
    if (data.getValue() >= 10000) {
      // Values at or above 10000 are capped at 100%, so 12345 reads (100%) rather than (123.45%).
      tvProportion.setText("(100%)");
    } else if (data.getValue() > 0) {
      // Scale 2 with RoundingMode.DOWN truncates. For example, 1234 gives 12.34, 5 gives 0.05, and
      // 1200 gives 12.00 with the trailing zeros kept. toPlainString then renders these without
      // exponent notation.
      BigDecimal decimal = BigDecimal.valueOf(data.getValue()).divide(BigDecimal.valueOf(100.0), 2, RoundingMode.DOWN);
      tvProportion.setText("(" + decimal.toPlainString() + "%)");
    } else {
      // Reached for zero and for any negative value.
      tvProportion.setText("(0%)");
    }
  }

  @Override
  public void bind(final SongBasicBean.StatBean.PlatformBean data, ItemAdapter adapter, Context context, int index) {
    bindPlatform(data, adapter, context, index);
  }
}
