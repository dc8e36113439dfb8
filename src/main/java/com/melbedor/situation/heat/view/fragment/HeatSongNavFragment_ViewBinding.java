/*
 * Connects HeatSongNavFragment's tab strip and pager fields to the views in an inflated layout,
 * and copies in the colour array resource. unbind nulls the two view fields again so the fragment
 * does not keep views that are gone. Calling unbind a second time throws.
 */
package com.melbedor.situation.heat.view.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class HeatSongNavFragment_ViewBinding implements Unbinder {
    private HeatSongNavFragment target;

    public HeatSongNavFragment_ViewBinding(HeatSongNavFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or has a different
        // view type, so a layout change fails here rather than later.
        target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab_heat, "field 'layoutTab'", TabLayout.class);
        target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container_song, "field 'vpContainer'", ViewPager.class);

        // The colour array is read straight from resources. unbind leaves it set because it holds
        // plain values, not views.
        target.arrTitleColor = source.getContext().getResources().getIntArray(R.array.tab_nav_heat_song_color);
    }

    @Override
    public void unbind() {
        HeatSongNavFragment target = this.target;
        // A null target means unbind already ran; the second call throws rather than doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.layoutTab = null;
        target.vpContainer = null;
    }
}
