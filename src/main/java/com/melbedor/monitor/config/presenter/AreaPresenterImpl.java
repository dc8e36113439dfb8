/*
 * Loads the province, city and district tree through AreaApi and keeps three cached lists for
 * cascading pickers. init must run before loadProvinces, because it creates the lists and the api.
 * A successful response replaces all three lists, preselects the first province and its first
 * city, and calls onAreaLoaded on the view. A failure passes its message to showError. Both
 * callbacks do nothing once the view is detached.
 */
package com.melbedor.monitor.config.presenter;

import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.api.AreaApi;
import com.melbedor.monitor.config.contract.AreaPresenter;
import com.melbedor.monitor.config.contract.AreaView;
import com.melbedor.monitor.domain.ConfigAreaBean;
import com.melbedor.monitor.domain.ConfigCityBean;
import com.melbedor.monitor.domain.ConfigDistrictBean;
import com.melbedor.monitor.domain.ConfigProvinceBean;
import com.melbedor.monitor.domain.ExtDataBean;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
import java.util.ArrayList;
import java.util.List;

public class AreaPresenterImpl<V extends AreaView> extends BasePresenter<V> implements AreaPresenter<V> {

    private AreaApi areaListener;

    private List<ConfigProvinceBean> provinces;
    private List<ConfigCityBean> cities;
    private List<ConfigDistrictBean> districts;

    @Override
    public void init() {
        provinces = new ArrayList<>();
        cities = new ArrayList<>();
        districts = new ArrayList<>();
        areaListener = new AreaApi();
    }

    /**
     * Shared by every loadProvinces call. Empty data is ignored, which leaves the previous lists
     * in place and skips onAreaLoaded.
     */
    private SearchCallback<ConfigAreaBean> callback = new SearchCallback<ConfigAreaBean>() {
        @Override
        public void onFailure(int code, String message, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            getView().showError(message);
        }

        @Override
        public void onSuccess(ConfigAreaBean data, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            if (ListUtils.isEmpty(data)) {
                return;
            }

            applyAreaData(data);
        }
    };

    /**
     * All three lists are cleared first, so an empty province list leaves cities and districts
     * empty too, and the view is still told to refresh.
     */
    private void applyAreaData(ConfigAreaBean data) {
        provinces.clear();
        cities.clear();
        districts.clear();
        if (!ListUtils.isEmpty(data.getProvinceList())) {
            provinces.addAll(data.getProvinceList());
            //加载默认省份的城市列表和区县列表
            getCities(0);
            getDistricts(0);
        }
        getView().onAreaLoaded();
    }


    @Override
    public void loadProvinces() {
        areaListener.getProvinceCities(callback);
    }

    @Override
    public List<ConfigProvinceBean> getProvinces() {
        if (provinces == null) {
            provinces = new ArrayList<>();
        }
        return provinces;
    }

    /**
     * Refills the shared cities list from the province at currentItem and returns that same list
     * instance, so callers holding it see later changes. currentItem must be a valid index into
     * provinces.
     */
    public List<ConfigCityBean> getCities(int currentItem) {
        if (cities == null) {
            cities = new ArrayList<>();
        }
        if (!ListUtils.isEmpty(provinces)) {
            ConfigProvinceBean provinceBean = provinces.get(currentItem);
            List<ConfigCityBean> cityList = provinceBean.getCityList();
            cities.clear();
            cities.addAll(cityList);
        }
        return cities;
    }

    /**
     * Same pattern one level down: districts are filled from the city at currentItem.
     */
    public List<ConfigDistrictBean> getDistricts(int currentItem) {
        if (districts == null) {
            districts = new ArrayList<>();
        }
        if (!ListUtils.isEmpty(cities)) {
            ConfigCityBean cityBean = cities.get(currentItem);
            List<ConfigDistrictBean> districtList = cityBean.getDistrictList();
            districts.clear();
            districts.addAll(districtList);
        }
        return districts;
    }


}
