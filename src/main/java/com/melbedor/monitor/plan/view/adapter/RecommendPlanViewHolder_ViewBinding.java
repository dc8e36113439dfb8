/*
 * Connects a RecommendPlanViewHolder to its inflated layout. The constructor finds each view by
 * id, casts it to its field's type and puts a click handler on the card that calls the holder's
 * onClick. unbind undoes this once, clearing the holder's view fields and removing the click
 * listener so the views are no longer referenced from here. A second call throws.
 */
package com.melbedor.monitor.plan.view.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class RecommendPlanViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is what marks the bindings as cleared.
   */
  private RecommendPlanViewHolder target;

  /**
   * Kept so unbind can remove the listener installed in the constructor.
   */
  private View clickTarget;

  public RecommendPlanViewHolder_ViewBinding(RecommendPlanViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws with the quoted field description when the id is missing, so a
    // layout change fails here at construction instead of as a null later.
    target.vPlanType = Utils.findRequiredView(source, R.id.v_plan_type, "field 'vPlanType'");
    // The AsType variants also cast and fail if the view has another class.
    target.tvPlanType = Utils.findRequiredViewAsType(source, R.id.tv_plan_type, "field 'tvPlanType'", TextView.class);
    target.tvPlanDate = Utils.findRequiredViewAsType(source, R.id.tv_plan_date, "field 'tvPlanDate'", TextView.class);
    target.tvCinemaNumber = Utils.findRequiredViewAsType(source, R.id.tv_cinema_number, "field 'tvCinemaNumber'", TextView.class);
    target.tvExposureNumber = Utils.findRequiredViewAsType(source, R.id.tv_exposure_number, "field 'tvExposureNumber'", TextView.class);
    target.tvExposurePrice = Utils.findRequiredViewAsType(source, R.id.tv_exposure_price, "field 'tvExposurePrice'", TextView.class);
    target.tvCinemaNumberText = Utils.findRequiredViewAsType(source, R.id.tv_cinema_number_text, "field 'tvCinemaNumberText'", TextView.class);
    target.tvExposureNumberText = Utils.findRequiredViewAsType(source, R.id.tv_exposure_number_text, "field 'tvExposureNumberText'", TextView.class);
    target.tvExposurePriceText = Utils.findRequiredViewAsType(source, R.id.tv_exposure_price_text, "field 'tvExposurePriceText'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvPriceTotalText = Utils.findRequiredViewAsType(source, R.id.tv_price_total_text, "field 'tvPriceTotalText'", TextView.class);
    target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tvPriceTotal'", TextView.class);
    target.tvCheckDetail = Utils.findRequiredViewAsType(source, R.id.tv_check_detail, "field 'tvCheckDetail'", TextView.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    View view;
    // The card is found once as a plain View for the click handler and then cast for the field, so
    // both use the same instance.
    view = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem' and method 'onClick'");
    target.layoutItem = Utils.castView(view, R.id.layout_item, "field 'layoutItem'", ConstraintLayout.class);
    clickTarget = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap does not fire
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    RecommendPlanViewHolder target = this.target;
    // A second unbind finds the target already null and stops here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.vPlanType = null;
    target.tvPlanType = null;
    target.tvPlanDate = null;
    target.tvCinemaNumber = null;
    target.tvExposureNumber = null;
    target.tvExposurePrice = null;
    target.tvCinemaNumberText = null;
    target.tvExposureNumberText = null;
    target.tvExposurePriceText = null;
    target.vLine = null;
    target.tvPriceTotalText = null;
    target.tvPriceTotal = null;
    target.tvCheckDetail = null;
    target.ivRightIcon = null;
    target.layoutItem = null;

    // Removing the listener drops the anonymous handler's reference to the holder.
    clickTarget.setOnClickListener(null);
    clickTarget = null;
  }
}
