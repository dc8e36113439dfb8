/*
 * Connects CityPickerDialogActivity's annotated fields to views found by id under a source view,
 * and routes the back button's clicks to its onClick. The constructor fills every field, and
 * unbind clears them and the click listener again. The target reference doubles as the flag that
 * the binding is still active.
 */
package com.melbedor.situation.situation.view.component;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class CityPickerDialogActivity_ViewBinding implements Unbinder {
  private CityPickerDialogActivity target;

  private View viewIvBack;

  public CityPickerDialogActivity_ViewBinding(final CityPickerDialogActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or wrong view type makes it throw, with the field name
    // in the message.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.layoutEmptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'layoutEmptyView'", LinearLayout.class);
    target.tvOverlay = Utils.findRequiredViewAsType(source, R.id.tv_overlay, "field 'tvOverlay'", TextView.class);
    target.layoutIndexBar = Utils.findRequiredViewAsType(source, R.id.layout_side_index_bar, "field 'layoutIndexBar'", SideIndexBar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.layoutBarTitle = Utils.findRequiredViewAsType(source, R.id.layout_bar_title, "field 'layoutBarTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvListResult = Utils.findRequiredViewAsType(source, R.id.rv_list_result, "field 'rvListResult'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops clicks that follow too closely on a previous one, so a quick
    // double tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CityPickerDialogActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.layoutEmptyView = null;
    target.tvOverlay = null;
    target.layoutIndexBar = null;
    target.etSearch = null;
    target.layoutBarTitle = null;
    target.tvTitle = null;
    target.rvListResult = null;
    target.ivBack = null;

    // The kept view reference lets the listener be removed, so the button no longer holds the
    // activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
