/*
 * Binds and clears LikeTvListViewHolder's platform row on top of the parent binding. The
 * constructor lets the parent bind the inherited fields, then looks up layout_platform. unbind
 * nulls that field before the parent clears its own.
 */
package com.melbedor.situation.user.view.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class LikeTvListViewHolder_ViewBinding extends LikeSongListViewHolder_ViewBinding {
    private LikeTvListViewHolder target;

    public LikeTvListViewHolder_ViewBinding(LikeTvListViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.layoutPlatform = Utils.findRequiredViewAsType(source, R.id.layout_platform, "field 'layoutPlatform'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LikeTvListViewHolder target = this.target;
        // A second unbind throws, since the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutPlatform = null;

        super.unbind();
    }
}
