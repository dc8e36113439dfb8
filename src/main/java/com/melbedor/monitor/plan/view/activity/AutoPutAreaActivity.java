/*
 * Area step of the automatic-placement flow. It starts with a single default city (id "290"), and
 * lets the user replace the city set through a picker whose result arrives in onActivityResult.
 * The user can also add or delete point-of-interest addresses, which are shown in a RecyclerView.
 * onCitiesSelected and refreshAddressSummary keep the shared state (the two city lists,
 * cityIdsSummary, addressList, addressSummary and cinemaCount) in step, so that addresses never
 * outlive their city.
 */
package com.melbedor.monitor.plan.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.cinema.view.activity.PoiSearchActivity;
import com.melbedor.monitor.domain.AddressBean;
import com.melbedor.monitor.domain.CityBean;
import com.melbedor.monitor.domain.MapSearchBean;
import com.melbedor.monitor.domain.ProvinceBean;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.plan.contract.CityListView;
import com.melbedor.monitor.plan.contract.CityPresenter;
import com.melbedor.monitor.plan.presenter.ProvinceCityPresenter;
import com.melbedor.monitor.plan.view.adapter.AutoAddAddressViewHolder;
import com.cynetor.libs.statistics.StatisticsTracker;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.base.listener.ListActionListener;
import dc.android.loading.LoadingHelper;
import com.melbedor.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 自动投放界面-区域
 *
 */

