/*
 * Connects the views of the combined search-results layout to the fields of a SearchAllFragment
 * and routes taps on six "more" text views (movie, TV, brand, song, album, actor) to its single
 * onViewClicked handler. The constructor does all the lookups and listener wiring in one pass over
 * the given root view. It also keeps its own references to the six clickable views, because unbind
 * needs them later to detach their listeners. unbind clears every field it set and may be called
 * only once per binding.
 */
package com.melbedor.situation.search.view.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbedor.monitor.advertiser.R;

public class SearchAllFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind runs and is null afterwards, which is how a second unbind
     * call is detected.
     */
    private SearchAllFragment target;

    /**
     * These six references exist only so unbind can remove the click listeners it attached; no
     * other code here reads them.
     */
    private View movieMoreView;
    private View tvMoreView;
    private View brandMoreView;
    private View musicSongMoreView;
    private View musicAlbumMoreView;
    private View actorMoreView;

    /**
     * The source view must contain every ID used below with a compatible view type, because
     * ButterKnife's required lookups throw IllegalStateException for a missing ID or a failed
     * cast, and the quoted description text is what that error message names.
     */
    public SearchAllFragment_ViewBinding(final SearchAllFragment target, View source) {
        this.target = target;

        target.nvSearchResult = Utils.findRequiredViewAsType(source, R.id.nv_search_result, "field 'nvSearchResult'", NestedScrollView.class);
        target.layoutResult = Utils.findRequiredViewAsType(source, R.id.layout_search_result, "field 'layoutResult'", LinearLayout.class);
        target.tvLoadingEmpty = Utils.findRequiredViewAsType(source, R.id.tv_loading_empty, "field 'tvLoadingEmpty'", TextView.class);
        target.vMovieLine = Utils.findRequiredView(source, R.id.v_movie_line, "field 'vMovieLine'");
        target.layoutMovie = Utils.findRequiredViewAsType(source, R.id.layout_movie, "field 'layoutMovie'", LinearLayout.class);
        target.tvMovieName = Utils.findRequiredViewAsType(source, R.id.tv_movie_name, "field 'tvMovieName'", TextView.class);
        // Reused for each of the six clickable views, so each one is copied into its own field
        // before the variable is overwritten.
        View view;
        // The view is looked up once and then cast, so the same instance gets the typed field, the
        // stored reference and the listener.
        view = Utils.findRequiredView(source, R.id.tv_movie_more, "field 'tvMovieMore' and method 'onViewClicked'");
        target.tvMovieMore = Utils.castView(view, R.id.tv_movie_more, "field 'tvMovieMore'", TextView.class);
        movieMoreView = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previously
        // posted click has been handled, which keeps a double tap from opening two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All six listeners call the same handler, and the clicked view passed in is the
                // only thing that differs between them.
                target.onViewClicked(clicked);
            }
        });
        target.rvMovieList = Utils.findRequiredViewAsType(source, R.id.rv_movie_list, "field 'rvMovieList'", RecyclerView.class);
        target.vTvLine = Utils.findRequiredView(source, R.id.v_tv_line, "field 'vTvLine'");
        target.layoutTv = Utils.findRequiredViewAsType(source, R.id.layout_tv, "field 'layoutTv'", LinearLayout.class);
        target.tvTvName = Utils.findRequiredViewAsType(source, R.id.tv_tv_name, "field 'tvTvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tv_more, "field 'tvTvMore' and method 'onViewClicked'");
        target.tvTvMore = Utils.castView(view, R.id.tv_tv_more, "field 'tvTvMore'", TextView.class);
        tvMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rvTvList = Utils.findRequiredViewAsType(source, R.id.rv_tv_list, "field 'rvTvList'", RecyclerView.class);
        target.vBrandLine = Utils.findRequiredView(source, R.id.v_brand_line, "field 'vBrandLine'");
        target.layoutBrand = Utils.findRequiredViewAsType(source, R.id.layout_brand, "field 'layoutBrand'", LinearLayout.class);
        target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_brand_more, "field 'tvBrandMore' and method 'onViewClicked'");
        target.tvBrandMore = Utils.castView(view, R.id.tv_brand_more, "field 'tvBrandMore'", TextView.class);
        brandMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rvBrandList = Utils.findRequiredViewAsType(source, R.id.rv_brand_list, "field 'rvBrandList'", RecyclerView.class);
        target.vMusicSongLine = Utils.findRequiredView(source, R.id.v_music_song_line, "field 'vMusicSongLine'");
        target.layoutSongMusic = Utils.findRequiredViewAsType(source, R.id.layout_music_song, "field 'layoutSongMusic'", LinearLayout.class);
        target.tvMusicSongName = Utils.findRequiredViewAsType(source, R.id.tv_music_song_name, "field 'tvMusicSongName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_music_song_more, "field 'tvMusicSongMore' and method 'onViewClicked'");
        target.tvMusicSongMore = Utils.castView(view, R.id.tv_music_song_more, "field 'tvMusicSongMore'", TextView.class);
        musicSongMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rvMusicSongList = Utils.findRequiredViewAsType(source, R.id.rv_music_song_list, "field 'rvMusicSongList'", RecyclerView.class);
        target.vMusicAlbumLine = Utils.findRequiredView(source, R.id.v_music_album_line, "field 'vMusicAlbumLine'");
        target.layoutAlbumMusic = Utils.findRequiredViewAsType(source, R.id.layout_music_album, "field 'layoutAlbumMusic'", LinearLayout.class);
        target.tvMusicAlbumName = Utils.findRequiredViewAsType(source, R.id.tv_music_album_name, "field 'tvMusicAlbumName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_music_album_more, "field 'tvMusicAlbumMore' and method 'onViewClicked'");
        target.tvMusicAlbumMore = Utils.castView(view, R.id.tv_music_album_more, "field 'tvMusicAlbumMore'", TextView.class);
        musicAlbumMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rvMusicAlbumList = Utils.findRequiredViewAsType(source, R.id.rv_music_album_list, "field 'rvMusicAlbumList'", RecyclerView.class);
        // The actor section binds no separator line view, unlike the five sections above it.
        target.layoutActor = Utils.findRequiredViewAsType(source, R.id.layout_actor, "field 'layoutActor'", LinearLayout.class);
        target.tvActorName = Utils.findRequiredViewAsType(source, R.id.tv_actor_name, "field 'tvActorName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_actor_more, "field 'tvActorMore' and method 'onViewClicked'");
        target.tvActorMore = Utils.castView(view, R.id.tv_actor_more, "field 'tvActorMore'", TextView.class);
        actorMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rvActorList = Utils.findRequiredViewAsType(source, R.id.rv_actor_list, "field 'rvActorList'", RecyclerView.class);
    }

    /**
     * Clears everything the constructor set, in the reverse role: fields to null and listeners
     * removed.
     */
    @Override
    public void unbind() {
        SearchAllFragment target = this.target;
        // A second call finds target already null and fails here, so callers must unbind exactly
        // once.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the field loop so that even if a later step throws, the binding counts as
        // released and the guard above still applies.
        this.target = null;

        // Nulling each bound field drops the fragment's references to the layout's views once they
        // are no longer in use.
        target.nvSearchResult = null;
        target.layoutResult = null;
        target.tvLoadingEmpty = null;
        target.vMovieLine = null;
        target.layoutMovie = null;
        target.tvMovieName = null;
        target.tvMovieMore = null;
        target.rvMovieList = null;
        target.vTvLine = null;
        target.layoutTv = null;
        target.tvTvName = null;
        target.tvTvMore = null;
        target.rvTvList = null;
        target.vBrandLine = null;
        target.layoutBrand = null;
        target.tvBrandName = null;
        target.tvBrandMore = null;
        target.rvBrandList = null;
        target.vMusicSongLine = null;
        target.layoutSongMusic = null;
        target.tvMusicSongName = null;
        target.tvMusicSongMore = null;
        target.rvMusicSongList = null;
        target.vMusicAlbumLine = null;
        target.layoutAlbumMusic = null;
        target.tvMusicAlbumName = null;
        target.tvMusicAlbumMore = null;
        target.rvMusicAlbumList = null;
        target.layoutActor = null;
        target.tvActorName = null;
        target.tvActorMore = null;
        target.rvActorList = null;

        // The anonymous listeners capture target, so they are removed to stop the views keeping
        // the fragment reachable; these fields are non-null here because the constructor sets all
        // six or throws.
        movieMoreView.setOnClickListener(null);
        movieMoreView = null;
        tvMoreView.setOnClickListener(null);
        tvMoreView = null;
        brandMoreView.setOnClickListener(null);
        brandMoreView = null;
        musicSongMoreView.setOnClickListener(null);
        musicSongMoreView = null;
        musicAlbumMoreView.setOnClickListener(null);
        musicAlbumMoreView = null;
        actorMoreView.setOnClickListener(null);
        actorMoreView = null;
    }
}
