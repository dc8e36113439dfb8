/*
 * Connects LikeTop3Fragment's view fields to its layout and clears them again. The constructor
 * looks up each id in source with findRequiredViewAsType, which checks the view's type as it
 * assigns. unbind nulls every field, which the fragment's layoutData null checks rely on to ignore
 * presenter results that arrive late.
 */
package com.melbedor.situation.user.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.user.view.component.RecyclerViewPagerView;

public class LikeTop3Fragment_ViewBinding implements Unbinder {
  private LikeTop3Fragment target;

  public LikeTop3Fragment_ViewBinding(LikeTop3Fragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so a
    // layout lacking any of these ids fails here.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_attention_list, "field 'rvList'", RecyclerViewPagerView.class);
    target.layoutIndicator = Utils.findRequiredViewAsType(source, R.id.layout_indicator, "field 'layoutIndicator'", LinearLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.tvCheckMore = Utils.findRequiredViewAsType(source, R.id.tv_check_more, "field 'tvCheckMore'", TextView.class);
    target.tvLoadingHolder = Utils.findRequiredViewAsType(source, R.id.tv_loading_holder, "field 'tvLoadingHolder'", TextView.class);
  }

  @Override
  public void unbind() {
    LikeTop3Fragment target = this.target;
    // A second unbind throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.layoutIndicator = null;
    target.layoutData = null;
    target.ivImage = null;
    target.tvText = null;
    target.layoutNoData = null;
    target.tvCheckMore = null;
    target.tvLoadingHolder = null;
  }
}
