/*
 * Loads TV heat rankings for one code page by page into a private list. loadData passes the
 * current page to the API and advances it, and one shared callback handles every response. A
 * success records the response's last-update time, checks for an empty result and appends the
 * filtered entries. A failure passes the current items along with the error. getItem and getTvList
 * give the view access to the accumulated entries, and initData must run before loadData because
 * it creates the API client.
 */
package com.melbedor.situation.heat.presenter;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.primary.list.ListPresenter;
import com.melbedor.situation.api.HeatRankApi;
import com.melbedor.situation.domain.TvHeatListBean;
import com.melbedor.situation.heat.contract.TvHeatView;
import com.melbedor.situation.heat.contract.TvHeatViewHost;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.ArrayList;
import java.util.List;

public class TvHeatListPresenter<V extends TvHeatViewHost> extends ListPresenter<V> implements TvHeatView<V> {
    private HeatRankApi repository;
    private List<TvHeatListBean.ListBean> items;
    /**
     * Starts at 1, so the first loadData without a setPage call requests page 1.
     */
    private int page = 1;
    private String code;
    private String lastUpdateTime;

    private SearchCallback<TvHeatListBean> listener = new SearchCallback<TvHeatListBean>() {
        @Override
        public void onFailure(int errorCode, String message, ExtDataBean extData) {
            showErrorWithType(errorCode, message, extData, items, 0);
        }

        @Override
        public void onSuccess(TvHeatListBean data, ExtDataBean extData) {
            showTvHeatList(data);
        }
    };

    private void showTvHeatList(TvHeatListBean bean) {
        String emptyMsg = context.getString(R.string.empty_list);
        // The time is stored before the empty check, so an empty page still updates
        // getLastUpdateTime.
        if (bean != null)
            lastUpdateTime = bean.getLastUpdateTime();
        if (!handleEmptyResultWithFilter(items, bean, emptyMsg, 2)) return;
        appendItemsWithFilter(items, bean.getList(), emptyMsg, 2);
    }

    @Override
    public TvHeatListBean.ListBean getItem(int position) {
        // A position at or past the end returns null, so a view asking for one extra row gets no
        // item.
        return position < getTvList().size() ? getTvList().get(position) : null;
    }

    @Override
    public List<TvHeatListBean.ListBean> getTvList() {
        if (null == items) {
            items = new ArrayList<>();
        }
        return items;
    }

    @Override
    public void initData(String code) {
        repository = new HeatRankApi();
        items = new ArrayList<>();
        this.code = code;
    }

    @Override
    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void loadData() {
        // Post-increment: the request uses the current page, and the next loadData asks for the
        // page after it.
        repository.listTvHeat(code, page++, listener);
        ((TvHeatViewHost) getView()).setFooterText(null, items.size(), -1, totalCount);
    }

}
