/*
 * Looks up the four required views of a recommended-rival row by id and stores them on the holder.
 * unbind nulls them, and throws if the bindings were already cleared.
 */
package com.melbedor.situation.rival.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

/**
 * 推荐列表Item
 */
public class RivalRecommendViewHolder_ViewBinding implements Unbinder {
    private RivalRecommendViewHolder target;

    public RivalRecommendViewHolder_ViewBinding(RivalRecommendViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, quoting the field name, if the layout lacks the id or
        // holds a different view class there.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    }

    @Override
    public void unbind() {
        RivalRecommendViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes a repeated unbind throw.
        this.target = null;

        target.ivIcon = null;
        target.tvName = null;
        target.tvAuthor = null;
        target.tvSelect = null;
    }
}
