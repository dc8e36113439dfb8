/*
 * Shows a song playback schedule as three linked lists: a horizontal header of columns, a vertical
 * date list on the left, and a SongDataListFragment holding the data rows. A SongPlaybackPresenter
 * loads pages and calls back showPlaybackList, showError or showFooter. showPlaybackList fills
 * both the left list and the data fragment from the same presenter list. As the
 * SongPlaybackCallback, this fragment turns the data fragment's scroll deltas into scrolls of the
 * header and left lists, and its end-of-list event into the next load. The sort header toggles
 * sortOrder and reloads from page 1.
 */
package com.melbedor.situation.song.view.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melbedor.base.BaseFragment;
import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.SongPlaybackListBean;
import com.melbedor.situation.movie.view.component.NestPassiveRecyclerView;
import com.melbedor.situation.song.contract.SongPlaybackPresenter;
import com.melbedor.situation.song.contract.SongPlaybackView;
import com.melbedor.situation.song.listener.SongPlaybackCallback;
import com.melbedor.situation.song.listener.SongPlaybackLoadListener;
import com.melbedor.situation.song.presenter.SongPlaybackPresenterImpl;
import com.melbedor.situation.song.view.SongFragmentFactory;
import com.melbedor.situation.song.view.adapter.PlaybackDateViewHolder;
import com.melbedor.situation.song.view.adapter.SongPlaybackHeaderViewHolder;
import com.melbedor.situation.song.view.component.CustomizeLayoutManager;
import com.melbedor.situation.song.view.component.ViewSizeUtil;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.common.util.ScreenUtil;

import java.util.List;

/**
 * Description: <歌曲节目单列表，左侧日期列表与右侧数据列表联动滚动><br>
 */
public class SongPlaybackListFragment extends BaseFragment implements SongPlaybackView, SongPlaybackCallback {

    @BindView(R.id.layout_header)
    LinearLayout layoutHeader;
    @BindView(R.id.tv_loading_empty)
    TextView tvLoadingEmpty;
    @BindView(R.id.layout_data_list)
    FrameLayout layoutDataList;

    @BindView(R.id.ns_scroll)
    NestedScrollView nsScroll;
    private SongDataListFragment dataFragment;

    @BindView(R.id.rv_date_list)
    NestPassiveRecyclerView rvListLeft;
    CustomizeLayoutManager leftLayoutManager;

    @BindView(R.id.rv_header_list)
    NestPassiveRecyclerView rvListHeader;

    private ItemAdapter leftDataAdapter;
    HeaderFooterAdapter leftAdapter;
    private ItemAdapter headerAdapter;

    private View footerView;

    /**
     * Key sent to the presenter with every load, read from the "var1" argument.
     */
    private String dataKey;
    /**
     * Date type sent with every load: "var2" sets it, with 2 when the key is absent, and
     * setDateType changes it for later loads.
     */
    private int dateType;

    /**
     * Total row width in pixels handed to the data fragment; it is set only when the first row has
     * columns, otherwise the earlier value remains.
     */
    int contentWidth;

