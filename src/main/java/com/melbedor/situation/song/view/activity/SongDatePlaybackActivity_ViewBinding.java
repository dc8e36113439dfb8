/*
 * Wires the views of SongDatePlaybackActivity's layout into the activity's fields and sends taps
 * on the back icon, the single-track tab and the video tab to its onViewClicked handler. The
 * constructor does every lookup against the given source view. unbind reverses this by nulling
 * those fields and detaching the three click listeners. Call unbind at most once, since a second
 * call throws.
 */
package com.melbedor.situation.song.view.activity;

import android.support.design.widget.AppBarLayout;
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

public class SongDatePlaybackActivity_ViewBinding implements Unbinder {

  /**
   * The activity that receives the views. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private SongDatePlaybackActivity target;

  /**
   * Kept only so unbind can remove the click listeners. The activity's typed fields are nulled
   * before the listeners are detached, so unbind cannot reach the views through them.
   */
  private View ivBackView;
  private View tvMusicSingleView;
  private View tvMusicVideoView;

  public SongDatePlaybackActivity_ViewBinding(SongDatePlaybackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing from
    // the layout, so binding stops here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // All three clickable views share one handler that receives the tapped view, so onViewClicked
    // has to tell them apart by that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are looked up and cast in one step. A view of the wrong class
    // fails the cast with an exception naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutSwipe = Utils.findRequiredViewAsType(source, R.id.layout_swipe, "field 'layoutSwipe'",
        SwipeDefaultFrameLayout.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'",
        LinearLayout.class);
    target.layoutAppbar = Utils.findRequiredViewAsType(source, R.id.layout_appbar, "field 'layoutAppbar'",
        AppBarLayout.class);
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.tvMusicName = Utils.findRequiredViewAsType(source, R.id.tv_music_name, "field 'tvMusicName'", TextView.class);
    target.tvSinger = Utils.findRequiredViewAsType(source, R.id.tv_singer, "field 'tvSinger'", TextView.class);
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'tvReleaseTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_music_single, "field 'tvMusicSingle' and method 'onViewClicked'");
    target.tvMusicSingle = Utils.castView(view, R.id.tv_music_single, "field 'tvMusicSingle'", TextView.class);
    tvMusicSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_music_video, "field 'tvMusicVideo' and method 'onViewClicked'");
    target.tvMusicVideo = Utils.castView(view, R.id.tv_music_video, "field 'tvMusicVideo'", TextView.class);
    tvMusicVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPlaybackTitle = Utils.findRequiredViewAsType(source, R.id.tv_playback_title, "field 'tvPlaybackTitle'", TextView.class);
    target.tvPlaybackValue = Utils.findRequiredViewAsType(source, R.id.tv_playback_value, "field 'tvPlaybackValue'", TextView.class);
    target.tvPlaybackHint = Utils.findRequiredViewAsType(source, R.id.tv_playback_hint, "field 'tvPlaybackHint'", TextView.class);
    target.rvPlatformList = Utils.findRequiredViewAsType(source, R.id.rv_platform_list, "field 'rvPlatformList'", RecyclerView.class);
    target.layoutMusicInfo = Utils.findRequiredViewAsType(source, R.id.layout_music_info, "field 'layoutMusicInfo'",
        LinearLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    target.tvLoadingFailed = Utils.findRequiredViewAsType(source, R.id.tv_loading_failed, "field 'tvLoadingFailed'",
        TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the remaining lines still
    // reach the activity.
    SongDatePlaybackActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first is what makes a second unbind hit the exception above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.layoutSwipe = null;
    target.layoutContent = null;
    target.layoutAppbar = null;
    target.ivPoster = null;
    target.tvMusicName = null;
    target.tvSinger = null;
    target.tvReleaseTime = null;
    target.tvMusicSingle = null;
    target.tvMusicVideo = null;
    target.tvPlaybackTitle = null;
    target.tvPlaybackValue = null;
    target.tvPlaybackHint = null;
    target.rvPlatformList = null;
    target.layoutMusicInfo = null;
    target.layoutData = null;
    target.tvLoadingFailed = null;

    // Detaching the listeners through the stored views is needed because the anonymous listeners
    // capture the activity and would otherwise keep it reachable from the views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMusicSingleView.setOnClickListener(null);
    tvMusicSingleView = null;
    tvMusicVideoView.setOnClickListener(null);
    tvMusicVideoView = null;
  }
}
