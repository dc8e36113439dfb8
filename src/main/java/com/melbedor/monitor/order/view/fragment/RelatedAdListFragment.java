/*
 * Lists ads that can be linked to the value passed as string argument "var1", and links the one
 * the user confirms. Tapping a row's relate button opens a confirmation dialog. Confirming shows a
 * loading indicator and asks the presenter to bind the ad. onBindSuccess then returns RESULT_OK to
 * the calling activity and finishes it, while showBindError dismisses the loader and shows the
 * message in a toast. Paging follows the list held by the presenter, which refresh and reload
 * clear before loading from page one.
 */
package com.melbedor.monitor.order.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melbedor.base.BaseListFragment;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.common.views.CenterDialog;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.RelatedAdListBean;
import com.melbedor.monitor.order.contract.RelatedAdPresenter;
import com.melbedor.monitor.order.contract.RelatedAdView;
import com.melbedor.monitor.order.presenter.RelatedAdPresenterImpl;
import com.melbedor.monitor.order.view.adapter.RelatedAdViewHolder;

import dc.log.Logger;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.android.base.listener.ListActionListener;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.loading.LoadingHelper;
import java.util.List;

/**
 * <p>Description: 广告列表
 */
public class RelatedAdListFragment extends BaseListFragment implements RelatedAdView, ListActionListener {

    private ItemAdapter itemAdapter;
    private RelatedAdPresenter presenter;
    /**
     * The "var1" value, passed to presenter.init and again as the first argument of bindAd.
     */
    private String argument;
    /**
     * Shown while a bind request is in flight, and dismissed on either outcome.
     */
    private LoadingHelper loadingHelper;

    /**
     * 注册列表 holder
     */
    private void registerHolder(String argument) {
        Logger.log(getClass().getSimpleName(), argument);
        //列表布局
        itemAdapter.register(RelatedAdViewHolder.class);
    }

    @Override
    public void onBindSuccess() {
        loadingHelper.dismiss();
        // RESULT_OK lets a caller that started this screen for a result, such as the order list
        // with request 1001, refresh its list. finish then closes the screen.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        // The relate_success text is only logged and is not shown to the user.
        Logger.log(activity, getResources().getString(R.string.relate_success));
    }

    @Override
    public void notifyDataChanged() {
        itemAdapter.setData(presenter.getAds());
        // Data goes to itemAdapter, and the change notice goes to the wrapper set on the
        // RecyclerView.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showBindError(String msg) {
        loadingHelper.dismiss();
        ToastUtils.show(activity, msg);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        //下拉刷新
        presenter.getAds().clear();
        adapter.notifyDataSetChanged();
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
        this.adapter = new HeaderFooterAdapter(itemAdapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        //脚布局
        View footerView = createDefaultFooterView();
        adapter.addFooter(footerView);

        this.adapter.attach(this, this.recyclerView);
        this.recyclerView.setAdapter(adapter);
        // Row taps, including the poster and relate button routed by the view binding, reach
        // onClick(int, View).
        this.itemAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();

        assert getArguments() != null;
        this.argument = getArguments().getString("var1");
        //注册holder
        registerHolder(this.argument);

        this.presenter = new RelatedAdPresenterImpl<>();
        this.presenter.attachView(activity, this);
        // Unlike the cinema list, initData starts no refresh here.
        this.presenter.init(this.argument);
    }

    @Override
    public void onClick(int position, View view) {
        List data = this.presenter.getAds();

        // There is no empty or range check, so position must index a row still in the presenter's
        // list.
        final RelatedAdListBean.RelatedAdBean ad = (RelatedAdListBean.RelatedAdBean) data.get(position);


        switch (view.getId()) {
            // Poster taps are routed here too, but they take no action.
            case R.id.iv_ad_poster:
                break;
            case R.id.tv_ad_related_btn:
                // The prompt is the is_confirm_relate_ad text followed directly by the ad's video
                // name.
                new CenterDialog(activity, true).setContentText(getResources().getString(R.string.is_confirm_relate_ad) + ad.getAdVideoName(), Gravity.CENTER_VERTICAL).setSureText(getResources().getString(R.string.confirm_relate))
                        .setListener(new CenterDialog.CenterDialogListener() {
                            @Override
                            public void onSureClick() {
                                // The loader is shown before the request, and onBindSuccess or
                                // showBindError dismisses it.
                                loadingHelper.show();
                                // Binds the ad's video id to the "var1" value this screen was
                                // opened with.
                                presenter.bindAd(argument, ad.getAdVideoId());
                            }

                            @Override
                            public void onCancelClick() {
                            }
                        });
                break;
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
        this.presenter.getAds().clear();
        // Reload empties the presenter's list and redraws at once, then refreshes the same way a
        // retry does.
        this.notifyDataChanged();
        this.refreshList();
    }

    @Override
    public void loadData() {
        super.loadData();
        // The presenter loads the next page, and its rows arrive through notifyDataChanged.
        this.presenter.loadMore();
    }

}
