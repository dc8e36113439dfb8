/*
 * Shows one album's sales summary and a per-platform list above an embedded
 * AlbumPlaybackListFragment. initData reads the id from the "var1" extra, adds the fragment, sets
 * up the platform adapter, creates and initialises an AlbumBasicPresenterImpl, and schedules a
 * swipe refresh half a second later. A swipe refresh calls loadAlbum, and the presenter answers in
 * one of two ways. showAlbumInfo fills the header and then refreshes the fragment, while showError
 * swaps the data area for a failure text. The fragment reports its own failures through
 * onLoadFailed into the same error screen.
 */
package com.melbedor.situation.album.view.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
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
import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ImageBean;
import com.melbedor.situation.album.contract.AlbumBasicPresenter;
import com.melbedor.situation.album.contract.AlbumBasicView;
import com.melbedor.situation.album.listener.AlbumLoadListener;
import com.melbedor.situation.album.presenter.AlbumBasicPresenterImpl;
import com.melbedor.situation.album.view.AlbumPlaybackFragmentFactory;
import com.melbedor.situation.album.view.adapter.AlbumPlatformViewHolder;
import com.melbedor.situation.album.view.fragment.AlbumPlaybackListFragment;
import com.melbedor.situation.domain.AlbumBasicBean;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;

import dc.android.libs.swipe.SwipeDefaultFrameLayout;
import dc.android.libs.swipe.SwipeFrameLayout;
import dc.android.libs.swipe.listener.SwipeListener;
import dc.android.loading.LoadingHelper;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import java.util.List;

public class AlbumDatePlaybackActivity extends BaseActivity implements AlbumBasicView, AlbumLoadListener {

    /**
     * Id read from the "var1" extra in initData; it is passed both to the presenter and to the
     * playback fragment.
     */
    private String albumId;

