/*
 * Loads the province and city tree through PlanApi, keeps it as a flat province list, and looks up
 * cities by id for a CityListView. loadData creates api and the list and must come first. reset
 * then requests the tree, and applyProvinceList refills the list and notifies the view. findCities
 * searches that list and records where the first match was found, and getProvinceIndex and
 * getCityIndex report that position.
 */
package com.melbedor.monitor.plan.presenter;

import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.api.PlanApi;
import com.melbedor.monitor.domain.CityBean;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.domain.ProvinceBean;
import com.melbedor.monitor.domain.ProvinceListBean;
import com.melbedor.monitor.plan.contract.CityListView;
import com.melbedor.monitor.plan.contract.CityPresenter;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
import java.util.ArrayList;
import java.util.List;

public class ProvinceCityPresenter<V extends CityListView> extends BasePresenter<V> implements CityPresenter<V> {
    private PlanApi api;
    private List<ProvinceBean> provinces;
    private int maxCinemaCount;
    /**
     * Together with selectedCityIndex, this is the position of the first city that findCities
     * matched since the last list load. Both stay 0 until a match is found.
     */
    private int selectedProvinceIndex = 0;
    private int selectedCityIndex = 0;
    /**
     * Each list load sets this back to true. The first match clears it, so later matches and later
     * calls leave the saved indices alone.
     */
    private boolean firstSelection = true;

    @Override
    public void loadData() {
        api = new PlanApi();
        provinces = new ArrayList<>();
    }

    @Override
    public List<ProvinceBean> getProvinces() {
        // After loadData this is the same instance that applyProvinceList refills in place, so a
        // caller holding it sees the new data once onCitiesLoaded fires.
        return provinces == null ? provinces = new ArrayList<>() : provinces;
    }

    @Override
    public void reset() {
        api.getProvinceCityList(provinceCallback);
    }

    @Override
    public List<CityBean> findCities(List<String> cityIds) {
        List<CityBean> cities = new ArrayList<>();
        if(!ListUtils.isEmpty(provinces)) {
            int size = provinces.size();
            for(int i = 0;i < size;i ++) {
                ProvinceBean province = provinces.get(i);
                if(province == null) {
                    continue;
                }
                List<CityBean> provinceCities = province.getCityList();
                if(!ListUtils.isEmpty(provinceCities)) {
                    final int citySize = provinceCities.size();
                    for(int j = 0;j < citySize;j ++) {
                        CityBean city = provinceCities.get(j);
                        // Example: with provinces [P0: a, b] and [P1: c] and cityIds ["c"], the
                        // result is [c] and the indices become province 1, city 0. Note that j
                        // counts within its province, not across all cities.
                        if (cityIds.contains(city.getCityId())) {
                            if(firstSelection) {
                                selectedCityIndex = j;
                                selectedProvinceIndex = i;
                                firstSelection = false;
                            }
                            cities.add(city);
                        }
                    }
                }
            }
        }
        return cities;
    }

    @Override
    public int getProvinceIndex() {
        return selectedProvinceIndex;
    }

    @Override
    public int getCityIndex() {
        return selectedCityIndex;
    }

    @Override
    public int getMaxCinemaCount() {
        return maxCinemaCount;
    }

    private SearchCallback<ProvinceListBean> provinceCallback = new SearchCallback<ProvinceListBean>() {
        @Override
        public void onSuccess(ProvinceListBean bean, ExtDataBean extData) {
            if(!isViewAttached()) {
                return;
            }
            if(bean != null) {
                applyProvinceList(bean);
            }
        }

        @Override
        public void onFailure(int code, String message, ExtDataBean extData) {
            if(!isViewAttached()) {
                return;
            }
            getView().showError(StringUtils.nullToEmpty(message));
        }
    };

    private void applyProvinceList(ProvinceListBean bean) {
        provinces.clear();
        firstSelection = true;
        maxCinemaCount = bean.getMaxCinemaCount();
        List<ProvinceListBean.PinyinBean> pinyinList = bean.getPinyinList();
        if(!ListUtils.isEmpty(pinyinList)) {
            int size = pinyinList.size();
            for(int i = 0;i < size;i ++) {
                ProvinceListBean.PinyinBean pinyinBean = pinyinList.get(i);
                List<ProvinceBean> subProvinceList = pinyinBean.getProvinceList();
                if(!ListUtils.isEmpty(subProvinceList)) {
                    // Only the first province of each group gets the head word, which marks where
                    // the group starts in the flat list.
                    ProvinceBean province = subProvinceList.get(0);
                    province.setHeadWord(pinyinBean.getHeadWord());
                    provinces.addAll(subProvinceList);
                }
            }
            // This fires only when the reply has groups. With no groups the list stays cleared and
            // the view is not told, though maxCinemaCount is still updated.
            getView().onCitiesLoaded();
        }
    }
}
