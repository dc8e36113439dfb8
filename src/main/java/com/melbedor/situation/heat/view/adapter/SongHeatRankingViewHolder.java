/*
 * Binds the name column of a song heat ranking: a 1-based rank, the song name, a description and a
 * rank-change label. The label's colour and arrow depend on the change type. bind stores the
 * adapter and position in fields, because the row click arrives through a ButterKnife @OnClick
 * method that reads them to report the click to the adapter's listener.
 */
package com.melbedor.situation.heat.view.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.SongHeatBean;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;
@ItemLayout(R.layout.item_song_heat_name)
public class SongHeatRankingViewHolder extends ItemAdapter.ViewHolder<SongHeatBean> {
    @BindView(R.id.tv_ranking)
    TextView tvRanking;

    @BindView(R.id.layout_item)
    ConstraintLayout layoutItem;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_song_desc)
    TextView tvSongDesc;

    @BindView(R.id.tv_ranking_change)
    TextView tvRankingChange;

    @BindView(R.id.iv_ranking_change)
    ImageView ivRanking;

    /**
     * These two fields are set on every bind and are null or zero before the first one, so
     * onViewClicked depends on bind having run.
     */
    private ItemAdapter adapter;

    private int position;

    public SongHeatRankingViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        AutoLayoutHelper.auto(view);
    }

    @Override
    public void bind(SongHeatBean data, ItemAdapter adapter, Context context, int position) {
        this.adapter = adapter;
        this.position = position;

        bindRow(data, context, position);
    }

    /**
     * ButterKnife wires this method to layout_item; it reports the adapter and position from the
     * latest bind.
     */
    @OnClick(R.id.layout_item)
    public void onViewClicked() {
        adapter.getOnItemClickListener().onClick(position, layoutItem);
    }

    private void bindRow(SongHeatBean bean, Context context, int position) {
        // Odd positions get color_F2F3F6 and even ones white, e.g. position 1 is tinted and
        // position 2 is not.
        if (position % 2 == 1) {
            layoutItem.setBackgroundColor(context.getResources().getColor(R.color.color_F2F3F6));
        } else {
            layoutItem.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        tvRanking.setText(String.valueOf(position + 1));
        tvName.setText(bean.getSongName());
        tvSongDesc.setText(bean.getSongDesc());
        // The arrow is hidden first and shown again only for types 1 and 2, so a recycled row does
        // not keep a stale arrow.
        ivRanking.setVisibility(View.GONE);
        tvRankingChange.setText(bean.getRankChangeShow());
        // Any type not handled below keeps this black default.
        int textColorResId = R.color.black;
        switch (bean.getRankChangeType()) {
            // Case 1 falls through to case 4: it sets the up arrow, then uses color_FF6262, the
            // same colour as type 4. Case 2 falls into case 5 the same way, with the down arrow
            // and color_7CA4FF.
            case 1:
                ivRanking.setImageResource(R.drawable.up_arrow);
                ivRanking.setVisibility(View.VISIBLE);
            case 4:
                textColorResId = R.color.color_FF6262;
                break;
            case 2:
                ivRanking.setImageResource(R.drawable.down_arrow);
                ivRanking.setVisibility(View.VISIBLE);
            case 5:
                textColorResId = R.color.color_7CA4FF;
                break;
            default:
                break;
        }
        tvRankingChange.setTextColor(context.getResources().getColor(textColorResId));
    }
}
