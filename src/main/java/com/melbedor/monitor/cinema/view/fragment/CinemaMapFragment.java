/*
 * Shows cinemas on a Baidu map in two modes chosen by zoom: at or below about 7 it shows the
 * points stored under the null key, and above 11 it shows one city's cinema points with a search
 * bar, a radius circle and a detail panel. The presenter holds all data and per-city search beans,
 * keyed by city name; currentCityName is the key almost every call passes, and null selects the
 * overview entry. Zoom changes flow through updateCurrentZoom into marker, circle and threshold
 * handling, while onMapPrepare, onZoomRangeChanged and showMapAt pick where to centre the map.
 * initMap must attach the presenter before lazyLoad or showContent ask it for data. Taps on
 * points, the search bar and the popups update the selected bean, its search bean and the
 * listener's selected count.
 */
package com.melbedor.monitor.cinema.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.model.LatLng;
import com.melbedor.common.util.StringUtils;
import com.melbedor.common.util.UrlBuilder;
import com.melbedor.common.views.CenterDialog;
import com.melbedor.monitor.BaseApplication;
import com.melbedor.monitor.TrackingKeys;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.cinema.contract.CinemaMapPresenter;
import com.melbedor.monitor.cinema.contract.CinemaMapView;
import com.melbedor.monitor.cinema.listener.SelectionListener;
import com.melbedor.monitor.cinema.presenter.CinemaMapPresenterImpl;
import com.melbedor.monitor.cinema.view.component.AroundListCityPopup;
import com.melbedor.monitor.cinema.view.component.AroundListDistancePopup;
import com.melbedor.monitor.domain.CinemaAroundBean;
import com.melbedor.monitor.domain.MapSearchBean;
import com.melbedor.monitor.domain.PointMapBean;
import com.melbedor.monitor.common.StatusViewHelper;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.plan.view.activity.PlanCinemaActivity;
import com.cynetor.libs.baidu.DistanceCalculator;
import com.cynetor.libs.statistics.StatisticsTracker;

