/*
 * Lists POI search results in a pull-to-refresh, paged list and hands the tapped item to a
 * PoiResultListener. initData creates a PoiSearchPresenterImpl from the "var1" argument. search()
 * passes the key and keyword to it, and loadData asks it to search. When results arrive, the
 * PoiSearchView callback notifyDataChanged copies the presenter's list into the row adapter.
 * Refresh and clearResults both empty the presenter's list and set its page to 0; refresh then
 * reloads, while load-more calls loadData without touching the list.
 */
package com.melbedor.monitor.cinema.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.melbedor.base.BaseListFragment;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.cinema.contract.PoiSearchPresenter;
import com.melbedor.monitor.cinema.contract.PoiSearchView;
import com.melbedor.monitor.cinema.listener.PoiResultListener;
import com.melbedor.monitor.cinema.presenter.PoiSearchPresenterImpl;
import com.melbedor.monitor.cinema.view.adapter.PoiSearchAdapter;
import com.melbedor.monitor.cinema.view.adapter.PoiSearchListViewHolder;

import dc.log.Logger;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.common.util.AutoLayoutHelper;

public class CinemaListFragment extends BaseListFragment implements PoiSearchView {

    PoiSearchPresenter presenter;
    private RelativeLayout layout;
    PoiResultListener listener;
    /**
     * Row adapter that holds the POI data. The inherited adapter wraps it to add the footer, so
     * data goes into this one and change notifications go to the wrapper.
     */
    private PoiSearchAdapter adapter4;
    private LinearLayoutManager layoutManager;

    private void setupViewHolder(int channelIndex) {
        adapter4.register(PoiSearchListViewHolder.class);
    }

    @Override
    public void onItemClick(View v, int position) {
        super.onItemClick(v, position);
        Logger.log(this.getClass().getName(), presenter.getPoiList().get(position));
        // The listener is used without a null check, so setListener must be called before any row
        // can be tapped.
        listener.onResult(presenter.getPoi(position));
    }

    public void setListener(PoiResultListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing until initData has created the presenter. The keyword also goes to the row
     * adapter. This method never calls loadData itself.
     */
    public void search(String key, String keyword) {
        if (presenter == null) {
            return;
        }
        adapter4.setKeyword(keyword);
        presenter.setSearchParams(key, keyword);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Emptying the list and resetting the page before loadData makes the reload start again
        // from page 0 with no old rows left.
        presenter.getPoiList().clear();
        presenter.setPageNum(0);
        adapter.notifyDataSetChanged();
        loadData();
    }


    @Override
    public void onVisible() {
        super.onVisible();
    }

    /**
     * Same reset as onRefresh but with no reload. It returns quietly if the presenter doesn't
     * exist yet.
     */
    public void clearResults() {
        if (presenter == null) {
            return;
        }
        presenter.getPoiList().clear();
        presenter.setPageNum(0);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refresh() {
        startRefresh();
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        layout.setBackgroundResource(R.color.white);
        //作为现实用的数据适配器
        adapter4 = new PoiSearchAdapter();
        //使用添加了Header, Footer的适配器包装原来的适配器
        adapter = new HeaderFooterAdapter(adapter4);

        // The default footer is added to the wrapper, and attach links the wrapper to this
        // fragment and the list before it is set as the list's adapter.
        recyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(context));
        View f = createDefaultFooterView();
        adapter.addFooter(f);
        adapter.attach(this, recyclerView);

        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();

        // The channel index is read from the fragment arguments under "var1" and also passed to
        // the presenter's init. getArguments() must be non-null, so the fragment has to be created
        // with arguments.
        int channelIndex = getArguments().getInt("var1");
        setupViewHolder(channelIndex);

        presenter = new PoiSearchPresenterImpl<>();
        presenter.attachView(context, this);
        presenter.init(channelIndex);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_list_swipe, container, false);
        AutoLayoutHelper.auto(root);
        initViews(root);

        layout = root.findViewById(R.id.layout_list);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter's hold on this view when the fragment is destroyed.
        presenter.detachView();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadData();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        refresh();
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.search();
    }

    @Override
    public void notifyDataChanged() {
        // The presenter's current list is handed to the row adapter, but the wrapper is the one
        // notified, so footer positions are recomputed along with the rows.
        adapter4.setData(presenter.getPoiList());
        adapter.notifyDataSetChanged();
    }
}
