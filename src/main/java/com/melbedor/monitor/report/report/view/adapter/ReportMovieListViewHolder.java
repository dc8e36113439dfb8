/*
 * Fills one row of the movie report table from a MovieListBean: movie name, person count, showtime
 * count and amount. bind stripes the row by position and then calls bindData, which hides the
 * amount under agent permission.
 */
package com.melbedor.monitor.report.report.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.common.PermissionPrefs;
import com.melbedor.monitor.report.domain.ReportMovieBean;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

@ItemLayout(R.layout.item_report_movie_list)
public class ReportMovieListViewHolder extends ItemAdapter.ViewHolder<ReportMovieBean.MovieListBean> {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_person_count)
    TextView tvPersonCount;
    @BindView(R.id.tv_showtime_count)
    TextView tvShowTimeCount;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    private View rowView;

    public ReportMovieListViewHolder(View itemView) {
        super(itemView);
        AutoLayoutHelper.auto(itemView);
        rowView = itemView;
        ButterKnife.bind(this, itemView);
    }

    private void bindData(ReportMovieBean.MovieListBean cityListBean) {
        // The parameter is named cityListBean but holds a movie bean; the first column shows its
        // movie name.
        tvName.setText(cityListBean.getMovieName());
        tvPersonCount.setText(cityListBean.getShowPerson());
        tvShowTimeCount.setText(cityListBean.getShowScene());
        tvAmount.setText(cityListBean.getShowCost());

        // Only agent permission changes the amount's visibility here, setting it to GONE so it
        // takes no space.
        if (PermissionPrefs.getInstance().isAgentPermission()) {
            tvAmount.setVisibility(View.GONE);

        }
    }

    @Override
    public void bind(ReportMovieBean.MovieListBean cityListBean, ItemAdapter adapter, Context context, int position) {
        // Even positions get white and odd ones color_FAFAFA; row 3, for example, is color_FAFAFA.
        rowView.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.color_FAFAFA);
        bindData(cityListBean);
    }
}
