/*
 * Binds the views of ReputationViewHolder for ButterKnife. The constructor fills each annotated
 * view field by id from the item view, and unbind nulls those fields so the holder no longer
 * references the view tree. ButterKnife.bind finds this class by name from the holder's
 * constructor, before any bind call runs.
 */
package com.melbedor.situation.reputation.view.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ReputationViewHolder_ViewBinding implements Unbinder {
    /**
     * The target holder; it is nulled on unbind so that a repeated unbind is detected.
     */
    private ReputationViewHolder holder;

    public ReputationViewHolder_ViewBinding(ReputationViewHolder holder, View view) {
        this.holder = holder;
        // Each lookup raises an error naming the quoted field when the id is absent from the view
        // or the view has a different class.
        holder.tvKeyword = Utils.findRequiredViewAsType(view, R.id.tv_keyword, "field 'tvKeyword'", TextView.class);
        holder.tvTag = Utils.findRequiredViewAsType(view, R.id.tv_tag, "field 'tvTag'", TextView.class);
        holder.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        holder.layoutContent = Utils.findRequiredViewAsType(view, R.id.layout_content, "field 'layoutContent'", ConstraintLayout.class);
        // The requested class must match the field's declared type; here the bottom bar is a
        // LinearLayout, unlike the ConstraintLayout in the "more" item.
        holder.layoutBottom = Utils.findRequiredViewAsType(view, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
        holder.layoutItem = Utils.findRequiredViewAsType(view, R.id.layout_item, "field 'layoutItem'", ConstraintLayout.class);

        holder.ivIcon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        holder.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);

        holder.ivLeft = Utils.findRequiredViewAsType(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        holder.ivMiddle = Utils.findRequiredViewAsType(view, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
        holder.ivRight = Utils.findRequiredViewAsType(view, R.id.iv_right, "field 'ivRight'", ImageView.class);

        holder.tvLeft = Utils.findRequiredViewAsType(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        holder.tvMiddle = Utils.findRequiredViewAsType(view, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
        holder.tvRight = Utils.findRequiredViewAsType(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    }

    @Override

    public void unbind() {
        // The local copy lets the field be cleared before the views are released.
        ReputationViewHolder targetNew = holder;
        if (targetNew == null) {
            // A second unbind throws instead of passing silently.
            throw new IllegalStateException("Bindings already cleared.");
        }
        holder = null;
        // All fourteen view fields bound in the constructor are cleared here.
        targetNew.tvKeyword = null;
        targetNew.tvTag = null;
        targetNew.tvTime = null;
        targetNew.layoutContent = null;
        targetNew.layoutBottom = null;
        targetNew.layoutItem = null;
        targetNew.ivIcon = null;
        targetNew.tvContent = null;
        targetNew.ivLeft = null;
        targetNew.ivMiddle = null;
        targetNew.ivRight = null;
        targetNew.tvLeft = null;
        targetNew.tvMiddle = null;
        targetNew.tvRight = null;
    }
}
