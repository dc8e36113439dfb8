/*
 * Binds the four map-choice rows of the map dialog: each is found in the given root by id, and
 * binding fails if one is missing or is not a TextView. unbind clears the same four fields and
 * throws if it is called a second time.
 */
package com.melbedor.monitor.cinema.view.component;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class MapSelectDialog_ViewBinding implements Unbinder {
    private MapSelectDialog target;

    /**
     * All four lookups must succeed in this order; if one fails, the binding is abandoned with the
     * fields before it already set.
     */
    public MapSelectDialog_ViewBinding(MapSelectDialog target, View source) {
        this.target = target;

        target.tvBaidu = Utils.findRequiredViewAsType(source, R.id.dialog_map_baidu_tv, "field 'tvBaidu'", TextView.class);
        target.tvTencent = Utils.findRequiredViewAsType(source, R.id.dialog_map_tencent_tv, "field 'tvTencent'", TextView.class);
        target.tvGaode = Utils.findRequiredViewAsType(source, R.id.dialog_map_gaode_tv, "field 'tvGaode'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.dialog_map_cancel_tv, "field 'tvCancel'", TextView.class);
    }

    @Override
    public void unbind() {
        MapSelectDialog target = this.target;
        // target is set to null before the fields are cleared, so a second call finds null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBaidu = null;
        target.tvTencent = null;
        target.tvGaode = null;
        target.tvCancel = null;
    }
}
