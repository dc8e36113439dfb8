/*
 * Shows an album's playback list as three synchronized parts: a horizontal header row, a left date
 * column, and a child SongDataListFragment holding the data grid. initData builds the adapters,
 * the child fragment and the presenter, so it must run before loadData or refresh can reach the
 * presenter. The presenter loads pages and reports back through hideLoading, showListError and
 * showListData, which switch between the list views and the empty text. The child fragment's
 * scroll callbacks move the header horizontally and the date column vertically. The sort header
 * flips ascending and descending order and reloads from page 1.
 */
package com.melbedor.situation.album.view.fragment;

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
import com.melbedor.situation.album.contract.PlaybackListView;
import com.melbedor.situation.album.contract.AlbumPlaybackPresenter;
import com.melbedor.situation.album.listener.AlbumLoadListener;
import com.melbedor.situation.album.presenter.AlbumPlaybackPresenterImpl;
import com.melbedor.situation.album.view.adapter.AlbumPlaybackHeaderViewHolder;
import com.melbedor.situation.album.view.adapter.PlaybackDateViewHolder;
import com.melbedor.situation.domain.AlbumPlaybackListBean;
import com.melbedor.situation.movie.view.component.NestPassiveRecyclerView;
import com.melbedor.situation.song.listener.SongPlaybackCallback;
import com.melbedor.situation.song.view.SongFragmentFactory;
import com.melbedor.situation.song.view.component.CustomizeLayoutManager;
import com.melbedor.situation.song.view.component.ViewSizeUtil;
import com.melbedor.situation.song.view.fragment.SongDataListFragment;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.common.util.ScreenUtil;
import java.util.List;

public class AlbumPlaybackListFragment extends BaseFragment implements PlaybackListView, SongPlaybackCallback {

    @BindView(R.id.ns_scroll)
    NestedScrollView nsScroll;
    @BindView(R.id.rv_header_list)
    NestPassiveRecyclerView rvListHeader;
    @BindView(R.id.rv_date_list)
    NestPassiveRecyclerView rvListLeft;
    @BindView(R.id.layout_data_list)
    FrameLayout layoutDataList;
    @BindView(R.id.tv_loading_empty)
    TextView tvLoadingEmpty;
    @BindView(R.id.layout_header)
    LinearLayout layoutHeader;

    private ItemAdapter headerAdapter;
    private ItemAdapter dateAdapter;
    HeaderFooterAdapter leftAdapter;

    private String albumId;
    CustomizeLayoutManager layoutManager;
    private View footerView;
    private AlbumLoadListener listener;
    private SongDataListFragment dataFragment;
    /**
     * ascending and sortOrder are flipped together in the sort click handler; only sortOrder is
     * sent to the presenter.
     */
    private boolean ascending = true;
    private String sortOrder = "asc";

    /**
     * Set by updateListHeight and passed to the data fragment; it keeps its previous value (0 at
     * first) when the first bean has no data rows.
     */
    int listHeight;

    private AlbumPlaybackPresenter presenter;

    /**
     * Uses the current albumId and sortOrder and does not reset the page, so the presenter
     * continues from whatever page it holds.
     */
    public void loadData() {
        presenter.loadPlayback(albumId, sortOrder);
    }

