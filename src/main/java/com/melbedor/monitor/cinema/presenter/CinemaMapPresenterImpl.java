/*
 * Keeps the cinema map's data in two caches. cityCache is keyed by city name and maps one city
 * point to that city's cinema points. searchCache is keyed by city name, and its null key holds
 * the overall search conditions. initData must run first to create the caches and the CinemaApi
 * model; setData may then replace the caches and set a comma-wrapped cinema id filter. refreshData
 * clears caches according to filterMode and requests nearby cinemas, and the callback rebuilds
 * cityCache and shows content. A point status of 0 means selected; the counting, id and toggle
 * methods read or flip that status.
 */
package com.melbedor.monitor.cinema.presenter;

import android.os.Build;
import android.view.View;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.AppConfig;
import com.melbedor.monitor.api.CinemaApi;
import com.melbedor.monitor.cinema.contract.CinemaMapPresenter;
import com.melbedor.monitor.cinema.contract.CinemaMapView;
import com.melbedor.monitor.common.StatusViewHelper;
import com.melbedor.monitor.domain.CinemaAroundBean;
import com.melbedor.monitor.domain.CinemaAroundBean.CinemaBean;
import com.melbedor.monitor.domain.CinemaAroundBean.CityAroundBean;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.domain.MapSearchBean;
import com.melbedor.monitor.domain.PointMapBean;

