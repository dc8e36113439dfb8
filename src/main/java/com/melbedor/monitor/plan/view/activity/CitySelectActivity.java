/*
 * Hosts a city-picking fragment and shows the current picks as a horizontal strip of removable
 * chips, with a count and, where the layout has one, a cinema total. The fragment gets this
 * activity as its CityPickerView and reports each selection through showCities, which copies it
 * into selectedCities. Tapping a chip removes it locally and tells the fragment through
 * removeCityAndRefresh; the clear option empties both sides. Confirm returns the list, the source
 * tag and the last city string under request code 102, while cancel sets no result. Subclasses can
 * swap the layout, the view holder and the cinema reporting through the protected hooks.
 */
package com.melbedor.monitor.plan.view.activity;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.LoadingActivity;
import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.ResourceUtils;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.monitor.VsfApplication;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.CityBean;
import com.melbedor.monitor.plan.view.PlanFragmentFactory;
import com.melbedor.monitor.plan.view.adapter.CitySelectViewHolder;
import com.melbedor.monitor.plan.view.adapter.PositionBean;
import com.melbedor.monitor.plan.view.fragment.CitySelectFragment;
import com.melbedor.monitor.plan.view2.CityPickerView;

import dc.log.Logger;
import dc.android.core.fragment.BaseFragment;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.base.listener.ListActionListener;
import dc.android.base.activity.BasicActivity;
import dc.android.common.util.Preferences;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择
 */
public class CitySelectActivity extends LoadingActivity implements CityPickerView, ListActionListener {

    @BindView(R.id.tv_city_select_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_city_select_number)
    TextView tvSelectNumber;
    @BindView(R.id.rv_city_select_list)
    RecyclerView rvSelectList;
    @BindView(R.id.tv_cinema_count)
    TextView tvCinemaCount;
    @BindView(R.id.tv_city_select_sure)
    protected TextView tvSure;

    /**
     * Created in initFragment; onRefresh, chip taps and clear all call into it, so they rely on
     * initFragment having run.
     */
    protected CitySelectFragment selectFragment;
    protected List<String> cityNames;
    /**
     * Adapter for the selected-city strip; initData passes colorId to it through setPosition.
     */
    protected PositionBean cityAdapter;
    /**
     * Replaced by each showCities call and returned as var2 on confirm.
     */
    protected String sourceTag;
    protected int selectMode;
    /**
     * The activity's own copy of the picks. showCities refills it, chip taps and clear shrink it,
     * and confirm returns it.
     */
    private List<CityBean> selectedCities = new ArrayList<>();

    private HeaderFooterAdapter recyclerAdapter;

    /**
     * The city string from the most recent showCities call, returned as var3.
     */
    private String extraTag;

    private int colorId;

    /**
     * Read only by reportCinemaCount.
     */
    protected int maxCinemaCount = 0;

    /**
     * The list must really be an ArrayList because of the raw cast. A container of any type other
     * than BasicActivity or BaseFragment starts nothing.
     */
    public static void launch(Object container, List<String> cityNames, String sourceTag, int selectMode) {
        Intent intent = new Intent(VsfApplication.getAppContext(), CitySelectActivity.class);
        intent.putStringArrayListExtra("var1", (ArrayList) cityNames);
        intent.putExtra("var2", sourceTag);
        intent.putExtra("var3", selectMode);
        if (container instanceof BasicActivity) {
            ((BasicActivity) container).startActivityForResult(intent,102);
        } else if (container instanceof BaseFragment) {
            ((BaseFragment) container).startActivityForResult(intent,102);
        }
    }

    @Override
    public void setMaxCinemaCount(int maxCinemaCount) {
        this.maxCinemaCount = maxCinemaCount;
    }

    @Override
    public void showCities(List<CityBean> cities, String sourceTag, String city) {
        this.sourceTag = sourceTag;
        this.extraTag = city;
        // Refilling this list rather than storing the argument means later chip removals do not
        // change the list the fragment passed in.
        selectedCities.clear();
        selectedCities.addAll(cities);
        if (ListUtils.isEmpty(cities)) {
            rvSelectList.setVisibility(View.GONE);
            // With no picks the strip is hidden and both counters show 0; the adapter is not
            // refreshed in this branch.
            tvSelectNumber.setText(String.format(getResources().getString(R.string.select_city_number), 0));
            if (tvCinemaCount != null) {
                tvCinemaCount.setText(ResourceUtils.getString(R.string.proxyer_city_list_cinema_fmt, 0));
            }
        } else {
            rvSelectList.setVisibility(View.VISIBLE);
            tvSelectNumber.setText(String.format(getResources().getString(R.string.select_city_number), cities.size()));
            cityAdapter.setData(selectedCities);
            recyclerAdapter.notifyDataSetChanged();
            // Streams need API 24 (N), so on older devices the cinema label keeps its previous
            // text. The null check covers layouts without the label. E.g. two cities with 3 and 5
            // cinemas show 8.
            if (tvCinemaCount != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                int cinemaCount = cities.stream().mapToInt(CityBean::getCinemaCount).sum();
                tvCinemaCount.setText(ResourceUtils.getString(R.string.proxyer_city_list_cinema_fmt, cinemaCount));
                reportCinemaCount(cinemaCount);
            }
        }
    }

