/*
 * Shows one movie's box office day by day as a table with a fixed left column. A left list of
 * dates and a right list of quota values both receive the same rows, and a strip of summary quotas
 * sits above them. initViews reads the movie id, builds both adapters, pairs the scrollers and
 * asks the presenter for data. The presenter answers through showDateBoxOffice or showError.
 * quotaList holds every column the response offers, and selectedQuotaIndexes holds the ascending
 * subset on screen. refreshTableHeader copies that subset into the right adapter so header cells
 * and value cells line up.
 */
package com.melbedor.situation.movie.view.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseFragment;
import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.domain.BoxOfficeBean;
import com.melbedor.situation.domain.DateBoxOfficeBean;
import com.melbedor.situation.domain.QuotaBean;
import com.melbedor.situation.movie.contract.DatePresenter;
import com.melbedor.situation.movie.contract.DateView;
import com.melbedor.situation.movie.listener.BoxOfficeHost;
import com.melbedor.situation.movie.presenter.DatePresenterImpl;
import com.melbedor.situation.movie.view.adapter.BoxOfficeDataViewHolder;
import com.melbedor.situation.movie.view.adapter.BoxOfficeDateViewHolder;
import com.melbedor.situation.movie.view.adapter.DataColumnAdapter;
import com.melbedor.situation.movie.view.component.MyHorizontalScrollView;
import com.melbedor.situation.movie.view.component.QuotaSettingDialog;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.libs.swipe.SwipeDefaultFrameLayout;
import dc.android.libs.swipe.SwipeFrameLayout;
import dc.android.libs.swipe.listener.SwipeListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 单部电影的日票房数据表
 */
public class DateBoxOfficeFragment extends BaseFragment implements DateView {
    /**
     * initViews hands this scroller and hsDataScroll to each other through setScrollView.
     */
    @BindView(R.id.hs_header_scroll)
    MyHorizontalScrollView hsHeaderScroll;
    @BindView(R.id.hs_data_scroll)
    MyHorizontalScrollView hsDataScroll;
    @BindView(R.id.layout_header)
    LinearLayout layoutHeader;
    @BindView(R.id.layout_movie_box_office)
    LinearLayout layoutBoxOffice;
    @BindView(R.id.view_divide_line)
    View vDivideLine;
    @BindView(R.id.layout_table_header)
    LinearLayout layoutTableHeader;
    /**
     * Left column with one row per day. bindScrollSync mirrors its vertical scrolling onto
     * rvRightList and back.
     */
    @BindView(R.id.rv_left_list)
    RecyclerView rvLeftList;
    /**
     * Value rows. Which quota values each row shows is set by the index list inside rightAdapter,
     * not by this view.
     */
    @BindView(R.id.rv_right_list)
    RecyclerView rvRightList;
    @BindView(R.id.tv_index_setting)
    TextView tvIndexSetting;
    @BindView(R.id.layout_list_data)
    LinearLayout layoutListData;

    /**
     * leftAdapter and rightAdapter get the same row list. The RecyclerViews hold the
     * HeaderFooterAdapter wrappers, so change notices are sent to the wrappers.
     */
    private ItemAdapter leftAdapter;
    private HeaderFooterAdapter leftWrapperAdapter;
    private DataColumnAdapter rightAdapter;
    private HeaderFooterAdapter rightWrapperAdapter;
    private DatePresenter presenter;
    /**
     * Host callbacks for the loading indicator and the movie title. Every use checks for null, and
     * it must be set before initViews for the first loading state to appear.
     */
    private BoxOfficeHost loadingListener;
    private QuotaSettingDialog quotaDialog;

    private String movieId;
    /**
     * Every quota column from the last response that had a non-empty header list. Positions in
     * this list are the values stored in selectedQuotaIndexes.
     */
    private List<QuotaBean> quotaList = new ArrayList<>();
    /**
     * Positions in quotaList of the visible columns, kept in ascending order. Each response with
     * headers resets it to every column.
     */
    private List<Integer> selectedQuotaIndexes = new ArrayList<>();

    @BindView(R.id.layout_top)
    AppBarLayout layoutTop;
    /** 显示数据的容器 */
    @BindView(R.id.layout_data)
    FrameLayout layoutData;
    @BindView(R.id.tv_loading_failed)
    TextView tvLoadingFailed;
    @BindView(R.id.tv_loading_empty)
    TextView tvLoadingEmpty;
    @BindView(R.id.layout_swipe)
    SwipeDefaultFrameLayout layoutSwipe;


