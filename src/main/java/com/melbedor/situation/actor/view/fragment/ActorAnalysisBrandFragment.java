/*
 * Shows an actor's brand list in a paged RecyclerView and opens a brand's detail page in the
 * browser when a row is tapped. initData builds an ActorListPresenter for the "var1" argument and
 * attaches this fragment as its view. The presenter owns the brand list and page index, and
 * notifyDataChanged copies that list into the inner ItemAdapter, which a HeaderFooterAdapter wraps
 * together with the default footer. Pull-to-refresh clears the list, resets the page index to 1
 * and loads again, while refresh alone asks for the next page.
 */
package com.melbedor.situation.actor.view.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melbedor.base.BaseListFragment;
import com.melbedor.common.util.StringUtils;
import com.melbedor.common.util.UrlBuilder;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.situation.actor.contract.ActorListPresenterContract;
import com.melbedor.situation.actor.contract.ActorListViewContract;
import com.melbedor.situation.actor.presenter.ActorListPresenter;
import com.melbedor.situation.actor.view.adapter.ActorAnalysisBrandListViewHolder;
import com.melbedor.situation.domain.ActorAnalysisListBean;
import dc.android.base.listener.ListActionListener;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
public class ActorAnalysisBrandFragment extends BaseListFragment implements ActorListViewContract {
    /**
     * Created in initData; the list and lifecycle callbacks below dereference it without a null
     * check, so they assume initData has run.
     */
    private ActorListPresenterContract presenter;
    /**
     * Holds the rows only; the base class field adapter wraps it and is what the RecyclerView is
     * bound to, so changes are announced through adapter.
     */
    private ItemAdapter dataAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_actor_analysis_brand, container, false);
        AutoLayoutHelper.auto(view);
        initViews(view);
        return view;
    }

    @Override
    public void showError(String str) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches so the presenter no longer calls back into this fragment once it is destroyed.
        presenter.detachView();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Asks for the next page rather than resetting to page 1.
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
        // Empties the presenter's list and pushes the empty list to the adapter before refreshing,
        // so the old rows are not shown while the fragment is hidden.
        presenter.getBrandList().clear();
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
        // Clears first so no stale rows remain on screen, then resets to page 1 so the
        // loadNextPage inside refresh starts from the beginning.
        presenter.getBrandList().clear();
        adapter.notifyDataSetChanged();
        presenter.setPageIndex(1);
        refresh();
    }

    @Override
    public void notifyDataChanged() {
        // Hands the presenter's current list to the inner adapter, then notifies the wrapper,
        // since the RecyclerView observes the wrapper.
        dataAdapter.setData(presenter.getBrandList());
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
        // Wrapping lets the footer be added without the inner adapter knowing about it.
        adapter = new HeaderFooterAdapter(dataAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        View defaultFooterView = createDefaultFooterView();
        adapter.addFooter(defaultFooterView);
        adapter.attach(this, recyclerView);
        recyclerView.setAdapter(adapter);
        dataAdapter.setOnItemClickListener(itemClickListener);
    }

    private ListActionListener itemClickListener = (position, v) -> openBrandDetail(position, v);

    private void openBrandDetail(int position, View v) {
        // A null item means there is nothing to open, so the tap is ignored.
        ActorAnalysisListBean.BrandListBean bean = presenter.getBrandItem(position);
        if (bean == null)
            return;
        // The path is the prefix plus the works id, e.g. works id 42 gives "sentiment/brand/42",
        // which UrlBuilder turns into the URL opened.
        WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat("sentiment/brand/", bean.getWorksId())));
    }

    @Override
    protected void initData() {
        super.initData();
        // Falls back to an empty key when there are no arguments; a bundle without "var1" yields
        // null instead.
        String key = getArguments() != null ? getArguments().getString("var1") : "";

        // Needs dataAdapter, so initRecyclerView must have run before initData.
        dataAdapter.register(ActorAnalysisBrandListViewHolder.class);
        presenter = new ActorListPresenter<>();
        presenter.attachView(context, this);
        presenter.init(key, 1, 1);
    }
}
