/*
 * Binds the industry and sort RecyclerViews of IndustrySortFragment from a root view and clears
 * them on unbind. A missing or mistyped view fails at bind time, and a second unbind throws
 * IllegalStateException.
 */
package com.melbedor.monitor.user.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class IndustrySortFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the binding as cleared.
     */
    private IndustrySortFragment target;

    public IndustrySortFragment_ViewBinding(IndustrySortFragment target, View source) {
        this.target = target;

        target.rvIndustryList = Utils.findRequiredViewAsType(source, R.id.rv_industry_list, "field 'rvIndustryList'", RecyclerView.class);
        target.rvSortList = Utils.findRequiredViewAsType(source, R.id.rv_sort_list, "field 'rvSortList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        IndustrySortFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvIndustryList = null;
        target.rvSortList = null;
    }
}
