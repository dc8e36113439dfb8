/*
 * Binds AlbumDatePlaybackActivity's annotated view fields to views looked up by id in a source
 * view, and routes clicks on the back button to the activity's onViewClicked. The constructor does
 * all the lookups at once. unbind releases them by nulling each field and removing the click
 * listener, and it may run only once per binding.
 */
package com.melbedor.situation.album.view.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

import dc.android.libs.swipe.SwipeDefaultFrameLayout;

public class AlbumDatePlaybackActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private AlbumDatePlaybackActivity target;

    /**
     * The back button is kept separately so that unbind can remove its click listener after the
     * activity field is cleared.
     */
    private View ivBackView;

    public AlbumDatePlaybackActivity_ViewBinding(final AlbumDatePlaybackActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the quoted field, if the id is missing from source
        // or the view has a different type, so the layout must contain every bound id.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops repeated clicks that arrive before it re-enables itself,
        // so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.layoutSwipe = Utils.findRequiredViewAsType(source, R.id.layout_swipe, "field 'layoutSwipe'", SwipeDefaultFrameLayout.class);
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
        target.layoutAppbar = Utils.findRequiredViewAsType(source, R.id.layout_appbar, "field 'layoutAppbar'", AppBarLayout.class);
        target.layoutCoordinator = Utils.findRequiredViewAsType(source, R.id.layout_coordinator, "field 'layoutCoordinator'", CoordinatorLayout.class);
        target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
        target.tvMusicName = Utils.findRequiredViewAsType(source, R.id.tv_music_name, "field 'tvMusicName'", TextView.class);
        target.tvSinger = Utils.findRequiredViewAsType(source, R.id.tv_singer, "field 'tvSinger'", TextView.class);
        target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'tvReleaseTime'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPlaybackTitle = Utils.findRequiredViewAsType(source, R.id.tv_playback_title, "field 'tvPlaybackTitle'", TextView.class);
        target.tvPlaybackValue = Utils.findRequiredViewAsType(source, R.id.tv_playback_value, "field 'tvPlaybackValue'", TextView.class);
        target.tvPlaybackHint = Utils.findRequiredViewAsType(source, R.id.tv_playback_hint, "field 'tvPlaybackHint'", TextView.class);
        target.rvPlatformList = Utils.findRequiredViewAsType(source, R.id.rv_platform_list, "field 'rvPlatformList'", RecyclerView.class);
        target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
        target.tvLoadingFailed = Utils.findRequiredViewAsType(source, R.id.tv_loading_failed, "field 'tvLoadingFailed'", TextView.class);
        target.layoutMusicInfo = Utils.findRequiredViewAsType(source, R.id.layout_music_info, "field 'layoutMusicInfo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AlbumDatePlaybackActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field releases the views, so the activity must not touch them after
        // unbind.
        target.ivBack = null;
        target.tvTitle = null;
        target.layoutSwipe = null;
        target.layoutContent = null;
        target.layoutAppbar = null;
        target.layoutCoordinator = null;
        target.ivPoster = null;
        target.tvMusicName = null;
        target.tvSinger = null;
        target.tvReleaseTime = null;
        target.tvPrice = null;
        target.tvPlaybackTitle = null;
        target.tvPlaybackValue = null;
        target.tvPlaybackHint = null;
        target.rvPlatformList = null;
        target.layoutData = null;
        target.tvLoadingFailed = null;
        target.layoutMusicInfo = null;

        // The listener is removed through the stored view, because target.ivBack has just been
        // cleared.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