    private SongPlaybackPresenter playbackModel;
    private SongPlaybackLoadListener callback;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_song_playback_list;
    }

    @Override
    protected void initData() {
        super.initData();

        assert getArguments() != null;
        dataKey = getArguments().getString("var1");
        dateType = getArguments().getInt("var2", 2);

        headerAdapter = new ItemAdapter<>();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvListHeader.setLayoutManager(manager);
        rvListHeader.setAdapter(headerAdapter);
        headerAdapter.register(SongPlaybackHeaderViewHolder.class);

        leftDataAdapter = new ItemAdapter<>();
        leftAdapter = new HeaderFooterAdapter(leftDataAdapter);
        leftLayoutManager = new CustomizeLayoutManager(context, true);
        rvListLeft.setLayoutManager(leftLayoutManager);
        // Inflated against rvListLeft for its layout params without being attached; it is added to
        // the left adapter after each page.
        footerView = LayoutInflater.from(context).inflate(R.layout.layout_recycler_footer, rvListLeft, false);
        AutoLayoutHelper.auto(footerView);
        rvListLeft.setAdapter(leftAdapter);
        leftDataAdapter.register(PlaybackDateViewHolder.class);

        // This fragment implements SongPlaybackCallback, the type the data fragment calls while
        // scrolling and at the end of its list.
        dataFragment = SongFragmentFactory.newPlaybackTabFragment(1, this);
        addFragment(getChildFragmentManager(), R.id.layout_data_list, dataFragment);

        // The view is attached before initRepository(); loadData and reloadData both use this
        // presenter, so neither can run before initData.
        playbackModel = new SongPlaybackPresenterImpl<>();
        playbackModel.attachView(context, this);
        playbackModel.initRepository();

        addDateHeader();
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public void setCallback(SongPlaybackLoadListener callback) {
        this.callback = callback;
    }

    public void loadData() {
        // Leaves the page number as the presenter has it; only reloadData sets it back to 1.
        playbackModel.loadPlaybackList(dataKey, dateType, sortOrder);
    }

    public void reloadData() {
        // Null until initData has run, so an early call does nothing.
        if (playbackModel == null) {
            return;
        }
        if (dataFragment != null) {
            dataFragment.setEmptyText("");
        }

        // The presenter's list is cleared before the data fragment is emptied, and the left
        // adapter is told its data changed.
        playbackModel.getPlaybackList().clear();
        dataFragment.clearData();
        leftAdapter.notifyDataSetChanged();

        playbackModel.setPage(1);
        playbackModel.loadPlaybackList(dataKey, dateType, sortOrder);
    }

    /**
     * 加载错误
     *
     * @param msg
     */
    @Override
    public void showError(String msg, int page) {
        // layoutHeader is null once unbind() has run, so results that arrive after that are
        // dropped.
        if (layoutHeader == null) {
            return;
        }
        if (callback != null) {
            // A page of 2 or less counts as a failed first load: all list parts are hidden and the
            // owner gets the message. From page 3 on, the message goes into the data fragment's
            // footer instead. Neither happens without a callback.
            if (page <= 2) {
                layoutHeader.setVisibility(View.GONE);
                rvListHeader.setVisibility(View.GONE);
                rvListLeft.setVisibility(View.GONE);
                layoutDataList.setVisibility(View.GONE);

                callback.onLoadFailed(msg);
            }
            else {
                dataFragment.setEmptyText(msg);
            }
        }
        // In every case paging stops: loading is cleared and hasMore set to false, so the data
        // fragment shows the end text on its next scroll stop.
        dataFragment.setLoading(false);
        dataFragment.setHasMore(false);
    }

    @Override
    public void showFooter(String msg, int page) {
        // Uses the same page threshold as showError: a message for page 3 or later goes to the
        // footer, and earlier pages ignore it.
        if (page > 2) {
            dataFragment.setEmptyText(msg);
        }
    }

    @Override
    public void showPlaybackList() {
        if (layoutHeader == null) {
            return;
        }
        List<SongPlaybackListBean.PlayBackBean> playbackList = playbackModel.getPlaybackList();

        if (!ListUtils.isEmpty(playbackList)) {
            layoutHeader.setVisibility(View.VISIBLE);
            rvListHeader.setVisibility(View.VISIBLE);
            rvListLeft.setVisibility(View.VISIBLE);
            layoutDataList.setVisibility(View.VISIBLE);

            nsScroll.setVisibility(View.GONE);
            tvLoadingEmpty.setVisibility(View.GONE);

            // The width is computed before addSongPlayback, so the data fragment gets it together
            // with the rows.
            updateContentWidth(playbackList);

            dataFragment.addSongPlayback(playbackList, contentWidth);
            // hasMore comes from the presenter; false makes the data fragment show the end text
            // instead of loading.
            dataFragment.setHasMore(playbackModel.hasMore());

            leftDataAdapter.setData(playbackList);
            leftAdapter.notifyDataSetChanged();
        }
        else {
            layoutHeader.setVisibility(View.GONE);
            rvListHeader.setVisibility(View.GONE);
            rvListLeft.setVisibility(View.GONE);
            layoutDataList.setVisibility(View.GONE);

            nsScroll.setVisibility(View.VISIBLE);
            tvLoadingEmpty.setVisibility(View.VISIBLE);
        }

        if (callback != null) {
            callback.onLoadFinished();
        }
        // Clearing loading lets the data fragment ask for the next page at a later end-of-list
        // stop, whether or not this page had rows.
        dataFragment.setLoading(false);

        leftAdapter.addFooter(footerView);
    }

    private void updateContentWidth(List<SongPlaybackListBean.PlayBackBean> playbackList) {
        // Requires a non-empty playbackList, which the only caller checks; the column count comes
        // from the first row alone.
        List<SongPlaybackListBean.PlayBackBean.DataBean> dataList = playbackList.get(0).getDataList();
        if (!ListUtils.isEmpty(dataList)) {
            int listSize = dataList.size();

            headerAdapter.setData(dataList);
            headerAdapter.notifyDataSetChanged();

            // 内容不足一屏时按屏幕宽度撑满
            if (listSize * AutoLayoutHelper.scaleWidth(200) < ScreenUtil.getScreenWidth(context) - AutoLayoutHelper.scaleWidth(211)) {
                contentWidth = ScreenUtil.getScreenWidth(context) - AutoLayoutHelper.scaleWidth(211);
            }
            else {
                contentWidth = listSize * AutoLayoutHelper.scaleWidth(200);
            }
            contentWidth += AutoLayoutHelper.scaleWidth(210);
        }
    }

    @Override
    public void onItemChanged(int x, int y) {
        if (rvListLeft != null) {
            // Only the vertical delta is used; rvListLeft is null after unbind.
            rvListLeft.scrollBy(0, y);
        }
    }

    @Override
    public void onItemSelected(int x, int y) {
        if (rvListHeader != null) {
            // Both deltas are passed on unchanged.
            rvListHeader.scrollBy(x, y);
        }
    }

    @Override
    public void onRefresh() {
        // Called by the data fragment at the end of its list; it loads with the current key, date
        // type and sort order.
        loadData();
    }

    /**
     * These are field initializers, so sortOrder holds "asc" from construction, before any load
     * reads it.
     */
    private boolean ascending = true;
    private String sortOrder = "asc";

    private void addDateHeader() {
        // A width of 0 leaves the header's width unchanged, so only its height is set.
        ViewSizeUtil.setViewSize(layoutHeader, AutoLayoutHelper.scaleHeight(80), 0);

        // Inflated without a parent, then added at index 0, ahead of any child already in
        // layoutHeader.
        View headerView = LayoutInflater.from(context).inflate(R.layout.item_music_header_date, null);
        LinearLayout layoutHeaderDate = headerView.findViewById(R.id.layout_header_date);
        ImageView ivSort = headerView.findViewById(R.id.iv_date_sort);

        layoutHeaderDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click flips the order, swaps the icon and reloads from page 1 with the new
                // sortOrder.
                ascending = !ascending;
                if (ascending) {
                    sortOrder = "asc";
                    ivSort.setImageDrawable(getResources().getDrawable(R.drawable.asc));
                }
                else {
                    sortOrder = "desc";
                    ivSort.setImageDrawable(getResources().getDrawable(R.drawable.desc));
                }
                reloadData();
            }
        });

        AutoLayoutHelper.auto(headerView);
        layoutHeader.addView(headerView, 0);
    }
}
