/*
 * Shows one category of search results (brand, actor, movie, TV, song or album) as a paged list
 * with a footer, and handles a tap by either opening a sentiment web page or returning the chosen
 * item to the calling activity. Arguments var1, var2 and var3 supply the category, keyword and
 * selection mode; initData uses the category both to pick the row holder and to initialise the
 * presenter. Loading always goes through loadData, which asks the presenter to search the keyword;
 * the presenter calls back notifyDataChanged, which hands the list matching the category to
 * adapter30. The outer HeaderFooterAdapter wraps adapter30 and adds the footer, and is the adapter
 * the RecyclerView actually shows.
 */
package com.melbedor.situation.search.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.melbedor.base.BaseListFragment;
import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.common.util.UrlBuilder;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.situation.domain.RivalSetBean;
import com.melbedor.situation.domain.SearchActorListBean;
import com.melbedor.situation.domain.SearchBrandListBean;
import com.melbedor.situation.domain.SearchMovieListBean;
import com.melbedor.situation.domain.SearchMusicListBean;
import com.melbedor.situation.domain.SearchTvListBean;
import com.melbedor.situation.search.contract.SearchListPresenter;
import com.melbedor.situation.search.contract.SearchListView;
import com.melbedor.situation.search.impl.SearchListPresenterImpl;
import com.melbedor.situation.search.view.adapter.ActorResultViewHolder;
import com.melbedor.situation.search.view.adapter.BrandResultViewHolder;
import com.melbedor.situation.search.view.adapter.MovieResultViewHolder;
import com.melbedor.situation.search.view.adapter.MusicResultViewHolder;
import com.melbedor.situation.search.view.adapter.TvResultViewHolder;

import dc.log.Logger;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.base.listener.ListActionListener;
import dc.android.common.util.AutoLayoutHelper;
/**
 * 搜索-更多
 *
 */

public class SearchMoreListFragment extends BaseListFragment implements SearchListView, ListActionListener {

    /**
     * 搜索结果类型
     * 1：品牌 2：艺人 3：电影 4：剧集 5：歌曲 6：专辑
     */
    private int resultType;

    /**
     * 关键词
     */
    private String keyword;

    /**
     * 选择模式 0：无需回传 直接进行相应类型的舆情分析 1：更换竞品
     */
    private int selectMode;

    /**
     * Holds only the result rows; its data is replaced from the presenter on each
     * notifyDataChanged, and it is created in initRecyclerView.
     */
    private ItemAdapter adapter30;

    private LinearLayoutManager layoutManager;

    /**
     * Created and attached in initData and detached in onDestroy, so the search and list callbacks
     * below assume initData has already run.
     */
    SearchListPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses a shared swipe-list layout; its list container is restyled just below with a
        // white background and a top padding of 50.
        View view = inflater.inflate(R.layout.fragment_list_swipe, container, false);
        AutoLayoutHelper.auto(view);

        RelativeLayout layoutList = (RelativeLayout) view.findViewById(R.id.layout_list);
        layoutList.setBackgroundResource(R.color.white);
        layoutList.setPadding(0, 50, 0, 0);

        initViews(view);
        return view;
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();

        // bindViewHolderType registers the row holder on adapter30, so this method must run before
        // initData or that registration hits a null adapter.
        adapter30 = new ItemAdapter<>();
        // adapter is an inherited field, and the fragment's refresh and change calls go through
        // this wrapper so the footer stays in step with the rows.
        adapter = new HeaderFooterAdapter(adapter30);

        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        View footView = createDefaultFooterView();
        adapter.addFooter(footView);
        adapter.attach(SearchMoreListFragment.this, recyclerView);
        recyclerView.setAdapter(adapter);

        // Row taps go to onClick below, whose position is used directly as an index into the
        // presenter's list of the current category.
        adapter30.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The arguments are required: with none set, the getInt call on the next line throws
        // NullPointerException.
        assert null != getArguments();
        // Bundle.getInt returns 0 for an absent key, so a missing var3 gives selectMode 0 (open
        // the sentiment page), and a missing var1 gives a type that no holder or list is chosen
        // for.
        resultType = getArguments().getInt("var1");
        keyword = getArguments().getString("var2");
        selectMode = getArguments().getInt("var3");
        // The holder chosen here has to match the list notifyDataChanged supplies for the same type.
        // Otherwise rows bind beans of the wrong class.
        bindViewHolderType(resultType);

