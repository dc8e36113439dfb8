/*
 * Connects OrderDetailActivity's view fields and click handlers to a view hierarchy, and later
 * removes those connections. The constructor looks up each id under source and stores the typed
 * view in the activity's field. For 13 clickable views it also keeps the raw View here and
 * attaches a debouncing listener. Two of those listeners call onTitleClicked (ivBack,
 * ivCustomService) and the other eleven call onViewClickedContent, each passing the clicked view.
 * unbind may run only once: it nulls every activity field, then removes and drops each stored
 * listener view.
 */
package com.melbedor.monitor.order.view.activity;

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

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call and
   * throw.
   */
  private OrderDetailActivity activity;

  /**
   * This and the View fields below hold the clickable views only so unbind can clear their
   * listeners; the activity's own field for the same view is nulled separately.
   */
  private View backView;

  private View customServiceView;

  private View payTopView;

  private View monitorTopView;

  private View reportTopView;

  private View againPutTopView;

  private View relatedAdTopView;

  private View cinemaAllView;

  private View relatedAdView;

  private View playBtnView;

  private View relatedAdTextView;

  private View billView;

  private View cancelOrderView;

  /**
   * Every lookup is required, so a layout missing any of these ids, or holding one of the wrong
   * class, fails here with an exception instead of leaving a null field; the message names the
   * field from the description string.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.activity = target;

    // Reused for each clickable view: it is fetched untyped first so the same reference can be
    // cast into the activity field, kept in a listener field and given the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.backImage, "field 'ivBack' and method 'onTitleClicked'");
    target.ivBack = Utils.castView(view, R.id.backImage, "field 'ivBack'", ImageView.class);
    backView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it by posting to the main thread, so a second tap on any debounced view before
    // that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The view is passed through because back and custom service share onTitleClicked, which
        // receives the clicked view as its argument.
        target.onTitleClicked(view);
      }
    });
    // One description string covers both the field and the method, so a missing id reports both
    // bindings at once.
    view = Utils.findRequiredView(source, R.id.customService, "field 'ivCustomService' and method 'onTitleClicked'");
    target.ivCustomService = Utils.castView(view, R.id.customService, "field 'ivCustomService'", ImageView.class);
    customServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onTitleClicked(view);
      }
    });
    // Display-only views need no listener, so lookup and cast happen in one call and no reference
    // is kept here.
    target.tvOrderTopStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_top_status, "field 'tvOrderTopStatus'", TextView.class);
    target.tvOrderTopTip = Utils.findRequiredViewAsType(source, R.id.tv_order_top_tip, "field 'tvOrderTopTip'", TextView.class);
    // From here to tvCancelOrder, every clickable view goes to onViewClickedContent, 11 in all,
    // and each passes the clicked view as the argument.
    view = Utils.findRequiredView(source, R.id.tv_pay_top, "field 'tvPayTop' and method 'onViewClickedContent'");
    target.tvPayTop = Utils.castView(view, R.id.tv_pay_top, "field 'tvPayTop'", TextView.class);
    payTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClickedContent(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_monitor_top, "field 'tvMonitorTop' and method 'onViewClickedContent'");
    target.tvMonitorTop = Utils.castView(view, R.id.tv_monitor_top, "field 'tvMonitorTop'", TextView.class);
    monitorTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClickedContent(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_top, "field 'tvReportTop' and method 'onViewClickedContent'");
    target.tvReportTop = Utils.castView(view, R.id.tv_report_top, "field 'tvReportTop'", TextView.class);
    reportTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClickedContent(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_again_put_top, "field 'tvAgainPutTop' and method 'onViewClickedContent'");
    target.tvAgainPutTop = Utils.castView(view, R.id.tv_again_put_top, "field 'tvAgainPutTop'", TextView.class);
    againPutTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClickedContent(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_related_ad_top, "field 'tvRelatedAdTop' and method 'onViewClickedContent'");
    target.tvRelatedAdTop = Utils.castView(view, R.id.tv_related_ad_top, "field 'tvRelatedAdTop'", TextView.class);
    relatedAdTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClickedContent(view);
      }
    });
    target.ivStatusIconTop = Utils.findRequiredViewAsType(source, R.id.iv_status_icon_top, "field 'ivStatusIconTop'", ImageView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_top_order_name, "field 'tvOrderName'", TextView.class);
    target.layoutOrderInfo = Utils.findRequiredViewAsType(source, R.id.layout_order_info, "field 'layoutOrderInfo'", LinearLayout.class);
    // Fields typed as plain View are assigned straight from findRequiredView with no cast;
    // vCoverMovie, vAdLine and the vOrderAmountLine fields work the same way.
    target.vLineOrderInfo = Utils.findRequiredView(source, R.id.v_line_order_info, "field 'vLineOrderInfo'");
    target.layoutCoverCinema = Utils.findRequiredViewAsType(source, R.id.layout_cinema_title, "field 'layoutCoverCinema'", LinearLayout.class);
    target.tvCinemaText = Utils.findRequiredViewAsType(source, R.id.tv_cinema_text, "field 'tvCinemaText'", TextView.class);
    target.tvCinemaCount = Utils.findRequiredViewAsType(source, R.id.tv_cinema_count, "field 'tvCinemaCount'", TextView.class);
    // tvCinemaAll sits among display-only views yet is clickable, so it takes the two-step
    // find-then-cast path and gets its own listener field.
    view = Utils.findRequiredView(source, R.id.tv_cinema_all, "field 'tvCinemaAll' and method 'onViewClickedContent'");
    target.tvCinemaAll = Utils.castView(view, R.id.tv_cinema_all, "field 'tvCinemaAll'", TextView.class);
    cinemaAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClickedContent(view);
      }
    });
    // Only the RecyclerView instance is bound here; no adapter or layout manager is set in this
    // class.
    target.rvCinemaList = Utils.findRequiredViewAsType(source, R.id.rv_cinema_list, "field 'rvCinemaList'", RecyclerView.class);
    target.layoutCoverMovie = Utils.findRequiredViewAsType(source, R.id.layout_movie_title, "field 'layoutCoverMovie'", LinearLayout.class);
    target.tvMovieText = Utils.findRequiredViewAsType(source, R.id.tv_movie_text, "field 'tvMovieText'", TextView.class);
    target.tvMovieCount = Utils.findRequiredViewAsType(source, R.id.tv_movie_count, "field 'tvMovieCount'", TextView.class);
    target.rvMovieList = Utils.findRequiredViewAsType(source, R.id.rv_movie_list, "field 'rvMovieList'", RecyclerView.class);
    target.vCoverMovie = Utils.findRequiredView(source, R.id.v_line_cover_movie, "field 'vCoverMovie'");
    // The view at this id must be a ConstraintLayout from the support constraint library, or
    // castView throws.
    target.layoutAd = Utils.findRequiredViewAsType(source, R.id.layout_ad_item, "field 'layoutAd'", ConstraintLayout.class);
    target.tvAdText = Utils.findRequiredViewAsType(source, R.id.tv_ad_text, "field 'tvAdText'", TextView.class);
    target.vAdLine = Utils.findRequiredView(source, R.id.v_ad_line_1, "field 'vAdLine'");
    target.tvAdTime = Utils.findRequiredViewAsType(source, R.id.tv_ad_time, "field 'tvAdTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_related_ad, "field 'tvRelatedAd' and method 'onViewClickedContent'");
    target.tvRelatedAd = Utils.castView(view, R.id.tv_related_ad, "field 'tvRelatedAd'", TextView.class);
    relatedAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClickedContent(view);
      }
    });
    target.ivAdImage = Utils.findRequiredViewAsType(source, R.id.iv_ad_image, "field 'ivAdImage'", ImageView.class);
    target.tvAdName = Utils.findRequiredViewAsType(source, R.id.tv_ad_name, "field 'tvAdName'", TextView.class);
    target.tvAdTimeLength = Utils.findRequiredViewAsType(source, R.id.tv_ad_time_length, "field 'tvAdTimeLength'", TextView.class);
    // The play button is an ImageView, yet it shares onViewClickedContent with the text actions.
    view = Utils.findRequiredView(source, R.id.iv_ad_play, "field 'ivPlayBtn' and method 'onViewClickedContent'");
    target.ivPlayBtn = Utils.castView(view, R.id.iv_ad_play, "field 'ivPlayBtn'", ImageView.class);
    playBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClickedContent(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_related_ad_text, "field 'tvRelatedAdText' and method 'onViewClickedContent'");
    target.tvRelatedAdText = Utils.castView(view, R.id.tv_related_ad_text, "field 'tvRelatedAdText'", TextView.class);
    relatedAdTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClickedContent(view);
      }
    });
    target.layoutOrderAmount = Utils.findRequiredViewAsType(source, R.id.layout_order_amount, "field 'layoutOrderAmount'", LinearLayout.class);
    target.vOrderAmountLine1 = Utils.findRequiredView(source, R.id.v_order_amount_line_1, "field 'vOrderAmountLine1'");
    target.layoutBillDuse = Utils.findRequiredViewAsType(source, R.id.layout_bill_duse, "field 'layoutBillDuse'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bill, "field 'tvBill' and method 'onViewClickedContent'");
    target.tvBill = Utils.castView(view, R.id.tv_bill, "field 'tvBill'", TextView.class);
    billView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClickedContent(view);
      }
    });
    target.tvDuseText = Utils.findRequiredViewAsType(source, R.id.tv_duse_text, "field 'tvDuseText'", TextView.class);
    target.tvDuse = Utils.findRequiredViewAsType(source, R.id.tv_duse, "field 'tvDuse'", TextView.class);
    target.vOrderAmountLine2 = Utils.findRequiredView(source, R.id.v_order_amount_line_2, "field 'vOrderAmountLine2'");
    target.layoutOrderTimeInfo = Utils.findRequiredViewAsType(source, R.id.layout_order_time_info, "field 'layoutOrderTimeInfo'", LinearLayout.class);
    target.vOrderAmountLine3 = Utils.findRequiredView(source, R.id.v_order_amount_line_3, "field 'vOrderAmountLine3'");
    // This is the last lookup; if any earlier step throws, the fields already assigned and the
    // listeners already attached stay in place, because the constructor undoes nothing on failure.
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onViewClickedContent'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    cancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClickedContent(view);
      }
    });
  }

  @Override
  public void unbind() {
    // The activity reference is read and cleared before anything else, so a second call finds null
    // and throws IllegalStateException instead of dereferencing listener fields that are already
    // null.
    OrderDetailActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Once these are null, the activity no longer references the views; any activity code that
    // reads them after unbind gets a NullPointerException.
    target.ivBack = null;
    target.ivCustomService = null;
    target.tvOrderTopStatus = null;
    target.tvOrderTopTip = null;
    target.tvPayTop = null;
    target.tvMonitorTop = null;
    target.tvReportTop = null;
    target.tvAgainPutTop = null;
    target.tvRelatedAdTop = null;
    target.ivStatusIconTop = null;
    target.tvOrderName = null;
    target.layoutOrderInfo = null;
    target.vLineOrderInfo = null;
    target.layoutCoverCinema = null;
    target.tvCinemaText = null;
    target.tvCinemaCount = null;
    target.tvCinemaAll = null;
    target.rvCinemaList = null;
    target.layoutCoverMovie = null;
    target.tvMovieText = null;
    target.tvMovieCount = null;
    target.rvMovieList = null;
    target.vCoverMovie = null;
    target.layoutAd = null;
    target.tvAdText = null;
    target.vAdLine = null;
    target.tvAdTime = null;
    target.tvRelatedAd = null;
    target.ivAdImage = null;
    target.tvAdName = null;
    target.tvAdTimeLength = null;
    target.ivPlayBtn = null;
    target.tvRelatedAdText = null;
    target.layoutOrderAmount = null;
    target.vOrderAmountLine1 = null;
    target.layoutBillDuse = null;
    target.tvBill = null;
    target.tvDuseText = null;
    target.tvDuse = null;
    target.vOrderAmountLine2 = null;
    target.layoutOrderTimeInfo = null;
    target.vOrderAmountLine3 = null;
    target.tvCancelOrder = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity;
    // the view field is then cleared so this binding keeps no views either.
    backView.setOnClickListener(null);
    backView = null;
    customServiceView.setOnClickListener(null);
    customServiceView = null;
    payTopView.setOnClickListener(null);
    payTopView = null;
    monitorTopView.setOnClickListener(null);
    monitorTopView = null;
    reportTopView.setOnClickListener(null);
    reportTopView = null;
    againPutTopView.setOnClickListener(null);
    againPutTopView = null;
    relatedAdTopView.setOnClickListener(null);
    relatedAdTopView = null;
    cinemaAllView.setOnClickListener(null);
    cinemaAllView = null;
    relatedAdView.setOnClickListener(null);
    relatedAdView = null;
    playBtnView.setOnClickListener(null);
    playBtnView = null;
    relatedAdTextView.setOnClickListener(null);
    relatedAdTextView = null;
    billView.setOnClickListener(null);
    billView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
  }
}
