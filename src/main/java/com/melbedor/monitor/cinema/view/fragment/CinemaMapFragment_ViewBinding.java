/*
 * Binds CinemaMapFragment's view fields to views in the inflated layout by id, using ButterKnife's
 * Utils, after the base class binds its own. Eight views get debounced click listeners routed to
 * three handlers: the collapse and selection views go to onViewClickedContent, the four search-bar
 * views to onViewClickedSearchCity and the two distance views to onViewClickedSearchDistance. Two
 * distance arrays are also loaded from resources. unbind reverses all of this and can run only
 * once.
 */
package com.melbedor.monitor.cinema.view.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class CinemaMapFragment_ViewBinding extends BaseMapFragment_ViewBinding {
    /**
     * Held so unbind clears the same fragment; it is null after unbinding.
     */
    private CinemaMapFragment target;

    /**
     * References to each view given a listener, kept so unbind can detach those listeners.
     */
    private View viewIvSelected;
    private View viewTvCollapse;
    private View viewTvNameCity;
    private View viewIvCityIndicator;
    private View viewEtSearch;
    private View viewIvClear;
    private View viewTvDistance;
    private View viewIvDistanceIndicator;

    public CinemaMapFragment_ViewBinding(final CinemaMapFragment target, View source) {
        // The base binding runs first, so base fields are set before this class binds its own.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming the field from the description
        // string when the id is missing, so every id here must exist in the layout.
        target.layoutDetail = Utils.findRequiredView(source, R.id.layout_detail, "field 'layoutDetail'");
        view = Utils.findRequiredView(source, R.id.tv_collapse, "field 'tvCollapse' and method 'onViewClickedContent'");
        target.tvCollapse = Utils.castView(view, R.id.tv_collapse, "field 'tvCollapse'", TextView.class);
        viewTvCollapse = view;
        // DebouncingOnClickListener drops further clicks until the main thread has run its
        // re-enable step, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedContent(p0);

            }
        });
        view = Utils.findRequiredView(source, R.id.iv_selected, "field 'ivSelected' and method 'onViewClickedContent'");
        target.ivSelected = Utils.castView(view, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
        viewIvSelected = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedContent(p0);

            }
        });
        // findRequiredViewAsType also checks the view's class and fails with the field name on a
        // mismatch.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSuit = Utils.findRequiredViewAsType(source, R.id.tv_suit, "field 'tvSuit'", TextView.class);
        target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
        target.tvExposure = Utils.findRequiredViewAsType(source, R.id.tv_exposure, "field 'tvExposure'", TextView.class);
        target.tvExposureCount = Utils.findRequiredViewAsType(source, R.id.tv_exposure_count, "field 'tvExposureCount'", TextView.class);
        target.tvCinemaEmpty = Utils.findRequiredViewAsType(source, R.id.tv_cinema_empty, "field 'tvCinemaEmpty'", TextView.class);
        target.layoutCenter = Utils.findRequiredViewAsType(source, R.id.layout_center, "field 'layoutCenter'", LinearLayout.class);
        target.layoutInfoWindowCenter = Utils.findRequiredViewAsType(source, R.id.layout_info_window_center, "field 'layoutInfoWindowCenter'", LinearLayout.class);
        target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
        // Each of the four search-bar views passes the clicked view itself to
        // onViewClickedSearchCity.
        view = Utils.findRequiredView(source, R.id.tv_name_city, "field 'tvNameCity' and method 'onViewClickedSearchCity'");
        target.tvNameCity = Utils.castView(view, R.id.tv_name_city, "field 'tvNameCity'", TextView.class);
        viewTvNameCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedSearchCity(p0);

            }
        });
        view = Utils.findRequiredView(source, R.id.iv_city_indicator, "field 'ivCityIndicator' and method 'onViewClickedSearchCity'");
        target.ivCityIndicator = Utils.castView(view, R.id.iv_city_indicator, "field 'ivCityIndicator'", ImageView.class);
        viewIvCityIndicator = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedSearchCity(p0);

            }
        });
        view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClickedSearchCity'");
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
        viewEtSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedSearchCity(p0);

            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClickedSearchCity'");
        target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        viewIvClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedSearchCity(p0);

            }
        });
        target.layoutDistance = Utils.findRequiredViewAsType(source, R.id.layout_distance, "field 'layoutDistance'", LinearLayout.class);
        // Both distance views pass the clicked view to onViewClickedSearchDistance.
        view = Utils.findRequiredView(source, R.id.tv_distance, "field 'tvDistance' and method 'onViewClickedSearchDistance'");
        target.tvDistance = Utils.castView(view, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        viewTvDistance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedSearchDistance(p0);

            }
        });
        view = Utils.findRequiredView(source, R.id.iv_distance_indicator, "field 'ivDistanceIndicator' and method 'onViewClickedSearchDistance'");
        target.ivDistanceIndicator = Utils.castView(view, R.id.iv_distance_indicator, "field 'ivDistanceIndicator'", ImageView.class);
        viewIvDistanceIndicator = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedSearchDistance(p0);

            }
        });

        // Resources come from the source view's context; the string array and the int array are
        // loaded once per binding.
        Resources resources = source.getContext().getResources();
        target.arrDistance = resources.getStringArray(R.array.arr_cinema_distance);
        target.arrDistanceValue = resources.getIntArray(R.array.arr_cinema_distance_value);
    }

    @Override
    public void unbind() {
        CinemaMapFragment target = this.target;
        // A second unbind fails here rather than going on to clear fields that are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the guard above catches any later call.
        this.target = null;

        target.layoutDetail = null;
        target.tvCollapse = null;
        target.ivSelected = null;
        target.tvName = null;
        target.tvSuit = null;
        target.tvAddr = null;
        target.tvExposure = null;
        target.tvExposureCount = null;
        target.tvCinemaEmpty = null;
        target.layoutCenter = null;
        target.layoutInfoWindowCenter = null;
        target.layoutSearch = null;
        target.tvNameCity = null;
        target.ivCityIndicator = null;
        target.etSearch = null;
        target.ivClear = null;
        target.layoutDistance = null;
        target.tvDistance = null;
        target.ivDistanceIndicator = null;

        // Listeners are removed so the detached views no longer call into the fragment.
        viewTvCollapse.setOnClickListener(null);
        viewTvCollapse = null;
        viewIvSelected.setOnClickListener(null);
        viewIvSelected = null;
        viewTvNameCity.setOnClickListener(null);
        viewTvNameCity = null;
        viewIvCityIndicator.setOnClickListener(null);
        viewIvCityIndicator = null;
        viewEtSearch.setOnClickListener(null);
        viewEtSearch = null;
        viewIvClear.setOnClickListener(null);
        viewIvClear = null;
        viewTvDistance.setOnClickListener(null);
        viewTvDistance = null;
        viewIvDistanceIndicator.setOnClickListener(null);
        viewIvDistanceIndicator = null;

        // The base binding is released last, after this class's fields and listeners.
        super.unbind();
    }
}