        presenter = new SearchListPresenterImpl<>();
        presenter.attachView(activity, this);
        // The presenter gets the same type, so the list it fills is the one notifyDataChanged and
        // onClick read.
        presenter.init(resultType);
    }

    /**
     * 指定ItemViewHolder
     */
    private void bindViewHolderType(int searchType) {
        // Logs the category so the holder choice can be traced.
        Logger.log(getClass().getSimpleName(), searchType);
        if (3 == searchType) {
            adapter30.register(MovieResultViewHolder.class);
        } else if (4 == searchType) {
            adapter30.register(TvResultViewHolder.class);
        } else if (1 == searchType) {
            adapter30.register(BrandResultViewHolder.class);
        } else if (5 == searchType || 6 == searchType) {
            adapter30.register(MusicResultViewHolder.class);
        } else if (2 == searchType) {
            adapter30.register(ActorResultViewHolder.class);
        }
    }

    /**
     * Example: resultType 5 with selectMode 1, and a tap at position 2, reads song 2 from the
     * presenter. Its id, cover, name and singer are copied into a rival bean, and the activity
     * finishes with RESULT_OK carrying var1 = 5 and that bean as var2.
     */
    @Override
    public void onClick(int position, View view) {
        RivalSetBean.SelectedRivalListBean bean = null;
        // Mirrors resultType for the result intent and stays 0 only in the default branch, where
        // no bean is built either.
        int type = 0;
        switch (resultType) {
            case 3:
                SearchMovieListBean.SearchMovieBean movie = (SearchMovieListBean.SearchMovieBean) presenter.getMovieList().get(position);
                type = 3;
                // Mode 0 opens the page sentiment/movie/<id>, built by UrlBuilder, and leaves this
                // screen open; every other mode value builds a rival bean to hand back instead.
                if (selectMode == 0) {
                    String url = UrlBuilder.build(StringUtils.concat("sentiment/movie/", movie.getMovieId()));
                    WebBridge.startBrowser(url);
                } else {
                    RivalSetBean.SelectedRivalListBean rivalBean = new RivalSetBean.SelectedRivalListBean();
                    rivalBean.setRivalId(movie.getMovieId());
                    rivalBean.setRivalImage(movie.getCoverUrl());
                    rivalBean.setRivalName(movie.getNameCh());

                    bean = rivalBean;
                }
                break;
            case 4:
                SearchTvListBean.SearchTvBean tv = (SearchTvListBean.SearchTvBean) presenter.getTvList().get(position);
                type = 4;
                if (selectMode == 0) {
                    String url = UrlBuilder.build(StringUtils.concat("sentiment/tv/", tv.getDramaSeriesId()));
                    WebBridge.startBrowser(url);
                } else {
                    RivalSetBean.SelectedRivalListBean rivalBean = new RivalSetBean.SelectedRivalListBean();
                    rivalBean.setRivalId(tv.getDramaSeriesId());
                    rivalBean.setRivalImage(tv.getCoverUrl());
                    rivalBean.setRivalName(tv.getNameCh());

                    bean = rivalBean;
                }
                break;
            case 2:
                SearchActorListBean.SearchActorBean actor = (SearchActorListBean.SearchActorBean) presenter.getActorList().get(position);
                type = 2;
                if (selectMode == 0) {
                    String url = UrlBuilder.build(StringUtils.concat("sentiment/actor/", actor.getActorId()));
                    WebBridge.startBrowser(url);
                } else {
                    RivalSetBean.SelectedRivalListBean rivalBean = new RivalSetBean.SelectedRivalListBean();
                    rivalBean.setRivalId(actor.getActorId());
                    rivalBean.setRivalImage(actor.getCoverUrl());
                    rivalBean.setRivalName(actor.getActorName());

                    bean = rivalBean;
                }
                break;
            case 1:
                SearchBrandListBean.SearchBrandBean brand = (SearchBrandListBean.SearchBrandBean) presenter.getBrandList().get(position);
                type = 1;
                if (selectMode == 0) {
                    String url = UrlBuilder.build(StringUtils.concat("sentiment/brand/", brand.getBrandId()));
                    WebBridge.startBrowser(url);
                } else {
                    RivalSetBean.SelectedRivalListBean rivalBean = new RivalSetBean.SelectedRivalListBean();
                    rivalBean.setRivalId(brand.getBrandId());
                    rivalBean.setRivalImage(brand.getCoverUrl());
                    rivalBean.setRivalName(brand.getBrandName());

                    bean = rivalBean;
                }
                break;
            case 5:
                SearchMusicListBean.SearchMusicBean song = (SearchMusicListBean.SearchMusicBean) presenter.getSongList().get(position);
                type = 5;
                if (selectMode == 0) {
                    String url = UrlBuilder.build(StringUtils.concat("sentiment/song/", song.getMusicId()));
                    WebBridge.startBrowser(url);
                } else {
                    RivalSetBean.SelectedRivalListBean rivalBean = new RivalSetBean.SelectedRivalListBean();
                    rivalBean.setRivalId(song.getMusicId());
                    rivalBean.setRivalImage(song.getCoverUrl());
                    rivalBean.setRivalName(song.getMusicName());
                    // Only the song and album branches fill in a description, using the singer.
                    rivalBean.setRivalDesc(song.getSinger());

                    bean = rivalBean;
                }
                break;
            case 6:
                SearchMusicListBean.SearchMusicBean album = (SearchMusicListBean.SearchMusicBean) presenter.getAlbumList().get(position);
                type = 6;
                if (selectMode == 0) {
                    String url = UrlBuilder.build(StringUtils.concat("sentiment/album/", album.getMusicId()));
                    WebBridge.startBrowser(url);
                } else {
                    RivalSetBean.SelectedRivalListBean rivalBean = new RivalSetBean.SelectedRivalListBean();
                    rivalBean.setRivalId(album.getMusicId());
                    rivalBean.setRivalImage(album.getCoverUrl());
                    rivalBean.setRivalName(album.getMusicName());
                    rivalBean.setRivalDesc(album.getSinger());

                    bean = rivalBean;
                }
                break;
            default:
                break;
        }
        // A bean exists only when selectMode is not 0 and the category is one of the six, so in
        // mode 0 the activity is not finished.
        if (null != bean) {
            Intent intent = new Intent();
            intent.putExtra("var1", type);
            // The cast picks the Parcelable overload of putExtra, and the caller reads the bean
            // back under the same key var2.
            intent.putExtra("var2", (Parcelable) bean);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Override
    public void onItemSelected(View view, int position) {
        super.onItemSelected(view, position);
    }

    /**
     * Despite its name, true shows the list and false sets it to GONE, which removes it from
     * layout as well as hiding it.
     */
    public void setEmptyVisible(boolean v) {
        recyclerView.setVisibility(v ? View.VISIBLE : View.GONE);
    }

    /**
     * 传入查询关键字
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onReload() {
        super.onReload();

        // Runs the search again without clearing the results or resetting the page number, unlike
        // onRefresh.
        loadData();
    }

    @Override
    public void lazyLoad() {
        // Nothing loads while the keyword is empty, so a fragment opened without var2 stays idle
        // until setKeyword supplies one.
        if (!ListUtils.isEmpty(keyword)) {
            super.lazyLoad();
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();

        // Retry drops the held results but keeps the current page number before loading again,
        // unlike onRefresh, which also resets the page.
        presenter.clear();
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    public void onRefresh() {
        // The presenter is cleared and the wrapper notified before the page is reset, so the old
        // rows disappear at once and the new search starts at page 1.
        super.onRefresh();
        presenter.clear();
        adapter.notifyDataSetChanged();
        presenter.setPage(1);
        loadData();
    }

    @Override
    public void loadData() {
        super.loadData();
        // The search result arrives asynchronously through notifyDataChanged rather than being
        // returned here.
        presenter.search(keyword);
    }

    @Override
    public void notifyDataChanged() {
        // An unrecognised resultType leaves adapter30's data unchanged, but the wrapper below is
        // still notified.
        if (3 == resultType) {
            adapter30.setData(presenter.getMovieList());
        } else if (4 == resultType) {
            adapter30.setData(presenter.getTvList());
        } else if (1 == resultType) {
            adapter30.setData(presenter.getBrandList());
        } else if (5 == resultType) {
            adapter30.setData(presenter.getSongList());
        } else if (6 == resultType) {
            adapter30.setData(presenter.getAlbumList());
        } else if (2 == resultType) {
            adapter30.setData(presenter.getActorList());
        }
        // The outer wrapper is the one notified, because it is the adapter attached to the
        // RecyclerView and it must place the footer after the new rows.
        adapter.notifyDataSetChanged();
    }
}
