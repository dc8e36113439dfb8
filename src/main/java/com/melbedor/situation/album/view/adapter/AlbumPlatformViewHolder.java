/*
 * Renders one platform row of album statistics: the platform key as its name, a display string for
 * the playback value, a progress bar fed the raw value, and a percentage label. The adapter calls
 * bind, which forwards to render. The constructor injects the views with ButterKnife before
 * AutoLayoutHelper scales the row, so every field is set before any bind.
 */
package com.melbedor.situation.album.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.AlbumBasicBean;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;

@ItemLayout(R.layout.item_song_playback_platform)
public class AlbumPlatformViewHolder extends ItemAdapter.ViewHolder<AlbumBasicBean.StatBean.PlatformBean> {

    @BindView(R.id.tv_platform_name)
    TextView tvName;
    @BindView(R.id.pb_bar)
    ProgressBar pbBar;
    @BindView(R.id.tv_playback_value)
    TextView tvValue;
    @BindView(R.id.tv_playback_proportion)
    TextView tvProportion;

    public AlbumPlatformViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    @Override
    public void bind(AlbumBasicBean.StatBean.PlatformBean data, ItemAdapter adapter, Context context, int position) {
        render(data,adapter,context,position);
    }

    /**
     * The raw value is read as hundredths of a percent. For example, 4567 divided by 100 at scale
     * 2 shows "(45.67%)", and 5 shows "(0.05%)".
     */
    private void render(AlbumBasicBean.StatBean.PlatformBean data,ItemAdapter adapter,Context context,int position){
        tvName.setText(data.getKey());
        tvValue.setText(data.getValueShow());
        pbBar.setProgress(data.getValue());
        // Values of 10000 or more are capped at "(100%)" rather than computed, and zero or
        // negative values fall through to "(0%)".
        if(data.getValue()>= 10000){
            tvProportion.setText("(100%)");
        }else if (data.getValue()>0){
            BigDecimal bigDecimal = BigDecimal.valueOf(data.getValue()).divide(BigDecimal.valueOf(100), 2, RoundingMode.DOWN);
            tvProportion.setText("(" + bigDecimal.toPlainString() + "%)");
        }else {
            tvProportion.setText("(0%)");
        }
    }

}
