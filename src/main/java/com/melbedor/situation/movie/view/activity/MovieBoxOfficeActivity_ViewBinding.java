/*
 * Binds MovieBoxOfficeActivity's views, click handler and string array from the given root view,
 * and clears them again in unbind. The constructor fills the activity's annotated fields; unbind
 * resets them and detaches the click listener, and it may run only once.
 */
package com.melbedor.situation.movie.view.activity;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class MovieBoxOfficeActivity_ViewBinding implements Unbinder {
    private MovieBoxOfficeActivity target;
    private View ivBackView;

    public MovieBoxOfficeActivity_ViewBinding(MovieBoxOfficeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id; the description string appears in
        // that error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Kept so unbind can remove the click listener later.
        ivBackView = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so a double tap on back calls
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTab'", TabLayout.class);
        Context context = source.getContext();
        // The array is read from the resources of the view's context, so the tab labels follow the
        // active locale and configuration.
        target.arrMenuText = context.getResources().getStringArray(R.array.arr_movie_box_office_menu_text);
    }

    @Override
    public void unbind() {
        MovieBoxOfficeActivity target = this.target;
        // A second unbind call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.layoutTab = null;
        // Removes the listener so it no longer holds a reference to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
