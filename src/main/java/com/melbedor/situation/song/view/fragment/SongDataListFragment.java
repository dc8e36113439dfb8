/*
 * Shows playback rows in a RecyclerView wrapped by HeaderFooterAdapter, passes scroll deltas to a
 * SongPlaybackCallback so other lists can follow, and asks for the next page when the user stops
 * at the end of the list. The owner supplies rows through the add methods and controls paging
 * through setLoading and setHasMore. The loading flag blocks a second request until it is reset,
 * and hasMore chooses between fetching and showing the end text. The "var1" argument picks the row
 * view holder in initData, which registers on the dataAdapter that initRecyclerView creates.
 */
package com.melbedor.situation.song.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melbedor.base.BaseListFragment;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.AlbumPlaybackListBean;
import com.melbedor.situation.domain.SongPlaybackListBean;
import com.melbedor.situation.domain.TvPlaybackListBean;
import com.melbedor.situation.song.listener.SongPlaybackCallback;
import com.melbedor.situation.song.view.adapter.ItemWidthHolder;
import com.melbedor.situation.song.view.adapter.PlaybackDataViewHolder;
import com.melbedor.situation.song.view.component.CustomizeLayoutManager;

import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.common.util.AutoLayoutHelper;
import dc.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class SongDataListFragment extends BaseListFragment {

    private ItemWidthHolder dataAdapter;
    private SongPlaybackCallback listener;
    private CustomizeLayoutManager layoutManager;
    private TextView findMoreText;
    private View footerView;

    /**
     * Row kind read from "var1" in initData, where it selects which view holder class dataAdapter
     * registers.
     */
    private int dataType = 1;

    /**
     * Set when a load-more request starts and cleared only when the owner calls setLoading(false);
     * while it is true, later idle events at the end of the list request nothing.
     */
    private boolean loading = false;
    /**
     * Starts true, so the first stop at the end of the list requests more; once it is false, the
     * footer shows the end text instead.
     */
    private boolean hasMore = true;

    public void setListener(SongPlaybackCallback listener) {
        this.listener = listener;
    }

    @Override
    public void refresh() {
        // Notifies the wrapper of the current data, then starts a load through loadData(), which
        // here only defers to the base class.
        super.refresh();
        adapter.notifyDataSetChanged();
        loadData();
    }

    public void afterLoad() {
        startRefresh();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setEmptyText(String text) {
        if (findMoreText != null) {
            findMoreText.setText(text);
        }
    }

    public void clearData() {
        dataAdapter.setData(new ArrayList<>());
        adapter.notifyDataSetChanged();
    }

    public void addSongPlayback(List<SongPlaybackListBean.PlayBackBean> dataList, int width) {
        // The width reaches the adapter before the data, so both are in place when
        // notifyDataSetChanged() rebinds the rows; the footer is added after the rows.
        dataAdapter.setWidth(width);
        dataAdapter.setData(dataList);
        adapter.notifyDataSetChanged();
        adapter.addFooter(footerView);
    }

    public void addAlbumPlayback(List<AlbumPlaybackListBean.PlayBackBean> dataList, int width) {
        dataAdapter.setWidth(width);
        dataAdapter.setData(dataList);
        adapter.notifyDataSetChanged();
        adapter.addFooter(footerView);
    }

    public void addTvPlayback(List<TvPlaybackListBean.PlaybackBean> dataList, int width) {
        dataAdapter.setWidth(width);
        dataAdapter.setData(dataList);
        adapter.notifyDataSetChanged();
        adapter.addFooter(footerView);
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();

        dataAdapter = new ItemWidthHolder();
        adapter = new HeaderFooterAdapter(dataAdapter);

        layoutManager = new CustomizeLayoutManager(context, true);
        recyclerView.setLayoutManager(layoutManager);

        footerView = createDefaultFooterView();

        // The footer's text view starts with the loading text and later shows the loading, end or
        // error message.
        findMoreText = footerView.findViewById(R.id.tv_find_more);
        findMoreText.setText(getResources().getString(R.string.loading));

        recyclerView.setAdapter(adapter);
        // The LoadMoreListener callbacks do nothing; paging is driven by the scroll listener
        // passed next to them.
        adapter.attach(new HeaderFooterAdapter.LoadMoreListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onRefreshStart() {
            }

            @Override
            public void onLoadMore() {
            }
        }, recyclerView, new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Both deltas go to onItemSelected on every scroll event, before the vertical and
                // scroll-state checks below.
                if (listener != null) {
                    listener.onItemSelected(dx, dy);
                }
                // A purely horizontal move has no vertical part to pass on, so onItemChanged is
                // skipped.
                if (dy == 0) {
                    return;
                }

                // 仅在用户拖动或惯性滚动时同步左侧列表
                if (SongDataListFragment.this.recyclerView.getScrollState() != 0 && listener != null) {
                    listener.onItemChanged(0, dy);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The manager and adapter are read from the fragment's own RecyclerView; if either
                // is null, no paging check is made.
                CustomizeLayoutManager layoutManager = (CustomizeLayoutManager) SongDataListFragment.this.recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                Logger.log(getClass().getName(), newState, layoutManager.findLastVisibleItemPosition());

                RecyclerView.Adapter adapter = SongDataListFragment.this.recyclerView.getAdapter();
                if (adapter == null) {
                    return;
                }

                if (hasMore) {
                    // Triggers only when idle, with no load in progress, once
                    // findLastVisibleItemPosition() reaches the last adapter index. The parent
                    // clears loading through setLoading(false).
                    if (!loading && newState == RecyclerView.SCROLL_STATE_IDLE && (layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1)) {
                        // Set before onRefresh() and loadMore() run, so another idle event before
                        // setLoading(false) does not request again.
                        loading = true;
                        if (listener != null) {
                            listener.onRefresh();
                        }
                        findMoreText.setText(getResources().getString(R.string.loading));
                        loadMore();
                    }
                }
                else {
                    // With no more pages, every scroll state change sets the footer to the
                    // end-of-list text.
                    findMoreText.setText(getResources().getString(R.string.find_more_nore));
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_song_data_list, container, false);
        // Scaling runs on the inflated tree before initViews looks up its views.
        AutoLayoutHelper.auto(contentView);
        initViews(contentView);
        return contentView;
    }

    @Override
    public void loadMore() {
        super.loadMore();
        loadData();
    }

    @Override
    protected void initData() {
        super.initData();
        assert getArguments() != null;
        dataType = getArguments().getInt("var1");
        // Any value other than 1, 2 or 3, including the 0 that getInt returns for a missing key,
        // registers no view holder.
        switch (dataType) {
            case 1: //音乐
                dataAdapter.register(PlaybackDataViewHolder.class);
                break;
            case 2: //专辑
                dataAdapter.register(com.melbedor.situation.album.view.adapter.PlaybackDataViewHolder.class);
                break;
            case 3: //tv
                dataAdapter.register(com.melbedor.situation.tv.view.adapter.PlaybackDataViewHolder.class);
                break;
        }
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadFinished() {
        super.onLoadFinished();
        afterLoad();
    }

    @Override
    public void onLoadFailed() {
        super.onLoadFailed();
        afterLoad();
    }
}
