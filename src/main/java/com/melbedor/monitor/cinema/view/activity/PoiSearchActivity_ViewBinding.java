/*
 * Connects PoiSearchActivity's fields and handlers to views under a root view, then releases them.
 * Four views (city name, indicator, search field and clear icon) share one debounced click
 * handler, onViewClickedSearchCity, which receives the clicked view. The search field also gets a
 * TextWatcher, and the back button is bound for its handler only, not as a field. unbind may run
 * once and removes every listener the constructor installed.
 */
package com.melbedor.monitor.cinema.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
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

public class PoiSearchActivity_ViewBinding implements Unbinder {
  private PoiSearchActivity target;

  private View viewTvNameCity;

  private View viewIvCityIndicator;

  private View viewEtSearch;

  /**
   * Kept so unbind can remove this exact watcher instance.
   */
  private TextWatcher etSearchTextWatcher;

  private View viewIvClear;

  private View viewIvBack;

  public PoiSearchActivity_ViewBinding(final PoiSearchActivity target, View source) {
    this.target = target;

    target.layoutBarTitle = Utils.findRequiredViewAsType(source, R.id.layout_bar_title, "field 'layoutBarTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_name_city, "field 'tvNameCity' and method 'onViewClickedSearchCity'");
    target.tvNameCity = Utils.castView(view, R.id.tv_name_city, "field 'tvNameCity'", TextView.class);
    viewTvNameCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickedSearchCity(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_city_indicator, "field 'ivCityIndicator' and method 'onViewClickedSearchCity'");
    target.ivCityIndicator = Utils.castView(view, R.id.iv_city_indicator, "field 'ivCityIndicator'", ImageView.class);
    viewIvCityIndicator = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickedSearchCity(clicked);
      }
    });
    // The search field gets two hooks, a click listener and a text watcher, and unbind undoes
    // both.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch', method 'onViewClickedSearchCity', and method 'onTextChagnedSearch'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    viewEtSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickedSearchCity(clicked);
      }
    });
    // Only onTextChanged forwards, passing the new text, so the handler runs on every edit,
    // including setText calls made in code.
    etSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChagnedSearch(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etSearchTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClickedSearchCity'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    viewIvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickedSearchCity(clicked);
      }
    });
    // No field is assigned for iv_back, but the view is still saved so its listener can be
    // cleared.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClickedTitle'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickedTitle(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PoiSearchActivity target = this.target;
    // Nulling target first makes a second call throw IllegalStateException instead of detaching
    // the listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBarTitle = null;
    target.tvTitle = null;
    target.layoutSearch = null;
    target.tvNameCity = null;
    target.ivCityIndicator = null;
    target.etSearch = null;
    target.ivClear = null;

    viewTvNameCity.setOnClickListener(null);
    viewTvNameCity = null;
    viewIvCityIndicator.setOnClickListener(null);
    viewIvCityIndicator = null;
    // The watcher is removed before its field is nulled, because removal needs the same instance
    // that was added.
    viewEtSearch.setOnClickListener(null);
    ((TextView) viewEtSearch).removeTextChangedListener(etSearchTextWatcher);
    etSearchTextWatcher = null;
    viewEtSearch = null;
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
