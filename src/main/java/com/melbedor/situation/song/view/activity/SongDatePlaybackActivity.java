/*
 * Shows one song's details and playback statistics, with a SongPlaybackListFragment below for the
 * playback rows. launch passes the song id and a date type as intent extras. initData builds the
 * child fragment and the platform list, attaches SongDetailPresenterImpl, then schedules
 * autoRefresh on the swipe layout; a refresh begun there calls loadSongData. The presenter answers
 * with showSongData, which fills the header and platform list and then reloads the child, or with
 * showSongError. The two type buttons switch the type for both the song load and the child, and
 * the loading overlay they show is closed when the child reports back.
 */
package com.melbedor.situation.song.view.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ImageBean;
import com.melbedor.situation.domain.SongBasicBean;
import com.melbedor.situation.song.contract.SongDetailPresenter;
import com.melbedor.situation.song.contract.SongDetailView;
import com.melbedor.situation.song.listener.SongPlaybackLoadListener;
import com.melbedor.situation.song.presenter.SongDetailPresenterImpl;
import com.melbedor.situation.song.view.SongFragmentFactory;
import com.melbedor.situation.song.view.adapter.SongPlatformViewHolder;
import com.melbedor.situation.song.view.fragment.SongPlaybackListFragment;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.loading.LoadingHelper;
import dc.android.libs.swipe.SwipeDefaultFrameLayout;
import dc.android.libs.swipe.SwipeFrameLayout;
import dc.android.libs.swipe.listener.SwipeListener;

import java.util.List;

public class SongDatePlaybackActivity extends BaseActivity implements SongDetailView, SongPlaybackLoadListener {

