/*
 * Holds the city-selection data for a view: it fetches grouped cities through SearchApi, keeps the
 * pinyin groups, areas and hot cities in fields, searches the pinyin groups by text, and stores a
 * short recent-selection list as a JSON array in preferences under "var1". initData must run
 * before loadCities, since it creates the SearchApi that loadCities calls. The fetch result
 * arrives asynchronously in the callback field, which replaces the three lists and then tells the
 * view to show content, so the getters return empty lists until then. saveRecentCity and
 * getRecentAreaList read and write the same JSON shape: objects with "name", "code" and an
 * optional "type".
 */
package com.melbedor.situation.situation.impl;

import com.google.gson.Gson;
import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.situation.api.SearchApi;
import com.melbedor.situation.domain.CitySelectBean;
import com.melbedor.situation.situation.presenter.CitySelectPresenter;
import com.melbedor.situation.situation.presenter.CitySelectView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
import dc.android.common.util.Preferences;
import dc.log.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 城市加载
 */
public class CitySelectPresenterImpl<V extends CitySelectView>
        extends BasePresenter<V> implements CitySelectPresenter<V> {


    /**
     * Created in initData; null before that.
     */
    private SearchApi cityModel;
    /**
     * Replaced wholesale by the fetch callback; the getters recreate an empty list if a response
     * left it null.
     */
    private List<CitySelectBean.PinyinListBean> pinyinList;
    private List<CitySelectBean.AreaListBean> areaList;
    private List<CitySelectBean.HotCityListBean> hotCityList;


    /**
     * Flattens every pinyin group's city list into one list, then keeps each city whose name or
     * full pinyin contains key. The match is case-sensitive, an empty key matches every city, a
     * null key throws, and results follow group order.
     */
    @Override
    public List<CitySelectBean.PinyinListBean.CityListBean> searchCities(String key) {

        List<CitySelectBean.PinyinListBean.CityListBean> list = new ArrayList<>();
        List<CitySelectBean.PinyinListBean.CityListBean> result = new ArrayList<>();

        for (int j = 0; j < getPinyinList().size(); j++) {

            list.addAll(getPinyinList().get(j).getCityList());
        }

        for (int i = 0; i < list.size(); i++) {

            CitySelectBean.PinyinListBean.CityListBean cityListBean = list.get(i);

            if (cityListBean.getCityName().contains(key)||cityListBean.getCityName().equals(key)||cityListBean.getPinyinFull().contains(key)||cityListBean.getPinyinFull().equals(key)){
                result.add(list.get(i));
            }

        }
        return result;

    }

    /**
     * Must be called before loadCities; it also resets all three lists to empty.
     */
    @Override
    public void initData() {

        cityModel = new SearchApi();

        pinyinList=new ArrayList<>();
        areaList = new ArrayList<>();
        hotCityList = new ArrayList<>();
    }

    /**
     * Moves the chosen place to the front of the stored recent list: entries with the same name
     * are dropped, the list is cut to five when it already holds six, and the new entry is
     * inserted at index 0. For example, six stored entries with no name match lose the last one
     * and then gain the new one, ending again at six.
     */
    @Override
    public void saveRecentCity(String name, String code,int type) {

        List<CitySelectBean.AreaListBean> cityList = new ArrayList<>();

        Preferences preferences = new Preferences(context);
        String citySelect = preferences.getString("var1", null);
        Logger.log("citySelect", "citySelect=" + citySelect);

        // With nothing stored yet, the list is written with just this entry.
        if (StringUtils.isEmpty(citySelect)) {
            CitySelectBean.AreaListBean areaListBean = new CitySelectBean.AreaListBean();
            areaListBean.setCode(code);
            areaListBean.setName(name);
            areaListBean.setType(type);
            cityList.add(0, areaListBean);
            String jsonString = new Gson().toJson(cityList);
            preferences.putString("var1", jsonString);
        } else {
            try {


                JSONArray jsonArray = new JSONArray(citySelect);

                if (jsonArray.length() > 0) {

                    for (int i = 0; i < jsonArray.length(); i++) {

                        CitySelectBean.AreaListBean areaListBean = new CitySelectBean.AreaListBean();

                        JSONObject object = jsonArray.getJSONObject(i);

                        areaListBean.setName(object.getString("name"));
                        areaListBean.setCode(object.getString("code"));

                        // Entries stored without "type" keep the bean's default type.
                        if (object.has("type")) {
                            areaListBean.setType(object.getInt("type"));
                        }
                        cityList.add(areaListBean);
                    }
                }

                for (int i = 0; i < cityList.size(); i++) {

                    if (name.equals(cityList.get(i).getName())) {

                        cityList.remove(i);
                    }

                }

                // Trimming before the insert keeps the stored list at six entries at most.
                if (cityList.size() == 6) {
                    cityList.remove(5);
                }

                CitySelectBean.AreaListBean areaListBean = new CitySelectBean.AreaListBean();
                areaListBean.setCode(code);
                areaListBean.setName(name);
                areaListBean.setType(type);
                cityList.add(0, areaListBean);


                String jsonString = new Gson().toJson(cityList);
                preferences.putString("var1", jsonString);

            } catch (Exception ex) {

                // If the stored text is not a valid array or an entry lacks "name" or "code", the
                // error is printed and preferences stay unchanged.
                ex.printStackTrace();

            }

        }
    }


    /**
     * Result handler passed to SearchApi.listCities; both paths do nothing once the view is
     * detached.
     */
    private SearchCallback<CitySelectBean> callback = new SearchCallback<CitySelectBean>() {
        @Override
        public void onFailure(int code, String message, ExtDataBean extData) {

            if (!isViewAttached()) {
                return;
            }
            // A null message is shown as empty text.
            getView().showFailureText(StringUtils.nullToEmpty(message));

        }

        @Override
        public void onSuccess(CitySelectBean data, ExtDataBean extData) {

            if (!isViewAttached()) {
                return;
            }

            // An empty response leaves the current lists and the view as they are.
            if (ListUtils.isEmpty(data)) {
                return;
            }

            pinyinList = data.getPinyinList();
            areaList = data.getAreaList();
            hotCityList = data.getHotCityList();

            // The view is told only after all three lists are replaced, so it can read them
            // through the getters.
            getView().showContent();
        }
    };

    /**
     * Recreates an empty list when the field is null, so callers never receive null; the two
     * getters below work the same way.
     */
    @Override
    public List<CitySelectBean.PinyinListBean> getPinyinList() {

        return pinyinList == null ? pinyinList = new ArrayList<>() : pinyinList;

    }

    @Override
    public List<CitySelectBean.AreaListBean> getAreaList() {

        return areaList == null ? areaList = new ArrayList<>() : areaList;

    }

    @Override
    public List<CitySelectBean.HotCityListBean> getHotCityList() {

        return hotCityList == null ? hotCityList = new ArrayList<>() : hotCityList;

    }

    /**
     * Parses the same "var1" array that saveRecentCity writes; with nothing stored it returns an
     * empty list, and on a parse error it returns the entries read before the failing one.
     */
    @Override
    public List<CitySelectBean.AreaListBean> getRecentAreaList() {

        Preferences preferences = new Preferences(context);
        String citySelect = preferences.getString("var1", null);
        List<CitySelectBean.AreaListBean> cityList = new ArrayList<>();

        if (!StringUtils.isEmpty(citySelect)) {
            try {


                JSONArray jsonArray = new JSONArray(citySelect);

                if (jsonArray.length() > 0) {

                    for (int i = 0; i < jsonArray.length(); i++) {

                        CitySelectBean.AreaListBean areaListBean = new CitySelectBean.AreaListBean();

                        JSONObject object = jsonArray.getJSONObject(i);

                        areaListBean.setName(object.getString("name"));
                        areaListBean.setCode(object.getString("code"));
                        if (object.has("type")) {
                            areaListBean.setType(object.getInt("type"));
                        }
                        cityList.add(areaListBean);
                    }
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return cityList;
    }


    /**
     * Starts the asynchronous fetch; results reach the view through the callback field, and
     * initData must have run first or cityModel is null.
     */
    @Override
    public void loadCities() {
        cityModel.listCities(callback);
    }


}
