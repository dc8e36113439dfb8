/*
 * Shows the cinemas around a location as a list, with a row of city filter chips and a sort popup;
 * all data comes from the CinemaMapPresenter held in cinemaAroundData. That presenter is attached
 * to this view in initData and detached in onDestroy, and it keeps the city and search caches, the
 * filter and sort modes and the selection counts. showContent reads the points for the selected
 * city, refills the adapter, pushes counts to the SelectionListener and rebuilds the chips, so
 * setPresenter must run before lazyLoad, showContent or an item click. Sort choices and chip taps
 * both end in showContent.
 */
package com.melbedor.monitor.cinema.view.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbedor.base.BaseListFragment;
import com.melbedor.common.util.ResourceUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.cinema.contract.CinemaMapPresenter;
import com.melbedor.monitor.cinema.contract.CinemaMapView;
import com.melbedor.monitor.cinema.listener.SelectionListener;
import com.melbedor.monitor.cinema.presenter.CinemaMapPresenterImpl;
import com.melbedor.monitor.cinema.view.adapter.CinemaAroundListViewHolder;
import com.melbedor.monitor.cinema.view.component.SortPopup;
import com.melbedor.monitor.domain.CinemaAroundBean;
import com.melbedor.monitor.domain.MapSearchBean;
import com.melbedor.monitor.domain.PointMapBean;

import com.cynetor.libs.statistics.StatisticsTracker;

import dc.log.Logger;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.base.listener.ListActionListener;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.common.util.ScreenUtil;

import java.util.List;
import java.util.Map;

public class CinemaAroundFragment extends BaseListFragment implements CinemaMapView, CinemaAroundView {

    /**
     * Horizontal container for the city chips; it is scrolled so the selected chip sits about a
     * third of the screen width in from the left.
     */
    HorizontalScrollView scrollView;

    LinearLayout cityLayout;

    LinearLayout sortLayout;

    TextView sortText;
    ImageView sortIndicator;
    SortPopup sortPopup;

    private ItemAdapter innerAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * Key of the filtered city; null stands for the "all" chip and maps to the "all_cinema" point
     * list in showContent.
     */
    private String selectedCity = null;
    /**
     * Chip drawn as selected in the last renderCityList pass; onCityClick resets its background
     * before highlighting the tapped chip.
     */
    private TextView selectedCityView = null;

    /**
     * Receives selection counts and clear requests; it is set from outside through setPresenter.
     */
    private SelectionListener presenter;

    ListActionListener itemClickListener = (position, view) -> {
        onAdapterItemClick(position, view);
    };

    /**
     * The popup is built once on first use and then reused; its dismiss listener turns the
     * indicator arrow back, so the arrow follows each open and close.
     */
    private void showSortPopup() {
        if (sortPopup == null) {
            sortPopup = new SortPopup(context, v -> onSortItemClick(v));
            sortPopup.getPopup().setOnDismissListener(() -> CinemaAroundFragment.this.onSortPopupDismiss());
        }
        sortPopup.showAt(sortLayout, sortPopup.getPopup().calculateOffset(context, sortLayout));
        setSortIndicator(true);
    }

    private void onSortPopupDismiss() {
        setSortIndicator(false);
    }

    /**
     * Example: a chip at x=900 on a screen 1080 pixels wide scrolls to 900-360=540, leaving the
     * chip a third of the way in from the left edge.
     */
    private void scrollToSelected() {
        scrollView.smoothScrollTo((int) selectedCityView.getX() - ScreenUtil.getScreenWidth(context) / 3, 0);
    }

