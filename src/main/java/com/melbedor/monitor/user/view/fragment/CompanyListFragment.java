/*
 * Shows a list of companies and reports the one the user taps. initViews wraps a
 * CompanySelectionAdapter in a HeaderFooterAdapter with a default footer. initData reads the list
 * type and the preselected company id from the arguments, then creates the presenter and calls
 * initList. The presenter owns the company list, and notifyDataChanged copies it into the inner
 * adapter. Refresh, reload and becoming visible all restart loading, and the load request itself
 * is sent from cancelRequests.
 */
package com.melbedor.monitor.user.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melbedor.base.BaseListFragment;
import com.melbedor.monitor.user.R;
import com.melbedor.monitor.user.contract.CompanyListContract;
import com.melbedor.monitor.user.view.CompanySelectListener;
import com.melbedor.monitor.user.presenter.CompanyListPresenter;
import com.melbedor.monitor.user.view.adapter.CompanySelectionAdapter;
import com.melbedor.monitor.user.view.adapter.CompanyViewHolder;
import com.melbedor.primary.list.PrimaryTipView;

import dc.log.Logger;
import dc.android.base.listener.ListActionListener;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.common.util.AutoLayoutHelper;
/**
 * 公司列表.
 */
public class CompanyListFragment extends BaseListFragment implements PrimaryTipView {

    /**
     * Created in initData, so item clicks, refresh and onDestroy all depend on initData having run
     * first.
     */
    CompanyListContract presenter;

    /**
     * 列表数据更新监听，向上回调.
     */
    private CompanySelectListener changeListener;
    private CompanySelectionAdapter companyAdapter;
    private LinearLayoutManager layoutManager;

    public CompanyListFragment() {
        // Set in the constructor so the listener already exists when initViews hands it to the
        // inner adapter.
        this.itemClickListener = (position, view) -> handleItemClick(position, view);
    }
    ListActionListener itemClickListener;

    /**
     * 处理条目点击.
     *
     * @param position 点击位置
     * @param view     视图
     */
    private void handleItemClick(int position, View view) {
        Logger.log(getClass().getName(), presenter.getCompanyList().get(position), view, position);
        // Does nothing when the presenter has no company at that position; otherwise the company
        // goes to the listener, if one is set.
        if (presenter.getCompanyAt(position) == null) {
            return;
        }
        if (changeListener != null) {
            changeListener.onChanged(presenter.getCompanyAt(position));
        }
    }

    /**
     * 列表配置.
     *
     * @param type 列表类型
     */
    private void setupList(int type) {
        Logger.log(getClass().getSimpleName(), type);
        // Registers the same view holder and layout whatever the type; the type is only logged.
        companyAdapter.register(CompanyViewHolder.class, R.layout.item_company_list);
    }


    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        Logger.log(getClass().getName(), presenter.getCompanyList().get(position));
    }

    /**
     * 设置回调.
     *
     * @param listener 列表改变监听
     */
    public void setChangeListener(CompanySelectListener listener) {
        this.changeListener = listener;
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        // Empties the shared list and redraws before resetting to page 1, so old rows are not
        // shown while the first page loads; the load itself starts in cancelRequests.
        presenter.getCompanyList().clear();
        adapter.notifyDataSetChanged();
        presenter.setPageIndex(1);
        cancelRequests();
    }

    /**
     * 重试.
     */
    public void retry() {
        startRefresh();
    }

    @Override
    protected void initViews() {
        super.initViews();
        companyAdapter = new CompanySelectionAdapter();
        companyAdapter.setOnItemClickListener(itemClickListener);
        // The RecyclerView gets the wrapper, not companyAdapter, so the footer added below sits
        // after the company rows.
        adapter = new HeaderFooterAdapter(companyAdapter);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        View footer = createDefaultFooterView();
        adapter.addFooter(footer);
        adapter.attach(this, recyclerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // The arguments must hold var1 as the list type and var2 as the preselected company id,
        // and companyAdapter must already exist from initViews.
        int type = getArguments().getInt("var1");
        setupList(type);
        companyAdapter.setSelectedCompanyId(getArguments().getString("var2"));
        // The presenter is attached to this view before initList, so results from the first load
        // can reach the view.
        presenter = new CompanyListPresenter<>();
        presenter.attachView(context, this);
        presenter.initList(type);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.log(getClass().getSimpleName(), requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragment = inflater.inflate(R.layout.fragment_company_list, container, false);
        AutoLayoutHelper.auto(fragment);
        initViews(fragment);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onHide() {
        super.onHide();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Loading restarts every time the fragment becomes visible.
        retry();
    }

    /**
     * 重新加载数据.
     */
    @Override
    public void onReload() {
        super.onReload();
        presenter.getCompanyList().clear();
        notifyDataChanged();
        retry();
    }

    @Override
    public void cancelRequests() {
        super.cancelRequests();
        // After the base cancellation this sends a fresh load request, which onRefresh relies on.
        presenter.loadCompanyList();
    }

    @Override
    public void notifyDataChanged() {
        // Notifies the wrapper rather than the inner adapter, so the footer is laid out again as
        // well.
        companyAdapter.setData(presenter.getCompanyList());
        adapter.notifyDataSetChanged();
    }

}
