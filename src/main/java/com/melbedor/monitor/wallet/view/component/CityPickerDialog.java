/*
 * Shows a bottom-sheet picker of three wheels for province, city and district, built from nested
 * province beans. The constructor flattens the beans into three parallel lists of names and shows
 * the dialog at once. Choosing a province refills the city wheel and then, through the city
 * listener, the district wheel. Each listener records the chosen indices. The confirm button
 * passes those indices to Listener, and they index into the list given to the constructor.
 */
package com.melbedor.monitor.wallet.view.component;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.melbedor.common.util.ListUtils;
import com.melbedor.libs.citypicker.adapter.ArrayWheelAdapter;
import com.melbedor.libs.citypicker.listener.OnItemSelectedListener;
import com.melbedor.libs.citypicker.view.WheelView;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ConfigCityBean;
import com.melbedor.monitor.domain.ConfigDistrictBean;
import com.melbedor.monitor.domain.ConfigProvinceBean;

import dc.android.common.util.AutoLayoutHelper;

import java.util.ArrayList;
import java.util.List;

public class CityPickerDialog implements View.OnClickListener {
    private WheelView provinceWheel;
    private WheelView cityWheel;
    private WheelView districtWheel;

    private TextView sureView;
    private TextView cancelView;
    private Context context;
    /**
     * Names of all provinces. Its index is the province index shared by cities and districts.
     */
    private List<String> provinces = new ArrayList<String>();
    /**
     * City names grouped by province: cities.get(p) lists the cities of provinces.get(p).
     */
    private List<List<String>> cities = new ArrayList<List<String>>();
    /**
     * District names grouped by province and then city: districts.get(p).get(c) belongs to
     * cities.get(p).get(c).
     */
    private List<List<List<String>>> districts = new ArrayList<List<List<String>>>();
    private Dialog dialog;

    Listener listener;

    private ProvinceSelectedListener provinceListener;
    private CitySelectedListener cityListener;
    private DistrictSelectedListener districtListener;

    /**
     * Indices reported on confirm. They start at 0 and are kept in step by the three wheel
     * listeners.
     */
    private int selectedProvince;
    private int selectedCity;
    private int selectedDistrict;

    /**
     * loadData must run before createDialog, because createDialog ends with updateWheels, which
     * reads the lists. The dialog is already showing when the constructor returns.
     */
    public CityPickerDialog(Context context, List<ConfigProvinceBean> data) {
        this.context = context;
        loadData(data);
        createDialog();
    }