    /**
     * Only the selection icon in a row is handled: the row is redrawn, the new counts go to the
     * listener and the chips are rebuilt so their numbers match. Positions come from the inner
     * adapter but are used on the wrapper; they agree because the wrapper holds a footer and no
     * header.
     */
    private void onAdapterItemClick(int position, View view) {
        Logger.log(position, view);
        switch (view.getId()) {
            case R.id.iv_selected:
                adapter.notifyItemChanged(position);
                presenter.setSelectedIds(cinemaAroundData.countStatus(null));
                renderCityList();
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
    }

    /**
     * Updates the filter, moves the highlight from the previous chip to the tapped one, then
     * reloads the list for that city.
     */
    private void onCityClick(String city, TextView v, View view) {
        selectedCity = city;
        selectedCityView.setBackgroundResource(R.drawable.shape_radius30_b_b4c1d3);
        v.setBackgroundResource(R.drawable.shape_radius30_a5bef8);
        showContent();
    }

    private void setSortIndicator(boolean open) {
        sortIndicator.setImageResource(open ? R.drawable.popup_collapse_sort : R.drawable.popup_expand_sort);
    }

    private void onSortClick(View v) {
        showSortPopup();
    }

    View.OnClickListener sortClickListener = v -> onSortClick(v);

    /**
     * Each sort popup row is a ViewGroup whose first child is the label; the label text itself is
     * the sort key passed to applySort.
     */
    private void onSortItemClick(View view) {
        ViewGroup vg = (ViewGroup) view;
        TextView tv = (TextView) vg.getChildAt(0);
        String sort = StringUtils.nullToEmpty(tv.getText());
        applySort(sort);
    }

    /**
     * The label is matched against string resources: the "suit" label gives sort type 1, the
     * "exposure" label gives 2 and any other label gives 0. The current filter mode is kept and
     * only the sort changes.
     */
    private void applySort(String sort) {
        if (sort == null) return;
        sortText.setText(sort);

        int sortType = 0;
        if (getString(R.string.sort_suit).equals(sort)) {
            sortType = 1;
        } else if (getString(R.string.sort_exposure).equals(sort)) {
            sortType = 2;
        }
        cinemaAroundData.setFilterAndSort(cinemaAroundData.getFilterMode(), sortType);

        showContent();
    }

    /**
     * The view type is ignored; one holder class serves every row.
     */
    private void registerViewHolder(int viewType) {
        innerAdapter.register(CinemaAroundListViewHolder.class);
    }

    @Override
    protected CharSequence getFindMoreText() {
        return getString(R.string.cinema_map_empty);
    }

    @Override
    protected Drawable getEmptyDrawable() {
        return ResourceUtils.getDrawable(R.drawable.err_empty_cinema);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showEmpty() {
        // An empty state triggers a city refresh rather than showing a placeholder.
        refreshCities();
    }

    /**
     * Rebuilds every chip from the search cache keys, and leaves the row untouched while fewer
     * than three entries are cached. A null key is labelled with the "all" string, and each label
     * carries the first value returned by countStatus for that city.
     */
    private void renderCityList() {
        Map<String, MapSearchBean> cache = cinemaAroundData.getSearchCache();
        if (cache.size() < 3) return;

        Logger.log(getClass().getName(), cityLayout);
        cityLayout.removeAllViews();
        for (String city : cache.keySet()) {
            TextView v = (TextView) View.inflate(context, R.layout.layout_cinema_around_list_city, null);
            AutoLayoutHelper.auto(v);
            v.setText(getString(R.string.cinema_around_city_format,
                    (city == null ? getString(R.string.all) : city),
                    cinemaAroundData.countStatus(city)[0]));

            // -2 is WRAP_CONTENT in both directions; the margins are scaled from design pixels by
            // AutoLayoutHelper.
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(-2, -2);
            p.setMargins(AutoLayoutHelper.scaleWidth(30), AutoLayoutHelper.scaleHeight(33), 0, AutoLayoutHelper.scaleHeight(52));
            v.setLayoutParams(p);

            // A null key matches only a null selection, so the "all" chip is highlighted when no
            // city is chosen.
            boolean selected = (city == null && selectedCity == city) || (city != null && city.equals(selectedCity));
            v.setBackgroundResource(selected ? R.drawable.shape_radius30_a5bef8 : R.drawable.shape_radius30_b_b4c1d3);
            if (selected) {
                selectedCityView = v;
            }
            v.setOnClickListener(v1 -> onCityClick(city, v, v1));
            Logger.log(v.getLayoutParams());
            cityLayout.addView(v);
        }
        cityLayout.setVisibility(View.VISIBLE);

        // Delayed so the chips have been laid out and getX reports their final positions.
        scrollView.postDelayed(() -> scrollToSelected(), 500);
    }

    @Override
    public void setPresenter(SelectionListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setMapSearch(String city, MapSearchBean searchBean) {
        cinemaAroundData.updateSearchBeans(city, searchBean);
    }

    /**
     * Created with the fragment, but it can call back into this view only after attachView in
     * initData.
     */
    private CinemaMapPresenter cinemaAroundData = new CinemaMapPresenterImpl<>();

    /**
     * A sort mode already above zero wins over the one passed in. Example: a current mode of 2
     * with 1 passed keeps 2; a current mode of 0 with 1 passed sets 1.
     */
    public void updateCityCount(int filterMode, int sortMode) {
        cinemaAroundData.setFilterAndSort(filterMode,
                cinemaAroundData.getSortMode() > 0 ? cinemaAroundData.getSortMode() : sortMode);
    }

    public void setData(Map<String, Map<PointMapBean<CinemaAroundBean.CityAroundBean>,
                List<PointMapBean<CinemaAroundBean.CinemaBean>>>> cityCache,
            Map<String, MapSearchBean> searchCache, String selectedCity) {
        // initData runs on the presenter before the new caches are handed to it.
        cinemaAroundData.initData();
        cinemaAroundData.setData(cityCache, searchCache, selectedCity);
    }

    public void setSelectedCity(String selectedCity) {
        this.selectedCity = selectedCity;
    }

    @Override
    protected void initRecyclerView() {
        // The item adapter is wrapped in a HeaderFooterAdapter stored in the inherited adapter
        // field, so every notify call in this class goes through the wrapper, which adds a default
        // footer below the rows.
        super.initRecyclerView();

        innerAdapter = new ItemAdapter<>();
        innerAdapter.setOnItemClickListener(itemClickListener);
        adapter = new HeaderFooterAdapter(innerAdapter);
        recyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(context));
        View footerView = createDefaultFooterView();
        adapter.addFooter(footerView);
        adapter.attach(this, recyclerView);
        recyclerView.setAdapter(adapter);

        sortLayout.setOnClickListener(sortClickListener);
    }

    @Override
    protected void initData() {
        super.initData();
        cinemaAroundData.attachView(context, this);

        registerViewHolder(-1);
    }

    @Override
    protected void onVisible() {
        // Page statistics start here and end in onPause or when the fragment is hidden, so each
        // onPageStart is paired with an onPageEnd.
        super.onVisible();

        Logger.log("planSwitchSession", "100");
        StatisticsTracker.onPageStart(context, "cinemaList");
    }

    @Override
    public Map<String, Map<PointMapBean<CinemaAroundBean.CityAroundBean>,
            List<PointMapBean<CinemaAroundBean.CinemaBean>>>> getCityData() {
        return cinemaAroundData.getCityCache();
    }

    @Override
    public void showContent() {
        // A null city selects the aggregate list stored under "all_cinema".
        String cityIdentifier = selectedCity == null
                ? "all_cinema" : selectedCity;
        List list = cinemaAroundData.getPointsByKey(cityIdentifier);
        innerAdapter.setData(list);
        adapter.notifyDataSetChanged();
        presenter.setSelectedIds(cinemaAroundData.countStatus(null));
        renderCityList();

        // The empty message is shown only when the chosen city has no points.
        showErrorView(!list.isEmpty() ? View.GONE : View.VISIBLE,
                String.valueOf(getFindMoreText()), 2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list_cinema_around, container, false);
        AutoLayoutHelper.auto(v);

        scrollView = v.findViewById(R.id.sv_city);
        cityLayout = v.findViewById(R.id.layout_city);
        sortLayout = v.findViewById(R.id.layout_sort);
        sortText = v.findViewById(R.id.tv_sort);
        sortIndicator = v.findViewById(R.id.iv_sort_indicator);

        View swipeView = v.findViewById(R.id.layout_swipe);
        swipeView.setBackgroundResource(R.color.white);

        initViews(v);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cinemaAroundData.detachView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.log("planSwitchSession", "110", hidden);
        if (hidden) {
            StatisticsTracker.onPageEnd(context, "cinemaList");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.log("planSwitchSession", "101");
        StatisticsTracker.onPageEnd(context, "cinemaList");
    }

    public void onDataEmpty() {
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        refreshCities();
    }

    @Override
    public String getSelectedCity() {
        return selectedCity;
    }

    @Override
    public void lazyLoad() {
        // Loads content through the presenter, then clears any selection held by the listener.
        super.lazyLoad();

        cinemaAroundData.showContent();
        presenter.clearSelection();
    }

    @Override
    public MapSearchBean getSearchBean() {
        MapSearchBean searchBean = cinemaAroundData.getSearchBean(selectedCity);
        return searchBean;
    }

    @Override
    public void onShow() {
        super.onShow();
        showEmpty();
    }

    @Override
    public void clearData() {
        // Hands the call to toggleSelectAll on the presenter.
        cinemaAroundData.toggleSelectAll();
    }

    @Override
    public void refreshCities() {
        // The base refresh runs first, then the presenter reloads data for the current city.
        super.refreshCities();
        cinemaAroundData.refreshData(selectedCity);
    }

    @Override
    public Map<String, MapSearchBean> getSearchBeans() {
        return cinemaAroundData.getSearchCache();
    }

    @Override
    public String getSelectedIds() {
        // Passes null as the city, the same key used for the "all" chip and for countStatus in
        // this class.
        String id = cinemaAroundData.getSelectedIds(null);
        return id;
    }
}
