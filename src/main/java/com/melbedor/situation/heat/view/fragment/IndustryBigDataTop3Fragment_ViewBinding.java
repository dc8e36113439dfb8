/*
 * Connects IndustryBigDataTop3Fragment's fields to the views in an inflated layout and sends taps
 * on the "more" title to the fragment's onClick. unbind nulls every view field and removes the
 * click listener. Calling unbind a second time throws.
 */
package com.melbedor.situation.heat.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class IndustryBigDataTop3Fragment_ViewBinding implements Unbinder {
    private IndustryBigDataTop3Fragment target;

    /**
     * The "more" view is kept here so unbind can remove its click listener after the fragment's
     * own field is nulled.
     */
    private View titleMoreView;

    public IndustryBigDataTop3Fragment_ViewBinding(final IndustryBigDataTop3Fragment target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // This one view is looked up untyped first, so the same View can get the click listener
        // and then be cast into the tvTitleMore field. Both steps throw if the id is missing or
        // has the wrong type.
        view = Utils.findRequiredView(source, R.id.tv_more_title, "field 'tvTitleMore' and method 'onClick'");
        target.tvTitleMore = Utils.castView(view, R.id.tv_more_title, "field 'tvTitleMore'", TextView.class);
        titleMoreView = view;
        // DebouncingOnClickListener from ButterKnife ignores a tap that arrives while an earlier
        // tap is still being handled, so a double tap opens the target only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick();
            }
        });
        target.tvLoadingHolder = Utils.findRequiredViewAsType(source, R.id.tv_loading_holder, "field 'tvLoadingHolder'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivEmpty'", ImageView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        IndustryBigDataTop3Fragment target = this.target;
        // A null target means unbind already ran; the second call throws rather than doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tvTitleMore = null;
        target.tvLoadingHolder = null;
        target.rvList = null;


        target.layoutEmpty = null;
        target.ivEmpty = null;
        target.tvEmpty = null;

        // The click listener is removed so the view no longer holds the anonymous listener, which
        // refers to the fragment.
        titleMoreView.setOnClickListener(null);
        titleMoreView = null;
    }
}