    /**
     * Hook for subclasses. maxCinemaCount holds whatever setMaxCinemaCount last received, 0
     * until then.
     */
    protected void reportCinemaCount(int cinemaCount) {
        Logger.log(cinemaCount, maxCinemaCount);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        // Sets the content view first, and subclasses may choose another layout. This has to
        // happen before updateSureButton touches tvSure.
        onResendClick();
        cityNames = getIntent().getStringArrayListExtra("var1");
        sourceTag = getIntent().getStringExtra("var2");
        selectMode = getIntent().getIntExtra("var3", 0);
        // Read before updateSureButton styles the button and before initData hands it to the strip
        // adapter.
        colorId = new Preferences(this).getInt("COLOR_ID", 0);
        updateSureButton();
        startLoading();
    }

    @Override
    protected void initData() {
        super.initData();
        cityAdapter = new PositionBean();
        cityAdapter.setPosition(colorId);
        recyclerAdapter = new HeaderFooterAdapter(cityAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSelectList.setLayoutManager(linearLayoutManager);
        rvSelectList.setAdapter(recyclerAdapter);
        cityAdapter.setOnItemClickListener(this);
        // Registered after the adapter is attached; the strip stays empty until showCities
        // supplies data.
        registerViewHolder();
        // Counters start at 0 until the fragment's first showCities call.
        tvSelectNumber.setText(String.format(getResources().getString(R.string.select_city_number), 0));
        if (tvCinemaCount != null) {
            tvCinemaCount.setText(ResourceUtils.getString(R.string.proxyer_city_list_cinema_fmt, 0));
        }
    }

    @Override
    protected void initFragment() {
        super.initFragment();
        // The fragment gets the preselected names, the tag and the mode, plus this activity as its
        // CityPickerView.
        selectFragment = PlanFragmentFactory.createCitySelectFragment(cityNames, sourceTag, selectMode, this);
        addFragment(R.id.layout_container, selectFragment);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        selectFragment.refresh();
    }

    @Override
    public void onClick(int position, View view) {
        // position indexes selectedCities directly. E.g. with three picks, tapping position 1
        // leaves two, sets the count to 2 and sends that city's ID to the fragment.
        CityBean cityBean = selectedCities.get(position);
        selectedCities.remove(position);
        tvSelectNumber.setText(String.format(getResources().getString(R.string.select_city_number), selectedCities.size()));
        cityAdapter.setData(selectedCities);
        recyclerAdapter.notifyDataSetChanged();
        // The fragment is given both the removed ID and the remaining list.
        selectFragment.removeCityAndRefresh(cityBean.getCityId(), selectedCities);
        if (tvCinemaCount != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int cinemaCount = selectedCities.stream().mapToInt(CityBean::getCinemaCount).sum();
            tvCinemaCount.setText(ResourceUtils.getString(R.string.proxyer_city_list_cinema_fmt, cinemaCount));
            reportCinemaCount(cinemaCount);
        }
    }

    @OnClick({R.id.tv_city_select_cancel,
            R.id.tv_city_select_sure,
            R.id.tv_city_select_clean_option})
    public void onViewClickedContent(View view) {
        switch (view.getId()) {
            case R.id.tv_city_select_clean_option:
                // Clear empties both sides; the cinema label is reset to 0 without the SDK check
                // because no sum is needed.
                selectedCities.clear();
                tvSelectNumber.setText(String.format(getResources().getString(R.string.select_city_number), selectedCities.size()));
                cityAdapter.setData(selectedCities);
                recyclerAdapter.notifyDataSetChanged();
                selectFragment.clearSelection();
                if (tvCinemaCount != null) {
                    tvCinemaCount.setText(ResourceUtils.getString(R.string.proxyer_city_list_cinema_fmt, 0));
                }
                break;
            case R.id.tv_city_select_sure:
                // An empty list blocks confirm with a toast and leaves the screen open.
                if (ListUtils.isEmpty(selectedCities)) {
                    ToastUtils.show(this, getResources().getString(R.string.please_select_put_city));
                    break;
                }
                Intent intent = new Intent();
                // Raw cast of the field itself; CityBean must be Parcelable for this extra.
                intent.putParcelableArrayListExtra("var1", (ArrayList) selectedCities);
                intent.putExtra("var2", sourceTag);
                intent.putExtra("var3", extraTag);
                setResult(RESULT_OK, intent);
            // With no break above, confirm falls into this case after setting its result, so both
            // buttons share finish(); cancel alone sets no result.
            case R.id.tv_city_select_cancel:
                finish();
                break;
        }
    }

    /**
     * 适配不同的样式
     */
    protected void onResendClick() {
        // Subclasses override this to inflate a different layout; it runs first in initLayout.
        initViews(true, R.layout.activity_city_select, true, -1);
    }

    protected void registerViewHolder() {
        cityAdapter.register(CitySelectViewHolder.class);
    }

    /**
     *  适配不同的样式
     */
    private void updateSureButton() {
        // colorId 0 selects the first drawable and text color pair, and any other value selects
        // the second.
        if (colorId == 0) {
            //背景
            tvSure.setBackground(getResources().getDrawable(R.drawable.shape_radius_100_solid_a5bef8));
            //文字
            tvSure.setTextColor(getResources().getColor(R.color.color_2E2F5A));
        } else {
            //背景
            tvSure.setBackground(getResources().getDrawable(R.drawable.shape_radius_100_solid_ffbf69));
            //文字
            tvSure.setTextColor(getResources().getColor(R.color.color_784401));
        }
    }
}
