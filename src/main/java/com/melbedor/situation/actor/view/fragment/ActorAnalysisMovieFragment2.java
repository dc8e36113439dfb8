/*
 * Lists an actor's movies in a paged RecyclerView with three sort tabs and opens a movie's detail
 * page when a row is tapped. As in the brand and music lists, the presenter holds the movie list
 * and page index, and notifyDataChanged copies that list into the inner ItemAdapter and notifies
 * its HeaderFooterAdapter wrapper. A tab tap restyles the tabs, stores the new sort type in the
 * presenter and runs onRefresh, which clears the list and reloads from page 1. An optional
 * ActorTabController is told about errors and about each data update.
 */
package com.melbedor.situation.actor.view.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melbedor.base.BaseListFragment;
import com.melbedor.common.util.StringUtils;
import com.melbedor.common.util.UrlBuilder;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.situation.actor.contract.ActorListPresenterContract;
import com.melbedor.situation.actor.contract.ActorListViewContract;
import com.melbedor.situation.actor.controller.ActorTabController;
import com.melbedor.situation.actor.presenter.ActorListPresenter;
import com.melbedor.situation.actor.view.adapter.ActorAnalysisMovieListViewHolder;
import com.melbedor.situation.domain.ActorAnalysisListBean;
import dc.android.base.listener.ListActionListener;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
public class ActorAnalysisMovieFragment2 extends BaseListFragment implements ActorListViewContract {
    /**
     * Created in initData; the lifecycle and list callbacks use it without a null check.
     */
    private ActorListPresenterContract presenter;
    private ItemAdapter dataAdapter;

