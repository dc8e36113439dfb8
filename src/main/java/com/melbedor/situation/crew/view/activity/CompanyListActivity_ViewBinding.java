/*
 * Connects a CompanyListActivity to its inflated views. The constructor finds the title text and
 * the expandable list by id and stores them in the activity's fields. It also routes taps on the
 * back icon to onViewClickedTitle through a debouncing listener. unbind reverses all of this and
 * may be called only once.
 */
package com.melbedor.situation.crew.view.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class CompanyListActivity_ViewBinding implements Unbinder {
    private CompanyListActivity target;

    private View backView;

    public CompanyListActivity_ViewBinding(CompanyListActivity target, View view) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.elvStaff = Utils.findRequiredViewAsType(view, R.id.elv_staff, "field 'elvStaff'", ExpandableListView.class);

        backView = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClickedTitle'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedTitle();
            }
        });
    }

    @Override
    public void unbind() {
        CompanyListActivity target = this.target;
        // Clearing target before anything else is what makes a second unbind call throw instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.elvStaff = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
