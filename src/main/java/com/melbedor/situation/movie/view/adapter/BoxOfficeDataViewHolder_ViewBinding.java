/*
 * Looks up the row's LinearLayout container by id when the holder is created, and nulls it on
 * unbind. A second unbind throws because the target reference is cleared first.
 */
package com.melbedor.situation.movie.view.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class BoxOfficeDataViewHolder_ViewBinding implements Unbinder {
    private BoxOfficeDataViewHolder target;

    public BoxOfficeDataViewHolder_ViewBinding(BoxOfficeDataViewHolder target, View source) {
        this.target = target;
        target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BoxOfficeDataViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutItem = null;
    }
}
