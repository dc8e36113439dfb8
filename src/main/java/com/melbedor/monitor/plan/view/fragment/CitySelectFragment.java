/*
 * Lets the user pick cities grouped by province, either one city at a time (mode 0) or several at
 * once with a per-province select-all button (mode 1). The chosen ids live in selectedCityIds and
 * are mirrored into the city adapter's own list so that rows render as selected. selectedCities
 * holds the matching beans, with the newest first. initData reads the initial ids, the province
 * name and the mode from the arguments and starts the presenter; onCitiesLoaded then fills both
 * lists and restores the scroll positions. Each selection change is pushed to the host through
 * showCities and followed by updateAllCityState, which redraws the select-all button.
 */
package com.melbedor.monitor.plan.view.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseFragment;
import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.CityBean;
import com.melbedor.monitor.domain.ProvinceBean;
import com.melbedor.monitor.plan.contract.CityListView;
import com.melbedor.monitor.plan.contract.CityPresenter;
import com.melbedor.monitor.plan.presenter.ProvinceCityPresenter;
import com.melbedor.monitor.plan.view.adapter.CityViewHolder;
import com.melbedor.monitor.plan.view.adapter.MonthSelectBean;
import com.melbedor.monitor.plan.view.adapter.ProvinceViewHolder;
import com.melbedor.monitor.plan.view.adapter.SelectedDateBean;
import com.melbedor.monitor.plan.view2.CityPickerView;

import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.base.listener.ListActionListener;
import dc.android.common.util.Preferences;

import java.util.ArrayList;
import java.util.List;

public class CitySelectFragment extends BaseFragment implements CityListView {

    @BindView(R.id.rv_city_select_province_list)
    RecyclerView rvProvinceList;
    @BindView(R.id.rv_city_select_city_list)
    RecyclerView rvCityList;
    @BindView(R.id.tv_city_select_all_city)
    TextView tvAllCity;

    /**
     * Position of the province whose cities are shown; it is also the key stored in
     * selectedProvinces.
     */
    private int provinceIndex = 0;
    /**
     * Indexes of provinces whose cities are all selected in mode 1; updateAllCityButton keeps it
     * current, and a tap on the select-all button reads it.
     */
    private List<Integer> selectedProvinces = new ArrayList<>();
    private int cityScrollPosition;
    private String provinceName;
    private String provinceId;

    private CityPickerView listener;

    private List<ProvinceBean> provinces;
    protected SelectedDateBean provinceAdapter;
    private HeaderFooterAdapter provinceWrapperAdapter;

    private List<String> selectedCityIds;
    private List<CityBean> selectedCities;

    private List<CityBean> cities;
    protected MonthSelectBean cityAdapter;
    private HeaderFooterAdapter cityWrapperAdapter;

