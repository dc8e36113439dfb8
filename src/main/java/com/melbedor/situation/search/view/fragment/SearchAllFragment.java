/*
 * Shows one combined search result split into six sections: movies, drama series, brands, songs,
 * albums and actors. Each section has a header, an optional "more" button and a RecyclerView.
 * initData reads selectMode from the arguments, builds every section's adapter and attaches the
 * presenter. setKeyword then asks the presenter to search, and the presenter reports back through
 * showAllResults or showError. Each section's list field is shared by its show method, which
 * refills it, and by its click listener, which reads it by row position. When selectMode is 0,
 * taps open web pages; any other value turns taps into a choice that is returned to the host
 * activity, which then finishes.
 */
package com.melbedor.situation.search.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseFragment;
import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.common.util.UrlBuilder;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.situation.domain.RivalSetBean;
import com.melbedor.situation.domain.SearchActorListBean;
import com.melbedor.situation.domain.SearchAllResultBean;
import com.melbedor.situation.domain.SearchBrandListBean;
import com.melbedor.situation.domain.SearchMovieListBean;
import com.melbedor.situation.domain.SearchMusicListBean;
import com.melbedor.situation.domain.SearchTvListBean;
import com.melbedor.situation.search.callback.SearchAllListener;
import com.melbedor.situation.search.contract.SearchAllPresenter;
import com.melbedor.situation.search.contract.SearchAllView;
import com.melbedor.situation.search.impl.SearchAllPresenterImpl;
import com.melbedor.situation.search.view.adapter.ActorResultViewHolder;
import com.melbedor.situation.search.view.adapter.BrandResultViewHolder;
import com.melbedor.situation.search.view.adapter.MovieResultViewHolder;
import com.melbedor.situation.search.view.adapter.MusicResultViewHolder;
import com.melbedor.situation.search.view.adapter.TvResultViewHolder;

import dc.android.base.listener.ListActionListener;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.loading.LoadingHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * 全部的搜索结果
 */
public class SearchAllFragment extends BaseFragment implements SearchAllView {
    @BindView(R.id.tv_loading_empty)
    TextView tvLoadingEmpty;
    @BindView(R.id.layout_result)
    LinearLayout layoutResult;
    @BindView(R.id.nv_search_result)
    NestedScrollView nvSearchResult;
    @BindView(R.id.v_movie_line)
    View vMovieLine;
    @BindView(R.id.layout_movie)
    LinearLayout layoutMovie;
    @BindView(R.id.rv_movie_list)
    RecyclerView rvMovieList;
    @BindView(R.id.tv_movie_more)
    TextView tvMovieMore;
    @BindView(R.id.tv_movie_name)
    TextView tvMovieName;
    /**
     * Created and attached in initData, so setKeyword must not be called before initData has run.
     */
    private SearchAllPresenter presenter;
    /**
     * The item adapter holds the rows and view holder type, while the HeaderFooterAdapter wrapping
     * it is what the RecyclerView uses and what gets notified after data changes.
     */
    private ItemAdapter<SearchMovieListBean.SearchMovieBean> movieItemAdapter;
    private HeaderFooterAdapter movieAdapter;
    @BindView(R.id.v_tv_line)
    View vTvLine;
    @BindView(R.id.layout_tv)
    LinearLayout layoutTv;
    @BindView(R.id.rv_tv_list)
    RecyclerView rvTvList;
    @BindView(R.id.tv_tv_more)
    TextView tvTvMore;
    @BindView(R.id.tv_tv_name)
    TextView tvTvName;
    private ItemAdapter<SearchTvListBean.SearchTvBean> tvItemAdapter;
    private HeaderFooterAdapter tvAdapter;

