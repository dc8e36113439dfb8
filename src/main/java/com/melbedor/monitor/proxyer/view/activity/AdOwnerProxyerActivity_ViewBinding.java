/*
 * Butter Knife binding for the proxyer activity: the constructor fills its title and list
 * container fields and routes iv_back clicks to onViewClicked through a debouncing listener.
 * unbind undoes this exactly once, clearing the fields and the listener.
 */
package com.melbedor.monitor.proxyer.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class AdOwnerProxyerActivity_ViewBinding implements Unbinder {
    private AdOwnerProxyerActivity target;
    /**
     * Kept so unbind can remove the click listener set on it.
     */
    private View view;

    public AdOwnerProxyerActivity_ViewBinding(AdOwnerProxyerActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.layoutListContainer = Utils.findRequiredViewAsType(source, R.id.layout_list_container, "field 'layoutListContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AdOwnerProxyerActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.layoutListContainer = null;

        view.setOnClickListener(null);
        view = null;
    }
}
