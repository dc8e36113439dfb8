/*
 * Connects SongRankListViewHolder's six view fields to views found by id under source. It fails at
 * once if any required view is missing or has the wrong type. No listeners are attached, so unbind
 * only has to null the references. A second call to unbind throws.
 */
package com.melbedor.situation.heat.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class SongRankListViewHolder_ViewBinding implements Unbinder {
    private SongRankListViewHolder target;

    public SongRankListViewHolder_ViewBinding(SongRankListViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not the given class;
        // the quoted text names the field in that error.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head_platform, "field 'ivHead'",
            ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_platform, "field 'tvName'",
            TextView.class);
        target.tvTitleHeat = Utils.findRequiredViewAsType(source, R.id.tv_heat_title, "field 'tvTitleHeat'",
            TextView.class);
        target.layoutHeat = Utils.findRequiredViewAsType(source, R.id.layout_heat_list, "field 'layoutHeat'",
            LinearLayout.class);
        target.tvTitleHeatNo = Utils.findRequiredViewAsType(source, R.id.tv_heat_no_title, "field 'tvTitleHeatNo'",
            TextView.class);
        target.layoutHeatNo = Utils.findRequiredViewAsType(source, R.id.layout_heat_no_list, "field 'layoutHeatNo'",
            LinearLayout.class);
    }

    @Override
    public void unbind() {
        SongRankListViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeated unbind hits the null check above.
        this.target = null;

        target.ivHead = null;
        target.tvName = null;
        target.tvTitleHeat = null;
        target.layoutHeat = null;
        target.tvTitleHeatNo = null;
        target.layoutHeatNo = null;
    }
}