    @BindView(R.id.layout_appbar)
    AppBarLayout layoutAppbar;
    private AlbumBasicPresenter presenter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_coordinator)
    CoordinatorLayout layoutCoordinator;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    private LoadingHelper loadingView;
    @BindView(R.id.layout_swipe)
    SwipeDefaultFrameLayout layoutSwipe;

    private AlbumPlaybackListFragment playbackFragment;

    /**
     * Last vertical offset reported by layoutAppbar; AppBarLayout reports 0 when fully expanded
     * and negative values as it collapses.
     */
    private int appBarOffset;
    @BindView(R.id.iv_poster)
    ImageView ivPoster;
    @BindView(R.id.tv_music_name)
    TextView tvMusicName;
    @BindView(R.id.tv_singer)
    TextView tvSinger;
    @BindView(R.id.tv_release_time)
    TextView tvReleaseTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_playback_title)
    TextView tvPlaybackTitle;
    @BindView(R.id.tv_playback_value)
    TextView tvPlaybackValue;
    @BindView(R.id.tv_playback_hint)
    TextView tvPlaybackHint;
    @BindView(R.id.rv_platform_list)
    RecyclerView rvPlatformList;

    private ItemAdapter platformItems;
    private HeaderFooterAdapter platformAdapter;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.tv_loading_failed)
    TextView tvLoadingFailed;
    @BindView(R.id.layout_music_info)
    LinearLayout layoutMusicInfo;

    private SwipeListener swipeListener = new SwipeListener() {
        @Override
        public void onRefreshBegin(SwipeFrameLayout layout) {
            // A pull reloads only the header data; the playback fragment is refreshed afterwards
            // from showAlbumInfo, once that load succeeds.
            loadAlbum();
        }

        // Pull-to-refresh is only allowed while the app bar is fully expanded
        @Override
        public boolean checkCanDoRefresh(SwipeFrameLayout layout, View content, View cancelView) {
            return appBarOffset == 0;
        }
    };


    /**
     * Stores the id under "var1", the extra that initData reads back as albumId.
     */
    public static void start(String actorId) {
        Intent intent = new Intent();
        intent.putExtra("var1", actorId);
        ActivityLauncher.start(intent, AlbumDatePlaybackActivity.class);

    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;

            default:
                break;
        }
    }


    /**
     * Runs 500 ms after initData and starts layoutSwipe's own refresh instead of calling loadAlbum
     * directly.
     */
    private void reloadSwipe() {
        layoutSwipe.autoRefresh();
    }


    public void loadAlbum() {
        presenter.loadAlbum(albumId);
    }

    @Override
    public void showAlbumInfo(AlbumBasicBean actorInfoBean) {
        // The swipe indicator is stopped only when a refresh is running, and layoutSwipe is
        // checked for null first.
        if (layoutSwipe != null && layoutSwipe.isRefreshing()) {
            layoutSwipe.refreshComplete();
        }
        loadingView.dismiss();
        layoutContent.setVisibility(View.VISIBLE);
        layoutData.setVisibility(View.VISIBLE);
        tvLoadingFailed.setVisibility(View.GONE);
        // Either part of the response may be null, and each part is handled on its own.
        AlbumBasicBean.InfoBean infoBean = actorInfoBean.getAlbumInfo();
        AlbumBasicBean.StatBean statisticsBean = actorInfoBean.getStatInfo();
        if (infoBean != null) {
            ImageBean icon = infoBean.getCoverUrl();
            if (icon != null) {
                ImageLoader.with(this, ImageProxy.SizeType.RATIO_1_1).into(ivPoster)
                        .load(icon.getUrl(), icon.getSource())
                        .placeholder(getResources().getDrawable(R.drawable.layer_default_music))
                        .error(getResources().getDrawable(R.drawable.layer_default_music))
                        .show();
            }
            tvMusicName.setText(infoBean.getAlbumName());
            tvSinger.setText(infoBean.getAlbumSinger());
            tvReleaseTime.setText(infoBean.getAlbumReleaseDate());
            tvPrice.setText(infoBean.getPriceShow());

        } else {
            // Without album info, the poster becomes a plain color and the name, singer and
            // release date are blanked.
            ivPoster.setImageResource(R.color.color_F2F3F6);
            tvMusicName.setText("");
            tvSinger.setText("");
            tvReleaseTime.setText("");
        }

        if (statisticsBean != null) {
            tvPlaybackTitle.setText(statisticsBean.getTotalCountTitle());
            tvPlaybackValue.setText(statisticsBean.getTotalCountShow());
            tvPlaybackHint.setText(statisticsBean.getHighestCountShow());

            List<AlbumBasicBean.StatBean.PlatformBean> platformList = statisticsBean.getPlatformList();
            // An empty or missing platform list leaves the adapter's earlier rows in place.
            if (!ListUtils.isEmpty(platformList)) {
                platformItems.setData(platformList);
                platformAdapter.notifyDataSetChanged();
            }
        } else {
            // Without statistics, the music info block is hidden and the hint is cleared.
            layoutMusicInfo.setVisibility(View.GONE);
            tvPlaybackHint.setText("");
        }
        // Every successful header load also refreshes the playback fragment.
        playbackFragment.onRefresh();
    }

    @Override
    public void showError(String errorMsg) {
        // Uses the same refresh and loading teardown as showAlbumInfo, but hides the data area and
        // shows the message in its place.
        if (layoutSwipe != null && layoutSwipe.isRefreshing()) {
            layoutSwipe.refreshComplete();
        }
        loadingView.dismiss();
        layoutContent.setVisibility(View.VISIBLE);
        layoutData.setVisibility(View.GONE);
        tvLoadingFailed.setVisibility(View.VISIBLE);
        tvLoadingFailed.setText(errorMsg);
    }

    @Override
    public void onLoadFailed(String message) {
        showError(message);
    }


    @Override
    protected void initLayout() {
        super.initLayout();
        initTitleBar(R.layout.activity_album_date_playback);
    }

    @Override
    protected void initData() {
        super.initData();

        // Must be read before the fragment is built, because the factory stores it in the
        // fragment's arguments.
        albumId = getIntent().getStringExtra("var1");

        loadingView = new LoadingHelper(this);

        playbackFragment = AlbumPlaybackFragmentFactory.newInstance(albumId, this);
        addFragment(R.id.layout_container, playbackFragment);

        platformItems = new ItemAdapter();
        platformAdapter = new HeaderFooterAdapter(platformItems);
        rvPlatformList.setLayoutManager(new LinearLayoutManager(this));
        rvPlatformList.setAdapter(platformAdapter);
        platformItems.register(AlbumPlatformViewHolder.class);
        // Stops the platform list from taking part in nested scrolling inside the surrounding
        // layout.
        rvPlatformList.setNestedScrollingEnabled(false);


        // The presenter must be attached and initialised before any call to loadAlbum, which needs
        // the model that init creates.
        presenter = new AlbumBasicPresenterImpl();
        presenter.attachView(this, this);
        presenter.init();

        layoutSwipe.setSwipeListener(swipeListener);
        // The first load is started 500 ms after setup through the swipe layout rather than
        // directly.
        layoutSwipe.postDelayed(this::reloadSwipe, 500);

        // Keeps appBarOffset current for checkCanDoRefresh.
        layoutAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                appBarOffset = verticalOffset;
            }
        });
    }

}
