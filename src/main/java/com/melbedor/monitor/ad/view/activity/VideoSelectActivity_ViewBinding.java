/*
 * Connects a VideoSelectActivity to its title text, media grid, confirm text and back icon. Clicks
 * on the confirm text and the back icon both reach the activity's onClick through debouncing
 * listeners. Those two views are kept so unbind can detach the listeners and clear every bound
 * field. A second call to unbind throws, because target is set to null the first time.
 */
package com.melbedor.monitor.ad.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class VideoSelectActivity_ViewBinding implements Unbinder {
    private VideoSelectActivity target;

    /**
     * Kept only so unbind can remove each listener and release the activity reference the listener
     * holds.
     */
    private View tvSureView;
    private View ivBackView;

    public VideoSelectActivity_ViewBinding(final VideoSelectActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        // The description names both the field and the click method, and it appears in the error
        // thrown if tv_sure is absent from the layout.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        VideoSelectActivity target = this.target;
        // A non-null target is the only sign that the bindings are still live.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvList = null;
        target.tvSure = null;
        target.ivBack = null;

        tvSureView.setOnClickListener(null);
        tvSureView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
