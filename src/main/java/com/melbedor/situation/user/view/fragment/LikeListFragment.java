/*
 * Shows a swipe-refresh list of liked items for one category, which comes from the integer
 * argument "var1". A LikePresenter owns the list. initData reads the category, registers the
 * matching view holder and attaches the presenter. initRecyclerView wraps an ItemAdapter in a
 * HeaderFooterAdapter with a default footer, and that wrapper is what the RecyclerView sees. The
 * presenter's list is shared state: refresh and reload paths clear it and call the presenter, and
 * notifyDataChanged copies it back into the adapter.
 */
package com.melbedor.situation.user.view.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melbedor.base.BaseListFragment;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.situation.domain.LikeListBean;
import com.melbedor.situation.sentiment.SentimentUrls;
import com.melbedor.situation.user.like.LikePresenter;
import com.melbedor.situation.user.like.LikeView;
import com.melbedor.situation.user.presenter.LikeListPresenter;
import com.melbedor.situation.user.view.adapter.LikeActorListViewHolder;
import com.melbedor.situation.user.view.adapter.LikeAlbumListViewHolder;
import com.melbedor.situation.user.view.adapter.LikeBrandListViewHolder;
import com.melbedor.situation.user.view.adapter.LikeMovieListViewHolder;
import com.melbedor.situation.user.view.adapter.LikeSongListViewHolder;
import com.melbedor.situation.user.view.adapter.LikeTvListViewHolder;

import dc.android.base.listener.ListActionListener;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.log.Logger;

/**
 * 喜欢列表
 */
public class LikeListFragment extends BaseListFragment implements LikeView {

    /**
     * Created in initData; every list callback below dereferences it, so none of them may run
     * before initData.
     */
    LikePresenter presenter;
    /**
     * Category code taken from the "var1" argument; it picks the row holder and is passed to
     * SentimentUrls.getUrl.
     */
    int type;

    private ItemAdapter adapter;
    private HeaderFooterAdapter wrapperAdapter;
    private LinearLayoutManager layoutManager;

    public LikeListFragment() {
        super();
    }

    /**
     * item点击事件
     */
    private ListActionListener itemClickListener = (position, view) -> {
        // Looks up the tapped item through the presenter; a null item stops here, so nothing
        // opens. Otherwise the URL is built from this fragment's category and the item's result
        // id.
        LikeListBean.LikeBean like = presenter.getLike(position);
        if (like == null)
            return;
        WebBridge.startBrowser(SentimentUrls.getUrl(type, like.getResultId()));
    };

    /**
     * 选择ViewHolder
     */
    private void selectViewHolder(int type) {
        Logger.log(this.getClass().getSimpleName(), type);
        // Only one holder class is registered, so every row uses the same layout: 1 brand, 2
        // actor, 3 movie, 4 TV, 6 album. Code 5, and any other value such as 0 from a missing
        // argument, falls to the song holder. adapter must already exist, so initRecyclerView has
        // to have run first.
        switch (type) {
            case 1:
                adapter.register(LikeBrandListViewHolder.class);
                break;
            case 2:
                adapter.register(LikeActorListViewHolder.class);
                break;
            case 3:
                adapter.register(LikeMovieListViewHolder.class);
                break;
            case 4:
                adapter.register(LikeTvListViewHolder.class);
                break;
            case 6:
                adapter.register(LikeAlbumListViewHolder.class);
                break;
            default:
                adapter.register(LikeSongListViewHolder.class);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        // The list lookup throws if position is outside the presenter's list; after logging, the
        // presenter toggles the like at that position.
        Logger.log(this.getClass().getName(), presenter.getLikeList().get(position));
        presenter.toggleLike(position);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The shared list is cleared and the wrapper notified before reloading, so stale rows
        // disappear at once. Then both loadLikePage(1) and refresh's loadLikes ask the presenter
        // for data.
        presenter.getLikeList().clear();
        wrapperAdapter.notifyDataSetChanged();
        presenter.loadLikePage(1);
        refresh();
    }

    @Override
    protected Drawable getEmptyDrawable() {
        return getResources().getDrawable(R.drawable.err_empty_situation);
    }

    @Override
    public void loadMore() {
        // The base class's startRefresh does the paging; this fragment keeps no page counter.
        startRefresh();
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        adapter = new ItemAdapter();
        // The inner adapter holds rows and holders; the wrapper adds the footer and is set on the
        // RecyclerView, so change notifications go to the wrapper.
        wrapperAdapter = new HeaderFooterAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(context));
        adapter.setOnItemClickListener(itemClickListener);

        //底部view
        View footerView = createDefaultFooterView();
        wrapperAdapter.addFooter(footerView);

        wrapperAdapter.attach(this, recyclerView);
        recyclerView.setAdapter(wrapperAdapter);
    }

    @Override
    protected void initData() {
        super.initData();

        // getArguments() must be non-null; a missing "var1" yields 0, which selects the song
        // holder.
        type = getArguments().getInt("var1");
        selectViewHolder(type);

        // The holder is registered before the presenter exists; the fragment is attached as the
        // LikeView before the presenter is given the category.
        presenter = new LikeListPresenter<>();
        presenter.attachView(context, this);

        presenter.removeLike(type);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.log(getClass().getSimpleName(), requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_swipe, container, false);
        AutoLayoutHelper.auto(view);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initData.
        presenter.detachView();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        refresh();
    }

    @Override
    public void onLoadMoreRetry() {
        super.onLoadMoreRetry();
        loadMore();
    }

    @Override
    public void onReload() {
        super.onReload();
        // Clearing and notifying first shows an empty list; data then comes back through loadMore
        // rather than refresh.
        presenter.getLikeList().clear();
        notifyDataChanged();
        loadMore();
    }

    @Override
    public void refresh() {
        super.refresh();

        presenter.loadLikes();
    }

    @Override
    public void notifyDataChanged() {
        // Hands the presenter's current list to the inner adapter, then notifies the wrapper,
        // because the wrapper is the RecyclerView's adapter.
        adapter.setData(presenter.getLikeList());
        wrapperAdapter.notifyDataSetChanged();
    }
}
