/*
 * Shows a paged list of reputation keywords for one source type, fed by a ReputationListPresenter
 * that initData builds from the fragment arguments. A refresh clears the presenter's keyword list,
 * sets page 1 and calls loadMore, which asks the presenter to load. The presenter answers through
 * onLoadFinished or showError, which pass its lists to the adapter and to the registered
 * ReputationListLoadCallback and end any running swipe refresh. setListener must be called before
 * a load finishes, and the setters that reach the presenter work only after initData.
 */
package com.melbedor.situation.reputation.view.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melbedor.base.BaseListFragment;
import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.situation.domain.ReputationBean;
import com.melbedor.situation.reputation.callback.ReputationListLoadCallback;
import com.melbedor.situation.reputation.presenter.ReputationListPresenter;
import com.melbedor.situation.reputation.view.adapter.ReputationViewHolder;
import com.melbedor.situation.reputation.view2.ReputationListBaseView;
import com.melbedor.situation.reputation.view2.ReputationListView;

import dc.log.Logger;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.base.listener.ListActionListener;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.libs.swipe.SwipeFrameLayout;
import dc.android.libs.swipe.listener.SwipeListener;

public class ReputationListFragment extends BaseListFragment implements ReputationListBaseView, ListActionListener {
    private ItemAdapter dataAdapter;

    private int sourceType;
    /**
     * Sort type given to presenter.init; it starts as "0" and setOrderType replaces it.
     */
    private String orderType = "0";
    private String timeRange;
    private String startDate;
    private String endDate;
    /**
     * Pull-to-refresh is allowed only while this is 0; storing any other value through
     * setFilterState blocks it.
     */
    private int filterState = 0;

    private ReputationListLoadCallback loadCallback;
    private ReputationListView presenter;
    private SwipeFrameLayout swipeFrame;

    /**
     * Installed on the swipe layout in setSwipeLayout, so a pull runs the same onRefresh as the
     * setters.
     */
    private SwipeListener swipeListener = new SwipeListener() {
        @Override
        public void onRefreshBegin(SwipeFrameLayout layout) {
            onRefresh();
        }

        @Override
        public boolean checkCanDoRefresh(SwipeFrameLayout layout, View targetView, View childView) {
            Logger.log("boolean", "boolean=" + filterState);
            return filterState == 0;
        }
    };

    public void setListener(ReputationListLoadCallback listener) {
        this.loadCallback = listener;
    }

    @Override
    protected void setSwipeLayout(SwipeFrameLayout swipeFrameLayout) {
        super.setSwipeLayout(swipeFrameLayout);
        // Kept so showError and onLoadFinished can stop the refresh spinner; both check for null
        // because the field stays unset until setSwipeLayout runs.
        this.swipeFrame = swipeFrameLayout;
        swipeFrameLayout.setSwipeListener(swipeListener);
    }

    public void setDateRange(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        // presenter is created in initData, so calling this earlier throws a NullPointerException.
        presenter.setDateRange(startDate, endDate);
        onRefresh();
    }

    @Override
    public void showError(String codeDesc) {
        // The codeDesc text is not used here; the callback only gets onLoadStart, and any running
        // refresh is ended.
        loadCallback.onLoadStart();
        if (null != swipeFrame && swipeFrame.isRefreshing()) {
            swipeFrame.refreshComplete();
        }
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
        presenter.setSortType(orderType);
        onRefresh();
    }

    public void setFilterState(int i) {
        this.filterState = i;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Resets the presenter's keyword list and page counter so the following loadMore fetches
        // page 1 from scratch instead of appending.
        presenter.getKeywordList().clear();
        adapter.notifyDataSetChanged();
        presenter.setPageNo(1);
        loadMore();
    }

    @Override
    protected Drawable getEmptyDrawable() {
        return getResources().getDrawable(R.drawable.err_empty_situation);
    }

    @Override
    public void onRetry() {
        startRefresh();
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        dataAdapter = new ItemAdapter<>();
        // The item adapter is wrapped so the default footer can sit below the items; the wrapper
        // is what the RecyclerView and the refresh code notify.
        adapter = new HeaderFooterAdapter(dataAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        View footer = createDefaultFooterView();
        adapter.addFooter(footer);
        adapter.attach(this, recyclerView);
        recyclerView.setAdapter(adapter);
        dataAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Each value falls back to 0 or "" when there is no Bundle; a Bundle without the key gives
        // getInt's 0 and getString's null.
        sourceType = getArguments() != null ? getArguments().getInt("var1") : 0;
        timeRange = getArguments() != null ? getArguments().getString("var2") : "";
        startDate = getArguments() != null ? getArguments().getString("var3") : "";
        endDate = getArguments() != null ? getArguments().getString("var4") : "";
        // dataAdapter is assigned only in initRecyclerView, so that must run before this.
        dataAdapter.register(ReputationViewHolder.class);
        presenter = new ReputationListPresenter<>();
        presenter.attachView(context, this);
        presenter.init(sourceType, timeRange, startDate, endDate, orderType);
    }

    @Override
    public void onClick(int position, View view) {
        ReputationBean.KeywordListBean keyword = presenter.getKeywordAt(position);
        // Null means the presenter has no keyword at this position, and the click is ignored.
        if (keyword == null) {
            return;
        }
        // The mark type is the first mark's type, or "" when the keyword has no marks; the
        // fragment's source type and date range go along.
        WebBridge.startReputationMore(timeRange, startDate, endDate, keyword.getKeyword(), ListUtils.isEmpty(keyword.getMarkList()) ? "" : ((ReputationBean.KeywordListBean.MarkBean) keyword.getMarkList().get(0)).getMarkType(), sourceType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reputation, container, false);
        AutoLayoutHelper.auto(view);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Each time the fragment becomes visible it asks the presenter to load again.
        loadMore();
    }

    @Override
    public void onHide() {
        super.onHide();
        // Hiding calls onRetry, which starts a refresh through startRefresh.
        onRetry();
    }

    @Override
    public void onReset() {
        super.onReset();
        // Clearing first lets onLoadFinished push an empty list to the adapter and callback before
        // onRetry starts a new refresh.
        presenter.getKeywordList().clear();
        onLoadFinished();
        onRetry();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        presenter.loadData();
    }

    @Override
    public void onLoadFinished() {
        // The evaluate list goes to the callback before the keyword list reaches the adapter;
        // loadCallback is not null-checked here.
        loadCallback.onEvaluateListLoaded(presenter.getEvaluateList());
        dataAdapter.setData(presenter.getKeywordList());
        adapter.notifyDataSetChanged();
        if (null != swipeFrame && swipeFrame.isRefreshing()) {
            swipeFrame.refreshComplete();
        }
    }

}
