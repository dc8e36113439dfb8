/*
 * Paged list of marketing events, filtered by a type and a keyword passed in the arguments.
 * initRecyclerView builds an item adapter wrapped with a footer, and initData configures the
 * presenter with the filter. onVisible, refresh and onLoadMore go through the base class's
 * startRefresh, while onRefresh resets to page 1 and calls loadData, which asks the presenter for
 * the next page. notifyDataChanged copies the presenter's list into the adapter. Tapping an event
 * opens its page only when the event is marked viewable.
 */
package com.melbedor.situation.event.marketing.view.fragment;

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
import com.melbedor.situation.domain.MarketEventListBean;
import com.melbedor.situation.event.marketing.contract.MarketEventListPresenter;
import com.melbedor.situation.event.marketing.contract.MarketEventListView;
import com.melbedor.situation.event.marketing.presenter.MarketEventListPresenterImpl;
import com.melbedor.situation.event.marketing.view.adapter.MarketEventListViewHolder;

import dc.android.base.listener.ListActionListener;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 营销事件列表
 */
public class MarketEventListFragment extends BaseListFragment implements MarketEventListView {

    private MarketEventListPresenter presenter;
    private ItemAdapter itemAdapter;

    public MarketEventListFragment() {
    }

    private ListActionListener itemClickListener = (position, view) ->
            onItemClick(position, view);

    private void onItemClick(int position, View view) {
        MarketEventListBean.EventListBean event = presenter.getEvent(position);
        // Taps on events without the can-see flag do nothing. The URL carries the id and the
        // UTF-8-encoded title, plus the presenter's keyword as id and getEventId as type, e.g.
        // ...?title=X&src=detail&id=kw&type=3.
        if (event != null && event.isHasCanSee()) {
            try {
                WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat("sentiment/eventMarketing/", event.getEventId(), "?title=",
                        URLEncoder.encode(event.getEventTitle(), "UTF-8"),
                        "&src=detail&id=", presenter.getKeyword(), "&type=", presenter.getEventId())));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        // Clearing and notifying first removes stale rows at once. setPage(1) then makes the
        // following loadData fetch from the first page.
        presenter.getEventList().clear();
        adapter.notifyDataSetChanged();
        presenter.setPage(1);
        loadData();
    }


    @Override
    protected Drawable getEmptyDrawable() {
        return getResources().getDrawable(R.drawable.err_empty_situation);
    }

    @Override
    public void onLoadMore() {
        // Load-more goes through the base class's startRefresh instead of calling loadData
        // directly.
        startRefresh();
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        itemAdapter = new ItemAdapter();
        // adapter is the base class field. Item data goes to itemAdapter, and change notices go to
        // the footer wrapper so that positions include the footer.
        adapter = new HeaderFooterAdapter(itemAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        View view = createDefaultFooterView();
        adapter.addFooter(view);
        adapter.attach(this, recyclerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // When there are no arguments, type defaults to 0 and keyword to an empty string.
        int type = getArguments() != null ? getArguments().getInt("var1") : 0;
        String keyword = getArguments() != null ? getArguments().getString("var2") : "";
        itemAdapter.setOnItemClickListener(itemClickListener);
        itemAdapter.register(MarketEventListViewHolder.class);
        presenter = new MarketEventListPresenterImpl();
        presenter.attachView(context, this);
        presenter.initList(type, keyword);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_market_event_list, container, false);
        AutoLayoutHelper.auto(view);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in initData.
        presenter.detachView();
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        onLoadMore();
    }

    @Override
    public void refresh() {
        super.refresh();
        // The shown list is emptied and redrawn before onLoadMore starts the next load.
        presenter.getEventList().clear();
        notifyDataChanged();
        onLoadMore();
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.loadNextPage();
    }

    @Override
    public void notifyDataChanged() {
        // itemAdapter gets the presenter's current list, and the wrapper is notified so the footer
        // is laid out again as well.
        itemAdapter.setData(presenter.getEventList());
        adapter.notifyDataSetChanged();
    }
}
