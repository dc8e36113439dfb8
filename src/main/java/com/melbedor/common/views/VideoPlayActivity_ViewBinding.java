/*
 * Connects VideoPlayActivity's VideoView and back ImageView fields to views in the source tree. It
 * also routes back-icon clicks through ButterKnife's debouncing listener to onViewClickedContent.
 * unbind clears both fields and the listener, and it can run only once.
 */
package com.melbedor.common.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.primary.R;

public class VideoPlayActivity_ViewBinding implements Unbinder {
    private VideoPlayActivity target;

    /**
     * Held only so unbind can remove the back icon's click listener.
     */
    private View backView;

    public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
        this.target = target;

        View view;
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.vv_video_play, "field 'mVideoView'", VideoView.class);
        // One lookup serves both the ivBack field and the click binding. The description string
        // appears in ButterKnife's error if the id is missing.
        view = Utils.findRequiredView(source, R.id.iv_video_play_back, "field 'ivBack' and method 'onViewClickedContent'");
        target.ivBack = Utils.castView(view, R.id.iv_video_play_back, "field 'ivBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedContent();
            }
        });
    }

    @Override
    public void unbind() {
        VideoPlayActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before its fields, so any later call is detected by the check
        // above.
        this.target = null;

        target.mVideoView = null;
        target.ivBack = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
