/*
 * Map screen that settles on a city before loading cinemas. With location permission it locates
 * the device; on a denial or a location error it asks CityApi for a default city instead. Located
 * coordinates are copied into the search bean under the null key and resolved to a city through
 * cityCallback, which records the city name and id and triggers a refresh. A city chosen on the
 * city-select screen arrives in onActivityResult and replaces both, and defaultCityRequested lets
 * only one of the coordinate or default-city requests go out.
 */
package com.melbedor.monitor.cinema.view.fragment;

import android.app.Activity;
import android.content.Intent;

import com.baidu.mapapi.model.LatLng;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.api.CityApi;
import com.melbedor.monitor.cinema.contract.CinemaMapView;
import com.melbedor.monitor.domain.CityBean;
import com.melbedor.monitor.domain.CityInfoBean;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.domain.MapSearchBean;
import com.melbedor.monitor.nav.WebBridge;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.ArrayList;
import java.util.List;

public class CinemaCityFragment extends CinemaMapFragment implements CinemaMapView, CinemaAroundView {

    CityApi cityApi;
    /**
     * Set by whichever of showLocateButton or onLocationError runs first, so the other one sends
     * no request.
     */
    boolean defaultCityRequested = false;

    /**
     * Requests city info for the default city name from resources; the answer goes through
     * cityCallback like a located city.
     */
    private void dismissInfoWindow() {
        cityApi.getCityInfo(getString(R.string.search_city_default), cityCallback);
    }

    SearchCallback<CityInfoBean> cityCallback = new SearchCallback<CityInfoBean>() {
        @Override
        public void onFailure(int state, String errorMsg, ExtDataBean extBean) {
            // Responses can arrive after the view is gone, so both paths stop here in that case.
            if (isViewDestroyed()) return;
            onReload();
            showReloadDialog(StringUtils.nullToEmpty(errorMsg));
        }

        @Override
        public void onSuccess(CityInfoBean result, ExtDataBean extBean) {
            if (isViewDestroyed()) return;
            onCityLoaded(result);
        }
    };

    /**
     * With a location fix, moveToCurrentLocation then replaces the name with the located city
     * before refreshing; without one, the refresh uses the name from the response.
     */
    private void onCityLoaded(CityInfoBean result) {
        currentCityName = result.getCityName();
        // 选中城市ID
        presenter.getSearchBean(null).setCityId(result.getCityId());
        if (location == null) {
            refresh();
        } else {
            moveToCurrentLocation();
        }
    }

    @Override
    protected void onMapLoaded() {
        // Opens city selection with the current city id preselected; its result comes back with
        // request code 102.
        List<String> list = new ArrayList<>();
        list.add(presenter.getSearchBean(null).getCityId());
        WebBridge.startCitySelect(this, list, "", 0);
    }

    @Override
    protected void showLocateButton() {
        super.showLocateButton();

        if (defaultCityRequested) return;
        defaultCityRequested = true;

        presenter.getSearchBean(null).setLat(location.getLatitude());
        presenter.getSearchBean(null).setLng(location.getLongitude());

        cityApi.getCityInfoByCoord(location.getLatitude(), location.getLongitude(),
                location.getProvince(), location.getCity(),
                location.getDistrict(), location.getAddr(), cityCallback);
    }

    @Override
    protected boolean enableScroll() {
        return false;
    }

    @Override
    protected void moveToCurrentLocation() {
        if (location == null) return;
        currentCityName = location.getCity();
        refresh();
    }

    @Override
    protected void onZoomRangeChanged(float minValue, float maxValue) {
        MapSearchBean searchBean = presenter.getSearchBean(currentCityName);

        // Only on the first zoom change after loading are the located coordinates copied into the
        // current city's search bean.
        if (firstLoad && searchBean != null && location != null) {
            searchBean.setLat(location.getLatitude());
            searchBean.setLng(location.getLongitude());
            firstLoad = false;
        }

        super.onZoomRangeChanged(minValue, maxValue);
    }

    @Override
    public void showEmptyView(int navBarHeight, String message) {
        super.showEmptyView(navBarHeight, message);
    }

    @Override
    protected void onLocationError(String error) {
        super.onLocationError(error);
        if (defaultCityRequested) return;
        defaultCityRequested = true;
        dismissInfoWindow();
    }

    @Override
    protected void onLocationPermission(boolean granted) {
        // onPreLoad runs before the base permission handling; a denial falls back to the default
        // city.
        onPreLoad();
        super.onLocationPermission(granted);
        if (granted) {
            startLocation();
        } else {
            dismissInfoWindow();
        }
    }

    @Override
    protected void showGeoReverseInfoWindow(LatLng point, String locatedCity) {
        super.showGeoReverseInfoWindow(point, locatedCity);
    }

    @Override
    protected void initMap() {
        super.initMap();
        cityApi = new CityApi();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, or one without data, is ignored.
        if (resultCode != Activity.RESULT_OK | data == null) {
            return;
        }

        switch (requestCode) {
            case 102:
                // Only the first city in the returned list is used, and the zoom is set to 13
                // before the refresh.
                ArrayList<CityBean> cities = data.getParcelableArrayListExtra("var1");
                if (cities != null && !cities.isEmpty()) {
                    setCurrentZoom(13);
                    CityBean cityBean = cities.get(0);
                    currentCityName = cityBean.getCityName();
                    // 选中城市ID
                    presenter.getSearchBean(null).setCityId(cityBean.getCityId());
                    refresh();
                }
                break;
        }
    }
}