    private CityPresenter presenter;
    /**
     * In mode 0 each new city tap replaces the selection; mode 1 allows many cities and enables
     * the select-all button.
     */
    private int selectMode = 0;
    /**
     * Read from preferences; 1 picks the orange select-all style and any other value picks the
     * blue one.
     */
    private int colorId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_city_select;
    }

    public void setSelectListener(CityPickerView listener) {
        this.listener = listener;
    }

    @Override
    public void showError(String message) {
        // Skips the failure callback once the activity is finishing.
        if (listener != null && (activity != null && !activity.isFinishing())) {
            listener.showFailure(getResources().getDrawable(R.drawable.err_net), message);
        }
    }

    /**
     * Drops the given id from selectedCityIds and rebuilds the adapter's list from the remaining
     * ids. selectedCities is replaced with the supplied beans, so the caller decides which beans
     * stay.
     */
    public void removeCityAndRefresh(String province, List<CityBean> cityBeans) {
        selectedCityIds.remove(province);

        List<String> places = cityAdapter.getWeekLabels();
        places.clear();
        places.addAll(selectedCityIds);

        selectedCities.clear();
        selectedCities.addAll(cityBeans);

        cityWrapperAdapter.notifyDataSetChanged();
        updateAllCityState();
    }

    /**
     * Acts only on the province currently shown. Selecting adds each city not yet chosen and puts
     * its bean at the front; deselecting removes each chosen city from both lists. The adapter's
     * list is then rebuilt from selectedCityIds rather than edited in place, so it ends up with
     * the same content and order.
     */
    public void selectAllCities(boolean isSelected) {
        List<CityBean> cityBeanList = provinces.get(provinceIndex).getCityList();
        if (isSelected) {
            //全选当前省份
            int cityCount = cityBeanList.size();
            for (int i = 0; i < cityCount; i++) {
                CityBean cityBean = cityBeanList.get(i);
                if (!selectedCityIds.contains(cityBean.getCityId())) {
                    selectedCityIds.add(cityBean.getCityId());
                    selectedCities.add(0, cityBean);
                }
            }
        } else {
            //取消选中当前省份
            for (int i = 0, cityCount = cityBeanList.size(); i < cityCount; i++) {
                CityBean cityBean = cityBeanList.get(i);
                if (selectedCityIds.contains(cityBean.getCityId())) {
                    selectedCityIds.remove(cityBean.getCityId());
                    removeCity(cityBean.getCityId());
                }
            }
        }

        List<String> places = cityAdapter.getWeekLabels();
        places.clear();
        places.addAll(selectedCityIds);

        if (listener != null) {
            listener.showCities(selectedCities, provinceName, provinceId);
        }

        cityWrapperAdapter.notifyDataSetChanged();
        updateAllCityState();
    }

    /**
     * Has an effect only in mode 1; selectedProvinces is kept in step with the button's look so
     * the next tap on the button knows whether to select or clear.
     */
    public void updateAllCityButton(boolean isSelected, int cityCount) {
        if (selectMode == 1) {
            if (isSelected) {
                if (!selectedProvinces.contains(provinceIndex)) {
                    selectedProvinces.add(provinceIndex);
                }
                if (1 == colorId) {
                    tvAllCity.setBackground(getResources().getDrawable(R.drawable.shape_radius_10_solid_ffbf69));
                    tvAllCity.setTextColor(getResources().getColor(R.color.color_784401));
                } else {
                    tvAllCity.setBackground(getResources().getDrawable(R.drawable.shape_radius_10_solid_a5bef8));
                    tvAllCity.setTextColor(getResources().getColor(R.color.color_2E2F5A));
                }
            } else {
                // Integer.valueOf makes this remove the element equal to the index, not the
                // element at that position.
                selectedProvinces.remove(Integer.valueOf(provinceIndex));
                tvAllCity.setBackground(getResources().getDrawable(R.drawable.shape_unselect_city_bg));
                tvAllCity.setTextColor(getResources().getColor(R.color.color_808080));
            }
        }
    }

    /**
     * Removes at most one bean, the first one with a matching id; the break also stops the loop
     * right after the list shrinks.
     */
    private void removeCity(String cityId) {
        for (int i = 0, size = selectedCities.size(); i < size; i++) {
            CityBean cityBean = selectedCities.get(i);
            if (cityBean.getCityId().equals(cityId)) {
                selectedCities.remove(cityBean);
                break;
            }
        }
    }

    /**
     * Seeds the adapter's list with the ids from the arguments so they show as selected before any
     * tap; it appends rather than replaces.
     */
    private void syncSelectedIds() {
        if (!ListUtils.isEmpty(selectedCityIds)) {
            List<String> places = cityAdapter.getWeekLabels();
            places.addAll(selectedCityIds);
        }
    }

    /**
     * The loop counts the leading cities of the current province that are selected and stops at
     * the first one that is not. Only when that count reaches the list size is the province fully
     * selected. For example, with cities A, B and C where only A and B are selected, the count
     * stops at 2 and the button shows as unselected. A province with no cities also counts as
     * unselected.
     */
    private void updateAllCityState() {
        List<String> places = cityAdapter.getWeekLabels();
        int index = 0;
        for (int i = 0, cityCount = cities.size(); i < cityCount && places.contains(cities.get(i).getCityId()); i++, index++) ;

        int cityCount;
        boolean status;
        if (index == cities.size() && !ListUtils.isEmpty(cities)) {
            status = true;
            cityCount = cities.size();
        } else {
            status = false;
            cityCount = cities.size();
        }
        updateAllCityButton(status, cityCount);
    }

    @Override
    protected void initData() {
        super.initData();
        assert getArguments() != null;

        ArrayList<String> cityIds = getArguments().getStringArrayList("var1");
        // A missing list becomes an empty one, so later add, remove and contains calls work on it.
        selectedCityIds = cityIds == null ? new ArrayList<>() : getArguments().getStringArrayList("var1");
        provinceName = getArguments().getString("var2");

        selectMode = getArguments().getInt("var3", 0);
        colorId = new Preferences(activity).getInt("COLOR_ID", 0);

        provinces = new ArrayList<>();
        provinceAdapter = new SelectedDateBean();
        // The same color setting goes to both adapters and also picks the select-all style.
        provinceAdapter.setMonthIndex(colorId);
        provinceWrapperAdapter = new HeaderFooterAdapter(provinceAdapter);
        rvProvinceList.setLayoutManager(new LinearLayoutManager(activity));
        rvProvinceList.setAdapter(provinceWrapperAdapter);
        provinceAdapter.setOnItemClickListener(new ProvinceClickListener());

        cities = new ArrayList<>();
        cityAdapter = new MonthSelectBean();
        cityAdapter.setSelectedIndex(colorId);
        cityWrapperAdapter = new HeaderFooterAdapter(cityAdapter);
        rvCityList.setLayoutManager(new GridLayoutManager(activity, 2));
        rvCityList.setAdapter(cityWrapperAdapter);
        cityAdapter.setOnItemClickListener(new CityClickListener());

        // Has to come after cityAdapter is created, since it writes into that adapter's list.
        syncSelectedIds();

        presenter = new ProvinceCityPresenter<>();
        presenter.loadData();
        presenter.attachView(activity, this);
        // selectedCities exists only from this point on, so onCitiesLoaded and the click handlers
        // depend on initData having run first.
        selectedCities = new ArrayList<>();
    }

    @Override
    public void onPreLoad() {
        super.onPreLoad();
        registerViewHolders();
    }

    protected void registerViewHolders() {
        provinceAdapter.register(ProvinceViewHolder.class);
        cityAdapter.register(CityViewHolder.class);
    }

    /**
     * Empties all three selection lists, after which the select-all button redraws as unselected.
     */
    public void clearSelection() {
        selectedCityIds.clear();
        selectedCities.clear();
        List<String> places = cityAdapter.getWeekLabels();
        places.clear();
        cityWrapperAdapter.notifyDataSetChanged();
        updateAllCityState();
    }

    @Override
    public void onCitiesLoaded() {
        if (listener != null) {
            listener.showContent();
        }

        // Both lists are rebuilt from the presenter's data, so a repeated callback does not add
        // duplicates.
        provinces.clear();
        selectedCities.clear();

        // The presenter turns the stored ids into beans; these are added to selectedCities only
        // after the province and city lists are refreshed.
        List<CityBean> cityBeans = presenter.findCities(selectedCityIds);
        List<ProvinceBean> items = presenter.getProvinces();
        // The presenter gives the province and city positions to open at; when provinces is not
        // empty, provinceIndex must be a valid position in it.
        provinceIndex = presenter.getProvinceIndex();
        cityScrollPosition = presenter.getCityIndex();

        if (!ListUtils.isEmpty(items)) {
            provinces.addAll(items);
        }

        provinceAdapter.setDayIndex(provinceIndex);
        provinceAdapter.setData(provinces);
        provinceWrapperAdapter.notifyDataSetChanged();
        // The scroll waits half a second so the list can lay out the new data first;
        // scrollToProvince checks the view because unbind may have cleared it by then.
        rvProvinceList.postDelayed(() -> {
            scrollToProvince();
        }, 500);

        if (!ListUtils.isEmpty(provinces)) {
            provinceName = provinces.get(provinceIndex).getProvinceName();
            provinceId = provinces.get(provinceIndex).getProvinceId();
        }

        cities.clear();
        // With no provinces the city list stays empty instead of indexing into an empty list.
        List<CityBean> cityBeanList = ListUtils.isEmpty(provinces) ? new ArrayList<>() : provinces.get(provinceIndex).getCityList();
        if (!ListUtils.isEmpty(cityBeanList)) {
            cities.addAll(cityBeanList);
        }

        cityAdapter.setData(cities);
        cityWrapperAdapter.notifyDataSetChanged();

        rvCityList.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rvCityList != null) {
                    rvCityList.scrollToPosition(cityScrollPosition);
                }
            }
        }, 500);

        selectedCities.addAll(cityBeans);
        if (listener != null) {
            listener.showCities(selectedCities, provinceName, provinceId);
            // The presenter's cinema limit is passed to the host together with the first city
            // list.
            listener.setMaxCinemaCount(presenter.getMaxCinemaCount());
        }

        updateAllCityState();
    }

    private void scrollToProvince() {
        if (rvProvinceList != null) {
            rvProvinceList.scrollToPosition(provinceIndex);
        }
    }

    /**
     * Switching provinces only changes which cities are shown; cities selected in other provinces
     * stay in both selection lists.
     */
    private class ProvinceClickListener implements ListActionListener {
        @Override
        public void onClick(int position, View view) {
            provinceIndex = position;

            provinceName = provinces.get(position).getProvinceName();
            provinceId = provinces.get(position).getProvinceId();

            provinceAdapter.setDayIndex(position);
            provinceWrapperAdapter.notifyDataSetChanged();

            cities.clear();
            List<CityBean> cityBeans = provinces.get(position).getCityList();
            if (!ListUtils.isEmpty(cityBeans)) {
                cities.addAll(cityBeans);
            }
            cityAdapter.setData(cities);
            cityWrapperAdapter.notifyDataSetChanged();
            updateAllCityState();
        }
    }

    private class CityClickListener implements ListActionListener {
        @Override
        public void onClick(int position, View view) {
            // This list mirrors selectedCityIds, so the two are edited together and the adapter
            // can mark selected rows.
            List<String> places = cityAdapter.getWeekLabels();
            CityBean cityBean = cities.get(position);
            String cityId = cityBean.getCityId();
            // Tapping a selected city deselects it in either mode.
            if (places.contains(cityId)) {
                places.remove(cityId);
                selectedCityIds.remove(cityId);

                removeCity(cityId);
            } else {
                // In single mode the previous choice is dropped, so only the tapped city remains.
                if (selectMode == 0) {
                    places.clear();
                    selectedCities.clear();
                    selectedCityIds.clear();
                }
                places.add(cityId);
                // New picks go to the front, so the host sees the most recent city first.
                selectedCities.add(0, cityBean);
                selectedCityIds.add(cityId);
            }

            if (listener != null) {
                listener.showCities(selectedCities, provinceName, provinceId);
            }
            cityWrapperAdapter.notifyDataSetChanged();
            updateAllCityState();
        }
    }

    @OnClick({R.id.tv_city_select_all_city})
    public void onViewClickedContent(View view) {
        switch (view.getId()) {
            case R.id.tv_city_select_all_city:
                // Ignored in single mode and for provinces with no cities; whether this province
                // is in selectedProvinces decides between selecting all and clearing.
                if (selectMode == 1 && !ListUtils.isEmpty(cities)) {
                    if (selectedProvinces.contains(provinceIndex)) {
                        selectAllCities(false);
                    } else {
                        selectAllCities(true);
                    }
                }
                break;
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.reset();
    }
}