import dc.android.common.util.AutoLayoutHelper;
import dc.android.common.view.SingleClickListener;
import dc.android.libs.permission.PermissionHelper;
import dc.android.libs.permission.PermissionResult;
import dc.log.Logger;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class CinemaMapFragment extends BaseMapFragment implements CinemaMapView, CinemaAroundView {
    /**
     * Display labels for the distance popup; arrDistanceValue below holds the radius for the same
     * index, and selectDistance reads both arrays with one position.
     */
    @BindArray(R.array.arr_cinema_distance)
    String[] arrDistance;
    @BindArray(R.array.arr_cinema_distance_value)
    int[] arrDistanceValue;
    /**
     * Owns the data caches and search beans that every map and view update reads; it is created
     * with the fragment but only gets this view in initMap.
     */
    protected CinemaMapPresenter presenter = new CinemaMapPresenterImpl<>();
    @BindView(R.id.tv_name_city)
    TextView tvNameCity;
    @BindView(R.id.iv_city_indicator)
    ImageView ivCityIndicator;
    @BindView(R.id.layout_search)
    protected LinearLayout layoutSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.iv_distance_indicator)
    ImageView ivDistanceIndicator;
    @BindView(R.id.layout_distance)
    LinearLayout layoutDistance;
    @BindView(R.id.layout_info_window_center)
    LinearLayout layoutInfoWindowCenter;
    @BindView(R.id.layout_center)
    LinearLayout layoutCenter;
    @BindView(R.id.tv_cinema_empty)
    TextView tvCinemaEmpty;
    protected String currentCityName = null;
    @BindView(R.id.layout_detail)
    protected View layoutDetail;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.tv_suit)
    TextView tvSuit;
    @BindView(R.id.tv_exposure)
    TextView tvExposure;
    @BindView(R.id.tv_exposure_count)
    TextView tvExposureCount;
    @BindView(R.id.iv_selected)
    ImageView ivSelected;
    @BindView(R.id.tv_collapse)
    TextView tvCollapse;
    /**
     * Receives the selected-id count after each toggle or reload; it may be null, so every use
     * checks it first.
     */
    SelectionListener listener;
    /**
     * selectedBean and selectedWindow are set and cleared together; resetSelection does nothing
     * unless both are non-null.
     */
    private PointMapBean selectedBean = null;
    private InfoWindow selectedWindow = null;
    AroundListCityPopup cityPopup;
    AroundListDistancePopup distancePopup;
    /**
     * Stays true until the first onZoomRangeChanged call that has a search bean and no city, so
     * the starting coordinates are copied from the search list at most once.
     */
    protected boolean firstLoad = true;
    /**
     * Opens the web detail page for the tapped cinema, built from the path "cinema/detail/" plus
     * its id; taps with no selection are ignored.
     */
    SingleClickListener detailClickListener = new SingleClickListener() {
        @Override
        protected void onSingleClick(View view) {
            if (selectedBean == null) {
                return;
            }
            // The tracking key is picked from an array by the status code for the current filter
            // mode, the same lookup every event in this fragment uses.
            StatisticsTracker.onEvent(TrackingKeys.detailKeys[StatusViewHelper.mapStatusCode(presenter.getFilterMode(), 0)]);

            WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat(new Object[]{"cinema/detail/", selectedBean.getId()})));
        }
    };
    /**
     * The centre bubble's tap goes to this fragment's hideInfoWindow, which saves the map centre
     * and reloads around it.
     */
    SingleClickListener centerClickListener = new SingleClickListener() {
        @Override
        protected void onSingleClick(View view) {
            hideInfoWindow();
        }
    };

    /**
     * Hides every window on the map and drops the selection without restyling it, unlike
     * resetSelection, which restores the old window's look first.
     */
    private void dismissInfoWindow() {
        baiduMap.hideInfoWindow();
        clearSelection();
    }

    /**
     * Turns the previously clicked window back to its unclicked colours so that only one window
     * ever looks clicked.
     */
    private void resetSelection() {
        if (selectedBean == null) {
            return;
        }
        if (selectedWindow == null) {
            return;
        }
        selectedBean.setClicked(false);
        styleInfoWindow(selectedBean.isClicked(), selectedBean.getStatus(), selectedWindow);
        clearSelection();
    }

    private void clearSelection() {
        selectedBean = null;
        selectedWindow = null;
    }

    /**
     * Needs a selected bean; status 0 shows the selected icon, and any other status shows the
     * unselected one.
     */
    private void updateSelectedIcon() {
        ivSelected.setImageResource(selectedBean.getStatus() == 0 ? R.drawable.selected : R.drawable.unselected);
    }

    /**
     * Builds the popup once and reuses it, with selectDistance and restoreDistanceBackground as
     * its callbacks; filtering by the current label marks the option already in use.
     */
    private void showDistancePopup() {
        setDistanceIndicator(R.drawable.popup_collapse, R.drawable.shape_radius43_a5bef8);
        if (distancePopup == null) {
            distancePopup = new AroundListDistancePopup(activity, Arrays.asList(arrDistance), this::selectDistance, this::restoreDistanceBackground);
        }
        distancePopup.filter(tvDistance.getText().toString());
        distancePopup.show(layoutSearch);
    }

    /**
     * The empty label appears only in city mode (zoom 11 or more) and only when the current city
     * key has no points; the null check covers calls made before the view is bound.
     */
    private void updateCinemaEmptyView() {
        if (tvCinemaEmpty == null) {
            return;
        }
        float zoom = getMapStatus().zoom;
        boolean show = zoom >= 11.0F;
        tvCinemaEmpty.setVisibility(show && presenter.getPointsByKey(currentCityName).size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Clamps the zoom for the current mode before redrawing. With a city and zoom 7 it becomes 13,
     * zoom 9 becomes 11, and zoom 15 stays; with no city, zoom 12 is capped to 7. The old zoom
     * passed on is the other mode's threshold.
     */
    @Override
    protected void onMapPrepare() {
        super.onMapPrepare();
        float oldZoom = currentCityName == null ? 11.0F : 7.0F;
        if (currentCityName != null) {
            if (7.0F == currentZoom) {
                currentZoom = 13.0F;
            }
            if (currentZoom < 11.0F) {
                currentZoom = 11.0F;
            }
        } else {
            currentZoom = currentZoom > 7.0F ? 7.0F : currentZoom;
        }
        onZoomRangeChanged(oldZoom, currentZoom);
    }

    /**
     * Toggles the selected cinema's status between 0 and 2 (any non-zero status, such as 1,
     * becomes 0), restyles its window and icon, and sends the new selected count; the collapse
     * button only hides the detail panel.
     */
    @OnClick({R.id.tv_collapse, R.id.iv_selected})
    public void onViewClickedContent(View view) {
        switch (view.getId()) {
            case R.id.iv_selected:
                if (selectedBean == null || selectedWindow == null) {
                    break;
                }
                selectedBean.setStatus(selectedBean.getStatus() == 0 ? 2 : 0);
                styleInfoWindow(selectedBean.isClicked(), selectedBean.getStatus(), selectedWindow);
                updateSelectedIcon();
                if (listener != null) {
                    listener.setSelectedIds(presenter.countStatus((String) null));
                }
                break;
            case R.id.tv_collapse:
                layoutDetail.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Shows the loading helper and hides the centre bubble until onReload makes it visible again.
     */
    @Override
    public void onPreLoad() {
        super.onPreLoad();
        baseHelper.show();
        layoutInfoWindowCenter.setVisibility(View.INVISIBLE);
    }

    /**
     * Opens the city popup under the search bar. It is built once from the presenter's search
     * list, so that list is read only on the first call; picking a city goes to applySearchBean,
     * and restoreCityIndicator is its other callback.
     */
    protected void onMapLoaded() {
        ivCityIndicator.setImageResource(R.drawable.popup_collapse);
        if (cityPopup == null) {
            cityPopup = new AroundListCityPopup(activity, presenter.getMapSearchList(), this::applySearchBean, this::restoreCityIndicator);
        }
        cityPopup.filter(currentCityName);
        cityPopup.show(layoutSearch);
    }

    @Override
    protected void addCenterMarker(double lat, double lng) {
    }

    /**
     * True when the null-key entry holds exactly one point list; then the city arrow is hidden and
     * taps on the city name open no popup.
     */
    protected boolean enableScroll() {
        return presenter.getPointsByKey((String) null).size() == 1;
    }

    // Pick a zoom level that fits the selected search radius
    protected void updateZoomFromDistance() {
        switch (presenter.getSearchBean(currentCityName).getDistance() / 5000) {
            case 1:
                currentZoom = 13.85f;
                break;
            case 2:
                currentZoom = 12.9f;
                break;
            case 4:
                currentZoom = 11.8f;
                break;
        }
        zoomTo(currentZoom);
    }

    /**
     * Zoom 11 is the city-mode threshold used throughout; below it the centre bubble is hidden.
     */
    @Override
    protected void updateMarkerByZoom(float zoom) {
        boolean show = zoom >= 11.0F;
        setMarkerAlpha(show ? 1 : 0);
        setInfoWindowVisible(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Here the alpha only decides whether the centre bubble shows; any value above 0 shows it.
     */
    @Override
    protected void setMarkerAlpha(float alpha) {
        layoutCenter.setVisibility(alpha > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the city's windows only if it has points and the resolved location is no more than
     * 50000 from the current map centre; a negative distance is also rejected.
     */
    protected void showGeoReverseInfoWindow(LatLng location, String cityName) {
        Logger.log(new Object[]{"showGeoReverseInfoWindow", cityName});
        if (presenter.getPointsByKey(cityName) == null || presenter.getPointsByKey(cityName).isEmpty()) {
            return;
        }
        LatLng geoCenter = baiduMap.getMapStatus().target;
        float distance = DistanceCalculator.distanceBetween(location.latitude, location.longitude, geoCenter.latitude, geoCenter.longitude);
        {
            if (distance < 0 || distance > 50000) {
                return;
            }
            showInfoWindows(presenter.getPointsByKey(cityName));
        }
    }

    public void setCityName(String cityName) {
        setCurrentCityName(cityName);
    }

    /**
     * Hidden below zoom 11; at 11 or more the old circle is removed and redrawn at the map centre,
     * and a radius of 0 leaves no circle drawn.
     */
    @Override
    protected void updateCircleVisible(float zoom) {
        if (radiusCircle == null) {
            return;
        }
        radiusCircle.setVisible(zoom >= 11.0F);
        if (!radiusCircle.isVisible()) {
            return;
        }
        removeCircle();
        if (presenter.getSearchBean(currentCityName).getDistance() > 0) {
            drawRadiusCircle(presenter.getSearchBean(currentCityName).getDistance(), baiduMap.getMapStatus().target.latitude, baiduMap.getMapStatus().target.longitude);
        }
    }

    public void updateRange(int min, int max) {
        presenter.setFilterAndSort(min, max);
    }

    /**
     * Hides the centre bubble while the map is dragged; onTouchUp shows it again.
     */
    @Override
    protected void onTouchDown(MotionEvent event) {
        super.onTouchDown(event);
        layoutInfoWindowCenter.setVisibility(View.INVISIBLE);
    }

    /**
     * Stores the new map centre in the city's search bean, so the next refresh queries around
     * where the user dragged to.
     */
    @Override
    protected void onTouchUp(MotionEvent event) {
        super.onTouchUp(event);
        layoutInfoWindowCenter.setVisibility(View.VISIBLE);
        presenter.getSearchBean(currentCityName).setLat(getMapStatus().target.latitude);
        presenter.getSearchBean(currentCityName).setLng(getMapStatus().target.longitude);
    }

    /**
     * The bar shows only when a city name is given and the presenter has a search bean with a city
     * name for it. Otherwise the current city is cleared, so later calls use the null key; when
     * shown, the city, POI text, distance label, circle and empty label are all synced from that
     * bean.
     */
    public void showSearch(String cityName) {
        Logger.log("showSearch", layoutSearch, cityName, presenter.getSearchBean(cityName));
        if (layoutSearch == null) {
            return;
        }
        boolean show = !StringUtils.isEmpty(cityName) && !StringUtils.isEmpty(presenter.getSearchBean(cityName).getCityName());
        layoutSearch.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            ivCityIndicator.setVisibility(!enableScroll() ? View.VISIBLE : View.GONE);
        }
        if (!show) {
            setCurrentCityName(null);
        }
        if (!show) {
            return;
        }
        MapSearchBean searchBean = presenter.getSearchBean(cityName);
        Logger.log("showSearch", cityName, searchBean);
        selectCity(cityName, searchBean.getPoiName());
        showDistanceText(searchBean.getDistance());
        updateCircleVisible(getMapStatus().zoom);
        updateCinemaEmptyView();
    }

    public void setCurrentCityName(String cityName) {
        Logger.log(new Object[]{"setCurrentCityName", cityName});
        currentCityName = cityName;
    }

    /**
     * Only code 0 opens the reload dialog; other codes are just logged.
     */
    @Override
    public void showEmptyView(int code, String msg) {
        Logger.log(getClass().getName(), "showDataNore", code, msg);
        if (code == 0) {
            showReloadDialog(msg);
        }
    }

    /**
     * Confirming reloads the current city's data through showEmpty; cancelling finishes the host
     * activity.
     */
    protected void showReloadDialog(String msg) {
        new CenterDialog(activity, false, false).setContentText(msg, Gravity.CENTER).setSureText("重新加载").setListener(new CenterDialog.CenterDialogListener() {
            @Override
            public void onSureClick() {
                showEmpty();
            }

            @Override
            public void onCancelClick() {
                activity.finish();
            }
        });
    }

    /**
     * Taps on the search field open the POI search with request code 1, whose result is handled in
     * onActivityResult; the city name and arrow open the city popup only when enableScroll is
     * false.
     */
    @OnClick({R.id.tv_name_city, R.id.iv_city_indicator, R.id.et_search, R.id.iv_clear})
    public void onViewClickedSearchCity(View view) {
        switch (view.getId()) {
            case R.id.iv_city_indicator:
            case R.id.tv_name_city:
                StatisticsTracker.onEvent(TrackingKeys.citySetKeys[StatusViewHelper.mapStatusCode(presenter.getFilterMode(), 0)]);
                if (!enableScroll()) {
                    onMapLoaded();
                }
                break;
            case R.id.et_search:
                StatisticsTracker.onEvent(TrackingKeys.locationKeys[StatusViewHelper.mapStatusCode(presenter.getFilterMode(), 0)]);
                WebBridge.startPoiSearch(this, 1, presenter.getMapSearchList(), presenter.getSearchBean(currentCityName));
                break;
        }
    }

    @OnClick({R.id.tv_distance, R.id.iv_distance_indicator})
    public void onViewClickedSearchDistance(View view) {
        switch (view.getId()) {
            case R.id.iv_distance_indicator:
            case R.id.tv_distance:
                StatisticsTracker.onEvent(TrackingKeys.distanceFilterKeys[StatusViewHelper.mapStatusCode(presenter.getFilterMode(), 0)]);
                showDistancePopup();
                break;
        }
    }

    /**
     * Protected so a subclass can change the window label; by default it shows the point's name.
     */
    protected void bindInfoWindowText(View view, PointMapBean bean) {
        ((TextView) view.findViewById(R.id.tv_info_window)).setText(bean.getName());
    }

    private void restoreDistanceBackground() {
        setDistanceIndicator(R.drawable.popup_expand, R.drawable.shape_radius43_white);
    }

    private void restoreCityIndicator() {
        ivCityIndicator.setImageResource(R.drawable.popup_expand);
    }

    /**
     * Only fine location is requested; of the three flags in the result, only the first decides
     * whether locating starts.
     */
    private void requestLocationPermission() {
        PermissionHelper.with(activity)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .callback(new PermissionResult() {
                    @Override
                    protected void onResult(boolean fineLocation, boolean coarseLocation, boolean phoneState) {
                        onLocationPermission(fineLocation);
                    }
                }).request();
    }

    /**
     * Called from the city popup: switches to the picked city, zooms to 13 and then to the radius
     * zoom, and re-runs onMapPrepare so the map moves to that city's coordinates.
     */
    private void applySearchBean(MapSearchBean searchBean) {
        Logger.log(new Object[]{searchBean});
        setCurrentCityName(searchBean.getCityName());
        zoomTo(13.0F);
        updateZoomFromDistance();
        onMapPrepare();
    }

    /**
     * The radius is written into the city's search bean before refresh, so the reload uses the new
     * value; the zoom is adjusted afterwards to fit it.
     */
    private void selectDistance(String text, int position) {
        StatisticsTracker.onEvent(TrackingKeys.distanceSelectKeys[StatusViewHelper.mapStatusCode(presenter.getFilterMode(), 0)], arrDistance[position], null);
        showDistanceText(arrDistanceValue[position]);
        presenter.getSearchBean(currentCityName).setDistance(arrDistanceValue[position]);
        refresh();
        updateZoomFromDistance();
    }

    private void selectCity(String cityName, String poiName) {
        setCurrentCityName(cityName);
        tvNameCity.setText(cityName);
        ivCityIndicator.setImageResource(R.drawable.popup_expand);
        etSearch.setText(poiName);
    }

    /**
     * Builds one window per point from a fresh layout; the y offset is -100 + 53 = -47. The suit
     * text and its separator show only when StatusViewHelper finds a valid value, and each window
     * gets its own click listener holding its bean and window.
     */
    private void showInfoWindows(List<PointMapBean> points) {
        for (PointMapBean bean : points) {
            View inflate = View.inflate(BaseApplication.getContext(), R.layout.layout_info_window, null);
            AutoLayoutHelper.auto(inflate);
            LinearLayout layoutInfo = (LinearLayout) inflate.findViewById(R.id.layout_info);
            TextView tvSeparate = (TextView) inflate.findViewById(R.id.tv_separate);
            TextView tvSuit = (TextView) inflate.findViewById(R.id.tv_window_suit);
            View vNail = inflate.findViewById(R.id.v_nail);
            bindInfoWindowText(inflate, bean);
            tvSuit.setText(bean.getSuitStr());
            boolean showSeparate = StatusViewHelper.hasValidValue(bean.getSuitStatus(), bean.getSuitStr());
            tvSeparate.setVisibility(showSeparate ? View.VISIBLE : View.GONE);
            tvSuit.setVisibility(showSeparate ? View.VISIBLE : View.GONE);
            InfoWindow window = new InfoWindow(inflate, new LatLng(bean.getLat(), bean.getLng()), -100 + 53);
            styleInfoWindow(bean.isClicked(), bean.getStatus(), window);

            inflate.setOnClickListener(new BaseMapFragment.ThrottledClickListener(bean, window));
            baiduMap.showInfoWindow(window, false);
        }
    }

    /**
     * The clicked state overrides status colours: status 0 gives the selected background and nail,
     * other statuses the white ones, and clicked gives the orange-red pair. The view is handed
     * back to the window only while a selection exists.
     */
    private void styleInfoWindow(boolean clicked, int status, InfoWindow bean) {
        View inflate = bean.getView();
        LinearLayout layoutInfo = (LinearLayout) inflate.findViewById(R.id.layout_info);
        TextView text = (TextView) inflate.findViewById(R.id.tv_info_window);
        TextView tvSeparate = (TextView) inflate.findViewById(R.id.tv_separate);
        TextView tvSuit = (TextView) inflate.findViewById(R.id.tv_window_suit);
        View vNail = inflate.findViewById(R.id.v_nail);
        text.setTextColor(getResources().getColor(clicked ? R.color.color_784401 : R.color.color_1E386F));
        int colorRes = status == 0 ? R.drawable.shape_btn_radius8_a5bef8 : R.drawable.shape_btn_radius8_white;
        int nailRes = status == 0 ? R.drawable.point_selected_nail : R.drawable.point_unselected_nail;
        if (clicked) {
            colorRes = R.drawable.shape_btn_radius8_ffcebd;
            nailRes = R.drawable.point_clicked_nail;
        }
        layoutInfo.setBackgroundResource(colorRes);
        vNail.setBackgroundResource(nailRes);
        try {
            if (selectedWindow != null) {
                bean.setView(inflate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Switch between the city overview and the cinema points when a zoom threshold is crossed
    private void onZoomThresholdChanged(float oldZoom, float zoom) {
        Logger.log("showInfoWindow" + oldZoom + "   " + zoom);
        if (oldZoom > 7.0F && zoom < 7.0F) {
            dismissInfoWindow();
            showInfoWindows(presenter.getPointsByKey((String) null));
            stopLocation();
            showSearch(null);
            updateCinemaEmptyView();
        } else if (oldZoom < 11.0F && zoom > 11.0F) {
            dismissInfoWindow();
            LatLng latLng = baiduMap.getMapStatus().target;
            reverseGeocode(latLng);
            startLocation();
        }
    }

    /**
     * Integer division drops the remainder, so 2500 shows "2km"; zero or negative values show the
     * default text.
     */
    private void showDistanceText(int distance) {
        tvDistance.setText(distance > 0 ? (distance / 1000) + "km" : getString(R.string.search_distance_default));
    }

    private void setDistanceIndicator(int popupCollapse, int shape) {
        ivDistanceIndicator.setImageResource(popupCollapse);
        layoutDistance.setBackgroundResource(shape);
    }

    @Override
    public MapSearchBean getSearchBean() {
        return presenter.getSearchBean(currentCityName);
    }

    @Override
    public String getSelectedCity() {
        return currentCityName;
    }

    /**
     * needRefresh is cleared first and set again only when a valid POI result is fully applied, so
     * any early return below leaves it false.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.log(new Object[]{"planSwitchSession", "1"});
        PlanCinemaActivity.needRefresh = false;
        super.onActivityResult(requestCode, resultCode, data);
        Logger.log("planSwitchSession", 2);
        Logger.log(getClass().getName(), requestCode, resultCode, data);
        // Request code 1 is the one passed to WebBridge.startPoiSearch from the search field.
        if (requestCode != 1) return;
        if (Activity.RESULT_OK != resultCode) return;
        if (data == null) return;
        MapSearchBean searchBean = (MapSearchBean) data.getSerializableExtra("var1");
        Logger.log(getClass().getName(), searchBean, currentCityName);
        if (StringUtils.isEmpty(searchBean.getCityName())) {
            return;
        }
        setCurrentCityName(searchBean.getCityName());
        presenter.getSearchBean(currentCityName).setPoiName(searchBean.getPoiName());
        // Coordinates are copied only when positive, so a result without a location keeps the
        // city's previous centre.
        if (searchBean.getLat() > 0) {
            presenter.getSearchBean(currentCityName).setLat(searchBean.getLat());
        }
        if (searchBean.getLng() > 0) {
            presenter.getSearchBean(currentCityName).setLng(searchBean.getLng());
        }
        zoomTo(13.0F);
        Logger.log(currentCityName, presenter.getSearchBean(currentCityName), presenter.getSearchCache());
        PlanCinemaActivity.needRefresh = true;
    }

    /**
     * showEmpty reloads the current city's data from the presenter after the base refresh.
     */
    @Override
    public void refresh() {
        super.refresh();
        showEmpty();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cinema_map;
    }

    @Override
    protected void setInfoWindowVisible(int visible) {
    }

    /**
     * Tapping empty map closes the detail panel and unstyles the selected window.
     */
    protected void onMapClick() {
        if (layoutDetail.getVisibility() == View.VISIBLE) {
            layoutDetail.setVisibility(View.GONE);
        }
        resetSelection();
    }

    /**
     * zoomLevel is passed as the old zoom, so threshold crossings are judged between it and the
     * new currentZoom; nothing runs once the view is destroyed.
     */
    @Override
    protected void updateCurrentZoom() {
        super.updateCurrentZoom();
        if (isViewDestroyed()) {
            return;
        }
        updateMarkerByZoom(currentZoom);
        updateCircleVisible(currentZoom);
        onZoomThresholdChanged(zoomLevel, currentZoom);
    }

    @Override
    protected void onHide() {
        super.onHide();
        Logger.log("planSwitchSession", 3);
    }

    /**
     * Draws the radius circle at the current centre once the map has loaded.
     */
    @Override
    protected void onLoaded() {
        if (isViewDestroyed()) {
            return;
        }
        double lat = baiduMap.getMapStatus().target.latitude;
        double lng = baiduMap.getMapStatus().target.longitude;
        addCenterMarker(lat, lng);
        drawRadiusCircle(presenter.getSearchBean(currentCityName).getDistance(), lat, lng);
    }

    /**
     * Centres the map on the current city's search bean, falling back to fixed coordinates when
     * its latitude or longitude is not positive. On the first overview load the bean takes its
     * coordinates from list entry 1, but only if the list has at least three entries.
     */
    @Override
    protected void onZoomRangeChanged(float oldZoom, float zoom) {
        Logger.log("drawData", oldZoom, zoom, currentCityName, presenter.getSearchBean(currentCityName));
        double lat = 39.915156;
        double lng = 116.403981;
        MapSearchBean searchBean = presenter.getSearchBean(currentCityName);
        if (firstLoad && searchBean != null && currentCityName == null) {
            List<MapSearchBean> list = presenter.getMapSearchList();
            if (list != null && list.size() > 2 && list.get(1) != null) {
                searchBean.setLat(list.get(1).getLat());
                searchBean.setLng(list.get(1).getLng());
            }
            firstLoad = false;
        }
        searchBean = presenter.getSearchBean(currentCityName);
        showMapAt(oldZoom, zoom, lat = searchBean.getLat() > 0 ? searchBean.getLat() : lat, lng = searchBean.getLng() > 0 ? searchBean.getLng() : lng);
    }

    @Override
    protected void showMapAt(float oldZoom, float zoom, double lat, double lng) {
        super.showMapAt(oldZoom, zoom, lat, lng);
    }

    /**
     * Ignored when there is no city name or the city cache is empty. If a city is already chosen
     * and the resolved city has no search bean, the chosen city is kept, so a reverse geocode just
     * outside its data does not switch cities.
     */
    @Override
    protected void onAddressResolved(LatLng location, String cityName) {
        super.onAddressResolved(location, cityName);
        Logger.log("processGeoReverse", currentCityName, location, cityName, presenter.getPointsByKey(cityName), presenter.getSearchCache(), presenter.getCityCache());
        if (StringUtils.isEmpty(cityName) || presenter.getCityCache().isEmpty()) {
            return;
        }
        if (currentCityName != null && StringUtils.isEmpty(presenter.getSearchBean(cityName).getCityName())) {
            cityName = currentCityName;
        }
        showSearch(cityName);
        showGeoReverseInfoWindow(location, cityName);
    }

    @Override
    protected void showInfoWindowAt(LatLng ll) {
    }

    @Override
    public void setPresenter(SelectionListener presenter) {
        this.listener = presenter;
    }

    @Override
    protected void moveCenterMarker() {
    }

    @Override
    protected void clearCenterMarker() {
    }

    /**
     * With the search bar hidden (overview), a tap zooms into the point: zoomLevel, which
     * updateCurrentZoom passes as the old zoom, is set to 7, and the map goes to 13, so the step
     * crosses 11. In city mode the tap selects the point and fills the detail panel instead.
     */
    @Override
    protected void onPointClick(PointMapBean bean, InfoWindow window) {
        Logger.log("processClickInfoWindow    " + bean.hashCode());
        if (layoutSearch == null || !layoutSearch.isShown()) {
            setZoomLevel(7.0F);
            showMap(13.0F, bean.getLat(), bean.getLng());
            baiduMap.hideInfoWindow();
        } else {
            // The previous window is unstyled before the new one is stored, which keeps only one
            // window marked clicked.
            resetSelection();
            StatisticsTracker.onEvent(TrackingKeys.clickKeys[StatusViewHelper.mapStatusCode(presenter.getFilterMode(), 0)]);
            selectedBean = bean;
            selectedWindow = window;
            selectedBean.setClicked(true);
            styleInfoWindow(selectedBean.isClicked(), selectedBean.getStatus(), selectedWindow);
            Logger.log("processClickInfoWindow", presenter.getPointsByKey("北京市"), bean);
            presenter.onInfoWindowClick();
            updateSelectedIcon();
            // The point's source must be a CinemaBean for this cast to succeed.
            CinemaAroundBean.CinemaBean cinemaBean = (CinemaAroundBean.CinemaBean) bean.getSource();
            tvName.setText(cinemaBean.getCinemaName());
            tvAddr.setText(cinemaBean.getAddress());
            StatusViewHelper.bindStatusView(activity, tvSuit, bean.getSuitStatus(), bean.getSuitStr());
            if (!StringUtils.isEmpty(cinemaBean.getPredictPersonShow())) {
                tvExposure.setText(cinemaBean.getPredictPersonShow());
                // "#,###" groups thousands, so 1234567 shows as "1,234,567".
                tvExposureCount.setText(new DecimalFormat("#,###").format(cinemaBean.getPredictPerson()));
            } else {
                tvExposure.setText("");
                tvExposureCount.setText("");
            }
            layoutDetail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Saves the map centre as the city's search location and reloads, so tapping the centre bubble
     * searches around the visible centre.
     */
    @Override
    protected void hideInfoWindow() {
        super.hideInfoWindow();
        Logger.log(new Object[]{"processClickInfoWindowCenter", currentCityName});
        presenter.getSearchBean(currentCityName).setLat(getMapStatus().target.latitude);
        presenter.getSearchBean(currentCityName).setLng(getMapStatus().target.longitude);
        refresh();
    }

    public void onCityChanged() {
        presenter.refreshData(currentCityName);
    }

    @Override
    protected void recycleIcon() {
    }

    /**
     * Runs when the presenter has data: it drops any stale selection, re-centres through
     * onMapPrepare, then reports the new selected count.
     */
    @Override
    public void showContent() {
        Logger.log("showData", currentCityName, presenter.getSearchCache(), presenter.getCityCache());
        resetSelection();
        onMapPrepare();
        if (listener != null) {
            listener.setSelectedIds(presenter.countStatus((String) null));
        }
    }

    @Override
    public void showEmpty() {
        onCityChanged();
    }

    /**
     * Undoes onPreLoad: shows the centre bubble again and hides the loading helper, checking each
     * for null in case the view is gone.
     */
    @Override
    public void onReload() {
        super.onReload();
        if (layoutInfoWindowCenter != null) {
            layoutInfoWindowCenter.setVisibility(View.VISIBLE);
        }
        if (baseHelper != null) {
            baseHelper.dismiss();
        }
    }

    /**
     * Styles the fixed centre bubble like a clicked window and gives it its own text, and makes
     * the detail panel open the web detail page.
     */
    @Override
    protected void initData() {
        super.initData();
        layoutDetail.setOnClickListener(detailClickListener);
        LinearLayout layoutInfo = (LinearLayout) layoutInfoWindowCenter.findViewById(R.id.layout_info);
        TextView text = (TextView) layoutInfoWindowCenter.findViewById(R.id.tv_info_window);
        View vNail = layoutInfoWindowCenter.findViewById(R.id.v_nail);
        text.setText(getString(R.string.request_cinema));
        layoutInfo.setBackgroundResource(R.drawable.shape_btn_radius8_ffcebd);
        vNail.setBackgroundResource(R.drawable.point_clicked_nail);
        layoutInfoWindowCenter.setOnClickListener(centerClickListener);
    }

    @Override
    protected void onInfoWindowClick() {
    }

    @Override
    public Map<String, MapSearchBean> getSearchBeans() {
        return presenter.getSearchCache();
    }

    @Override
    public Map<String, Map<PointMapBean<CinemaAroundBean.CityAroundBean>, List<PointMapBean<CinemaAroundBean.CinemaBean>>>> getCityData() {
        return presenter.getCityCache();
    }

    @Override
    public String getSelectedIds() {
        return presenter.getSelectedIds((String) null);
    }

    /**
     * Starts in the overview zoom and asks the presenter for content, clearing any selection the
     * listener held.
     */
    @Override
    public void lazyLoad() {
        super.lazyLoad();
        zoomTo(7.0F);
        presenter.showContent();
        if (listener != null) {
            listener.clearSelection();
        }
    }

    /**
     * Shows the overview at fixed coordinates when no city is set, attaches the presenter, then
     * posts the permission request 500 ms later on the map view.
     */
    @Override
    protected void initMap() {
        super.initMap();
        Logger.log(getClass().getName(), getArguments().getSerializable("var1"), getArguments().getSerializable("var2"), currentCityName, presenter.getFilterMode(), presenter.getCityCache(), presenter.getSearchCache());
        if (currentCityName == null) {
            showMap(7.0F, 39.915156, 116.403981);
        }
        presenter.attachView(activity, this);
        vMap.postDelayed(this::requestLocationPermission, 500);
    }

    @Override
    public void clearData() {
        presenter.toggleSelectAll();
    }

    @Override
    public void setMapSearch(String key, MapSearchBean searchBean) {
        presenter.updateSearchBeans(key, searchBean);
    }

    /**
     * initData runs on the presenter before setData hands it the city data, the search beans and
     * the selected city id.
     */
    public void setData(Map<String, Map<PointMapBean<CinemaAroundBean.CityAroundBean>, List<PointMapBean<CinemaAroundBean.CinemaBean>>>> dataMap, Map<String, MapSearchBean> searchMap, String selectedCityId) {
        presenter.initData();
        presenter.setData(dataMap, searchMap, selectedCityId);
    }

    /**
     * Locating starts only when fine location was granted; a denial leaves the map where it is.
     */
    protected void onLocationPermission(boolean hasLocation) {
        if (hasLocation) {
            startLocating();
        }
    }
}
