/*
 * Connects VideoSelectViewHolder to its item layout by finding each required view by id and
 * storing it in the holder's fields. Unlike the ad list binding, it attaches no click listeners,
 * because the holder sets its own in bind. unbind nulls those fields and may run only once.
 */
package com.melbedor.monitor.ad.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class VideoSelectViewHolder_ViewBinding implements Unbinder {
    private VideoSelectViewHolder target;

    public VideoSelectViewHolder_ViewBinding(VideoSelectViewHolder target, View source) {
        this.target = target;

        target.ivVideoView = Utils.findRequiredViewAsType(source, R.id.iv_video_view, "field 'ivVideoView'", ImageView.class);
        target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
        target.ivPlayIcon = Utils.findRequiredViewAsType(source, R.id.iv_play_icon, "field 'ivPlayIcon'", ImageView.class);
        target.ivVideoSelect = Utils.findRequiredViewAsType(source, R.id.iv_video_select, "field 'ivVideoSelect'", ImageView.class);
        target.layoutVideoSelect = Utils.findRequiredViewAsType(source, R.id.layout_video_select, "field 'layoutVideoSelect'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        VideoSelectViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind fail the null check above instead of running
        // again.
        this.target = null;

        target.ivVideoView = null;
        target.tvLength = null;
        target.ivPlayIcon = null;
        target.ivVideoSelect = null;
        target.layoutVideoSelect = null;
    }
}