import com.cynetor.base.model.BaseModel;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
import dc.android.common.bean.BaseBean;
import dc.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class CinemaMapPresenterImpl<V extends CinemaMapView> extends BasePresenter<V> implements CinemaMapPresenter<V> {
    /**
     * The latest city list from the server. It starts empty, so onFailure can test it before any
     * load has succeeded.
     */
    private List<CityAroundBean> cityList;
    /**
     * 电影院缓存，外层key为城市名，内层key为城市点
     */
    protected Map<String, Map<PointMapBean<CityAroundBean>, List<PointMapBean<CinemaBean>>>> cityCache;
    /**
     * 搜索条件缓存，key为城市名
     */
    private Map<String, MapSearchBean> searchCache;
    /**
     * Sent with each request and decides how clearCityCache empties a city: 1 removes the city,
     * while 2 or 3 empties its cinema list. StatusViewHelper.isValidType on this value also gates
     * per-city refresh, the search list and the empty view.
     */
    private int filterMode;
    /**
     * 1按适配状态分组 2按预计人次排序
     */
    private int sortMode;
    protected BaseModel cinemaModel;
    private int loadedCount = 0;
    /**
     * Cinema ids wrapped in commas, e.g. ",12,34,", that mark cinemas as selected in
     * buildCityCache. When null, each cinema's isSelected flag decides instead.
     */
    private String cityFilter;

    protected SearchCallback<CinemaAroundBean> dataCallback = new SearchCallback<CinemaAroundBean>() {
        @Override
        public void onFailure(int code, String message, ExtDataBean mExtDataBean) {
            Logger.log(getClass().getName(), code, StringUtils.nullToEmpty(message));
            if (!isViewAttached()) {
                return;
            }
            getView().onReload();
            // The empty view becomes visible only when no city list has ever been loaded. With
            // earlier data it stays hidden, and the message is still passed along.
            getView().showEmptyView(!cityList.isEmpty() ? View.GONE : View.VISIBLE, StringUtils.nullToEmpty(message));
        }

        @Override
        public void onSuccess(CinemaAroundBean data, ExtDataBean mExtDataBean) {
            onCinemaDataLoaded(data);
        }
    };

    private void onCinemaDataLoaded(CinemaAroundBean data) {
        if (!isViewAttached()) {
            return;
        }
        // Null data keeps the previous cityList and cache, but loading still ends and content is
        // shown.
        if (data != null) {
            cityList = data.getCityList();
            buildCityCache();
        }
        // The view is checked again after rebuilding the cache, before any view call is made.
        if (!isViewAttached()) {
            return;
        }
        getView().showContent();
        getView().onReload();
    }

    @Override
    public List<MapSearchBean> getMapSearchList() {
        List<MapSearchBean> list = new ArrayList<>(searchCache.values());
        // When filterMode is not a valid type, only the last entry in the map's iteration order is
        // returned. For example, with entries null, A, B in that order, the result is [B]. An
        // empty map returns an empty list.
        return StatusViewHelper.isValidType(filterMode) || list.isEmpty() ? list : new ArrayList<>(list.subList(searchCache.size() - 1, searchCache.size()));
    }

    @Override
    public List<PointMapBean<? extends BaseBean>> getPointsByKey(String key) {
        List<PointMapBean<? extends BaseBean>> list = new ArrayList<>();
        if (cityCache == null || cityCache.isEmpty()) {
            return list;
        }
        // With no key, there is one point per city. Its name is the city plus the count of
        // selected cinemas. Its status is 0 only when every cinema is selected and there is at
        // least one; for example, 2 of 3 selected gives "A 2家" with status 1. These are the cached
        // city points themselves, so their name and status are changed in place.
        if (StringUtils.isEmpty(key)) {
            for (String s : cityCache.keySet()) {
                PointMapBean<CityAroundBean> point = cityCache.get(s).keySet().iterator().next();
                int count = 0;
                List<PointMapBean<? extends BaseBean>> points = listCinemas(s);
                for (PointMapBean<? extends BaseBean> pointMapBean : points) {
                    count += (pointMapBean.getStatus() == 0 ? 1 : 0);
                }
                point.setName(s + " " + count + "家");
                point.setStatus(count == points.size() && points.size() > 0 ? 0 : 1);
                list.add(point);
            }
        } else if ("all_cinema".equals(key)) {
            for (String s : cityCache.keySet()) {
                // Each city map holds one list, so the first value is that city's whole cinema
                // list.
                list.addAll((List<PointMapBean<CinemaBean>>) cityCache.get(s).values().iterator().next());
            }
        } else {
            list.addAll(listCinemas(key));
        }

        return sortPoints(list);
    }

    private List<PointMapBean<? extends BaseBean>> sortPoints(List<PointMapBean<? extends BaseBean>> data) {
        // Streams and List.sort are only available from Android N, so older devices get the points
        // unsorted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return data;
        }
        Logger.log("sortData before", sortMode, data);
        switch (sortMode) {
            case 1:
                // Points are grouped by suit status and data is refilled group by group, so equal
                // statuses end up next to each other. Within a group the original order is kept.
                Map<Integer, List<PointMapBean>> map = Stream
                        .of(data.stream().toArray(size -> new PointMapBean[size])).collect(Collectors.groupingBy(CinemaMapPresenterImpl::suitStatusOf));
                data.clear();
                map.values().forEach(list -> data.addAll((List) list));
                Logger.log("sortDataMap", map);
                break;
            case 2:
                // Cinemas are sorted by predicted people in descending order. For example,
                // comparing 80 with 120 gives 120 - 80 = 40, so the 120 cinema comes first. Any
                // pair that includes a non-cinema point returns -1.
                data.sort((o1, o2) -> {
                    if (o1.getSource() instanceof CinemaBean && o2.getSource() instanceof CinemaBean) {
                        return ((CinemaBean) o2.getSource()).getPredictPerson() - ((CinemaBean) o1.getSource()).getPredictPerson();
                    }
                    return -1;
                });
                break;
        }
        // Any other sortMode leaves the order as it was. The list is changed in place and then
        // returned.
        Logger.log("sortData after", sortMode, data, data.hashCode());
        return data;
    }

    private static Integer suitStatusOf(PointMapBean pointMapBean) {
        return pointMapBean.getSuitStatus();
    }

    @Override
    public void setFilterAndSort(int filterMode, int sortMode) {
        // Only stores the modes. Points are re-sorted on the next getPointsByKey call, and caches
        // are re-cleared only by refreshData.
        this.filterMode = filterMode;
        this.sortMode = sortMode;
    }

    @Override
    public void updateSearchBeans(String key, MapSearchBean searchBean) {
        // Every non-null entry is replaced by a copy that keeps its location, time, ad type and
        // plan mode, but takes the four audience preferences from searchBean. Putting a value
        // under an existing key is not a structural change, so it is allowed while iterating
        // keySet.
        for (String s : searchCache.keySet()) {
            MapSearchBean searchOrigin = searchCache.get(s);
            if (searchOrigin == null) {
                continue;
            }
            searchCache.put(s, new MapSearchBean(searchOrigin.getCityId(), searchOrigin.getCityName(), searchOrigin.getPoiName(),
                    searchOrigin.getDistance(), searchOrigin.getStartTime(), searchOrigin.getEndTime(), searchOrigin.getAdType(),
                    searchBean.getGenderPreference(), searchBean.getGeneration(), searchBean.getIsMarry(), searchBean.getConsumerPreference(),
                    searchOrigin.getLat(), searchOrigin.getLng(), searchOrigin.getPlanMode()));
        }
    }

    @Override
    public void setData(Map<String, Map<PointMapBean<CityAroundBean>, List<PointMapBean<CinemaBean>>>> cityCache,
                        Map<String, MapSearchBean> searchCache,
                        String cityFilter) {
        // A null argument keeps the current cache. A null searchCache instead adds a default bean
        // under the null key, which needs the map created by initData.
        if (cityCache != null) {
            this.cityCache = cityCache;
        }
        if (searchCache != null) {
            this.searchCache = searchCache;
        } else {
            this.searchCache.put(null, new MapSearchBean());
        }
        if (cityFilter != null) {
            // Wrapping lets a lookup match whole ids only. For example, ",12,34," contains ",34,"
            // but not ",3,".
            this.cityFilter = wrapWithCommas(cityFilter);
        } else {
            this.cityFilter = cityFilter;
        }
        Logger.log(getClass().getName(), this.cityCache, cityCache, this.searchCache, searchCache, cityFilter);
    }

    @Override
    public MapSearchBean getSearchBean(String cityName) {
        // Returns a new empty bean when the city has no entry. That bean is not added to the
        // cache.
        return searchCache != null && !searchCache.isEmpty() && searchCache.get(cityName) != null ? searchCache.get(cityName) : new MapSearchBean();
    }

    @Override
    public Map<String, Map<PointMapBean<CinemaAroundBean.CityAroundBean>, List<PointMapBean<CinemaAroundBean.CinemaBean>>>> getCityCache() {
        // Returns the live map, not a copy, so changes made by the caller affect this presenter.
        return cityCache;
    }

    @Override
    public Map<String, MapSearchBean> getSearchCache() {
        return searchCache;
    }

    @Override
    public void refreshData(String cityName) {
        // The isEnabled flag forces one full refresh of all cities. It is then reset, so later
        // calls refresh normally.
        if (AppConfig.isEnabled) {
            cityName = null;
        }
        AppConfig.isEnabled = false;
        Logger.log(getClass().getSimpleName(), "refreshData", cityName, filterMode, searchCache.get(cityName), cityFilter);
        Logger.log(getClass().getSimpleName(), "refreshData map", cityCache.size());
        // cityFilter only selects cinemas while the cache is still empty. After the first build,
        // selection comes from each cinema's isSelected flag.
        if (!cityCache.isEmpty()) {
            cityFilter = null;
        }
        boolean isValid = StatusViewHelper.isValidType(filterMode);
        // With a valid filter type only the named city is cleared; otherwise every city is
        // cleared.
        clearCityCache(isValid ? cityName : null);
        if (cityName == null) {
            // On a full refresh, per-city conditions are set to null, so loadMapSearch uses the
            // null-key conditions and buildCityCache creates them again.
            clearSearchCache(null);
        }
        Logger.log(searchCache.get(cityName), cityCache);
        loadMapSearch(cityName);
    }

    @Override
    public int getFilterMode() {
        return filterMode;
    }

    @Override
    public int[] countStatus(String cityName) {
        // 已选数量 已选预计人次 总数量
        int[] screen = new int[]{0, 0, 0};
        if (cityCache == null || cityCache.isEmpty()) {
            return screen;
        }
        for (String s : cityCache.keySet()) {
            if (cityName == null || cityName.equals(s)) {
                for (PointMapBean<CityAroundBean> point : cityCache.get(s).keySet()) {
                    for (PointMapBean<CinemaBean> cinemaBean : cityCache.get(s).get(point)) {
                        if (cinemaBean.getStatus() == 0) {
                            screen[0]++;
                            screen[1] += cinemaBean.getSource().getPredictPerson();
                        }
                        screen[2]++;
                    }
                }
            }
        }
        return screen;
    }

    @Override
    public int getSortMode() {
        return sortMode;
    }

    @Override
    public String getSelectedIds(String cityName) {
        StringBuilder sb = new StringBuilder();
        if (cityCache == null || cityCache.isEmpty()) {
            return sb.toString();
        }
        for (String key : cityCache.keySet()) {
            if (cityName == null || cityName.equals(key)) {
                for (PointMapBean<CityAroundBean> point : cityCache.get(key).keySet()) {
                    for (PointMapBean<CinemaBean> cinemaBean : cityCache.get(key).get(point)) {
                        if (cinemaBean.getStatus() == 0) {
                            // Each selected id is followed by a comma, e.g. "12,34,". The trailing
                            // comma is kept, and the result is empty when nothing is selected.
                            sb.append(cinemaBean.getId()).append(",");
                        }
                    }
                }
            }
        }
        return sb.toString();
    }

    protected List<PointMapBean<? extends BaseBean>> listCinemas(String city) {
        // The cinemas are copied into a new list so that sortPoints never reorders or clears the
        // cached list. The result is empty when the city is not cached.
        List<PointMapBean<? extends BaseBean>> list = new ArrayList<>();
        if (cityCache.get(city) != null) {
            list.addAll((List<PointMapBean<CinemaBean>>) cityCache.get(city).values().iterator().next());
        }
        return list;
    }

    private String wrapWithCommas(String source) {
        // For example, "12,34" becomes ",12,34,".
        return String.format(Locale.getDefault(), "%s%s%s", ",", source, ",");
    }

    private void clearCityCache(String city) {
        // city为null时清除所有城市缓存的点
        if (city == null) {
            // Iterates over a copy of the keys, because filterMode 1 removes entries during the
            // loop.
            for (String key : new ArrayList<>(cityCache.keySet())) {
                if (key != null) {
                    clearCityCache(key);
                } else {
                    // The null-key entry is never removed; its city point is kept and given an
                    // empty cinema list.
                    cityCache.get(null).put(cityCache.get(null).keySet().iterator().next(), new ArrayList<>());
                }
            }
        } else {
            if (cityCache.get(city) == null) {
                return;
            }
            // Modes other than 1, 2 and 3 leave the city's cached points unchanged.
            switch (filterMode) {
                case 1:
                    cityCache.remove(city);
                    break;
                case 2:
                case 3:
                    PointMapBean<CityAroundBean> point = cityCache.get(city).keySet().iterator().next();
                    cityCache.get(city).put(point, new ArrayList<>());
                    break;
                default:
            }
        }
    }

    private void clearSearchCache(String city) {
        if (city == null) {
            // Only values are set to null, so the keys and their order stay in place, and the
            // null-key entry stays as the template.
            for (String key : searchCache.keySet()) {
                if (key != null) {
                    clearSearchCache(key);
                }
            }
        } else {
            searchCache.put(city, null);
        }
    }

    /**
     * 把网络数据转换成城市缓存，每个城市对应一组电影院数据
     */
    private void buildCityCache() {
        // The null-key conditions serve as the template for cities without their own entry. If
        // that entry is missing, creating a new city's entry fails.
        MapSearchBean all = searchCache.get(null);
        for (CityAroundBean city : cityList) {
            Map<PointMapBean<CinemaAroundBean.CityAroundBean>, List<PointMapBean<CinemaAroundBean.CinemaBean>>> map = new HashMap<>();
            List<PointMapBean<CinemaAroundBean.CinemaBean>> points = new ArrayList<>();
            for (CinemaBean b : city.getCinemaList()) {
                // A cinema is selected (status 0) when there is no filter and the server marks it
                // selected, or when the filter contains ",id,". A match degree of 0 or less
                // defaults to 4.
                PointMapBean<CinemaBean> point = new PointMapBean<>(b.getCinemaId(), b.getCinemaName(), b.getBaiduLat(), b.getBaiduLon(),
                        ((cityFilter == null && b.isSelected()) || (cityFilter != null && cityFilter.indexOf(wrapWithCommas(b.getCinemaId())) != -1)) ? 0 : 1,
                        b.getMatchDegree() > 0 ? b.getMatchDegree() : 4,
                        b.getMatchDegreeShow(), b,
                        b.getResourceType());
                points.add(point);
            }
            // The city point starts with status 0 and a degree of -1. The put replaces any earlier
            // points for that city name.
            map.put(new PointMapBean<>(city.getCityId(), city.getCityName(), city.getCityBaiduLat(), city.getCityBaiduLon(), 0, -1, "", city, -1), points);
            cityCache.put(city.getCityName(), map);
            Logger.log("convertCache", searchCache.get(city.getCityName()));
            if (searchCache.get(city.getCityName()) == null) {
                // A new entry copies the template's times, ad type, audience preferences and plan
                // mode, with the city's own coordinates and a distance of -1.
                MapSearchBean search = new MapSearchBean(city.getCityId(), city.getCityName(), null, -1, all.getStartTime(), all.getEndTime(), all.getAdType(),
                        all.getGenderPreference(), all.getGeneration(), all.getIsMarry(), all.getConsumerPreference(),
                        city.getCityBaiduLat(), city.getCityBaiduLon(), all.getPlanMode());
                searchCache.put(city.getCityName(), search);
            }
        }
    }

    @Override
    public void initData() {
        // Must run before any other call. The LinkedHashMap keeps insertion order, which
        // getMapSearchList relies on when it picks the last entry.
        cityList = new ArrayList<>();
        cityCache = new HashMap<>();
        searchCache = new LinkedHashMap<>();
        createCinemaModel();
    }

    @Override
    public void showContent() {
        Logger.log("presenter onCreate", cityCache, filterMode);
        if (cityCache == null || cityCache.isEmpty()) {
            // The empty state is shown only for a valid filter type; otherwise the map content is
            // shown even with no cities.
            if (StatusViewHelper.isValidType(filterMode)) {
                getView().showEmpty();
                return;
            }
        }
        getView().showContent();
    }

    /**
     * Uses the city's own conditions, or falls back to the null-key conditions when the city has
     * none. cinemaModel must be a CinemaApi because of the cast.
     */
    protected void loadMapSearch(String city) {
        ((CinemaApi) cinemaModel).getNearbyCinemas(searchCache.get(city) == null ? searchCache.get(null) : searchCache.get(city),
                filterMode, dataCallback);
    }

    @Override
    public void onInfoWindowClick() {
        // Only logs the caches, and only in debug builds.
        if (!AppConfig.isDebug) {
            return;
        }
        Logger.log("processClickInfoWindow", cityCache, searchCache);
    }

    @Override
    public void toggleSelectAll() {
        int[] countArr = countStatus(null);
        // 反向数据，全选状态显示 全不选
        int status = countArr[2] == countArr[0] ? 1 : 0;
        if (cityCache == null || cityCache.isEmpty()) {
            return;
        }
        for (String s : cityCache.keySet()) {
            for (PointMapBean<CityAroundBean> point : cityCache.get(s).keySet()) {
                point.setStatus(status);
                for (PointMapBean<CinemaBean> bean : cityCache.get(s).get(point)) {
                    bean.setStatus(status);
                }
            }
        }
        if (getView() == null) {
            return;
        }
        getView().showContent();
    }

    /**
     * Subclasses can override this to supply a different model, but loadMapSearch still casts it
     * to CinemaApi.
     */
    protected void createCinemaModel() {
        cinemaModel = new CinemaApi();
    }
}
