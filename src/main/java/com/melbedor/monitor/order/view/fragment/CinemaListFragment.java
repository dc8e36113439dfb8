/*
 * Shows a paged, pull-to-refresh list of cinemas for the string argument "var1", and opens a
 * cinema's detail page in the browser when a row is tapped. initViews sets up the RecyclerView
 * with an ItemAdapter wrapped in a HeaderFooterAdapter that carries a footer. initData registers
 * the row holder, creates and initialises the presenter, and starts the first refresh. The
 * presenter owns the list and the page number: refresh and reload clear the list, and loadData
 * asks the presenter for more. notifyDataChanged passes the presenter's list to the item adapter.
 */
package com.melbedor.monitor.order.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melbedor.base.BaseListFragment;
import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.UrlBuilder;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.CoverCinemaBean;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.monitor.order.contract.CinemaListView;
import com.melbedor.monitor.order.contract.CinemaListPresenter;
import com.melbedor.monitor.order.presenter.CinemaListPresenterImpl;
import com.melbedor.monitor.order.view.adapter.CoverCinemaViewHolder;

import dc.log.Logger;
import com.melbedor.common.util.StringUtils;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.base.listener.ListActionListener;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.loading.LoadingHelper;
import java.util.List;

/**
 * <p>Description: 影院列表
 */
public class CinemaListFragment extends BaseListFragment implements CinemaListView, ListActionListener {

    private ItemAdapter itemAdapter;
    private CinemaListPresenter presenter;
    /**
     * Value of the "var1" argument, which is logged and passed to presenter.init.
     */
    private String argument;
    private LoadingHelper loadingHelper;

    /**
     * 注册列表 holder
     */
    private void registerHolder(String argument) {
        Logger.log(getClass().getSimpleName(), argument);
        //列表布局
        itemAdapter.register(CoverCinemaViewHolder.class);
    }

    @Override
    public void notifyDataChanged() {
        // Row data goes to itemAdapter, but the change notice goes to the wrapping adapter,
        // because that is the one set on the RecyclerView.
        itemAdapter.setData(presenter.getCinemaList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        //下拉刷新
        presenter.getCinemaList().clear();
        adapter.notifyDataSetChanged();
        // The page is set to 1 before loadData so that the presenter.loadMore call that follows
        // starts again from the first page.
        presenter.setPage(1);
        loadData();
    }

    public void refreshList() {
        startRefresh();
    }

    @Override
    protected void initViews() {
        super.initViews();

        this.loadingHelper = new LoadingHelper(activity);
        this.itemAdapter = new ItemAdapter<>();
        // The wrapper adds the footer row around itemAdapter's rows.
        this.adapter = new HeaderFooterAdapter(itemAdapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        this.itemAdapter.setOnItemClickListener(this);

        //脚布局
        View footerView = createDefaultFooterView();
        adapter.addFooter(footerView);

        this.adapter.attach(this, this.recyclerView);
        this.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();

        assert getArguments() != null;
        this.argument = getArguments().getString("var1");

        //注册holder
        registerHolder(this.argument);

        this.presenter = new CinemaListPresenterImpl<>();
        // The presenter is attached and initialised with the argument before the first refresh is
        // started.
        this.presenter.attachView(activity, this);
        this.presenter.init(this.argument);
        startRefresh();
    }

    @Override
    public void onClick(int position, View view) {
        // If the list is empty the tap is ignored. Otherwise the position indexes the presenter's
        // list and the item is cast to CinemaBean.
        List data = this.presenter.getCinemaList();
        if (!ListUtils.isEmpty(data)) {
            CoverCinemaBean.CinemaBean bean = (CoverCinemaBean.CinemaBean) data.get(position);
            if (bean != null) {
                // For cinema id 42 the path is "cinema/detail/42", and UrlBuilder turns it into
                // the URL that WebBridge opens.
                WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat("cinema/detail/", bean.getCinemaId())));
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //绑定视图
        View view = inflater.inflate(R.layout.fragment_list_swipe, container, false);

        //autolayout.分辨率适配
        AutoLayoutHelper.auto(view);

        initViews(view);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter that initData attached.
        this.presenter.detachView();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadData();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        refreshList();
    }

    @Override
    public void onReload() {
        super.onReload();
        this.presenter.getCinemaList().clear();
        // Reload clears the list and redraws it at once, then refreshes the same way a retry does.
        this.notifyDataChanged();
        this.refreshList();
    }

    @Override
    public void loadData() {
        super.loadData();
        this.presenter.loadMore();
    }

}
