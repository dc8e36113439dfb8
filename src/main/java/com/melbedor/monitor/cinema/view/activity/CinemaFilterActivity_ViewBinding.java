/*
 * Wires a CinemaFilterActivity to the views under a root view, then releases them again. The
 * constructor looks up each required view by id and casts it into the matching field on the
 * activity. Eleven of those views (back, two gender rows, four age rows, two marital rows, clear
 * and confirm) also get a debounced click listener that passes the clicked view to
 * onViewClickedContent. Those eleven views are kept in private fields so that unbind can detach
 * their listeners. unbind may run once, after the constructor, and nulls every field it set.
 */
package com.melbedor.monitor.cinema.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class CinemaFilterActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings. It becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  private CinemaFilterActivity target;

  /**
   * Each view* field keeps the view that received a click listener, so unbind can still clear that
   * listener after the activity's own fields are nulled.
   */
  private View viewIvBack;

  private View viewLayoutWoman;

  private View viewLayoutMan;

  private View viewLayoutAge25;

  private View viewLayoutAge2635;

  private View viewLayoutAge3645;

  private View viewLayoutAge46;

  private View viewLayoutMarried;

  private View viewLayoutUnmarried;

  private View viewTvCleanSetting;

  private View viewTvConfirm;

  /**
   * source is the root searched for every id. Any id missing from it makes findRequiredView throw
   * IllegalStateException, with the quoted field and method names in the message, so the layout
   * must contain all of them.
   */
  public CinemaFilterActivity_ViewBinding(final CinemaFilterActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split here, instead of one findRequiredViewAsType call, because the
    // untyped view is also needed for the listener and the saved reference.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClickedContent'");
    // castView throws if the found view is not an ImageView, and the error names ivBack.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debounced listener drops a click that arrives before the main thread has re-enabled
    // clicks, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All eleven listeners call the same handler with the clicked view, so
        // onViewClickedContent has to tell them apart by view id.
        target.onViewClickedContent(clicked);
      }
    });
    // A view with no click handler is found and cast in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivWoman = Utils.findRequiredViewAsType(source, R.id.iv_woman, "field 'ivWoman'", ImageView.class);
    target.tvWoman = Utils.findRequiredViewAsType(source, R.id.tv_woman, "field 'tvWoman'", TextView.class);
    // The row layout takes the click, not its icon or label; the ImageView and TextView inside it
    // are bound only as fields.
    view = Utils.findRequiredView(source, R.id.layout_woman, "field 'layoutWoman' and method 'onViewClickedContent'");
    target.layoutWoman = Utils.castView(view, R.id.layout_woman, "field 'layoutWoman'", LinearLayout.class);
    viewLayoutWoman = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickedContent(clicked);
      }
    });
    target.ivMan = Utils.findRequiredViewAsType(source, R.id.iv_man, "field 'ivMan'", ImageView.class);
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_man, "field 'layoutMan' and method 'onViewClickedContent'");
    target.layoutMan = Utils.castView(view, R.id.layout_man, "field 'layoutMan'", LinearLayout.class);
    viewLayoutMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickedContent(clicked);
      }
    });
    target.ivAge25 = Utils.findRequiredViewAsType(source, R.id.iv_age_25, "field 'ivAge25'", ImageView.class);
    target.tvAge25 = Utils.findRequiredViewAsType(source, R.id.tv_age_25, "field 'tvAge25'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_age_25, "field 'layoutAge25' and method 'onViewClickedContent'");
    target.layoutAge25 = Utils.castView(view, R.id.layout_age_25, "field 'layoutAge25'", LinearLayout.class);
    viewLayoutAge25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickedContent(clicked);
      }
    });
    target.ivAge2635 = Utils.findRequiredViewAsType(source, R.id.iv_age_26_35, "field 'ivAge2635'", ImageView.class);
    target.tvAge2635 = Utils.findRequiredViewAsType(source, R.id.tv_age_26_35, "field 'tvAge2635'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_age_26_35, "field 'layoutAge2635' and method 'onViewClickedContent'");
    target.layoutAge2635 = Utils.castView(view, R.id.layout_age_26_35, "field 'layoutAge2635'", LinearLayout.class);
    viewLayoutAge2635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickedContent(clicked);
      }
    });
    target.ivAge3645 = Utils.findRequiredViewAsType(source, R.id.iv_age_36_45, "field 'ivAge3645'", ImageView.class);
    target.tvAge3645 = Utils.findRequiredViewAsType(source, R.id.tv_age_36_45, "field 'tvAge3645'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_age_36_45, "field 'layoutAge3645' and method 'onViewClickedContent'");
    target.layoutAge3645 = Utils.castView(view, R.id.layout_age_36_45, "field 'layoutAge3645'", LinearLayout.class);
    viewLayoutAge3645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickedContent(clicked);
      }
    });
    target.ivAge46 = Utils.findRequiredViewAsType(source, R.id.iv_age_46, "field 'ivAge46'", ImageView.class);
    target.tvAge46 = Utils.findRequiredViewAsType(source, R.id.tv_age_46, "field 'tvAge46'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_age_46, "field 'layoutAge46' and method 'onViewClickedContent'");
    target.layoutAge46 = Utils.castView(view, R.id.layout_age_46, "field 'layoutAge46'", LinearLayout.class);
    viewLayoutAge46 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickedContent(clicked);
      }
    });
    target.ivMarried = Utils.findRequiredViewAsType(source, R.id.iv_married, "field 'ivMarried'", ImageView.class);
    target.tvMarried = Utils.findRequiredViewAsType(source, R.id.tv_married, "field 'tvMarried'", TextView.class);
    // The married row is looked up under the id layout_marriedn, so the layout must declare
    // exactly that id.
    view = Utils.findRequiredView(source, R.id.layout_marriedn, "field 'layoutMarried' and method 'onViewClickedContent'");
    target.layoutMarried = Utils.castView(view, R.id.layout_marriedn, "field 'layoutMarried'", LinearLayout.class);
    viewLayoutMarried = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickedContent(clicked);
      }
    });
    target.ivUnmarried = Utils.findRequiredViewAsType(source, R.id.iv_unmarried, "field 'ivUnmarried'", ImageView.class);
    target.tvUnmarried = Utils.findRequiredViewAsType(source, R.id.tv_unmarried, "field 'tvUnmarried'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_unmarried, "field 'layoutUnmarried' and method 'onViewClickedContent'");
    target.layoutUnmarried = Utils.castView(view, R.id.layout_unmarried, "field 'layoutUnmarried'", LinearLayout.class);
    viewLayoutUnmarried = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickedContent(clicked);
      }
    });
    // The RecyclerView is bound as a field only and gets no click listener here.
    target.rvConsumeList = Utils.findRequiredViewAsType(source, R.id.rv_consume_list, "field 'rvConsumeList'", RecyclerView.class);
    // Clear and confirm are TextViews that act as buttons through the same shared handler.
    view = Utils.findRequiredView(source, R.id.tv_clean_setting, "field 'tvCleanSetting' and method 'onViewClickedContent'");
    target.tvCleanSetting = Utils.castView(view, R.id.tv_clean_setting, "field 'tvCleanSetting'", TextView.class);
    viewTvCleanSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickedContent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClickedContent'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickedContent(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The activity is copied to a local and the field is nulled before any other work, so a second
    // call throws IllegalStateException instead of repeating the cleanup.
    CinemaFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, every bound field on the activity reads null, dropping its references to
    // views of the released layout.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivWoman = null;
    target.tvWoman = null;
    target.layoutWoman = null;
    target.ivMan = null;
    target.tvMan = null;
    target.layoutMan = null;
    target.ivAge25 = null;
    target.tvAge25 = null;
    target.layoutAge25 = null;
    target.ivAge2635 = null;
    target.tvAge2635 = null;
    target.layoutAge2635 = null;
    target.ivAge3645 = null;
    target.tvAge3645 = null;
    target.layoutAge3645 = null;
    target.ivAge46 = null;
    target.tvAge46 = null;
    target.layoutAge46 = null;
    target.ivMarried = null;
    target.tvMarried = null;
    target.layoutMarried = null;
    target.ivUnmarried = null;
    target.tvUnmarried = null;
    target.layoutUnmarried = null;
    target.rvConsumeList = null;
    target.tvCleanSetting = null;
    target.tvConfirm = null;

    // Listeners are detached through the saved views because each anonymous listener captures
    // target; a view that outlives the activity would otherwise keep it reachable and keep
    // forwarding clicks.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLayoutWoman.setOnClickListener(null);
    viewLayoutWoman = null;
    viewLayoutMan.setOnClickListener(null);
    viewLayoutMan = null;
    viewLayoutAge25.setOnClickListener(null);
    viewLayoutAge25 = null;
    viewLayoutAge2635.setOnClickListener(null);
    viewLayoutAge2635 = null;
    viewLayoutAge3645.setOnClickListener(null);
    viewLayoutAge3645 = null;
    viewLayoutAge46.setOnClickListener(null);
    viewLayoutAge46 = null;
    viewLayoutMarried.setOnClickListener(null);
    viewLayoutMarried = null;
    viewLayoutUnmarried.setOnClickListener(null);
    viewLayoutUnmarried = null;
    viewTvCleanSetting.setOnClickListener(null);
    viewTvCleanSetting = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
