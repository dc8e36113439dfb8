/*
 * Shows a song table split in two: a left list of ranking rows and a right list of data rows. Both
 * lists are filled from the same presenter song list, so row i on each side is the same song.
 * syncScroll keeps the two lists at the same vertical offset. The header strip and the data area
 * are each given the other's MyHorizontalScrollView so they scroll sideways together.
 * SongHeatPresenter loads the songs through loadSongs and calls back refreshSongList or
 * showErrorView. A pull-to-refresh calls loadSongs again with the same codes, and tapping a left
 * row opens that song's page.
 */
package com.melbedor.situation.heat.view.fragment;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melbedor.base.BaseFragment;
import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.common.util.UrlBuilder;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.situation.domain.SongHeatBean;
import com.melbedor.situation.heat.contract.SongHeatView;
import com.melbedor.situation.heat.contract.SongHeatViewHost;
import com.melbedor.situation.heat.presenter.SongHeatPresenter;
import com.melbedor.situation.heat.view.adapter.SongHeatDataViewHolder;
import com.melbedor.situation.heat.view.adapter.SongHeatRankingViewHolder;
import com.melbedor.situation.movie.view.component.MyHorizontalScrollView;

import dc.android.base.listener.ListActionListener;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.libs.swipe.SwipeDefaultFrameLayout;
import dc.android.libs.swipe.SwipeFrameLayout;
import dc.android.libs.swipe.listener.SwipeListener;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import java.util.List;

public class SongHeatListFragment extends BaseFragment implements SongHeatViewHost, ListActionListener {

    private SongHeatView presenter;

