/*
 * Shows a city picker in a window sized to the full screen width and the screen height minus the
 * status bar, anchored to the bottom. A CitySelectPresenter supplies the city data, and
 * showContent builds or refreshes a sectioned list adapter from it. The SideIndexBar scrolls that
 * list to a section, while typing in the search box swaps in a separate result list fed by
 * searchCities. Picking a city in either list goes through finishWithResult, which records it as
 * recent and returns it to the caller in a RESULT_OK intent before closing.
 */
package com.melbedor.situation.situation.view.component;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.LoadingActivity;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.VsfApplication;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.situation.impl.CitySelectPresenterImpl;
import com.melbedor.situation.situation.presenter.CitySelectPresenter;
import com.melbedor.situation.situation.presenter.CitySelectView;
import com.melbedor.situation.situation.view.adapter.CitySelectAdapter;
import com.melbedor.situation.situation.view.adapter.CityListAdapter;

import dc.log.Logger;
import dc.android.core.fragment.BaseFragment;
import dc.android.base.activity.BasicActivity;
import dc.android.common.util.ScreenUtil;

import java.util.List;

public class CityPickerDialogActivity extends LoadingActivity implements CitySelectView {

    /**
     * Only a BasicActivity or a BaseFragment can start it, with request code 10. Any other
     * component does nothing. The key sent as "var1" comes back unchanged in the result, so the
     * caller can tell which request was answered.
     */
    public static void launch(Object component, String key) {
        Intent intent = new Intent(VsfApplication.getContext(), CityPickerDialogActivity.class);
        intent.putExtra("var1", key);
        if (component instanceof BasicActivity) {
            ((BasicActivity) component).startActivityForResult(intent, 10);
        } else if (component instanceof BaseFragment) {
            ((BaseFragment) component).startActivityForResult(intent, 10);
        }
    }

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.layout_empty_view)
    LinearLayout layoutEmptyView;
    @BindView(R.id.tv_overlay)
    TextView tvOverlay;
    @BindView(R.id.layout_side_index_bar)
    SideIndexBar layoutIndexBar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.layout_bar_title)
    RelativeLayout layoutBarTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list_result)
    RecyclerView rvListResult;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    private LinearLayoutManager layoutManager;
    private CitySelectAdapter cityListAdapter;
    /**
     * Reads cityPresenter on each change, so it relies on initView having created the presenter
     * before the user types. A non-empty query builds a fresh CityListAdapter on every change, and
     * no match shows the empty view instead. Clearing the text hides both the result list and the
     * empty view.
     */
    private SearchTextWatcher searchTextWatcher = new SearchTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            if (!StringUtils.isEmpty(s.toString())) {
                List cityList = cityPresenter.searchCities(s.toString());
                if (cityList.size() > 0) {
                    layoutEmptyView.setVisibility(View.GONE);
                    rvListResult.setVisibility(View.VISIBLE);
                    rvListResult.setAdapter(new CityListAdapter(cityList, CityPickerDialogActivity.this, clickListener));
                } else {
                    layoutEmptyView.setVisibility(View.VISIBLE);
                    rvListResult.setVisibility(View.GONE);
                }
            } else {
                rvListResult.setVisibility(View.GONE);
                layoutEmptyView.setVisibility(View.GONE);
            }
        }
    };

    private CitySelectPresenter cityPresenter;

    @Override
    protected void loadData() {
        super.loadData();
        cityPresenter.loadCities();
    }

    @Override
    public void showFailureText(String message) {
        super.showFailureText(message);
        super.setTopDrawable(getResources().getDrawable(R.drawable.err_net));
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        setupWindow();
        initViews(true, createView(R.layout.activity_city_picker, R.layout.fragment_city_picker), true, getResources().getColor(R.color.white));
        findViewById(R.id.view_status_bar_place).setVisibility(View.GONE);
        ivBack.setImageResource(R.drawable.black_back);
    }

    @Override
    protected void initView() {
        super.initView();
        etSearch.addTextChangedListener(searchTextWatcher);
        layoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(layoutManager);
        rvList.setHasFixedSize(true);
        layoutBarTitle.setBackgroundColor(getResources().getColor(R.color.color_F2F3F6));
        tvTitle.setText(getResources().getString(R.string.city_select));

        layoutIndexBar.setOverlayView(tvOverlay)
                .setIndexChangeListener(indexChangeListener);

        // Search results get their own layout manager, separate from rvList's, which
        // onIndexSelected passes to scrollToSection.
        rvListResult.setLayoutManager(new LinearLayoutManager(this));
        // cityPresenter is only set here. The search watcher, requestData and showContent all use
        // it.
        cityPresenter = new CitySelectPresenterImpl<>();
        cityPresenter.attachView(this, this);
        cityPresenter.initData();
        refreshDelayed();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadData();
    }

    private SideIndexBar.IndexChangeListener indexChangeListener = (indexItem, position) -> {
        onIndexSelected(indexItem, position);
    };

    /**
     * Index touches before the first showContent are ignored, since the adapter only exists once
     * data has been shown. The position is not used; the section is found by its label.
     */
    private void onIndexSelected(String indexItem, int position) {
        if (cityListAdapter != null) {
            cityListAdapter.scrollToSection(indexItem, layoutManager);
        }
    }

    @Override
    public void showContent() {
        super.showContent();
        if (cityListAdapter == null) {
            cityListAdapter = new CitySelectAdapter(cityPresenter.getPinyinList(),
                    CityPickerDialogActivity.this,
                    cityPresenter.getAreaList(),
                    cityPresenter.getHotCityList(),
                    cityPresenter.getRecentAreaList());
            rvList.setAdapter(cityListAdapter);
        } else {
            cityListAdapter.updateData(cityPresenter.getPinyinList(), cityPresenter.getAreaList(), cityPresenter.getHotCityList());
        }
        cityListAdapter.setOnCitySelectListener(itemListener);
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        finish();
    }

    /**
     * Both the sectioned list and the search results end in the same finishWithResult.
     */
    private CitySelectAdapter.SectionCitySelectListener itemListener = (city, recent, position) -> finishWithResult(city, recent, position);
    private CityListAdapter.CitySelectListener clickListener = (city, recent, position) -> finishWithResult(city, recent, position);

    /**
     * Saves the choice as recent first, then returns var1 (the caller's key, echoed back), var2
     * position, var3 recent and var4 city.
     */
    private void finishWithResult(String city, String recent, int position) {
        cityPresenter.saveRecentCity(city, recent, position);
        Intent intent = new Intent();
        intent.putExtra("var1", getIntent().getStringExtra("var1"));
        intent.putExtra("var2", position);
        intent.putExtra("var3", recent);
        intent.putExtra("var4", city);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Zero decor padding lets the window reach the screen edges. Height is the real screen height
     * minus the status bar and one more pixel, e.g. 1920 - 60 - 1 = 1859. Bottom gravity then
     * places the window flush with the bottom, so its top falls just below the status bar.
     */
    private void setupWindow() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wlp = window.getAttributes();
        // 设置activity占据整个屏幕的宽度
        wlp.width = ScreenUtil.getScreenWidth(this);
        wlp.height = getScreenHeight() - StatusBarUtils.getStatusBarHeight() - 1;
        Logger.log("width", ScreenUtil.getScreenWidth(this));
        Logger.log("height", getScreenHeight());
        Logger.log("barHeight", StatusBarUtils.getStatusBarHeight());
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(wlp);
    }

    /**
     * getRealMetrics reports the full display height, including system decorations such as the
     * navigation bar, not just the app's usable area.
     */
    private int getScreenHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }
}
