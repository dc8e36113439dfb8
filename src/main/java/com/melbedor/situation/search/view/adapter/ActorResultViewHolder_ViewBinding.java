/*
 * Connects an ActorResultViewHolder to its row views. The constructor looks up each required id in
 * the source view, stores the result in the holder's package-visible fields, and routes clicks on
 * the row container to onItemClicked. unbind reverses all of this, and can do so only once per
 * binding.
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

public class ActorResultViewHolder_ViewBinding implements Unbinder {
    private ActorResultViewHolder target;

    /**
     * Keeps its own reference to the clicked view, so unbind can remove the listener after the
     * holder's field has been cleared.
     */
    private View layoutItemView;

    public ActorResultViewHolder_ViewBinding(final ActorResultViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing. The quoted text names the field and
        // method that needed it, so the error points at this holder.
        view = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem' and method 'onItemClicked'");
        target.layoutItem = Utils.castView(view, R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
        layoutItemView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive before it re-arms, so a fast
        // double tap reaches onItemClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClicked();
            }
        });
        target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvEntryOne = Utils.findRequiredViewAsType(source, R.id.tv_entry_one, "field 'tvEntryOne'", TextView.class);
        target.tvEntryTwo = Utils.findRequiredViewAsType(source, R.id.tv_entry_two, "field 'tvEntryTwo'", TextView.class);
    }

    @Override
    public void unbind() {
        ActorResultViewHolder target = this.target;
        // A second unbind fails here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutItem = null;
        target.ivPoster = null;
        target.tvName = null;
        target.tvEntryOne = null;
        target.tvEntryTwo = null;

        layoutItemView.setOnClickListener(null);
        layoutItemView = null;
    }
}