    private void createDialog() {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_provice_city_district, null);
        cancelView = v.findViewById(R.id.tv_cancel);
        sureView = v.findViewById(R.id.tv_sure);
        provinceWheel = v.findViewById(R.id.wv_province_list);
        cityWheel = v.findViewById(R.id.wv_city_list);
        districtWheel = v.findViewById(R.id.wv_district_list);
        AutoLayoutHelper.auto(v);
        dialog = new Dialog(context, R.style.BottomDialogStyle);
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogWindow.setWindowAnimations(R.style.BottomDialogAnimation);
            // Sets the width to the full display width (factor 1), so the bottom sheet spans the
            // screen.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            lp.width = (int) (wm.getDefaultDisplay().getWidth() * 1);
            dialog.getWindow().setAttributes(lp);
        }
        dialog.show();
        cancelView.setOnClickListener(this);
        sureView.setOnClickListener(this);
        updateWheels();
    }

    /**
     * Clears and rebuilds the three lists together. A city with no districts still gets an empty
     * list, so district groups stay aligned with city indices.
     */
    private void loadData(List<ConfigProvinceBean> data) {
        provinces.clear();
        cities.clear();
        districts.clear();
        if (!ListUtils.isEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                ConfigProvinceBean province = data.get(i);
                List<ConfigCityBean> data1 = province.getCityList();
                List<String> tmpCities = new ArrayList<>();
                List<List<String>> tmpDistricts = new ArrayList<>();
                if (!ListUtils.isEmpty(data1)) {
                    for (int j = 0; j < data1.size(); j++) {
                        ConfigCityBean tmpCity = data1.get(j);
                        tmpCities.add(tmpCity.getCityName());
                        List<String> tdistricts = new ArrayList<>();
                        List<ConfigDistrictBean> dic = tmpCity.getDistrictList();
                        if (!ListUtils.isEmpty(dic)) {
                            for (int k = 0; k < dic.size(); k++) {
                                ConfigDistrictBean tmpd = dic.get(k);
                                tdistricts.add(tmpd.getDistrictName());
                            }
                        }
                        tmpDistricts.add(tdistricts);
                    }
                } else {
                    tmpDistricts.addAll(new ArrayList<List<String>>());
                }
                provinces.add(province.getProvinceName());
                cities.add(tmpCities);
                districts.add(tmpDistricts);
            }
        }
    }

    /**
     * Sets the starting state: province 0, its cities, and the districts of its first city. A
     * wheel with no data is set to GONE.
     */
    private void updateWheels() {
        if (!ListUtils.isEmpty(provinces)) {
            provinceWheel.setAdapter(new ArrayWheelAdapter<String>(provinces));
            provinceWheel.setCurrentItem(0);
            provinceWheel.setVisibility(View.VISIBLE);
        } else {
            provinceWheel.setVisibility(View.GONE);
        }

        if (!ListUtils.isEmpty(cities)) {
            cityWheel.setVisibility(View.VISIBLE);
            cityWheel.setAdapter(new ArrayWheelAdapter<String>(cities.get(0)));
            cityWheel.setCurrentItem(cityWheel.getCurrentItem());
        } else {
            cityWheel.setVisibility(View.GONE);
        }

        if (!ListUtils.isEmpty(districts) && !ListUtils.isEmpty(districts.get(0))) {
            districtWheel.setVisibility(View.VISIBLE);
            // Only filled when the first province has at least one city.
            districtWheel.setAdapter(new ArrayWheelAdapter<String>(districts.get(0).get(0)));
        } else {
            districtWheel.setVisibility(View.GONE);
        }
        districtWheel.setCurrentItem(districtWheel.getCurrentItem());
        provinceWheel.setIsOptions(true);
        cityWheel.setIsOptions(true);
        districtWheel.setIsOptions(true);
        // The city listener is kept in a field because the province listener calls it directly to
        // refill districts.
        provinceListener = new ProvinceSelectedListener();
        cityListener = new CitySelectedListener();
        districtListener = new DistrictSelectedListener();
        provinceWheel.setOnItemSelectedListener(provinceListener);
        cityWheel.setOnItemSelectedListener(cityListener);
        districtWheel.setOnItemSelectedListener(districtListener);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Confirm does nothing, and the dialog stays open, when no listener is set. Otherwise it
     * dismisses and then reports the indices. Cancel only dismisses.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                if (listener == null) {
                    return;
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                listener.onSelected(selectedProvince, selectedCity, selectedDistrict);
                break;
            case R.id.tv_cancel:
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
        }
    }

    /**
     * For a province with no cities, the city and district wheels become INVISIBLE, keeping their
     * space. Otherwise the city wheel is reloaded at position 0 and the city listener is called
     * with 0 so the district wheel follows. The selection is then reset to (index, 0, 0).
     */
    private class ProvinceSelectedListener implements OnItemSelectedListener {
        @Override
        public void onItemSelected(int index) {
            if (!ListUtils.isEmpty(cities)) {
                List<String> tmpCities = cities.get(index);
                if (ListUtils.isEmpty(tmpCities)) {
                    cityWheel.setVisibility(View.INVISIBLE);
                    districtWheel.setVisibility(View.INVISIBLE);
                } else {
                    cityWheel.setVisibility(View.VISIBLE);
                    cityWheel.setAdapter(new ArrayWheelAdapter<String>(tmpCities));
                    cityWheel.setCurrentItem(0);
                    if (!ListUtils.isEmpty(districts)) {
                        cityListener.onItemSelected(0);
                    }
                }
            }
            selectedProvince = index;
            selectedCity = 0;
            selectedDistrict = 0;
        }
    }

    /**
     * Takes the province from the wheel and resets the district to 0. The city index is clamped to
     * the province's last city before districts are looked up. For example, index 5 with three
     * cities reads the districts of city 2. selectedCity keeps the index that was passed in.
     */
    private class CitySelectedListener implements OnItemSelectedListener {
        @Override
        public void onItemSelected(int index) {
            selectedProvince = provinceWheel.getCurrentItem();
            selectedCity = index;
            selectedDistrict = 0;
            if (!ListUtils.isEmpty(districts)) {
                // Caps the province index at the last entry of districts.
                selectedProvince = selectedProvince >= districts.size() - 1 ? districts.size() - 1 : selectedProvince;
                int cIndex = index >= cities.get(selectedProvince).size() - 1 ? cities.get(selectedProvince).size() - 1 : index;
                List<String> tmpDistricts = districts.get(provinceWheel.getCurrentItem()).get(cIndex);
                if (ListUtils.isEmpty(tmpDistricts)) {
                    districtWheel.setVisibility(View.INVISIBLE);
                } else {
                    districtWheel.setVisibility(View.VISIBLE);
                    districtWheel.setAdapter(new ArrayWheelAdapter<String>(tmpDistricts));
                    districtWheel.setCurrentItem(0);
                }
            }
        }
    }

    /**
     * Re-reads the province and city from the wheels, so all three reported indices match what is
     * on screen when a district is chosen.
     */
    private class DistrictSelectedListener implements OnItemSelectedListener {
        @Override
        public void onItemSelected(int index) {
            if (provinceWheel != null) {
                selectedProvince = provinceWheel.getCurrentItem();
            }
            if (cityWheel != null) {
                selectedCity = cityWheel.getCurrentItem();
            }
            selectedDistrict = index;
        }
    }

    /**
     * Receives positions, not names: the caller maps them back to its province, city and district
     * beans.
     */
    public interface Listener {
        void onSelected(int province, int city, int district);
    }
}
