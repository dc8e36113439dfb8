/*
 * Binds the views of ReputationMoreViewHolder for ButterKnife. The constructor looks up each
 * annotated view by id in the item view and writes it into the holder's package-private fields,
 * and unbind clears those fields again. ButterKnife.bind, called in the holder's constructor,
 * finds this class by its name suffix, so the fields are filled before any bind call reads them.
 */
package com.melbedor.situation.reputation.view.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ReputationMoreViewHolder_ViewBinding implements Unbinder {
    /**
     * The target holder; it becomes null after unbind, which is how a second unbind is detected.
     */
    private ReputationMoreViewHolder holder;

    public ReputationMoreViewHolder_ViewBinding(ReputationMoreViewHolder holder, View view) {
        this.holder = holder;
        // findRequiredViewAsType raises an error when the id is missing from the view or the view
        // is not of the requested class, and the quoted field name appears in that error. Each id
        // used here must therefore exist in the view passed in.
        holder.layoutTop = Utils.findRequiredViewAsType(view, R.id.layout_top, "field 'layoutTop'", ConstraintLayout.class);
        holder.tvTotalValue = Utils.findRequiredViewAsType(view, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
        holder.tvTotal = Utils.findRequiredViewAsType(view, R.id.tv_total, "field 'tvTotal'", TextView.class);
        holder.tvPercentValue = Utils.findRequiredViewAsType(view, R.id.tv_percent_value, "field 'tvPercentValue'", TextView.class);
        holder.tvPercent = Utils.findRequiredViewAsType(view, R.id.tv_percent, "field 'tvPercent'", TextView.class);

        holder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        holder.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        holder.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);

        holder.layoutBottom = Utils.findRequiredViewAsType(view, R.id.layout_bottom, "field 'layoutBottom'", ConstraintLayout.class);
        holder.ivLeft = Utils.findRequiredViewAsType(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        holder.ivMiddle = Utils.findRequiredViewAsType(view, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
        holder.ivRight = Utils.findRequiredViewAsType(view, R.id.iv_right, "field 'ivRight'", ImageView.class);

        holder.tvLeft = Utils.findRequiredViewAsType(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        holder.tvMiddle = Utils.findRequiredViewAsType(view, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
        holder.tvRight = Utils.findRequiredViewAsType(view, R.id.tv_right, "field 'tvRight'", TextView.class);

        holder.layoutItem = Utils.findRequiredViewAsType(view, R.id.layout_item, "field 'layoutItem'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // The reference is copied so the field can be cleared before the views are released.
        ReputationMoreViewHolder targetHolder = holder;
        if (targetHolder == null) {
            // Unbinding twice is an error, not a no-op.
            throw new IllegalStateException("Bindings already cleared.");
        }
        holder = null;
        // Nulling each view field drops the holder's references to the item view hierarchy.
        targetHolder.layoutTop = null;
        targetHolder.tvTotalValue = null;
        targetHolder.tvTotal = null;
        targetHolder.tvPercentValue = null;
        targetHolder.tvPercent = null;
        targetHolder.tvTitle = null;
        targetHolder.tvTime = null;
        targetHolder.tvContent = null;
        targetHolder.layoutBottom = null;
        targetHolder.ivLeft = null;
        targetHolder.ivMiddle = null;
        targetHolder.ivRight = null;
        targetHolder.tvLeft = null;
        targetHolder.tvMiddle = null;
        targetHolder.tvRight = null;
        targetHolder.layoutItem = null;
    }
}