    @BindView(R.id.layout_appbar)
    AppBarLayout layoutAppbar;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.layout_swipe)
    SwipeDefaultFrameLayout layoutSwipe;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_music_single)
    TextView tvMusicSingle;
    @BindView(R.id.tv_music_video)
    TextView tvMusicVideo;

    @BindView(R.id.iv_poster)
    ImageView ivPoster;
    @BindView(R.id.tv_music_name)
    TextView tvMusicName;
    @BindView(R.id.tv_singer)
    TextView tvSinger;
    @BindView(R.id.tv_release_time)
    TextView tvReleaseTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_music_info)
    LinearLayout layoutMusicInfo;
    @BindView(R.id.tv_playback_title)
    TextView tvPlaybackTitle;
    @BindView(R.id.tv_playback_value)
    TextView tvPlaybackValue;
    @BindView(R.id.tv_playback_hint)
    TextView tvPlaybackHint;
    @BindView(R.id.rv_platform_list)
    RecyclerView rvPlatformList;
    @BindView(R.id.tv_loading_failed)
    TextView tvLoadingFailed;

    /**
     * Both are read once from the intent in initData; playbackType then changes with the type
     * buttons and is sent with every song load.
     */
    private String songId;
    private int playbackType;
    private LoadingHelper loadingView;
    private ItemAdapter platformItems;
    private HeaderFooterAdapter platformRecyclerAdapter;
    /**
     * Written by the app bar's offset listener and read by checkCanDoRefresh; it starts at 0, so a
     * pull is allowed before any offset arrives.
     */
    private int appBarOffset;
    private SongDetailPresenter songPresenter;
    private SongPlaybackListFragment playbackFragment;

    /**
     * The "var1" and "var2" extras must match the keys initData reads back.
     */
    public static void launch(String songId, int dateType) {
        Intent intent = new Intent();
        intent.putExtra("var1", songId);
        intent.putExtra("var2", dateType);
        ActivityLauncher.start(intent, SongDatePlaybackActivity.class);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initTitleBar(R.layout.activity_song_date_playback);
    }

    @Override
    protected void initData() {
        super.initData();
        songId = getIntent().getStringExtra("var1");
        // A missing type extra falls back to 2, which updateTypeButtons shows with tvMusicVideo
        // highlighted.
        playbackType = getIntent().getIntExtra("var2", 2);
        loadingView = new LoadingHelper(this);
        // The child gets this activity as its load listener, so its results arrive in
        // onLoadFinished and onLoadFailed.
        playbackFragment = SongFragmentFactory.newPlaybackListFragment(songId, playbackType, this);
        addFragment(R.id.layout_container, playbackFragment);
        platformItems = new ItemAdapter<>();
        // The RecyclerView is given the HeaderFooterAdapter wrapper, so data changes in
        // platformItems must be announced on the wrapper.
        platformRecyclerAdapter = new HeaderFooterAdapter(platformItems);
        rvPlatformList.setLayoutManager(new LinearLayoutManager(this));
        rvPlatformList.setAdapter(platformRecyclerAdapter);
        platformItems.register(SongPlatformViewHolder.class);
        // Turns off the platform list's nested scrolling so it takes no part in scroll
        // coordination with its parents.
        rvPlatformList.setNestedScrollingEnabled(false);
        updateTypeButtons(playbackType);
        // The presenter must be attached and its repository created before the delayed refresh
        // below leads to loadSong.
        songPresenter = new SongDetailPresenterImpl();
        songPresenter.attachView(this, this);
        songPresenter.initRepository();
        layoutSwipe.setSwipeListener(swipeListener);
        // Posting on layoutSwipe with a 500 ms delay starts the first refresh only after initData
        // has returned.
        layoutSwipe.postDelayed(() -> startRefresh(),500);
        layoutAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                appBarOffset = verticalOffset;
            }
        });
    }

    /**
     * Type 1 fills tvMusicSingle and outlines tvMusicVideo, and any other value, such as the
     * default 2, does the reverse, so exactly one of the two looks selected.
     */
    private void updateTypeButtons(int type) {
        if (type == 1) {
            tvMusicSingle.setTextColor(getResources().getColor(R.color.white));
            tvMusicSingle.setBackground(getResources().getDrawable(R.drawable.shape_left_half_solid_88aaf6));
            tvMusicVideo.setTextColor(getResources().getColor(R.color.color_99303030));
            tvMusicVideo.setBackground(getResources().getDrawable(R.drawable.shape_right_half_stroke_ebebeb));
        } else {
            tvMusicSingle.setTextColor(getResources().getColor(R.color.color_99303030));
            tvMusicSingle.setBackground(getResources().getDrawable(R.drawable.shape_left_half_stroke_ebebeb));
            tvMusicVideo.setTextColor(getResources().getColor(R.color.white));
            tvMusicVideo.setBackground(getResources().getDrawable(R.drawable.shape_right_half_solid_3973ff));
        }
    }

    private void startRefresh() {
        layoutSwipe.autoRefresh();
    }

    private SwipeListener swipeListener = new SwipeListener() {

        @Override
        public boolean checkCanDoRefresh(SwipeFrameLayout layout, View content, View header) {
            // only allow pull-to-refresh while the app bar is fully expanded
            return appBarOffset == 0;
        }

        @Override
        public void onRefreshBegin(SwipeFrameLayout layout) {
            loadSongData();
        }
    };

    /**
     * Uses whatever playbackType is current at the time of the call.
     */
    public void loadSongData() {
        songPresenter.loadSong(songId, playbackType);
    }

    /**
     * Ends any running refresh, shows the data area and hides the failure text. getSongBasic never
     * returns null, but its song and stat parts may be missing: without song info the poster
     * becomes a plain colour and the texts are cleared, and without stats the info block turns
     * INVISIBLE and keeps its space. The child is reloaded last, so each successful song load also
     * refreshes the playback list. The loading overlay is left open here for the child's callbacks
     * to close.
     */
    @Override
    public void showSongData() {
        if (null != layoutSwipe) {
            if (layoutSwipe.isRefreshing()) {
                layoutSwipe.refreshComplete();
            }
        }
        layoutContent.setVisibility(View.VISIBLE);
        layoutData.setVisibility(View.VISIBLE);
        tvLoadingFailed.setVisibility(View.GONE);
        SongBasicBean.InfoBean songInfo = songPresenter.getSongBasic().getSongInfo();
        SongBasicBean.StatBean statInfo = songPresenter.getSongBasic().getStatInfo();
        if (null != songInfo) {
            ImageBean image = songInfo.getIconUrl();
            // Without an image the poster from the previous load stays in place.
            if (null != image) {
                ImageLoader.with(this, ImageProxy.SizeType.RATIO_1_1)
                                .into(ivPoster)
                                .load(image.getUrl(), image.getSource())
                                .animate(true)
                                .error(getResources().getDrawable(R.drawable.layer_default_music))
                                .placeholder(getResources().getDrawable(R.drawable.layer_default_music))
                                .show();
            }
            tvMusicName.setText(songInfo.getSongName());
            tvSinger.setText(songInfo.getSinger());
            tvReleaseTime.setText(songInfo.getPublishTime());
        } else {
            ivPoster.setImageResource(R.color.color_F2F3F6);
            tvMusicName.setText(R.string.empty);
            tvSinger.setText(R.string.empty);
            tvReleaseTime.setText(R.string.empty);
        }

        if (null != statInfo) {
            layoutMusicInfo.setVisibility(View.VISIBLE);
            tvPlaybackTitle.setText(statInfo.getTotalCountTitle());
            tvPlaybackValue.setText(statInfo.getTotalCountShow());
            tvPlaybackHint.setText(statInfo.getHighestCountShow());
            List<SongBasicBean.StatBean.PlatformBean> platformList = statInfo.getPlatformList();
            // Platform rows are replaced wholesale and the wrapping adapter is redrawn.
            platformItems.setData(platformList);
            platformRecyclerAdapter.notifyDataSetChanged();
        } else {
            layoutMusicInfo.setVisibility(View.INVISIBLE);
            tvPlaybackHint.setText(R.string.empty);
        }
        playbackFragment.reloadData();
    }

    /**
     * Keeps layoutContent visible but swaps layoutData for the failure message, and closes the
     * loading overlay.
     */
    @Override
    public void showSongError(String message) {
        if (null != layoutSwipe) {
            if (layoutSwipe.isRefreshing()) {
                layoutSwipe.refreshComplete();
            }
        }
        layoutContent.setVisibility(View.VISIBLE);
        loadingView.dismiss();
        layoutData.setVisibility(View.GONE);
        tvLoadingFailed.setVisibility(View.VISIBLE);
        tvLoadingFailed.setText(message);
    }

    /**
     * Both type buttons follow the same order: store the type, show the overlay, restyle the
     * buttons, reload the song with the new type, then hand the type to the child. Tapping the
     * type that is already selected still reloads.
     */
    @OnClick({R.id.iv_back, R.id.tv_music_single, R.id.tv_music_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_music_single:
                playbackType = 1;
                loadingView.show();
                updateTypeButtons(playbackType);
                songPresenter.loadSong(songId, playbackType);
                playbackFragment.setDateType(playbackType);
                break;
            case R.id.tv_music_video:
                playbackType = 2;
                loadingView.show();
                updateTypeButtons(playbackType);
                songPresenter.loadSong(songId, playbackType);
                playbackFragment.setDateType(playbackType);
                break;
            case R.id.iv_back:
                finish();
                break;
        }

    }

    /**
     * Called by the child when its list has loaded; this is where the overlay shown by a type
     * switch is closed.
     */
    @Override
    public void onLoadFinished() {
        loadingView.dismiss();
    }

    /**
     * A failed list load is shown the same way as a failed song load, so the song data is hidden
     * as well.
     */
    @Override
    public void onLoadFailed(String message) {
        loadingView.dismiss();
        showSongError(message);
    }
}
