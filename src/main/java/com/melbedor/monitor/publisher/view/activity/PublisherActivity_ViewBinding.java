/*
 * Binds PublisherActivity's tab bar and menu resources from the inflated view. The constructor
 * looks up the TabLayout, which must exist, and loads the enabled icons, disabled icons and labels
 * from the publisher menu arrays that initTabs and the tab listener index by position. unbind
 * clears the target and the tab field.
 */
package com.melbedor.monitor.publisher.view.activity;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class PublisherActivity_ViewBinding implements Unbinder {

    private PublisherActivity target;

    public PublisherActivity_ViewBinding(PublisherActivity target, View source) {
        this.target = target;
        target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab_main, "field 'layoutTab'", TabLayout.class);
        Resources res = source.getContext().getResources();
        target.arrMenuEnable = res.obtainTypedArray(R.array.arr_publisher_menu_enable);
        target.arrMenuDisable = res.obtainTypedArray(R.array.arr_publisher_menu_disable);
        target.arrMenuText = res.getStringArray(R.array.arr_publisher_menu_text);
    }

    @Override
    public void unbind() {
        PublisherActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutTab = null;
    }
}
