/*
 * Connects AdListViewHolder to its row layout. The constructor finds each required view in the
 * source by id, stores it in the holder's fields, and routes clicks on the cover, cancel, manage
 * and bottom views to setOnClick. The four clickable views are also kept here so that unbind can
 * remove their listeners. unbind reverses the constructor and may run only once.
 */
package com.melbedor.monitor.ad.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class AdListViewHolder_ViewBinding implements Unbinder {
    private AdListViewHolder target;

    private View viewIvBgAd;
    private View viewTvCancelAd;
    private View viewTvManagerAd;
    private View viewCtlBottom;

    public AdListViewHolder_ViewBinding(final AdListViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and its message names the
        // field and the method, so a layout that drops a view fails while the holder is created
        // rather than later with a null.
        view = Utils.findRequiredView(source, R.id.iv_bg_ad, "field 'ivBgAd' and method 'setOnClick'");
        target.ivBgAd = Utils.castView(view, R.id.iv_bg_ad, "field 'ivBgAd'", ImageView.class);
        viewIvBgAd = view;
        // The debouncing listener delivers a quick double tap only once, so one tap cannot open
        // the detail page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setOnClick(v);
            }
        });
        target.tvStateAd = Utils.findRequiredViewAsType(source, R.id.tv_state_ad, "field 'tvStateAd'", TextView.class);
        target.tvNameAd = Utils.findRequiredViewAsType(source, R.id.tv_name_ad, "field 'tvNameAd'", TextView.class);
        target.tvTimeAd = Utils.findRequiredViewAsType(source, R.id.tv_time_ad, "field 'tvTimeAd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel_ad, "field 'tvCancelAd' and method 'setOnClick'");
        target.tvCancelAd = Utils.castView(view, R.id.tv_cancel_ad, "field 'tvCancelAd'", TextView.class);
        viewTvCancelAd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setOnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_manager_ad, "field 'tvManagerAd' and method 'setOnClick'");
        target.tvManagerAd = Utils.castView(view, R.id.tv_manager_ad, "field 'tvManagerAd'", TextView.class);
        viewTvManagerAd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setOnClick(v);
            }
        });
        // The bottom area has no field in the holder; it is looked up only to attach the click
        // handler, so it is kept only in viewCtlBottom.
        view = Utils.findRequiredView(source, R.id.ctl_bottom, "method 'setOnClick'");
        viewCtlBottom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setOnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AdListViewHolder target = this.target;
        // target is cleared before the fields, so a second unbind call hits this check and throws
        // instead of touching views that are already nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBgAd = null;
        target.tvStateAd = null;
        target.tvNameAd = null;
        target.tvTimeAd = null;
        target.tvCancelAd = null;
        target.tvManagerAd = null;

        viewIvBgAd.setOnClickListener(null);
        viewIvBgAd = null;
        viewTvCancelAd.setOnClickListener(null);
        viewTvCancelAd = null;
        viewTvManagerAd.setOnClickListener(null);
        viewTvManagerAd = null;
        viewCtlBottom.setOnClickListener(null);
        viewCtlBottom = null;
    }
}
