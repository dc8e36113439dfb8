/*
 * Connects the BoxOfficeCityViewHolder fields to views found in the item layout, and clears them
 * on unbind. The constructor fills both fields and unbind nulls them, so calling unbind a second
 * time throws.
 */
package com.melbedor.situation.movie.view.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class BoxOfficeCityViewHolder_ViewBinding implements Unbinder {
    private BoxOfficeCityViewHolder target;

    public BoxOfficeCityViewHolder_ViewBinding(BoxOfficeCityViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and
        // uses the quoted field name in its message.
        target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", ConstraintLayout.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    }

    @Override
    public void unbind() {
        BoxOfficeCityViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutItem = null;
        target.tvCity = null;
    }
}
