/*
 * Shows a paged list of reputation comments with pull-to-refresh turned off, loaded by a
 * ReputationMorePresenter that initData builds from the fragment arguments. The parent screen
 * changes keyword, date range and sort order through the setters; once the presenter exists each
 * of these updates it and runs onRefresh, which clears the comments, sets page 1 and calls
 * loadMore to ask the presenter to load. The presenter answers through onLoadFinished, showEmpty
 * or showError, which pass keyword lists or errors to the ReputationMoreLoadCallback and give stat
 * info and comments to the adapter. Tapping a comment opens its source link.
 */
package com.melbedor.situation.reputation.view.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melbedor.base.BaseListFragment;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.situation.reputation.callback.ReputationMoreLoadCallback;
import com.melbedor.situation.reputation.presenter.ReputationMorePresenter;
import com.melbedor.situation.reputation.view.adapter.ReputationMoreAdapter;
import com.melbedor.situation.reputation.view.adapter.ReputationMoreViewHolder;
import com.melbedor.situation.reputation.view2.ReputationMoreBaseView;
import com.melbedor.situation.reputation.view2.ReputationMoreView;

import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.base.listener.ListActionListener;
import dc.android.common.util.AutoLayoutHelper;

//舆论评论列表
public class ReputationMoreListFragment extends BaseListFragment implements ReputationMoreBaseView {
    private ReputationMoreAdapter moreAdapter;

    /**
     * Optional; every call through it is null-checked.
     */
    private ReputationMoreLoadCallback listener;
    private ReputationMoreView presenter;

    private String reportType;
    private String startDate;
    private String endDate;
    private String keyword; //关键词
    private String timeRange;
    private int pageType;

    public ReputationMoreListFragment() {
        // itemClickListener is declared without an initializer, so field setup does not overwrite
        // this constructor assignment.
        itemClickListener = (int position, View view1) -> onItemClick(position, view1);
    }

    private void onItemClick(int position, View view1) {
        // A position with no comment is ignored; otherwise the comment's source link opens with
        // the option flag set to true.
        if (presenter.getCommentAt(position) != null) {
            WebBridge.startBrowserWithOption(presenter.getCommentAt(position).getSourceLink(), true);
        }

    }

    @Override
    public void showEmpty() {
        if (listener != null) {
            // An empty result still reports the keyword list through onCommentListLoaded, so the
            // parent can hide the keyword row when that list is empty.
            listener.onCommentListLoaded(presenter.getKeywordList());
        }
    }

    public void setListener(ReputationMoreLoadCallback listener){
        this.listener = listener;
    }

    public void setDateRange(String startDate,String endDate){
        // Before initData the dates are only stored, and initData then keeps them in place of the
        // argument dates.
        this.startDate = startDate;
        this.endDate = endDate;
        if(presenter!=null){
            presenter.setDateRange(startDate,endDate);
            onRefresh();
        }
    }

    @Override
    public void showError(String codeDesc) {
        if (listener != null) {
            listener.onError(codeDesc);
        }
    }

    public void setKeyword(String keyword){
        this.keyword = keyword;
        // Adapter and presenter are updated separately because either may still be null, depending
        // on how far setup has got.
        if(moreAdapter!=null){
            moreAdapter.setKeyword(keyword);
        }
        if(presenter!=null){
            presenter.setKeyword(keyword);
            onRefresh();
        }
    }

    public void setSortOrder(String columnOrder){
        // The sort value is not stored, so a call made before initData is lost and the argument
        // value is used instead.
        if(moreAdapter!=null){
            moreAdapter.setPercentState(columnOrder);
        }
        if(presenter!=null){
            presenter.setSortType(columnOrder);
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Clears the old comments and resets the page counter so the next load starts at page 1
        // instead of appending.
        presenter.getCommentList().clear();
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
        moreAdapter = new ReputationMoreAdapter();
        adapter = new HeaderFooterAdapter(moreAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        View footer = createDefaultFooterView();
        adapter.addFooter(footer);
        adapter.attach(this, recyclerView);
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is off; reloads come from the setters, onVisible, onReset and onRetry.
        disableSwipe();
        moreAdapter.setOnItemClickListener(itemClickListener);
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            reportType = getArguments().getString("var1");
            // Dates or a keyword set through the setters before this runs take precedence; only
            // empty fields are filled from the arguments.
            if(StringUtils.isEmpty(startDate)){
                startDate = getArguments().getString("var2");
            }
            if(StringUtils.isEmpty(endDate)){
                endDate = getArguments().getString("var3");
            }
            if(StringUtils.isEmpty(keyword)){
                keyword = getArguments().getString("var4");
            }
            timeRange = getArguments().getString("var5");
            pageType = getArguments().getInt("var6");

        }
        moreAdapter.setKeyword(keyword);
        // The adapter's percent state starts from the "var5" argument, the same setter
        // setSortOrder uses later.
        moreAdapter.setPercentState(timeRange);
        // moreAdapter is created in initRecyclerView, which must run before this.
        moreAdapter.register(ReputationMoreViewHolder.class);
        presenter = new ReputationMorePresenter<>();
        presenter.attachView(context, this);
        presenter.init(reportType,startDate, endDate, keyword, timeRange, pageType);
    }

    private ListActionListener itemClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reputation_more_list, container, false);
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
    }

    @Override
    public void onReset() {
        super.onReset();
        // Clearing before onLoadFinished puts an empty list in the adapter and reports the keyword
        // list before onRetry starts a refresh.
        presenter.getCommentList().clear();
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
        if (listener != null) {
            // The keyword list is reported after every finished load, later pages included.
            listener.onKeywordListLoaded(presenter.getKeywordList());
        }
        // Stat info and comments are both set before notifyDataSetChanged redraws the list.
        moreAdapter.setStatInfo(presenter.getStatInfo());
        moreAdapter.setData(presenter.getCommentList());
        adapter.notifyDataSetChanged();
    }

}
