/*
 * Binds the views of an order detail screen to fields of ProxyCustomerOrderDetailActivity under
 * ButterKnife's Unbinder contract. The constructor looks up each view by id inside source, casts
 * it and assigns it straight into the activity's fields. For thirteen clickable views it also
 * installs a debouncing click listener that forwards to one of two activity handlers. Each of
 * those clickable views is also kept in a field of this class. Besides target, those fields are
 * the only state unbind needs. unbind may be called at most once after construction; it clears
 * every activity field and detaches each listener.
 */
package com.melbedor.proxyer.customer.view.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class ProxyCustomerOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is non-null from construction until unbind, and its
   * being null afterwards is what marks this binding as released.
   */
  private ProxyCustomerOrderDetailActivity target;

  /**
   * Views that got listeners are held here rather than read back from target, because unbind nulls
   * the target fields first and still has to reach these views to remove their listeners.
   */
  private View viewBack;

  private View viewCustomService;

  private View viewPayTop;

  private View viewMonitorTop;

  private View viewReportTop;

  private View viewAgainPutTop;

  private View viewRelatedAdTop;

  private View viewCinemaAll;

  private View viewRelatedAd;

  private View viewPlayBtn;

  private View viewRelatedAdText;

  private View viewBill;

  private View viewCancelOrder;

  /**
   * target must be non-null, and it is final so the anonymous listeners can capture it. Every
   * lookup is a required one, so a layout missing any of these ids, or holding a view whose class
   * does not match the cast, makes construction throw. Fields assigned before the throw stay set.
   * The quoted description strings only feed those exception messages.
   */
  public ProxyCustomerOrderDetailActivity_ViewBinding(
      final ProxyCustomerOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view follows the same four steps: find it by id, cast it into the activity
    // field, remember it in a field here, then attach the listener.
    view = Utils.findRequiredView(source, R.id.backImage, "field 'ivBack' and method 'onTitleClicked'");
    target.ivBack = Utils.castView(view, R.id.backImage, "field 'ivBack'", ImageView.class);
    viewBack = view;
    // The debouncing listener drops further clicks until a re-enable step it posts to the main
    // thread has run. A fast double tap on the back image therefore reaches onTitleClicked once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Back and custom service share onTitleClicked, so the handler receives the clicked view v
        // to tell the two apart.
        target.onTitleClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.customService, "field 'ivCustomService' and method 'onTitleClicked'");
    target.ivCustomService = Utils.castView(view, R.id.customService, "field 'ivCustomService'", ImageView.class);
    viewCustomService = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleClicked(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call. No local reference is kept because unbind only nulls the activity field for
    // them.
    target.tvOrderTopStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_top_status, "field 'tvOrderTopStatus'", TextView.class);
    target.tvOrderTopTip = Utils.findRequiredViewAsType(source, R.id.tv_order_top_tip, "field 'tvOrderTopTip'", TextView.class);
    // From here on, every clickable view routes to onViewClickedContent. For example, a tap on
    // tv_pay_top arrives there with v being the same object stored in tvPayTop and viewPayTop.
    view = Utils.findRequiredView(source, R.id.tv_pay_top, "field 'tvPayTop' and method 'onViewClickedContent'");
    target.tvPayTop = Utils.castView(view, R.id.tv_pay_top, "field 'tvPayTop'", TextView.class);
    viewPayTop = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedContent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_monitor_top, "field 'tvMonitorTop' and method 'onViewClickedContent'");
    target.tvMonitorTop = Utils.castView(view, R.id.tv_monitor_top, "field 'tvMonitorTop'", TextView.class);
    viewMonitorTop = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedContent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_top, "field 'tvReportTop' and method 'onViewClickedContent'");
    target.tvReportTop = Utils.castView(view, R.id.tv_report_top, "field 'tvReportTop'", TextView.class);
    viewReportTop = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedContent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_again_put_top, "field 'tvAgainPutTop' and method 'onViewClickedContent'");
    target.tvAgainPutTop = Utils.castView(view, R.id.tv_again_put_top, "field 'tvAgainPutTop'", TextView.class);
    viewAgainPutTop = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedContent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_related_ad_top, "field 'tvRelatedAdTop' and method 'onViewClickedContent'");
    target.tvRelatedAdTop = Utils.castView(view, R.id.tv_related_ad_top, "field 'tvRelatedAdTop'", TextView.class);
    viewRelatedAdTop = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedContent(v);
      }
    });
    // The status icon and order name are display-only, so they are bound without listeners.
    target.ivStatusIconTop = Utils.findRequiredViewAsType(source, R.id.iv_status_icon_top, "field 'ivStatusIconTop'", ImageView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_top_order_name, "field 'tvOrderName'", TextView.class);
    target.layoutOrderInfo = Utils.findRequiredViewAsType(source, R.id.layout_order_info, "field 'layoutOrderInfo'", LinearLayout.class);
    // A plain View field needs no cast, so findRequiredView is used directly. The other divider
    // views below are bound the same way.
    target.vLineOrderInfo = Utils.findRequiredView(source, R.id.v_line_order_info, "field 'vLineOrderInfo'");
    target.layoutCoverCinema = Utils.findRequiredViewAsType(source, R.id.layout_cinema_title, "field 'layoutCoverCinema'", LinearLayout.class);
    target.tvCinemaText = Utils.findRequiredViewAsType(source, R.id.tv_cinema_text, "field 'tvCinemaText'", TextView.class);
    target.tvCinemaCount = Utils.findRequiredViewAsType(source, R.id.tv_cinema_count, "field 'tvCinemaCount'", TextView.class);
    // tvCinemaAll is the only clickable view in the cinema block; the title, text, count and list
    // beside it are bound read-only.
    view = Utils.findRequiredView(source, R.id.tv_cinema_all, "field 'tvCinemaAll' and method 'onViewClickedContent'");
    target.tvCinemaAll = Utils.castView(view, R.id.tv_cinema_all, "field 'tvCinemaAll'", TextView.class);
    viewCinemaAll = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedContent(v);
      }
    });
    // The RecyclerViews are only located here; this binding sets neither an adapter nor a layout
    // manager on them.
    target.rvCinemaList = Utils.findRequiredViewAsType(source, R.id.rv_cinema_list, "field 'rvCinemaList'", RecyclerView.class);
    target.layoutCoverMovie = Utils.findRequiredViewAsType(source, R.id.layout_movie_title, "field 'layoutCoverMovie'", LinearLayout.class);
    target.tvMovieText = Utils.findRequiredViewAsType(source, R.id.tv_movie_text, "field 'tvMovieText'", TextView.class);
    target.tvMovieCount = Utils.findRequiredViewAsType(source, R.id.tv_movie_count, "field 'tvMovieCount'", TextView.class);
    target.rvMovieList = Utils.findRequiredViewAsType(source, R.id.rv_movie_list, "field 'rvMovieList'", RecyclerView.class);
    target.vCoverMovie = Utils.findRequiredView(source, R.id.v_line_cover_movie, "field 'vCoverMovie'");
    // The field is typed ConstraintLayout, so the view at layout_ad_item must be that class or a
    // subclass, or castView throws.
    target.layoutAd = Utils.findRequiredViewAsType(source, R.id.layout_ad_item, "field 'layoutAd'", ConstraintLayout.class);
    target.tvAdText = Utils.findRequiredViewAsType(source, R.id.tv_ad_text, "field 'tvAdText'", TextView.class);
    target.vAdLine = Utils.findRequiredView(source, R.id.v_ad_line_1, "field 'vAdLine'");
    target.tvAdTime = Utils.findRequiredViewAsType(source, R.id.tv_ad_time, "field 'tvAdTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_related_ad, "field 'tvRelatedAd' and method 'onViewClickedContent'");
    target.tvRelatedAd = Utils.castView(view, R.id.tv_related_ad, "field 'tvRelatedAd'", TextView.class);
    viewRelatedAd = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedContent(v);
      }
    });
    target.ivAdImage = Utils.findRequiredViewAsType(source, R.id.iv_ad_image, "field 'ivAdImage'", ImageView.class);
    target.tvAdName = Utils.findRequiredViewAsType(source, R.id.tv_ad_name, "field 'tvAdName'", TextView.class);
    target.tvAdTimeLength = Utils.findRequiredViewAsType(source, R.id.tv_ad_time_length, "field 'tvAdTimeLength'", TextView.class);
    // The lookup uses the id iv_ad_play; the field name ivPlayBtn appears only in the error text.
    view = Utils.findRequiredView(source, R.id.iv_ad_play, "field 'ivPlayBtn' and method 'onViewClickedContent'");
    target.ivPlayBtn = Utils.castView(view, R.id.iv_ad_play, "field 'ivPlayBtn'", ImageView.class);
    viewPlayBtn = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedContent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_related_ad_text, "field 'tvRelatedAdText' and method 'onViewClickedContent'");
    target.tvRelatedAdText = Utils.castView(view, R.id.tv_related_ad_text, "field 'tvRelatedAdText'", TextView.class);
    viewRelatedAdText = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedContent(v);
      }
    });
    target.layoutOrderAmount = Utils.findRequiredViewAsType(source, R.id.layout_order_amount, "field 'layoutOrderAmount'", LinearLayout.class);
    target.vOrderAmountLine1 = Utils.findRequiredView(source, R.id.v_order_amount_line_1, "field 'vOrderAmountLine1'");
    target.layoutBillDuse = Utils.findRequiredViewAsType(source, R.id.layout_bill_duse, "field 'layoutBillDuse'", LinearLayout.class);
    // The bill view is the only clickable view in the amount block; the other views around it are
    // display-only.
    view = Utils.findRequiredView(source, R.id.tv_bill, "field 'tvBill' and method 'onViewClickedContent'");
    target.tvBill = Utils.castView(view, R.id.tv_bill, "field 'tvBill'", TextView.class);
    viewBill = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedContent(v);
      }
    });
    target.tvDuseText = Utils.findRequiredViewAsType(source, R.id.tv_duse_text, "field 'tvDuseText'", TextView.class);
    target.tvDuse = Utils.findRequiredViewAsType(source, R.id.tv_duse, "field 'tvDuse'", TextView.class);
    target.vOrderAmountLine2 = Utils.findRequiredView(source, R.id.v_order_amount_line_2, "field 'vOrderAmountLine2'");
    target.layoutOrderTimeInfo = Utils.findRequiredViewAsType(source, R.id.layout_order_time_info, "field 'layoutOrderTimeInfo'", LinearLayout.class);
    target.vOrderAmountLine3 = Utils.findRequiredView(source, R.id.v_order_amount_line_3, "field 'vOrderAmountLine3'");
    // Cancel order is the last binding and the eleventh view routed to onViewClickedContent.
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onViewClickedContent'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    viewCancelOrder = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedContent(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and this.target cleared before any other work. A second call
    // therefore finds null and throws instead of repeating the cleanup.
    ProxyCustomerOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no views, so any activity code that runs after
    // unbind sees null in every bound field.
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

    // Each listener is an anonymous class that captures target. Removing it drops the reference
    // from a still-living view back to the activity, and the view field here is then cleared too.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCustomService.setOnClickListener(null);
    viewCustomService = null;
    viewPayTop.setOnClickListener(null);
    viewPayTop = null;
    viewMonitorTop.setOnClickListener(null);
    viewMonitorTop = null;
    viewReportTop.setOnClickListener(null);
    viewReportTop = null;
    viewAgainPutTop.setOnClickListener(null);
    viewAgainPutTop = null;
    viewRelatedAdTop.setOnClickListener(null);
    viewRelatedAdTop = null;
    viewCinemaAll.setOnClickListener(null);
    viewCinemaAll = null;
    viewRelatedAd.setOnClickListener(null);
    viewRelatedAd = null;
    viewPlayBtn.setOnClickListener(null);
    viewPlayBtn = null;
    viewRelatedAdText.setOnClickListener(null);
    viewRelatedAdText = null;
    viewBill.setOnClickListener(null);
    viewBill = null;
    // Like every removal above, this reads the view from this class's own field, since the
    // matching activity field was already nulled.
    viewCancelOrder.setOnClickListener(null);
    viewCancelOrder = null;
  }
}