    @BindView(R.id.v_brand_line)
    View vBrandLine;
    @BindView(R.id.layout_brand)
    LinearLayout layoutBrand;
    @BindView(R.id.rv_brand_list)
    RecyclerView rvBrandList;
    @BindView(R.id.tv_brand_more)
    TextView tvBrandMore;
    @BindView(R.id.tv_brand_name)
    TextView tvBrandName;
    private ItemAdapter<SearchBrandListBean.SearchBrandBean> brandItemAdapter;
    private HeaderFooterAdapter brandAdapter;

    @BindView(R.id.v_music_song_line)
    View vMusicSongLine;
    @BindView(R.id.layout_song_music)
    LinearLayout layoutSongMusic;
    @BindView(R.id.rv_music_song_list)
    RecyclerView rvMusicSongList;
    @BindView(R.id.tv_music_song_more)
    TextView tvMusicSongMore;
    @BindView(R.id.tv_music_song_name)
    TextView tvMusicSongName;
    private ItemAdapter<SearchMusicListBean.SearchMusicBean> songItemAdapter;
    private HeaderFooterAdapter songAdapter;

    @BindView(R.id.v_music_album_line)
    View vMusicAlbumLine;
    @BindView(R.id.layout_album_music)
    LinearLayout layoutAlbumMusic;
    @BindView(R.id.rv_music_album_list)
    RecyclerView rvMusicAlbumList;
    @BindView(R.id.tv_music_album_more)
    TextView tvMusicAlbumMore;
    @BindView(R.id.tv_music_album_name)
    TextView tvMusicAlbumName;
    private ItemAdapter<SearchMusicListBean.SearchMusicBean> albumItemAdapter;
    private HeaderFooterAdapter albumAdapter;

    @BindView(R.id.layout_actor)
    LinearLayout layoutActor;
    @BindView(R.id.rv_actor_list)
    RecyclerView rvActorList;
    @BindView(R.id.tv_actor_more)
    TextView tvActorMore;
    @BindView(R.id.tv_actor_name)
    TextView tvActorName;
    private ItemAdapter<SearchActorListBean.SearchActorBean> actorItemAdapter;
    private HeaderFooterAdapter actorAdapter;

    /**
     * Backing list for the movie section, owned by this fragment: showMovies replaces its contents
     * in place, the adapter displays it and MovieClickListener indexes it by tapped position.
     */
    private List<SearchMovieListBean.SearchMovieBean> movies;
    private List<SearchTvListBean.SearchTvBean> tvList;
    private List<SearchBrandListBean.SearchBrandBean> brands;
    private List<SearchMusicListBean.SearchMusicBean> songs;
    private List<SearchMusicListBean.SearchMusicBean> albums;
    private List<SearchActorListBean.SearchActorBean> actors;
    /**
     * Read from argument "var1"; 0 means browse mode (open detail pages), any other value means
     * selection mode (return the tapped item to the caller).
     */
    private int selectMode;
    /**
     * Kept so the "more" screens opened from onViewClicked search the same keyword as this page.
     */
    private String keyword;

