/*
 * Finds BaseMapFragment's map view and locate button by id in the inflated layout, checking each
 * one's type, and clears both fields when unbound.
 */
package com.melbedor.monitor.cinema.view.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.melbedor.monitor.advertiser.R;

public class BaseMapFragment_ViewBinding implements Unbinder {
    private BaseMapFragment target;

    public BaseMapFragment_ViewBinding(BaseMapFragment target, View source) {
        this.target = target;

        target.vMap = Utils.findRequiredViewAsType(source, R.id.v_map, "field 'vMap'", MapView.class);
        target.ivCurrent = Utils.findRequiredViewAsType(source, R.id.iv_current, "field 'ivCurrent'", ImageView.class);
    }

    @Override
    public void unbind() {
        BaseMapFragment target = this.target;
        // A second unbind throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vMap = null;
        target.ivCurrent = null;
    }
}
