/*
 * Looks up the views of the plan put detail screen inside a root view, stores them in
 * PlanPutDetailActivity's fields and attaches click handlers that forward to the activity. Two
 * views, back and customer service, forward to onViewClickedTitle. Eight others forward to
 * onViewClickedContent, including the save button and the layout_exposure_person container. The
 * constructor does all binding at once, and the clickable views are also kept in this object so
 * unbind can detach their listeners. unbind must be called at most once: it nulls every bound
 * field, removes the listeners and marks the binding as cleared, and a second call throws
 * IllegalStateException.
 */
package com.melbedor.monitor.plan.view.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.plan.view.component.AdDurationSelectView;

public class PlanPutDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is non-null from the constructor until unbind, which sets it to null
   * and uses that null as the marker that the bindings are already cleared.
   */
  private PlanPutDetailActivity target;

  /**
   * This field and the nine other View fields below hold each view that got a click listener,
   * because unbind needs them to call setOnClickListener(null). Nothing else in this class reads
   * them.
   */
  private View ivBackView;

  private View ivCustomerServiceView;

  private View ivDescriptionView;

  private View tvCycleDateView;

  private View tvCycleDateTipsView;

  private View tvCinemaExitView;

  private View tvExpandAllCinemaView;

  private View tvPlanPutSaveView;

  private View ivDateView;

  private View layoutExposurePersonView;

  /**
   * Every id looked up here must exist under source. findRequiredView throws
   * IllegalStateException, naming the field or method from the description string, when a view is
   * missing. castView and findRequiredViewAsType throw when the view is not of the requested
   * class. A layout change that drops or retypes one of these views therefore fails at bind time
   * rather than later.
   */
  public PlanPutDetailActivity_ViewBinding(PlanPutDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClickedTitle'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The handler calls the captured constructor parameter target rather than this.target.
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap on back
    // reaches onViewClickedTitle once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedTitle(p0);
      }
    });
    // Views with no click handler are found and cast in one call and are not kept in this object,
    // so unbind only has to null the target field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_plan_put_detail_customer_service, "field 'ivCustomerService' and method 'onViewClickedTitle'");
    target.ivCustomerService = Utils.castView(view, R.id.iv_plan_put_detail_customer_service, "field 'ivCustomerService'", ImageView.class);
    ivCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedTitle(p0);
      }
    });
    // From here on, clickable content views all route to onViewClickedContent, which receives the
    // clicked view p0 and is shared by eight views.
    view = Utils.findRequiredView(source, R.id.iv_plan_put_detail_description, "field 'ivDescription' and method 'onViewClickedContent'");
    target.ivDescription = Utils.castView(view, R.id.iv_plan_put_detail_description, "field 'ivDescription'", ImageView.class);
    ivDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedContent(p0);
      }
    });
    target.tvExposurePerson = Utils.findRequiredViewAsType(source, R.id.tv_plan_put_exposure_person, "field 'tvExposurePerson'", TextView.class);
    target.tvCinemaNumber = Utils.findRequiredViewAsType(source, R.id.tv_cover_cinema_number, "field 'tvCinemaNumber'", TextView.class);
    target.tvCityNumber = Utils.findRequiredViewAsType(source, R.id.tv_cover_city_number, "field 'tvCityNumber'", TextView.class);
    target.tvDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_put_cycle_date_title, "field 'tvDateTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_put_cycle_date, "field 'tvCycleDate' and method 'onViewClickedContent'");
    target.tvCycleDate = Utils.castView(view, R.id.tv_put_cycle_date, "field 'tvCycleDate'", TextView.class);
    tvCycleDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedContent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cycle_date_tips, "field 'tvCycleDateTips' and method 'onViewClickedContent'");
    target.tvCycleDateTips = Utils.castView(view, R.id.tv_cycle_date_tips, "field 'tvCycleDateTips'", TextView.class);
    tvCycleDateTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedContent(p0);
      }
    });
    // layoutAdDuration is cast to AdDurationSelectView, so the layout must declare that custom
    // view class at R.id.layout_ad_duration or binding throws.
    target.layoutAdDuration = Utils.findRequiredViewAsType(source, R.id.layout_ad_duration, "field 'layoutAdDuration'", AdDurationSelectView.class);
    view = Utils.findRequiredView(source, R.id.tv_plan_put_cinema_exit, "field 'tvCinemaExit' and method 'onViewClickedContent'");
    target.tvCinemaExit = Utils.castView(view, R.id.tv_plan_put_cinema_exit, "field 'tvCinemaExit'", TextView.class);
    tvCinemaExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedContent(p0);
      }
    });
    target.rvAreaList = Utils.findRequiredViewAsType(source, R.id.rv_put_cinema_area_list, "field 'rvAreaList'", RecyclerView.class);
    target.rvCinemaList = Utils.findRequiredViewAsType(source, R.id.rv_put_cinema_list, "field 'rvCinemaList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_put_cinema_expand_all_cinema, "field 'tvExpandAllCinema' and method 'onViewClickedContent'");
    target.tvExpandAllCinema = Utils.castView(view, R.id.tv_put_cinema_expand_all_cinema, "field 'tvExpandAllCinema'", TextView.class);
    tvExpandAllCinemaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedContent(p0);
      }
    });
    target.tvMovieHint = Utils.findRequiredViewAsType(source, R.id.tv_put_movie_hint, "field 'tvMovieHint'", TextView.class);
    target.rvMovieList = Utils.findRequiredViewAsType(source, R.id.rv_put_movie_list, "field 'rvMovieList'", RecyclerView.class);
    target.tvSpendActual = Utils.findRequiredViewAsType(source, R.id.tv_plan_put_spend_actual, "field 'tvSpendActual'", TextView.class);
    target.tvSpendOriginal = Utils.findRequiredViewAsType(source, R.id.tv_plan_put_spend_original, "field 'tvSpendOriginal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_plan_put_save, "field 'tvPlanPutSave' and method 'onViewClickedContent'");
    target.tvPlanPutSave = Utils.castView(view, R.id.tv_plan_put_save, "field 'tvPlanPutSave'", TextView.class);
    tvPlanPutSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedContent(p0);
      }
    });
    target.layoutMovie = Utils.findRequiredViewAsType(source, R.id.layout_movie, "field 'layoutMovie'", LinearLayout.class);
    target.tvExposurePersonUnit = Utils.findRequiredViewAsType(source, R.id.tv_plan_put_exposure_person_unit, "field 'tvExposurePersonUnit'", TextView.class);
    target.ivExposureEdit = Utils.findRequiredViewAsType(source, R.id.tv_plan_put_exposure_person_edit, "field 'ivExposureEdit'", ImageView.class);
    target.tvExposurePersonText = Utils.findRequiredViewAsType(source, R.id.tv_plan_put_exposure_person_text, "field 'tvExposurePersonText'", TextView.class);
    // vTopLine1 and vTopLine2 are plain View fields, so findRequiredView is enough and no type
    // check is made.
    target.vTopLine1 = Utils.findRequiredView(source, R.id.v_top_line_1, "field 'vTopLine1'");
    target.tvCinemaNumberText = Utils.findRequiredViewAsType(source, R.id.tv_cover_cinema_number_text, "field 'tvCinemaNumberText'", TextView.class);
    target.vTopLine2 = Utils.findRequiredView(source, R.id.v_top_line_2, "field 'vTopLine2'");
    target.tvCityNumberText = Utils.findRequiredViewAsType(source, R.id.tv_cover_city_number_text, "field 'tvCityNumberText'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top_module, "field 'layoutTop'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_put_cycle_date, "field 'ivDate' and method 'onViewClickedContent'");
    target.ivDate = Utils.castView(view, R.id.iv_put_cycle_date, "field 'ivDate'", ImageView.class);
    ivDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedContent(p0);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom_module, "field 'layoutBottom'", ConstraintLayout.class);
    target.tvSpend = Utils.findRequiredViewAsType(source, R.id.tv_plan_put_spend, "field 'tvSpend'", TextView.class);
    // This container only gets a click handler: the description names no field, so the activity
    // holds no reference to it. unbind clears only its listener and layoutExposurePersonView.
    view = Utils.findRequiredView(source, R.id.layout_exposure_person, "method 'onViewClickedContent'");
    layoutExposurePersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedContent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local, checked and nulled before any other step. A repeated unbind
    // therefore fails fast with IllegalStateException instead of clearing twice, while the local
    // copy is still used to null the activity's fields below.
    PlanPutDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the view tree. After this the
    // activity must not touch any of them, since each is null.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivCustomerService = null;
    target.ivDescription = null;
    target.tvExposurePerson = null;
    target.tvCinemaNumber = null;
    target.tvCityNumber = null;
    target.tvDateTitle = null;
    target.tvCycleDate = null;
    target.tvCycleDateTips = null;
    target.layoutAdDuration = null;
    target.tvCinemaExit = null;
    target.rvAreaList = null;
    target.rvCinemaList = null;
    target.tvExpandAllCinema = null;
    target.tvMovieHint = null;
    target.rvMovieList = null;
    target.tvSpendActual = null;
    target.tvSpendOriginal = null;
    target.tvPlanPutSave = null;
    target.layoutMovie = null;
    target.tvExposurePersonUnit = null;
    target.ivExposureEdit = null;
    target.tvExposurePersonText = null;
    target.vTopLine1 = null;
    target.tvCinemaNumberText = null;
    target.vTopLine2 = null;
    target.tvCityNumberText = null;
    target.layoutTop = null;
    target.ivDate = null;
    target.layoutBottom = null;
    target.tvSpend = null;

    // Removing the listeners detaches the handlers that call into the activity, so these views no
    // longer reach it after unbind. Each listener field is then nulled as well.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCustomerServiceView.setOnClickListener(null);
    ivCustomerServiceView = null;
    ivDescriptionView.setOnClickListener(null);
    ivDescriptionView = null;
    tvCycleDateView.setOnClickListener(null);
    tvCycleDateView = null;
    tvCycleDateTipsView.setOnClickListener(null);
    tvCycleDateTipsView = null;
    tvCinemaExitView.setOnClickListener(null);
    tvCinemaExitView = null;
    tvExpandAllCinemaView.setOnClickListener(null);
    tvExpandAllCinemaView = null;
    tvPlanPutSaveView.setOnClickListener(null);
    tvPlanPutSaveView = null;
    ivDateView.setOnClickListener(null);
    ivDateView = null;
    layoutExposurePersonView.setOnClickListener(null);
    layoutExposurePersonView = null;
  }
}
