/*
 * Connects SituationActivity's annotated fields and click handlers to views found in a source
 * view. The constructor looks up each id, assigns the field-backed views to the target and routes
 * clicks through DebouncingOnClickListener to target.onClick. It keeps its own reference to each
 * clickable view, so unbind can remove the listeners later. After one unbind call, the target is
 * cleared and the bindings cannot be cleared again.
 */
package com.melbedor.situation.situation.view.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class SituationActivity_ViewBinding implements Unbinder {
  private SituationActivity target;

  private View ivHeadView;

  private View layoutNetworkView;

  private View tvSearchView;

  private View layoutRivalView;

  private View layoutActorView;

  private View layoutPublisherView;

  public SituationActivity_ViewBinding(final SituationActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type makes the lookup throw, and the message names the
    // field that needed it.
    target.nsvSituation = Utils.findRequiredViewAsType(source, R.id.nsv_situation, "field 'nsvSituation'", NestedScrollView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_bar_title, "field 'layoutTitle'", RelativeLayout.class);
    // iv_head is the only view given both a click listener and a long-click listener.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead', method 'onClick', and method 'onViewLongClickedContent'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    // The debouncing wrapper drops rapid repeat clicks before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        // The target's return value is passed straight through, so its false leaves the long press
        // unconsumed.
        return target.onViewLongClickedContent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_network, "field 'layoutNetwork' and method 'onClick'");
    target.layoutNetwork = Utils.castView(view, R.id.layout_network, "field 'layoutNetwork'", LinearLayout.class);
    layoutNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without an activity field are kept only in this class, for clearing their listeners in
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_rival, "method 'onClick'");
    layoutRivalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_actor, "method 'onClick'");
    layoutActorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_publisher, "method 'onClick'");
    layoutPublisherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SituationActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsvSituation = null;
    target.layoutTitle = null;
    target.ivHead = null;
    target.layoutNetwork = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reach it through them.
    ivHeadView.setOnClickListener(null);
    ivHeadView.setOnLongClickListener(null);
    ivHeadView = null;
    layoutNetworkView.setOnClickListener(null);
    layoutNetworkView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    layoutRivalView.setOnClickListener(null);
    layoutRivalView = null;
    layoutActorView.setOnClickListener(null);
    layoutActorView = null;
    layoutPublisherView.setOnClickListener(null);
    layoutPublisherView = null;
  }
}
