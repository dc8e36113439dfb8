/*
 * Connects SearchMoreListActivity's back icon and title to its layout. The constructor finds both
 * views by id and routes back-icon taps to onViewClicked, which finishes the screen. unbind undoes
 * the fields and the listener, once.
 */
package com.melbedor.situation.search.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class SearchMoreListActivity_ViewBinding implements Unbinder {
    private SearchMoreListActivity target;

    private View backView;

    public SearchMoreListActivity_ViewBinding(final SearchMoreListActivity target, View source) {
        this.target = target;

        View view;
        // A missing id fails here with a message naming the field.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchMoreListActivity target = this.target;
        // Throws on a second unbind, because target has already been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