public class AutoPutAreaActivity extends BaseActivity implements CityListView, ListActionListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.rv_area_list)
    RecyclerView rvAreaList;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.tv_cinema_number)
    TextView tvCinemaNumber;

    private CityPresenter presenter;
    private LoadingHelper loadingDialog;
    private ItemAdapter addressAdapter;
    private HeaderFooterAdapter addressListHelper;
    private String cityIdsSummary;
    private String addressSummary;

    /**
     * selectedCityNames and selectedCityIds are parallel lists, in the order the picker returned
     * the cities. The names filter addresses and bound the POI search; the ids are handed back to
     * the picker.
     */
    private List<String> selectedCityNames = new ArrayList<>();
    private List<String> selectedCityIds = new ArrayList<>();

    private List<AddressBean> addressList = new ArrayList<>();
    /**
     * Total number of cinemas across the selected cities, shown in tvCinemaNumber.
     */
    private int cinemaCount = 0;

    /**
     * Scans every province's cities for the one with id "290" and returns its cinema count. It
     * returns 0 if the list is empty or no such city exists. This matches the default city set in
     * initData.
     */
    private int getBeijingCinemaCount(List<ProvinceBean> provinceBeanList) {
        if (!ListUtils.isEmpty(provinceBeanList)) {
            for (int i = 0; i < provinceBeanList.size(); i++) {
                List<CityBean> cityBeanList = provinceBeanList.get(i).getCityList();
                if (!ListUtils.isEmpty(cityBeanList)) {
                    for (int j = 0; j < cityBeanList.size(); j++) {
                        CityBean cityBean = cityBeanList.get(j);
                        String cityId = cityBean.getCityId();
                        if ("290".equals(cityId))
                            return cityBean.getCinemaCount();
                    }
                }
            }
        }
        return 0;
    }

    public static void launch() {
        Intent intent = new Intent();
        ActivityLauncher.start(intent, AutoPutAreaActivity.class);
    }

    /**
     * Drops every address whose city is no longer among selectedCityNames and pushes the list to
     * the adapter. It then rebuilds addressSummary as "poi-address" entries joined by "|"; for
     * example, two addresses give "A-x|B-y". An empty list resets the summary.
     */
    private void refreshAddressSummary() {
        // Removal goes through the iterator, because removing from addressList inside a plain loop
        // would throw ConcurrentModificationException.
        Iterator<AddressBean> iterator = addressList.iterator();
        while (iterator.hasNext()) {
            AddressBean bean = iterator.next();
            String cityName = bean.getCityName();
            if (!selectedCityNames.contains(cityName)) {
                iterator.remove();
            }
        }
        addressAdapter.setData(addressList);
        addressListHelper.notifyDataSetChanged();

        if (ListUtils.isEmpty(addressList)) {
            addressSummary = "";
        } else {
            StringBuffer names = new StringBuffer();
            int size = addressList.size();
            for (int i = 0; i < size; i++) {
                AddressBean addressBean = addressList.get(i);
                names.append(addressBean.getPoiName() + "-" + addressBean.getAddress());
                if (i < size - 1) {
                    names.append("|");
                }
            }
            addressSummary = names.toString();
        }
    }

    @Override
    public void showError(String s) {
        loadingDialog.dismiss();
    }

    /**
     * Replaces the whole selection. Both lists and cinemaCount are cleared and then rebuilt from
     * cities; the names are shown comma-joined in tvCity and the ids are kept comma-joined in
     * cityIdsSummary. For example, cities with ids 1 and 2 and with 3 and 5 cinemas yield "1,2"
     * and a count of 8. A null or empty list leaves nothing selected.
     */
    public void onCitiesSelected(List<CityBean> cities) {
        StringBuffer names = new StringBuffer();
        StringBuffer ids = new StringBuffer();
        selectedCityNames.clear();
        selectedCityIds.clear();
        cinemaCount = 0;
        if (!ListUtils.isEmpty(cities)) {
            for (int i = 0; i < cities.size(); i++) {
                CityBean cityBean = cities.get(i);
                cinemaCount += cityBean.getCinemaCount();
                selectedCityIds.add(cityBean.getCityId());
                selectedCityNames.add(cityBean.getCityName());
                names.append(cityBean.getCityName());
                ids.append(cityBean.getCityId());
                if (i < cities.size() - 1) {
                    names.append(",");
                    ids.append(",");
                }
            }
        }
        tvCity.setText(names.toString());
        cityIdsSummary = ids.toString();
        // Must run after selectedCityNames is rebuilt, since it prunes addresses against that
        // list.
        refreshAddressSummary();

        tvCinemaNumber.setText(String.format(getResources().getString(R.string.cinema_total_number), String.valueOf(cinemaCount)));
    }

    @Override
    public void onCitiesLoaded() {
        loadingDialog.dismiss();
        // Overwrites cinemaCount with the default city's count once the province data arrives, so
        // the label matches the initial selection.
        cinemaCount = getBeijingCinemaCount(presenter.getProvinces());
        tvCinemaNumber.setText(String.format(getResources().getString(R.string.cinema_total_number), String.valueOf(cinemaCount)));
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, R.layout.activity_auto_put_area, true, getResources().getColor(R.color.color_FFCE8D));
    }

    @Override
    protected void initData() {
        super.initData();
        loadingDialog = new LoadingHelper(this);
        loadingDialog.show();
        addressAdapter = new ItemAdapter();
        addressListHelper = new HeaderFooterAdapter(addressAdapter);
        rvAreaList.setLayoutManager(new LinearLayoutManager(this));
        rvAreaList.setAdapter(addressAdapter);
        addressAdapter.register(AutoAddAddressViewHolder.class);
        addressAdapter.setData(addressList);
        addressListHelper.notifyDataSetChanged();
        addressAdapter.setOnItemClickListener(this);

        // The default selection is seeded in four places at once (tvCity, both lists and
        // cityIdsSummary), because later steps read each of them independently.
        tvCity.setText("\u5317\u4eac\u5e02");
        selectedCityNames.add("\u5317\u4eac\u5e02");
        selectedCityIds.add("290");
        cityIdsSummary = "290";

        presenter = new ProvinceCityPresenter();
        presenter.loadData();
        presenter.attachView(this, this);
        presenter.reset();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            // Request 102 carries the picker's chosen cities as a Parcelable list under "var1".
            // Request 1 matches the code passed to PoiSearchActivity.startWithCities and carries a
            // MapSearchBean.
            if (requestCode == 102) {
                if (intent != null) {
                    ArrayList<CityBean> cityBeans = intent.getParcelableArrayListExtra("var1");
                    onCitiesSelected(cityBeans);
                }
            } else if (requestCode == 1) {
                if (intent != null) {
                    MapSearchBean mapSearchBean = (MapSearchBean) intent.getSerializableExtra("var1");
                    // Results without a POI name are ignored. A new address is still checked by
                    // refreshAddressSummary, which removes it at once if its city is not selected.
                    if (mapSearchBean != null && !StringUtils.isEmpty(mapSearchBean.getPoiName())) {
                        addressList.add(new AddressBean(mapSearchBean.getCityName(), mapSearchBean.getPoiName(), mapSearchBean.getLat(), mapSearchBean.getLng()));
                        addressAdapter.setData(addressList);
                        addressListHelper.notifyDataSetChanged();
                        refreshAddressSummary();
                    }
                }
            }
        }
    }

    @Override
    public void onClick(int position, View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // position comes from the adapter row, which lines up with addressList because the
                // adapter is always fed this list.
                addressList.remove(position);
                addressAdapter.setData(addressList);
                addressListHelper.notifyDataSetChanged();
                refreshAddressSummary();
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_city, R.id.tv_confirm, R.id.tv_add_address})
    public void onViewClickedContent(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                StatisticsTracker.onEvent("aiSetAreaPage_back");
                finish();
                break;
            case R.id.tv_city:
                StatisticsTracker.onEvent("aiSetAreaPage_setArea");
                WebBridge.startCitySelect(this, selectedCityIds, "", 1);
                break;
            case R.id.tv_confirm:
                StatisticsTracker.onEvent("aiSetAreaPage_comfirm");
                // addressSummary stays unset until refreshAddressSummary first runs, which is why
                // it is checked before being sent.
                WebBridge.startAutoPutIndustry(cityIdsSummary, ListUtils.isEmpty(addressSummary) ? "" : addressSummary);
                break;
            case R.id.tv_add_address:
                StatisticsTracker.onEvent("aiSetAreaPage_setLocation");
                // get(0) requires at least one selected city. initData supplies one, and only a
                // picker result can replace the list.
                PoiSearchActivity.startWithCities(this, 1, selectedCityNames, selectedCityNames.get(0));//限制可搜索的地址，取默认地址
                break;
        }
    }
}