    // 1: by time, 3: by box office, 4: by score
    private int sortType = 1;
    /**
     * Assigned in onCreateView; initRecyclerView attaches click listeners to these three tabs, so
     * it needs them set.
     */
    private TextView timeTab;
    private TextView boxOfficeTab;
    private TextView scoreTab;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_actor_analysis_movie_list, container, false);
        AutoLayoutHelper.auto(view);
        initViews(view);

        timeTab = view.findViewById(R.id.tv_time);
        boxOfficeTab = view.findViewById(R.id.tv_box_office);
        scoreTab = view.findViewById(R.id.tv_score);
        return view;
    }

    /**
     * Optional; both uses are null-checked, so the fragment works without a controller.
     */
    private ActorTabController listener;

    public void setListener(ActorTabController listener) {
        this.listener = listener;
    }

    @Override
    public void showError(String str) {
        if (listener != null) {
            // Errors are passed on to the controller only; without one they are dropped.
            listener.init(str);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches so the presenter stops calling back into a destroyed fragment.
        presenter.detachView();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Requests the next page rather than restarting at page 1.
        refresh();
    }

    @Override
    public void onShow() {
        super.onShow();
        reload();
    }

    @Override
    public void onHide() {
        super.onHide();
        // Empties the list and rebinds it before refreshing, so old rows are gone while hidden.
        presenter.getMovieList().clear();
        notifyDataChanged();
        reload();
    }

    @Override
    public void refresh() {
        super.refresh();
        presenter.loadNextPage();

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Clear, reset to page 1, then load: this order makes the first request after a sort
        // change fetch page 1 of the new order.
        presenter.getMovieList().clear();
        adapter.notifyDataSetChanged();
        presenter.setPageIndex(1);
        refresh();
    }

    @Override
    public void notifyDataChanged() {
        if (listener != null) {
            // The controller is told before the rows are rebound; this also happens from onHide
            // with an emptied list.
            listener.loadData();
        }
        // Rebinds the presenter's list and notifies the wrapper the RecyclerView observes.
        dataAdapter.setData(presenter.getMovieList());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected Drawable getEmptyDrawable() {
        return getResources().getDrawable(R.drawable.err_empty_situation);

    }

    public void reload() {
        startRefresh();

    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        dataAdapter = new ItemAdapter<>();
        adapter = new HeaderFooterAdapter(dataAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        View defaultFooterView = createDefaultFooterView();
        adapter.addFooter(defaultFooterView);
        adapter.attach(this, recyclerView);
        recyclerView.setAdapter(adapter);


        // All three tabs share one listener; onTabClick tells them apart by view id.
        timeTab.setOnClickListener(tabClickListener);
        boxOfficeTab.setOnClickListener(tabClickListener);
        scoreTab.setOnClickListener(tabClickListener);

        dataAdapter.setOnItemClickListener(itemClickListener);

        disableSwipe();

    }

    private View.OnClickListener tabClickListener = (view) -> onTabClick(view);

    /**
     * Each case highlights the tapped tab first and then returns early if its sort is already
     * active, so tapping the current tab only restyles it. Example: with sortType 1, tapping box
     * office sets sortType to 3, passes it to the presenter and runs onRefresh; tapping time would
     * return before reaching the presenter.
     */
    private void onTabClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time: {
                // Resetting all tabs first keeps exactly one highlighted.
                resetTabs();
                timeTab.setBackgroundResource(R.drawable.shape_radius17_solid_white_stroke_33303030);
                timeTab.setTextColor(ContextCompat.getColor(context, R.color.color_303030));
                if (sortType == 1) {
                    return;
                }
                sortType = 1;
                break;
            }
            case R.id.tv_box_office: {
                resetTabs();
                boxOfficeTab.setBackgroundResource(R.drawable.shape_radius17_solid_white_stroke_33303030);
                boxOfficeTab.setTextColor(ContextCompat.getColor(context, R.color.color_303030));
                if (sortType == 3) {
                    return;
                }
                sortType = 3;
                break;
            }
            case R.id.tv_score: {
                resetTabs();
                scoreTab.setBackgroundResource(R.drawable.shape_radius17_solid_white_stroke_33303030);
                scoreTab.setTextColor(ContextCompat.getColor(context, R.color.color_303030));
                if (sortType == 4) {
                    return;
                }
                sortType = 4;
                break;
            }
            default:
                // Ids other than the three tabs are ignored.
                return;
        }

        // onRefresh clears the rows of the old order and restarts at page 1, so pages of two
        // orders never mix.
        presenter.setSortType(sortType);
        onRefresh();

    }

    private void resetTabs() {
        // Grey background and dimmed text for every tab; the caller then highlights one.
        timeTab.setBackgroundResource(R.drawable.shape_radius17_solid_f7f7f9);
        boxOfficeTab.setBackgroundResource(R.drawable.shape_radius17_solid_f7f7f9);
        scoreTab.setBackgroundResource(R.drawable.shape_radius17_solid_f7f7f9);
        timeTab.setTextColor(ContextCompat.getColor(context, R.color.color_8C303030));
        boxOfficeTab.setTextColor(ContextCompat.getColor(context, R.color.color_8C303030));
        scoreTab.setTextColor(ContextCompat.getColor(context, R.color.color_8C303030));
    }

    private ListActionListener itemClickListener = (position, v) -> openMovieDetail(position, v);

    private void openMovieDetail(int position, View v) {
        // A null item means nothing to open, so the tap is ignored.
        ActorAnalysisListBean.MovieListBean bean = presenter.getMovieItem(position);
        if (bean == null)
            return;
        // E.g. works id 42 gives "sentiment/movie/42", which UrlBuilder turns into the URL opened.
        WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat("sentiment/movie/", bean.getWorksId())));
    }

    @Override
    protected void initData() {
        super.initData();
        // Empty key when there are no arguments; a bundle without "var1" yields null.
        String key = getArguments() != null ? getArguments().getString("var1") : "";

        // Needs dataAdapter, so initRecyclerView must have run first.
        dataAdapter.register(ActorAnalysisMovieListViewHolder.class);
        presenter = new ActorListPresenter<>();
        presenter.attachView(context, this);
        // sortType is still 1 here, so the first load is ordered by time.
        presenter.init(key, 3, sortType);
    }
}
