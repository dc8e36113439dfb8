/*
 * Connects RivalSetFragment's annotated fields to views in its layout, and sends clicks on the
 * search and compare views to its onClick. The constructor looks up each required id in the source
 * view and assigns the typed result to the matching target field. The two clickable views are also
 * kept here, so unbind can remove their listeners. unbind nulls every bound field and both
 * listeners, and it throws if the bindings were already cleared.
 */
package com.melbedor.situation.rival.view.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class RivalSetFragment_ViewBinding implements Unbinder {

    private RivalSetFragment target;

    private View viewSearch;

    private View viewStartCompare;

    public RivalSetFragment_ViewBinding(final RivalSetFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        viewSearch = view;
        // DebouncingOnClickListener drops repeated taps that come in quick succession before
        // passing a click on to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rvListSelect = Utils.findRequiredViewAsType(source, R.id.rv_list_select, "field 'rvListSelect'", RecyclerView.class);
        target.rvListRecommend = Utils.findRequiredViewAsType(source, R.id.rv_list_recommend, "field 'rvListRecommend'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_start_compare, "field 'tvStartCompare' and method 'onClick'");
        target.tvStartCompare = Utils.castView(view, R.id.tv_start_compare, "field 'tvStartCompare'", TextView.class);
        viewStartCompare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.layoutEmptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'layoutEmptyView'", LinearLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.layout_nest_view, "field 'nestedScrollView'", NestedScrollView.class);
        // viewLine needs no cast, since the fragment declares it as a plain View.
        target.viewLine = Utils.findRequiredView(source, R.id.v_line_1, "field 'viewLine'");
        target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
        target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
    }

    @Override
    public void unbind() {
        RivalSetFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields, so any later call to unbind fails with
        // IllegalStateException.
        this.target = null;

        target.tvSearch = null;
        target.rvListSelect = null;
        target.rvListRecommend = null;
        target.tvStartCompare = null;
        target.layoutEmptyView = null;
        target.nestedScrollView = null;
        target.viewLine = null;
        target.tvRecommend = null;
        target.tvTimes = null;

        // Listeners are removed from the kept views so that those views no longer hold a reference
        // to the fragment.
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewStartCompare.setOnClickListener(null);
        viewStartCompare = null;
    }
}