    /**
     * Allows a pull at any moment and turns it into reload(). The refresh spinner is stopped later
     * by showDateBoxOffice or showError.
     */
    private SwipeListener swipeListener = new SwipeListener() {
        @Override
        public boolean checkCanDoRefresh(SwipeFrameLayout swipeFrameLayout, View view, View view1) {
            return true;
        }

        @Override
        public void onRefreshBegin(SwipeFrameLayout swipeFrameLayout) {
            reload();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_date_box_office;
    }

    /**
     * Presenter success callback. It stops any pull-to-refresh, shows the data and top bar, and
     * hides the error text and the swipe layout, which are only shown on error. With a null bean,
     * only these visibility changes and the host's loading stop take place.
     */
    @Override
    public void showDateBoxOffice(DateBoxOfficeBean dateBoxOfficeBean) {
        if (layoutSwipe != null && layoutSwipe.isRefreshing()) {
            // 重置上下刷新状态
            layoutSwipe.refreshComplete();
        }
        layoutData.setVisibility(View.VISIBLE);
        layoutTop.setVisibility(View.VISIBLE);
        tvLoadingFailed.setVisibility(View.GONE);
        layoutSwipe.setVisibility(View.GONE);

        if (loadingListener != null) {
            loadingListener.showLoading(false);
        }

        if (dateBoxOfficeBean != null) {
            // 显示指标统计数据
            showQuotaItems(dateBoxOfficeBean.getQuatoStatisticsList());

            // 显示影片名称
            if (loadingListener != null) {
                loadingListener.showTitle(dateBoxOfficeBean.getMovieName());
            }

            List<QuotaBean> headers = dateBoxOfficeBean.getBoxOfficeTableHeader();
            // An empty header list keeps the old columns and selection. Otherwise every column is
            // selected again; for example, 5 headers give [0,1,2,3,4], and the header row is
            // rebuilt.
            if (!ListUtils.isEmpty(headers)) {
                selectedQuotaIndexes.clear();
                for (int i = 0; i < headers.size(); i++)
                    selectedQuotaIndexes.add(i);
                quotaList.clear();
                quotaList.addAll(headers);
                refreshTableHeader();
            }

            // 显示日票房列表
            List<BoxOfficeBean> dataList = dateBoxOfficeBean.getDayBoxOfficeList();
            // The same list goes to both adapters, so row i on the left and row i on the right
            // describe the same day. An empty list hides the table and shows the empty text
            // instead.
            if (!ListUtils.isEmpty(dataList)) {
                layoutHeader.setVisibility(View.VISIBLE);
                layoutListData.setVisibility(View.VISIBLE);
                tvLoadingEmpty.setVisibility(View.GONE);

                leftAdapter.setData(dataList);
                leftWrapperAdapter.notifyDataSetChanged();

                rightAdapter.setData(dataList);
                rightWrapperAdapter.notifyDataSetChanged();
            } else {
                layoutHeader.setVisibility(View.GONE);
                layoutListData.setVisibility(View.GONE);
                tvLoadingEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setLoadingListener(BoxOfficeHost loadingListener) {
        this.loadingListener = loadingListener;
    }

    /**
     * Presenter failure callback. It hides the data and top bar and shows the message together
     * with the swipe layout, so the user can pull to fetch again.
     */
    @Override
    public void showError(String errorMsg) {
        if (layoutSwipe != null && layoutSwipe.isRefreshing()) {
            // 重置刷新状态
            layoutSwipe.refreshComplete();
        }
        if (loadingListener != null) {
            loadingListener.showLoading(false);
        }
        layoutData.setVisibility(View.GONE);
        layoutTop.setVisibility(View.GONE);
        tvLoadingFailed.setVisibility(View.VISIBLE);
        tvLoadingFailed.setText(errorMsg);
        layoutSwipe.setVisibility(View.VISIBLE);
    }

    /** 刷新页面 */
    public void reload() {
        // Fetches again with the movieId read in initViews. It can only run after initViews has
        // created the presenter.
        presenter.fetchDateBoxOffice(movieId);
    }

    /**
     * Order matters here. movieId must be read and both adapters built before the first fetch,
     * because showDateBoxOffice writes into those adapters.
     */
    @Override
    protected void initViews() {
        super.initViews();

        assert getArguments() != null;
        // The movie id arrives under the key "var1". If that key is absent, Bundle.getString gives
        // null.
        movieId = getArguments().getString("var1");

        if (loadingListener != null) {
            loadingListener.showLoading(true);
        }

        leftAdapter = new ItemAdapter();
        leftWrapperAdapter = new HeaderFooterAdapter(leftAdapter);
        rvLeftList.setLayoutManager(new LinearLayoutManager(activity));
        rvLeftList.setAdapter(leftWrapperAdapter);
        leftAdapter.register(BoxOfficeDateViewHolder.class);

        rightAdapter = new DataColumnAdapter();
        rightWrapperAdapter = new HeaderFooterAdapter(rightAdapter);
        rvRightList.setLayoutManager(new LinearLayoutManager(activity));
        rvRightList.setAdapter(rightWrapperAdapter);
        rightAdapter.register(BoxOfficeDataViewHolder.class);

        // Each horizontal scroller receives a reference to the other. This must happen after view
        // binding, because both fields are filled by it.
        hsHeaderScroll.setScrollView(hsDataScroll);
        hsDataScroll.setScrollView(hsHeaderScroll);

        // The presenter is attached to this fragment as its view before initService and the first
        // fetch are called.
        presenter = new DatePresenterImpl<>();
        presenter.attachView(activity, this);
        presenter.initService();
        presenter.fetchDateBoxOffice(movieId);

        // 左右竖直滑动单元格同步
        bindScrollSync(rvLeftList, rvRightList);

        layoutSwipe.setSwipeListener(swipeListener);
    }

    /**
     * Rebuilds the summary strip from scratch on every call. Old children are removed, then one
     * inflated cell per key and value is added with weight 1, so the cells share the width
     * equally. An empty value is shown as "-", and an empty list hides the strip and its divider
     * line.
     */
    private void showQuotaItems(List<DateBoxOfficeBean.BoxOfficeQuotaBean> itemList) {
        if (!ListUtils.isEmpty(itemList)) {
            layoutBoxOffice.setVisibility(View.VISIBLE);
            vDivideLine.setVisibility(View.VISIBLE);
            layoutBoxOffice.removeAllViews();
            for (int i = 0; i < itemList.size(); i++) {
                DateBoxOfficeBean.BoxOfficeQuotaBean item = itemList.get(i);
                View itemView = LayoutInflater.from(activity).inflate(R.layout.item_movie_box_office_data, null);
                AutoLayoutHelper.auto(itemView);
                TextView tvQuota = (TextView) itemView.findViewById(R.id.tv_box_office_data);
                TextView tvQuotaName = (TextView) itemView.findViewById(R.id.tv_box_office_text);
                tvQuota.setText(ListUtils.isEmpty(item.getValue()) ? "-" : item.getValue());
                tvQuotaName.setText(item.getKey());

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                itemView.setLayoutParams(lp);
                layoutBoxOffice.addView(itemView);
            }
        } else {
            layoutBoxOffice.setVisibility(View.GONE);
            vDivideLine.setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors vertical scrolling between the two lists. When one list moves, its listener detaches
     * the other list's listener, scrolls that list by the same dx and dy, then reattaches it.
     * Without the detach, the mirrored scroll would fire the other listener and bounce back. The
     * array lets each anonymous listener refer to the other, which does not exist yet when the
     * first one is created.
     */
    private void bindScrollSync(final RecyclerView left, final RecyclerView right) {
        final RecyclerView.OnScrollListener[] listeners = new RecyclerView.OnScrollListener[2];
        listeners[0] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                right.removeOnScrollListener(listeners[1]);
                right.scrollBy(dx, dy);
                right.addOnScrollListener(listeners[1]);
            }
        };
        listeners[1] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                left.removeOnScrollListener(listeners[0]);
                left.scrollBy(dx, dy);
                left.addOnScrollListener(listeners[0]);
            }
        };

        left.addOnScrollListener(listeners[0]);
        right.addOnScrollListener(listeners[1]);
    }

    /**
     * Opens the quota picker with every column and the current selection. If no columns have
     * arrived yet, only a toast is shown. The picked indexes are sorted so columns keep the
     * response's order; for example, picking 3 then 1 gives [1,3]. An empty pick is ignored and
     * the old columns stay.
     */
    @OnClick(R.id.tv_index_setting)
    public void onViewClicked() {
        if (ListUtils.isEmpty(quotaList)) {
            ToastUtils.show(activity, getResources().getString(R.string.quota_empty));
            return;
        }
        quotaDialog = new QuotaSettingDialog(activity, quotaList, selectedQuotaIndexes);
        quotaDialog.setOnQuotaSelectListener(new QuotaSettingDialog.OnQuotaSelectListener() {
            @Override
            public void onQuotaSelected(List<Integer> selectedIndexes) {
                if (!ListUtils.isEmpty(selectedIndexes)) {
                    selectedQuotaIndexes.clear();
                    selectedQuotaIndexes.addAll(selectedIndexes);
                    Collections.sort(selectedQuotaIndexes);
                    refreshTableHeader();
                }
            }
        });
    }

    /**
     * 根据选中的指标项[{@link DateBoxOfficeFragment#selectedQuotaIndexes}]刷新表头文字
     */
    private void refreshTableHeader() {
        // Rebuilds the header cells and rewrites the right adapter's index list in place, so
        // header cell k and value k in every row come from the same quota. An index that is not
        // below quotaList.size() still adds a cell, but with the layout's default texts.
        layoutTableHeader.removeAllViews();

        List<Integer> dataIndexes = rightAdapter.getDataIndexes();
        dataIndexes.clear();
        dataIndexes.addAll(selectedQuotaIndexes);

        for (int i = 0; i < selectedQuotaIndexes.size(); i++) {
            int quotaIndex = selectedQuotaIndexes.get(i);
            View viewHeader = LayoutInflater.from(activity).inflate(R.layout.item_box_office_data_value, null);
            TextView tvValue = (TextView) viewHeader.findViewById(R.id.tv_data);
            TextView tvUnit = (TextView) viewHeader.findViewById(R.id.tv_data_unit);
            tvUnit.setVisibility(View.VISIBLE);
            if (quotaIndex < quotaList.size()) {
                QuotaBean item = quotaList.get(quotaIndex);
                tvValue.setText(item.getTitle());
                tvUnit.setText(item.getUnit());
            }

            AutoLayoutHelper.auto(viewHeader);
            layoutTableHeader.addView(viewHeader);
        }
        // Data rows are redrawn so they pick up the new column indexes.
        rightWrapperAdapter.notifyDataSetChanged();
    }
}
