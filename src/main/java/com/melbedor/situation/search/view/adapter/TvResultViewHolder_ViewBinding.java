/*
 * Connects a TvResultViewHolder to its row views. The constructor looks up the poster and five
 * labels, then the row container, and wires that container's clicks to onItemClicked. Every lookup
 * throws on a missing id, so the order only affects which missing view is reported first. unbind
 * clears the fields in the same order and removes the listener, and it can run only once.
 */
package com.melbedor.situation.search.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class TvResultViewHolder_ViewBinding implements Unbinder {
    private TvResultViewHolder target;

    /**
     * Kept so the listener can be detached after target.layoutItem is set to null.
     */
    private View layoutItemView;

    public TvResultViewHolder_ViewBinding(final TvResultViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails on a missing id or on a view of the wrong class, naming the
        // field in its message.
        target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNameEn = Utils.findRequiredViewAsType(source, R.id.tv_name_en, "field 'tvNameEn'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvDirector = Utils.findRequiredViewAsType(source, R.id.tv_director, "field 'tvDirector'", TextView.class);
        target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'tvReleaseTime'", TextView.class);
        // Looked up as a plain view and cast afterwards, because the uncast reference is also kept
        // for the listener.
        view = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem' and method 'onItemClicked'");
        target.layoutItem = Utils.castView(view, R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
        layoutItemView = view;
        // Debouncing ignores further clicks until the listener re-arms, so a double tap calls
        // onItemClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TvResultViewHolder target = this.target;
        // The second call to unbind throws here, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPoster = null;
        target.tvName = null;
        target.tvNameEn = null;
        target.tvType = null;
        target.tvDirector = null;
        target.tvReleaseTime = null;
        target.layoutItem = null;

        layoutItemView.setOnClickListener(null);
        layoutItemView = null;
    }
}