    private SearchAllListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_all;
    }

    @Override
    public void showAllResults(SearchAllResultBean resultBean) {
        // Assumes results exist and shows the result layout; this is undone at the end if no
        // section turns out to have items.
        layoutResult.setVisibility(View.VISIBLE);
        tvLoadingEmpty.setVisibility(View.GONE);
        boolean hasResults = false;
        // When the whole bean is empty per ListUtils.isEmpty, no section is refreshed, hasResults
        // stays false and the empty text is shown.
        if (!ListUtils.isEmpty(resultBean)) {
            // Scrolls back to the first section so a new search does not open at the previous
            // scroll offset.
            nvSearchResult.smoothScrollTo(0, 0);
            hasResults = showMovies(resultBean.getMovieResult());
            // The show call comes before "|| hasResults" so every section is refreshed even after
            // one already had items; with the operands reversed, short-circuiting would skip later
            // sections and leave stale rows visible. Example: movies empty gives false, drama
            // series with 2 items gives true, and showBrands still runs.
            hasResults = showTvs(resultBean.getDramaSeriesResult()) || hasResults;
            hasResults = showBrands(resultBean.getBrandResult()) || hasResults;
            hasResults = showMusicSongs(resultBean.getSongResult()) || hasResults;
            hasResults = showAlbums(resultBean.getAlbumResult()) || hasResults;
            hasResults = showActors(resultBean.getActorResult()) || hasResults;
        }
        // Only when all six show methods returned false does the page fall back to the empty
        // message.
        if (!hasResults) {
            layoutResult.setVisibility(View.GONE);
            tvLoadingEmpty.setVisibility(View.VISIBLE);
        }
    }

    public void setListener(SearchAllListener listener) {
        this.listener = listener;
    }

    @Override
    public void showError(String msg) {
        // Dismisses the loading indicator before the toast so a failed search does not leave it
        // spinning.
        LoadingHelper.dismiss(activity);
        ToastUtils.show(activity, msg);
    }

    public void setResultVisible(boolean visible) {
        // Toggles only the outer scroll view; the result layout versus empty text choice made in
        // showAllResults is left as it was.
        nvSearchResult.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setKeyword(String keyword) {
        // The keyword is stored before searching so that a later "more" click passes the keyword
        // the shown results came from.
        this.keyword = keyword;
        presenter.search(keyword);
    }

    @Override
    protected void initData() {
        super.initData();
        // Assertions are usually disabled at runtime, so a missing arguments bundle would surface
        // as an exception on the next line rather than here.
        assert getArguments() != null;
        selectMode = getArguments().getInt("var1");
        // Adapters are built before the presenter is created and initialised, so every section has
        // an adapter and backing list before any result can arrive.
        initAdapters();
        presenter = new SearchAllPresenterImpl<>();
        presenter.attachView(getActivity(), this);
        presenter.init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 20 matches the one used by startSearchMoreListFrom in onViewClicked, so
        // only the "more" list opened in selection mode lands here; a cancelled or empty return is
        // ignored.
        if (requestCode == 20 && resultCode == Activity.RESULT_OK && data != null) {
            int type = data.getIntExtra("var1", 0);
            // Copies the type and chosen item into a fresh intent with the same "var1"/"var2" keys
            // the click listeners use, relaying the choice one level up and closing this screen
            // too.
            RivalSetBean.SelectedRivalListBean rivalListBean = data.getParcelableExtra("var2");
            Intent intent = new Intent();
            intent.putExtra("var1", type);
            intent.putExtra("var2", (Parcelable) rivalListBean);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @OnClick({R.id.tv_movie_more, R.id.tv_tv_more, R.id.tv_brand_more, R.id.tv_music_song_more, R.id.tv_music_album_more, R.id.tv_actor_more})
    public void onViewClicked(View view) {
        // Maps each "more" button to a category code: movie 3, brand 1, drama series 4, song 5,
        // album 6, actor 2. These are the same codes the click listeners put in "var1". The
        // default 0 is never kept, because only these six ids are bound to this handler.
        int type = 0;
        switch (view.getId()) {
            case R.id.tv_movie_more:
                type = 3;
                break;
            case R.id.tv_brand_more:
                type = 1;
                break;
            case R.id.tv_tv_more:
                type = 4;
                break;
            case R.id.tv_music_song_more:
                type = 5;
                break;
            case R.id.tv_music_album_more:
                type = 6;
                break;
            case R.id.tv_actor_more:
                type = 2;
                break;
        }
        // In browse mode the list is opened without waiting for a result. In selection mode it is
        // opened for result with code 20, so that onActivityResult can pass the chosen item on.
        if (selectMode == 0) {
            WebBridge.startSearchMoreList(type, selectMode, keyword);
        } else {
            WebBridge.startSearchMoreListFrom(this, 20, type, selectMode, keyword);
        }
    }

    /**
     * Returns true only when the section has items to show. resultBean must be non-null because
     * its list is read directly. The other show methods follow the same pattern for their own
     * category.
     */
    private boolean showMovies(SearchMovieListBean resultBean) {
        boolean hasShow = false;
        // An empty or missing list hides the separator line, the header and the RecyclerView
        // together, so no blank header is left behind.
        if (ListUtils.isEmpty(resultBean.getMovieList())) {
            vMovieLine.setVisibility(View.GONE);
            layoutMovie.setVisibility(View.GONE);
            rvMovieList.setVisibility(View.GONE);
        } else {
            vMovieLine.setVisibility(View.VISIBLE);
            layoutMovie.setVisibility(View.VISIBLE);
            rvMovieList.setVisibility(View.VISIBLE);
            tvMovieName.setText(resultBean.getTitle());
            // The "more" button is shown only when the server supplied a description for it; its
            // text is set either way.
            tvMovieMore.setVisibility(ListUtils.isEmpty(resultBean.getMoreDataDesc()) ? View.GONE : View.VISIBLE);
            tvMovieMore.setText(resultBean.getMoreDataDesc());
            // The list is cleared and refilled in place instead of being replaced, so the adapter
            // and MovieClickListener keep reading the same list object.
            movies.clear();
            movies.addAll(resultBean.getMovieList());
            movieItemAdapter.setData(movies);
            movieAdapter.notifyDataSetChanged();
            hasShow = true;
        }
        return hasShow;
    }

    /**
     * Same pattern as showMovies for drama series; tvList is the list TvClickListener indexes.
     */
    private boolean showTvs(SearchTvListBean resultBean) {
        boolean hasShow = false;
        if (ListUtils.isEmpty(resultBean.getDramaSeriesList())) {
            vTvLine.setVisibility(View.GONE);
            layoutTv.setVisibility(View.GONE);
            rvTvList.setVisibility(View.GONE);
        } else {
            vTvLine.setVisibility(View.VISIBLE);
            layoutTv.setVisibility(View.VISIBLE);
            rvTvList.setVisibility(View.VISIBLE);
            tvTvName.setText(resultBean.getTitle());
            tvTvMore.setVisibility(ListUtils.isEmpty(resultBean.getMoreDataDesc()) ? View.GONE : View.VISIBLE);
            tvTvMore.setText(resultBean.getMoreDataDesc());
            tvList.clear();
            tvList.addAll(resultBean.getDramaSeriesList());
            tvItemAdapter.setData(tvList);
            tvAdapter.notifyDataSetChanged();
            hasShow = true;
        }
        return hasShow;
    }

    /**
     * Same pattern for brands; brands is the list BrandClickListener indexes.
     */
    private boolean showBrands(SearchBrandListBean resultBean) {
        boolean hasShow = false;
        if (ListUtils.isEmpty(resultBean.getBrandList())) {
            vBrandLine.setVisibility(View.GONE);
            layoutBrand.setVisibility(View.GONE);
            rvBrandList.setVisibility(View.GONE);
        } else {
            vBrandLine.setVisibility(View.VISIBLE);
            layoutBrand.setVisibility(View.VISIBLE);
            rvBrandList.setVisibility(View.VISIBLE);
            tvBrandName.setText(resultBean.getTitle());
            tvBrandMore.setVisibility(ListUtils.isEmpty(resultBean.getMoreDataDesc()) ? View.GONE : View.VISIBLE);
            tvBrandMore.setText(resultBean.getMoreDataDesc());
            brands.clear();
            brands.addAll(resultBean.getBrandList());
            brandItemAdapter.setData(brands);
            brandAdapter.notifyDataSetChanged();
            hasShow = true;
        }
        return hasShow;
    }

    /**
     * Same pattern for songs, reading getMusicList from the song result bean; fills songs, read by
     * MusicClickListener(0).
     */
    private boolean showMusicSongs(SearchMusicListBean resultBean) {
        boolean hasShow = false;
        if (ListUtils.isEmpty(resultBean.getMusicList())) {
            vMusicSongLine.setVisibility(View.GONE);
            layoutSongMusic.setVisibility(View.GONE);
            rvMusicSongList.setVisibility(View.GONE);
        } else {
            vMusicSongLine.setVisibility(View.VISIBLE);
            layoutSongMusic.setVisibility(View.VISIBLE);
            rvMusicSongList.setVisibility(View.VISIBLE);
            tvMusicSongName.setText(resultBean.getTitle());
            tvMusicSongMore.setVisibility(ListUtils.isEmpty(resultBean.getMoreDataDesc()) ? View.GONE : View.VISIBLE);
            tvMusicSongMore.setText(resultBean.getMoreDataDesc());
            songs.clear();
            songs.addAll(resultBean.getMusicList());
            songItemAdapter.setData(songs);
            songAdapter.notifyDataSetChanged();
            hasShow = true;
        }
        return hasShow;
    }

    /**
     * Same pattern for albums; it also reads getMusicList, but from the separate album result
     * bean, and fills albums, read by MusicClickListener(1).
     */
    private boolean showAlbums(SearchMusicListBean resultBean) {
        boolean hasShow = false;
        if (ListUtils.isEmpty(resultBean.getMusicList())) {
            vMusicAlbumLine.setVisibility(View.GONE);
            layoutAlbumMusic.setVisibility(View.GONE);
            rvMusicAlbumList.setVisibility(View.GONE);
        } else {
            vMusicAlbumLine.setVisibility(View.VISIBLE);
            layoutAlbumMusic.setVisibility(View.VISIBLE);
            rvMusicAlbumList.setVisibility(View.VISIBLE);
            tvMusicAlbumName.setText(resultBean.getTitle());
            tvMusicAlbumMore.setVisibility(ListUtils.isEmpty(resultBean.getMoreDataDesc()) ? View.GONE : View.VISIBLE);
            tvMusicAlbumMore.setText(resultBean.getMoreDataDesc());
            albums.clear();
            albums.addAll(resultBean.getMusicList());
            albumItemAdapter.setData(albums);
            albumAdapter.notifyDataSetChanged();
            hasShow = true;
        }
        return hasShow;
    }

    /**
     * Same pattern for actors, except this section has no separator line, so only the header and
     * the list are toggled.
     */
    private boolean showActors(SearchActorListBean resultBean) {
        boolean hasShow = false;
        if (ListUtils.isEmpty(resultBean.getActorList())) {
            layoutActor.setVisibility(View.GONE);
            rvActorList.setVisibility(View.GONE);
        } else {
            layoutActor.setVisibility(View.VISIBLE);
            rvActorList.setVisibility(View.VISIBLE);
            tvActorName.setText(resultBean.getTitle());
            tvActorMore.setVisibility(ListUtils.isEmpty(resultBean.getMoreDataDesc()) ? View.GONE : View.VISIBLE);
            tvActorMore.setText(resultBean.getMoreDataDesc());
            actors.clear();
            actors.addAll(resultBean.getActorList());
            actorItemAdapter.setData(actors);
            actorAdapter.notifyDataSetChanged();
            hasShow = true;
        }
        return hasShow;
    }

    /**
     * Every section gets its own backing list, an ItemAdapter wrapped in a HeaderFooterAdapter, a
     * vertical LinearLayoutManager, a registered view holder class and a click listener. The bound
     * RecyclerView fields must already be set when this runs.
     */
    private void initAdapters() {
        movies = new ArrayList<>();
        movieItemAdapter = new ItemAdapter<>();
        movieAdapter = new HeaderFooterAdapter(movieItemAdapter);
        rvMovieList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMovieList.setAdapter(movieAdapter);
        movieItemAdapter.register(MovieResultViewHolder.class);
        movieItemAdapter.setOnItemClickListener(new MovieClickListener());
        // Nested scrolling is turned off so the list scrolls with the outer NestedScrollView
        // instead of on its own; the same is done for every section below.
        rvMovieList.setNestedScrollingEnabled(false);

        tvList = new ArrayList<>();
        tvItemAdapter = new ItemAdapter<>();
        tvAdapter = new HeaderFooterAdapter(tvItemAdapter);
        rvTvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvTvList.setAdapter(tvAdapter);
        tvItemAdapter.setOnItemClickListener(new TvClickListener());
        tvItemAdapter.register(TvResultViewHolder.class);
        rvTvList.setNestedScrollingEnabled(false);

        brands = new ArrayList<>();
        brandItemAdapter = new ItemAdapter<>();
        brandAdapter = new HeaderFooterAdapter(brandItemAdapter);
        rvBrandList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBrandList.setAdapter(brandAdapter);
        brandItemAdapter.register(BrandResultViewHolder.class);
        brandItemAdapter.setOnItemClickListener(new BrandClickListener());
        rvBrandList.setNestedScrollingEnabled(false);

        songs = new ArrayList<>();
        songItemAdapter = new ItemAdapter<>();
        songAdapter = new HeaderFooterAdapter(songItemAdapter);
        rvMusicSongList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMusicSongList.setAdapter(songAdapter);
        // Songs and albums share MusicResultViewHolder. They differ only in the click listener
        // argument, which chooses which backing list is read.
        songItemAdapter.register(MusicResultViewHolder.class);
        songItemAdapter.setOnItemClickListener(new MusicClickListener(0));
        rvMusicSongList.setNestedScrollingEnabled(false);

        albums = new ArrayList<>();
        albumItemAdapter = new ItemAdapter<>();
        albumAdapter = new HeaderFooterAdapter(albumItemAdapter);
        rvMusicAlbumList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMusicAlbumList.setAdapter(albumAdapter);
        albumItemAdapter.register(MusicResultViewHolder.class);
        albumItemAdapter.setOnItemClickListener(new MusicClickListener(1));
        rvMusicAlbumList.setNestedScrollingEnabled(false);

        actors = new ArrayList<>();
        actorItemAdapter = new ItemAdapter<>();
        actorAdapter = new HeaderFooterAdapter(actorItemAdapter);
        rvActorList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvActorList.setAdapter(actorAdapter);
        actorItemAdapter.register(ActorResultViewHolder.class);
        actorItemAdapter.setOnItemClickListener(new ActorClickListener());
        rvActorList.setNestedScrollingEnabled(false);
    }

    private class MovieClickListener implements ListActionListener {
        @Override
        public void onClick(int position, View view) {
            // The tapped position indexes movies, the same list given to movieItemAdapter.setData
            // in showMovies.
            SearchMovieListBean.SearchMovieBean movieBean = movies.get(position);
            if (selectMode == 0) {
                // Browse mode opens a page whose path is "sentiment/movie/" followed by the movie
                // id, turned into a full URL by UrlBuilder.
                WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat("sentiment/movie/", movieBean.getMovieId())));
            } else {
                // Selection mode packs the id, cover and getNameCh value into the selected item
                // and returns it with type 3. It then finishes the host activity, which ends the
                // selection.
                RivalSetBean.SelectedRivalListBean selectedRivalListBean = new RivalSetBean.SelectedRivalListBean();
                selectedRivalListBean.setRivalId(movieBean.getMovieId());
                selectedRivalListBean.setRivalImage(movieBean.getCoverUrl());
                selectedRivalListBean.setRivalName(movieBean.getNameCh());
                Intent intent = new Intent();
                intent.putExtra("var1", 3);
                intent.putExtra("var2", (Parcelable) selectedRivalListBean);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        }
    }

    private class TvClickListener implements ListActionListener {
        @Override
        public void onClick(int position, View view) {
            // Reads from tvList; browse mode opens "sentiment/tv/" plus the drama series id, and
            // selection mode returns type 4.
            SearchTvListBean.SearchTvBean movieBean = tvList.get(position);
            if (selectMode == 0) {
                WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat("sentiment/tv/", movieBean.getDramaSeriesId())));
            } else {
                RivalSetBean.SelectedRivalListBean selectedRivalListBean = new RivalSetBean.SelectedRivalListBean();
                selectedRivalListBean.setRivalId(movieBean.getDramaSeriesId());
                selectedRivalListBean.setRivalImage(movieBean.getCoverUrl());
                selectedRivalListBean.setRivalName(movieBean.getNameCh());
                Intent intent = new Intent();
                intent.putExtra("var1", 4);
                intent.putExtra("var2", (Parcelable) selectedRivalListBean);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        }
    }

    private class BrandClickListener implements ListActionListener {
        @Override
        public void onClick(int position, View view) {
            // Reads from brands; browse mode opens "sentiment/brand/" plus the brand id, and
            // selection mode returns type 1 using the brand name.
            SearchBrandListBean.SearchBrandBean movieBean = brands.get(position);
            if (selectMode == 0) {
                WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat("sentiment/brand/", movieBean.getBrandId())));
            } else {
                RivalSetBean.SelectedRivalListBean selectedRivalListBean = new RivalSetBean.SelectedRivalListBean();
                selectedRivalListBean.setRivalId(movieBean.getBrandId());
                selectedRivalListBean.setRivalImage(movieBean.getCoverUrl());
                selectedRivalListBean.setRivalName(movieBean.getBrandName());
                Intent intent = new Intent();
                intent.putExtra("var1", 1);
                intent.putExtra("var2", (Parcelable) selectedRivalListBean);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        }
    }

    private class MusicClickListener implements ListActionListener {
        // 0: songs, otherwise albums
        private int position;

        public MusicClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(int position, View view) {
            // Example: with this.position 1 and a tap on row 2, the item is albums.get(2).
            SearchMusicListBean.SearchMusicBean movieBean = (this.position == 0 ? songs : albums).get(position);
            if (selectMode == 0) {
                // StringUtils.concat receives the array as its varargs, giving "sentiment/song/"
                // or "sentiment/album/" followed by the music id.
                WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat(this.position == 0 ? new Object[]{"sentiment/song/", movieBean.getMusicId()} : new Object[]{"sentiment/album/", movieBean.getMusicId()})));
            } else {
                RivalSetBean.SelectedRivalListBean selectedRivalListBean = new RivalSetBean.SelectedRivalListBean();
                selectedRivalListBean.setRivalId(movieBean.getMusicId());
                selectedRivalListBean.setRivalImage(movieBean.getCoverUrl());
                selectedRivalListBean.setRivalName(movieBean.getMusicName());
                // Only music choices also carry the singer, stored as the description.
                selectedRivalListBean.setRivalDesc(movieBean.getSinger());
                Intent intent = new Intent();
                // Returns 5 for songs and 6 for albums, matching the codes onViewClicked uses for
                // the song and album "more" buttons.
                intent.putExtra("var1", this.position == 0 ? 5 : 6);
                intent.putExtra("var2", (Parcelable) selectedRivalListBean);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        }
    }

    private class ActorClickListener implements ListActionListener {
        @Override
        public void onClick(int position, View view) {
            // Reads from actors; browse mode opens "sentiment/actor/" plus the actor id, and
            // selection mode returns type 2 with the actor name.
            SearchActorListBean.SearchActorBean movieBean = actors.get(position);
            if (selectMode == 0) {
                WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat("sentiment/actor/", movieBean.getActorId())));
            } else {
                RivalSetBean.SelectedRivalListBean selectedRivalListBean = new RivalSetBean.SelectedRivalListBean();
                selectedRivalListBean.setRivalId(movieBean.getActorId());
                selectedRivalListBean.setRivalImage(movieBean.getCoverUrl());
                selectedRivalListBean.setRivalName(movieBean.getActorName());
                Intent intent = new Intent();
                intent.putExtra("var1", 2);
                intent.putExtra("var2", (Parcelable) selectedRivalListBean);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        }
    }
}