    /**
     * Returns early if initData has not yet created the presenter; otherwise it clears the
     * presenter's list and the child data, resets to page 1 and reloads, so hideLoading later sees
     * only the new results.
     */
    public void refresh() {
        if (presenter == null) {
            return;
        }
        if (dataFragment != null) {
            dataFragment.setEmptyText("");
        }
        presenter.getPlaybackList().clear();
        dataFragment.clearData();
        leftAdapter.notifyDataSetChanged();
        presenter.setPage(1);
        presenter.loadPlayback(albumId, sortOrder);
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    protected void initData() {
        super.initData();
        // albumId comes from the "var1" argument; a fragment created without arguments fails here.
        assert getArguments() != null;
        albumId = getArguments().getString("var1");
        headerAdapter = new ItemAdapter();
        LinearLayoutManager headerLayoutManager = new LinearLayoutManager(context);
        headerLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvListHeader.setLayoutManager(headerLayoutManager);
        rvListHeader.setAdapter(headerAdapter);
        headerAdapter.register(AlbumPlaybackHeaderViewHolder.class);

        dateAdapter = new ItemAdapter();

        // The date adapter is wrapped so that a footer can be added; rvListLeft shows leftAdapter,
        // which is why changes are announced through leftAdapter.
        leftAdapter = new HeaderFooterAdapter(dateAdapter);
        layoutManager = new CustomizeLayoutManager(context, true);
        rvListLeft.setLayoutManager(layoutManager);
        footerView = LayoutInflater.from(context).inflate(R.layout.layout_recycler_footer, rvListLeft, false);
        AutoLayoutHelper.auto(footerView);
        rvListLeft.setAdapter(leftAdapter);
        dateAdapter.register(PlaybackDateViewHolder.class);


        // Passing this as the callback is what routes the child's scrolling into onItemSelected
        // and onItemChanged.
        dataFragment = SongFragmentFactory.newPlaybackTabFragment(2, this);
        addFragment(getChildFragmentManager(), R.id.layout_data_list, dataFragment);

        presenter = new AlbumPlaybackPresenterImpl<>();
        // The view is attached before init so the presenter has its view and context when it
        // initializes.
        presenter.attachView(context, this);
        presenter.init();

        addSortHeader();

    }

    /**
     * Narrows layoutHeader to a scaled width of 80 and inserts the date sort header at index 0,
     * ahead of any existing children.
     */
    private void addSortHeader() {
        ViewSizeUtil.setViewSize(layoutHeader, AutoLayoutHelper.scaleWidth(80), 0);
        final View headerView = LayoutInflater.from(context).inflate(R.layout.item_music_header_date, null);
        final LinearLayout dateLayout = headerView.findViewById(R.id.layout_header_date);
        final ImageView sortIcon = headerView.findViewById(R.id.iv_date_sort);
        dateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the order, swaps the icon and calls refresh, so the list reloads
                // from page 1 in the new order.
                ascending = !ascending;
                if (ascending) {
                    sortOrder = "asc";
                    sortIcon.setImageDrawable(getResources().getDrawable(R.drawable.asc));
                } else {
                    sortOrder = "desc";
                    sortIcon.setImageDrawable(getResources().getDrawable(R.drawable.desc));
                }
                refresh();
            }
        });
        AutoLayoutHelper.auto(headerView);
        layoutHeader.addView(headerView, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_song_playback_list;
    }

    /**
     * Both values are passed to scrollBy as the horizontal and vertical distances; the null check
     * covers callbacks that arrive after the views are unbound.
     */
    @Override
    public void onItemSelected(int position, int offset) {
        if (rvListHeader != null) {
            rvListHeader.scrollBy(position, offset);
        }
    }

    /**
     * Only the vertical offset is applied, so the date column follows the data list up and down
     * without moving sideways.
     */
    @Override
    public void onItemChanged(int position, int offset) {
        if (rvListLeft != null) {
            rvListLeft.scrollBy(0, offset);
        }
    }

    public void setListener(AlbumLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Only pages above 2 put the text into the data fragment; for pages 1 and 2 this call has no
     * effect.
     */
    @Override
    public void showListData(String s, int page) {
        if (page > 2) {
            dataFragment.setEmptyText(s);
        }
    }

    @Override
    public void showListError(String error, int page) {
        // layoutHeader is null once the binding is cleared, so a result that arrives after the
        // view is gone is ignored.
        if (layoutHeader == null) {
            return;
        }
        if (listener != null) {
            // A failure on page 1 or 2 counts as a failed first load: the whole list is hidden and
            // the listener is told; later pages only show the error below the data. With no
            // listener, neither of these happens.
            if (page <= 2) {
                layoutHeader.setVisibility(View.GONE);
                rvListHeader.setVisibility(View.GONE);
                rvListLeft.setVisibility(View.GONE);
                layoutDataList.setVisibility(View.GONE);
                listener.onLoadFailed(error);
            } else {
                dataFragment.setEmptyText(error);
            }
        }
        // In every case the child stops loading and stops asking for more pages.
        dataFragment.setLoading(false);
        dataFragment.setHasMore(false);
    }

    @Override
    public void hideLoading() {
        if (layoutHeader == null) {
            return;
        }
        // This is the presenter's accumulated list, which refresh clears before reloading.
        List<AlbumPlaybackListBean.PlayBackBean> list = presenter.getPlaybackList();
        if (!ListUtils.isEmpty(list)) {
            layoutHeader.setVisibility(View.VISIBLE);
            rvListHeader.setVisibility(View.VISIBLE);
            rvListLeft.setVisibility(View.VISIBLE);
            layoutDataList.setVisibility(View.VISIBLE);
            nsScroll.setVisibility(View.GONE);
            tvLoadingEmpty.setVisibility(View.GONE);

            // Must run before addAlbumPlayback because it computes the listHeight passed there.
            updateListHeight(list);

            dataFragment.addAlbumPlayback(list, listHeight);
            dataFragment.setHasMore(presenter.hasMore());

            dateAdapter.setData(list);

            leftAdapter.notifyDataSetChanged();

        } else {
            layoutHeader.setVisibility(View.GONE);
            rvListHeader.setVisibility(View.GONE);
            rvListLeft.setVisibility(View.GONE);
            layoutDataList.setVisibility(View.GONE);
            nsScroll.setVisibility(View.VISIBLE);
            tvLoadingEmpty.setVisibility(View.VISIBLE);
        }
        dataFragment.setLoading(false);

        // The footer is added on every call, whether the list is empty or not.
        leftAdapter.addFooter(footerView);
    }

    /**
     * Takes the header columns from the first bean's data list and sizes the grid to 200 scaled
     * units per row, at least the screen height minus 211, plus 210. With 1:1 scaling and a 1920
     * screen: 3 rows give 600 < 1709, so 1709 + 210 = 1919; 10 rows give 2000, so 2000 + 210 =
     * 2210. It is only called with a non-empty list, so get(0) exists.
     */
    private void updateListHeight(List<AlbumPlaybackListBean.PlayBackBean> list) {
        List<AlbumPlaybackListBean.PlayBackBean.DataBean> data = list.get(0).getDataList();
        if (!ListUtils.isEmpty(data)) {
            int rowCount = data.size();
            headerAdapter.setData(data);
            headerAdapter.notifyDataSetChanged();
            // Fill at least the visible screen height below the header area
            if (AutoLayoutHelper.scaleHeight(200) * rowCount < ScreenUtil.getScreenHeight(context) - AutoLayoutHelper.scaleHeight(211)) {
                listHeight = ScreenUtil.getScreenHeight(context) - AutoLayoutHelper.scaleHeight(211);
            } else {
                listHeight = AutoLayoutHelper.scaleHeight(200) * rowCount;
            }
            listHeight += AutoLayoutHelper.scaleHeight(210);
        }
    }
}
