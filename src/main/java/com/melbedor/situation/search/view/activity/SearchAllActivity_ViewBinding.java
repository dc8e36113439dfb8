/*
 * Connects SearchAllActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each view by id and stores it in the activity's fields. It also routes taps
 * on the clear icon and the cancel text to onViewClicked. unbind reverses this once by nulling the
 * fields and detaching the listeners.
 */
package com.melbedor.situation.search.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class SearchAllActivity_ViewBinding implements Unbinder {
    private SearchAllActivity target;

    private View clearSearchView;
    private View searchCancelView;

    public SearchAllActivity_ViewBinding(final SearchAllActivity target, View source) {
        this.target = target;

        View view;
        // A missing id fails here with an error naming the field, so a layout without these views
        // fails at bind time rather than later.
        target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_search_clear_content, "field 'ivClearSearch' and method 'onViewClicked'");
        target.ivClearSearch = Utils.castView(view, R.id.iv_search_clear_content, "field 'ivClearSearch'", ImageView.class);
        // The clickable views are kept so unbind can detach their listeners.
        clearSearchView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so one tap leads to one onViewClicked
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onViewClicked'");
        target.tvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
        searchCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SearchAllActivity target = this.target;
        // A second unbind throws, because the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearchContent = null;
        target.ivClearSearch = null;
        target.tvSearchCancel = null;

        clearSearchView.setOnClickListener(null);
        clearSearchView = null;
        searchCancelView.setOnClickListener(null);
        searchCancelView = null;
    }
}
