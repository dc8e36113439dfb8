/*
 * Lets the user search points of interest within a city and returns the chosen place as a
 * MapSearchBean result. The caller passes a city list and an initial bean, which initData reads.
 * The embedded CinemaListFragment searches as the text changes, and a tapped result or a city
 * picked in the popup updates selectedBean. Every finish, including the back button, sets
 * RESULT_OK with selectedBean, so the caller gets the current bean even if nothing was picked.
 */
package com.melbedor.monitor.cinema.view.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.BaseApplication;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.cinema.listener.PoiResultListener;
import com.melbedor.monitor.cinema.view.CinemaFragmentFactory;
import com.melbedor.monitor.cinema.view.component.AroundListCityPopup;
import com.melbedor.monitor.cinema.view.fragment.CinemaListFragment;
import com.melbedor.monitor.domain.MapSearchBean;
import com.melbedor.monitor.domain.PoiSearchBean;

import dc.log.Logger;
import dc.android.core.fragment.BaseFragment;
import dc.android.base.activity.BasicActivity;
import dc.android.common.bean.BaseBean;
import dc.android.common.util.KeyboardUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PoiSearchActivity extends BaseActivity {

  /**
   * 开始搜索
   *
   * @param selectedBean 初始值
   */
  public static void startForResult(Object srcObj, int requestCode, List<? extends BaseBean> list, MapSearchBean selectedBean) {
    // The list is cast to Serializable for the extra. srcObj must be a BaseFragment or a
    // BasicActivity, since anything else fails the cast. The result goes back to whichever of them
    // started the search.
    Intent intent = new Intent(BaseApplication.getAppContext(), PoiSearchActivity.class);
    intent.putExtra("var1", (Serializable) list);
    intent.putExtra("var2", selectedBean);
    if (srcObj instanceof BaseFragment) {
      ((BaseFragment) srcObj).startActivityForResult(intent, requestCode);
    } else {
      ((BasicActivity) srcObj).startActivityForResult(intent, requestCode);
    }

  }

  /**
   * Puts an entry with a null city ahead of one entry per city, so two cities give a list of three
   * and the city picker stays enabled. The selected city becomes the initial bean, with an empty
   * first constructor argument everywhere.
   */
  public static void startWithCities(Object srcObj, int requestCode, List<String> cities, String selectedCity) {
    List<MapSearchBean> lists = new ArrayList<>();
    lists.add(new MapSearchBean("", null));
    for (String city : cities) {
      lists.add(new MapSearchBean("", city));
    }
    MapSearchBean single = new MapSearchBean("", selectedCity);
    startForResult(srcObj, requestCode, lists, single);
  }

  /**
   * Bean returned as the result. initData replaces a missing one with an empty bean, so later
   * setters never see null.
   */
  private MapSearchBean selectedBean = null;
  private String cityName = null; // 筛选的城市

  List<MapSearchBean> cityList = null;
  CinemaListFragment resultFragment;

  /**
   * Called by the result fragment with a tapped result; applyPoi copies it into selectedBean and
   * finishes.
   */
  PoiResultListener poiSelectListener = bean -> applyPoi(bean);

  AroundListCityPopup cityPopup;

  TextView.OnEditorActionListener editorActionListener = (view, actionId, event) -> onEditorAction(view, actionId, event);


  @BindView(R.id.layout_bar_title)
  RelativeLayout layoutBarTitle;
  @BindView(R.id.tv_title)
  TextView tvTitle;

  @BindView(R.id.layout_search)
  LinearLayout layoutSearch;
  @BindView(R.id.tv_name_city)
  TextView tvNameCity;
  @BindView(R.id.iv_city_indicator)
  ImageView ivCityIndicator;
  @BindView(R.id.et_search)
  EditText etSearch;
  @BindView(R.id.iv_clear)
  ImageView ivClear;

  @Override
  protected void initLayout() {
    super.initLayout();
    initViews(true, R.layout.activity_poi_search, true, getResources().getColor(R.color.color_F8F8F8));

    layoutBarTitle.setBackgroundResource(R.color.color_F8F8F8);

    etSearch.setFocusableInTouchMode(true);
    etSearch.setOnEditorActionListener(editorActionListener);
  }

  @Override
  protected void initData() {
    super.initData();
    tvTitle.setText(R.string.poi_info);

    etSearch.setFocusable(true);

    // Unchecked casts of the extras written by startForResult; a missing var1 leaves cityList
    // null.
    cityList = (List<MapSearchBean>) getIntent().getSerializableExtra("var1");
    selectedBean = (MapSearchBean) getIntent().getSerializableExtra("var2");
    if (selectedBean == null) {
      selectedBean = new MapSearchBean();
    }
    cityName = selectedBean.getCityName();
    Logger.log(this.getClass().getName(), cityList, cityName);
    updateCityName();

    // The indicator is hidden by the same short-list test that makes onViewClickedSearchCity
    // ignore taps on the city name.
    ivCityIndicator.setVisibility(isCityListShort() ? View.GONE : View.VISIBLE);
  }

  /**
   * A null list counts as not short. With startWithCities, one city gives two entries (the
   * null-city entry plus that city), which is under three and therefore short.
   */
  private boolean isCityListShort() {
    if (cityList == null) {
      return false;
    }
    Logger.log(cityList.size());
    return cityList.size() < 3;
  }

  @Override
  protected void initView() {
    super.initView();
    addFragment(R.id.layout_container, resultFragment = CinemaFragmentFactory.newListFragment(poiSelectListener));
  }

  /**
   * Replaces selectedBean with the popup's bean instead of copying into it, so the earlier
   * choice's coordinates are dropped. Putting that bean's POI name into the field fires
   * onTextChagnedSearch, which searches in the new city or clears the results.
   */
  private void onCitySelected(MapSearchBean bean) {
    Logger.log("showCityPopupResult", bean);
    if (bean == null) {
      return;
    }
    this.selectedBean = bean;
    cityName = bean.getCityName();
    updateCityName();
    setSearchText(bean.getPoiName());
  }

  private void applyPoi(PoiSearchBean bean) {
    if (bean == null) {
      return;
    }
    // Name and coordinates are copied onto the existing bean, so its city from initData or the
    // popup stays part of the result.
    selectedBean.setPoiName(bean.getName());
    selectedBean.setLat(bean.getLat());
    selectedBean.setLng(bean.getLng());
    finish();
  }


  @Override
  public void finish() {
    // The result reuses the var1 key, here holding one bean rather than the list it carries on the
    // way in.
    Intent intent = new Intent();
    intent.putExtra("var1", selectedBean);
    setResult(RESULT_OK, intent);
    super.finish();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Setting the text on every resume fires onTextChagnedSearch, so a non-empty stored name
    // reruns the search each time the screen comes back.
    setSearchText(selectedBean.getPoiName());
  }

  @OnClick({R.id.tv_name_city, R.id.iv_city_indicator, R.id.et_search, R.id.iv_clear})
  public void onViewClickedSearchCity(View view) {
    switch (view.getId()) {
      case R.id.iv_clear:
        // Emptying the text fires onTextChagnedSearch, which blanks the name and clears the
        // results; the coordinates are then set to -1.0 here.
        etSearch.setText("");
        selectedBean.setLat(-1.0);
        selectedBean.setLng(-1.0);
        break;
      // et_search also routes to this method but matches no case, so tapping the field does
      // nothing here.
      case R.id.tv_name_city:
      case R.id.iv_city_indicator:
        if (isCityListShort()) {
          return;
        }
        showCityPopup();
        break;
    }
  }

  @OnClick(R.id.iv_back)
  public void onViewClickedTitle(View view) {
    finish();
  }


  @OnTextChanged({R.id.et_search})
  public void onTextChagnedSearch(CharSequence s) {
    // Typed text is never copied into selectedBean: an empty field blanks the name, and a name is
    // stored only when a result is picked. The null checks cover text changes that arrive before
    // initView assigns resultFragment.
    if (s.length() == 0) {
      selectedBean.setPoiName("");
      ivClear.setVisibility(View.INVISIBLE);
      if (resultFragment != null) {
        resultFragment.clearResults();
      }
    } else {
      ivClear.setVisibility(View.VISIBLE);
      if (resultFragment != null) {
        resultFragment.search(cityName, StringUtils.nullToEmpty(s));
        resultFragment.loadData();
      }
    }
  }

  private void setSearchText(String name) {
    etSearch.setText(name);
  }

  /**
   * The search key reloads with the terms last set by onTextChagnedSearch, hides the keyboard and
   * returns true to consume the action. Any other action returns false, so default handling
   * continues.
   */
  private boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
    if (EditorInfo.IME_ACTION_SEARCH == actionId) {
      resultFragment.loadData();
      KeyboardUtils.hideSoftInput(PoiSearchActivity.this);
      return true;
    }
    return false;
  }

  private void onCityPopupSelected(MapSearchBean bean) {
    onCitySelected(bean);
  }

  private void showCityPopup() {
    ivCityIndicator.setImageResource(R.drawable.popup_collapse);
    if (cityPopup == null) {
      // The popup is built once and reused, so it keeps the cityList it got on first show. The
      // second callback switches the indicator back to the expand icon.
      cityPopup = new AroundListCityPopup(PoiSearchActivity.this, cityList, bean -> onCityPopupSelected(bean), () -> expandIndicator());
    }
    // The popup is filtered by the current cityName before each show and anchored to the search
    // bar.
    cityPopup.filter(cityName);
    cityPopup.show(layoutSearch);
    Logger.log(getClass().getName(), cityList, cityName);
  }

  private void expandIndicator() {
    ivCityIndicator.setImageResource(R.drawable.popup_expand);
  }

  private void updateCityName() {
    tvNameCity.setText(cityName);
  }


}
