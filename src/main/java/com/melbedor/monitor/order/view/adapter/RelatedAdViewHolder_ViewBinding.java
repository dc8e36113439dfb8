/*
 * Binds the views of a RelatedAdViewHolder layout. The constructor looks up each required view by
 * id, assigns it to the holder's fields, and wires the poster image and the relate button to the
 * holder's onItemClicked. unbind undoes this once: it clears the fields and the two click
 * listeners, and a second call throws IllegalStateException.
 */
package com.melbedor.monitor.order.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class RelatedAdViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value marks the binding as already cleared.
     */
    private RelatedAdViewHolder target;

    /**
     * The two clickable views are kept so that unbind can remove the listeners set on them.
     */
    private View ivAdPosterView;
    private View tvAdRelatedBtnView;

    public RelatedAdViewHolder_ViewBinding(final RelatedAdViewHolder target, View source) {
        this.target = target;

        target.tvAdId = Utils.findRequiredViewAsType(source, R.id.tv_ad_id, "field 'tvAdId'", TextView.class);
        target.tvAdStatus = Utils.findRequiredViewAsType(source, R.id.tv_ad_status, "field 'tvAdStatus'", TextView.class);
        // findRequiredView throws when the id is not found in source. The description names both
        // the field and the click method, so the error says what needed the view.
        View view = Utils.findRequiredView(source, R.id.iv_ad_poster, "field 'ivAdPoster' and method 'onItemClicked'");
        target.ivAdPoster = Utils.castView(view, R.id.iv_ad_poster, "field 'ivAdPoster'", ImageView.class);
        ivAdPosterView = view;
        // The debouncing listener ignores a click that arrives before it has re-enabled itself on
        // the main thread, so a quick double tap reaches onItemClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClicked(v);
            }
        });
        target.tvAdName = Utils.findRequiredViewAsType(source, R.id.tv_ad_name, "field 'tvAdName'", TextView.class);
        target.tvAdTimeLength = Utils.findRequiredViewAsType(source, R.id.tv_ad_time_length, "field 'tvAdTimeLength'", TextView.class);
        target.tvAdRelatedTip = Utils.findRequiredViewAsType(source, R.id.tv_ad_related_tip, "field 'tvAdRelatedTip'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_ad_related_btn, "field 'tvAdRelatedBtn' and method 'onItemClicked'");
        target.tvAdRelatedBtn = Utils.castView(view2, R.id.tv_ad_related_btn, "field 'tvAdRelatedBtn'", TextView.class);
        tvAdRelatedBtnView = view2;
        // Both clickable views call the same method, so the passed view is the only way to tell
        // them apart.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClicked(v);
            }
        });

    }

    @Override
    public void unbind() {
        RelatedAdViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later call hits the check above.
        this.target = null;

        target.tvAdId = null;
        target.tvAdStatus = null;
        target.ivAdPoster = null;
        target.tvAdName = null;
        target.tvAdTimeLength = null;
        target.tvAdRelatedTip = null;
        target.tvAdRelatedBtn = null;

        // Listeners are removed so the views no longer hold references back to the holder.
        ivAdPosterView.setOnClickListener(null);
        ivAdPosterView = null;
        tvAdRelatedBtnView.setOnClickListener(null);
        tvAdRelatedBtnView = null;
    }
}