    @BindView(R.id.layout_swipe)
    SwipeDefaultFrameLayout layoutSwipe;
    @BindView(R.id.rv_date_list)
    RecyclerView rvDateList;
    @BindView(R.id.rv_data_list)
    RecyclerView rvDataList;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.tv_loading_empty)
    TextView tvLoadingEmpty;
    @BindView(R.id.layout_header)
    LinearLayout layoutHeader;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.layout_list_data)
    LinearLayout layoutListData;
    @BindView(R.id.hs_header_scroll)
    MyHorizontalScrollView hsHeaderScroll;
    @BindView(R.id.hs_data_scroll)
    MyHorizontalScrollView hsDataScroll;

    @BindView(R.id.layout_table_header)
    LinearLayout layoutTableHeader;

    /**
     * Each list has its inner ItemAdapter wrapped in a HeaderFooterAdapter. Data goes into the
     * inner adapter, and the wrapper is the one that gets notified.
     */
    private ItemAdapter dateAdapter;
    private HeaderFooterAdapter dateWrapper;

    private ItemAdapter dataAdapter;
    private HeaderFooterAdapter dataWrapper;

    private String heatType;
    private String heatCode;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_song_heat_list;
    }

    @Override
    protected void initData() {
        super.initData();
        assert getArguments() != null;
        // "var1" is the heat code and "var2" the platform code (heatType), passed unchanged to
        // every loadSongs call.
        heatType = getArguments().getString("var2");
        heatCode = getArguments().getString("var1");

        dateAdapter = new ItemAdapter<SongHeatBean>();
        dateWrapper = new HeaderFooterAdapter(dateAdapter);
        rvDateList.setLayoutManager(new LinearLayoutManager(context));
        rvDateList.setAdapter(dateWrapper);
        dateAdapter.register(SongHeatRankingViewHolder.class);
        rvDateList.setNestedScrollingEnabled(false);
        // Only the left list handles clicks, and this fragment receives them through onClick.
        dateAdapter.setOnItemClickListener(this);

        dataAdapter = new ItemAdapter<SongHeatBean>();
        dataWrapper = new HeaderFooterAdapter(dataAdapter);
        rvDataList.setLayoutManager(new LinearLayoutManager(context));
        rvDataList.setAdapter(dataWrapper);
        dataAdapter.register(SongHeatDataViewHolder.class);
        // Nested scrolling is off on both lists, so their scrolling is driven only through
        // syncScroll.
        rvDataList.setNestedScrollingEnabled(false);

        // Each horizontal scroll view is given the other one, pairing the header strip with the
        // data columns.
        hsHeaderScroll.setScrollView(hsDataScroll);
        hsDataScroll.setScrollView(hsHeaderScroll);

        presenter = new SongHeatPresenter();
        presenter.attachView(context, this);

        presenter.initData();

        // The first load starts while the views are being set up. Refreshes later reuse the same
        // two codes through loadData.
        presenter.loadSongs(heatType, heatCode);

        layoutSwipe.setSwipeListener(swipeListener);

        syncScroll(rvDateList, rvDataList);
    }

    private SwipeListener swipeListener = new SwipeListener() {
        @Override
        public boolean checkCanDoRefresh(SwipeFrameLayout layout, View parent, View child) {
            return true;
        }

        @Override
        public void onRefreshBegin(SwipeFrameLayout layout) {
            loadData();
        }
    };

    @Override
    public void refreshSongList() {
        // The refresh spinner is ended only when one is running, because this callback also
        // follows the first load, which no swipe started.
        if (layoutSwipe != null && layoutSwipe.isRefreshing()) {
            layoutSwipe.refreshComplete();
        }

        tvUpdateTime.setText(presenter.getLastUpdateTime());

        List<SongHeatBean> datas = presenter.getSongList();
        // When there is data, the swipe layout is hidden and the table is shown. When the list is
        // empty or null, the swipe layout and empty message come back, so the user can pull to
        // load again.
        if (!ListUtils.isEmpty(datas)) {
            layoutData.setVisibility(View.VISIBLE);
            layoutSwipe.setVisibility(View.GONE);
            tvLoadingEmpty.setVisibility(View.GONE);
            // The header is built before the adapters get the rows, and its columns come from the
            // first song's data list.
            fillHeader(datas);
            dateAdapter.setData(datas);
            dateWrapper.notifyDataSetChanged();
            dataAdapter.setData(datas);
            dataWrapper.notifyDataSetChanged();
        } else {
            layoutData.setVisibility(View.GONE);
            layoutSwipe.setVisibility(View.VISIBLE);
            tvLoadingEmpty.setVisibility(View.VISIBLE);
            tvLoadingEmpty.setText(getResources().getString(R.string.empty_data));
            Drawable drawable = getResources().getDrawable(R.drawable.err_empty_situation);
            // setCompoundDrawables draws nothing unless bounds are set, so the drawable is given
            // its own minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvLoadingEmpty.setCompoundDrawables(null, drawable, null, null);
            tvLoadingEmpty.setCompoundDrawablePadding(AutoLayoutHelper.scaleHeight(98));

        }

    }

    private void fillHeader(List<SongHeatBean> datas) {
        layoutTableHeader.removeAllViews();

        // Only the first song's data entries name the columns. Every other row is laid out on the
        // assumption that it has the same entries in the same order.
        List<SongHeatBean.DataBean> dataDates = datas.get(0).getDataList();
        if (!ListUtils.isEmpty(dataDates)) {
            for (int i = 0, c = dataDates.size(); i < c; i++) {
                SongHeatBean.DataBean dataDate = dataDates.get(i);

                View v = LayoutInflater.from(context).inflate(R.layout.item_playback_data_value, null);
                LinearLayout layoutItem = v.findViewById(R.id.layout_item_value);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutItem.getLayoutParams();
                // The 200 by 80 cell size is set before AutoLayoutHelper.auto is applied to the
                // inflated view.
                params.width = 200;
                params.height = 80;
                layoutItem.setLayoutParams(params);

                TextView tvData = v.findViewById(R.id.tv_data);
                tvData.setText(dataDate.getName());

                AutoLayoutHelper.auto(v);
                layoutTableHeader.addView(v);
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached when the view goes away, but the fragment keeps it, so
        // initData must run again before another load.
        presenter.detachView();
    }

    @Override
    public void showErrorView(Drawable drawable, String error) {
        // Every view is null-checked because an error can arrive after the view has been
        // destroyed.
        if (layoutSwipe != null && layoutSwipe.isRefreshing()) {
            layoutSwipe.refreshComplete();
        }
        if (layoutData != null) {
            layoutData.setVisibility(View.GONE);
        }
        if (tvLoadingEmpty != null) {
            tvLoadingEmpty.setVisibility(View.VISIBLE);
            tvLoadingEmpty.setText(error);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

            tvLoadingEmpty.setCompoundDrawables(null, drawable, null, null);
            tvLoadingEmpty.setCompoundDrawablePadding(AutoLayoutHelper.scaleHeight(98));
        }
    }

    /**
     * Reloads with the codes read in initData; the swipe listener calls this.
     */
    public void loadData() {
        presenter.loadSongs(heatType, heatCode);
    }

    private void syncScroll(final RecyclerView rv1, final RecyclerView rv2) {
        // each listener detaches the other while mirroring the scroll, so the two lists don't echo back and forth
        final RecyclerView.OnScrollListener[] listeners = new RecyclerView.OnScrollListener[2];
        // For example, scrolling the left list down 30px calls rv2.scrollBy(0, 30), and listener 1
        // is detached while that happens.
        listeners[0] = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                rv2.removeOnScrollListener(listeners[1]);
                rv2.scrollBy(dx, dy);
                rv2.addOnScrollListener(listeners[1]);
            }
        };

        listeners[1] = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                rv1.removeOnScrollListener(listeners[0]);
                rv1.scrollBy(dx, dy);
                rv1.addOnScrollListener(listeners[0]);
            }
        };
        // Each list gets exactly one listener here. The re-adding inside the callbacks restores
        // the same listener instead of adding another.
        rv1.addOnScrollListener(listeners[0]);
        rv2.addOnScrollListener(listeners[1]);
    }

    @Override
    public void onClick(int position, View par) {
        // The position is looked up in the left list's data, which is the same list the right side
        // shows.
        List<SongHeatBean> list = dateAdapter.getData();
        if (!ListUtils.isEmpty(list)) {
            // The browser opens a song page path with the row's song id appended to it.
            WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat("sentiment/song/", list.get(position).getSongId())));
        }
    }
}
