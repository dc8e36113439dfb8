/*
 * Connects LikeTop5Fragment's annotated view fields to views in an inflated layout, and clears
 * them again. The constructor finds each id under source and casts it to the field's type, with
 * the quoted field name used in ButterKnife's error if the view is absent. unbind nulls the stored
 * target first, so a second call throws, then nulls every bound field. The fragment's null checks
 * on layoutData and layoutIndicator depend on these nulls.
 */
package com.melbedor.situation.user.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.user.view.component.RecyclerViewPagerView;

public class LikeTop5Fragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; its null state marks the bindings as
     * cleared.
     */
    private LikeTop5Fragment target;

    public LikeTop5Fragment_ViewBinding(LikeTop5Fragment target, View source) {
        this.target = target;

        // Each lookup is required: a view missing from the layout fails the whole binding.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_attention_list, "field 'rvList'", RecyclerViewPagerView.class);
        target.layoutIndicator = Utils.findRequiredViewAsType(source, R.id.layout_indicator, "field 'layoutIndicator'", LinearLayout.class);
        target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
        target.tvLoadingHolder = Utils.findRequiredViewAsType(source, R.id.tv_loading_holder, "field 'tvLoadingHolder'", TextView.class);
        target.layoutNoLogo = Utils.findRequiredViewAsType(source, R.id.layout_no_logo, "field 'layoutNoLogo'", FrameLayout.class);
        target.tvLogo = Utils.findRequiredViewAsType(source, R.id.tv_logo, "field 'tvLogo'", TextView.class);
    }

    @Override
    public void unbind() {
        LikeTop5Fragment target = this.target;
        // Reading target into a local first lets the field be cleared before the fragment's views
        // are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.layoutIndicator = null;
        target.layoutData = null;
        target.tvLoadingHolder = null;
        target.layoutNoLogo = null;
        target.tvLogo = null;
    }
}
