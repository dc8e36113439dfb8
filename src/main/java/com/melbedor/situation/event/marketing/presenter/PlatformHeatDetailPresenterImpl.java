/*
 * Pages through a materiel list for one event, filtered by keyword, date range and sort type, and
 * collects the results in materielList. initParams fixes the query and creates the API and the
 * list. loadNextPage then sends the current page and advances it. Failures go to the inherited
 * showErrorWithType. Successes pass an empty-result check and then go to appendItemsWithFilter.
 */
package com.melbedor.situation.event.marketing.presenter;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.primary.list.ListPresenter;
import com.melbedor.situation.api.MarketEventApi;
import com.melbedor.situation.domain.PlatformHeatDetailBean;
import com.melbedor.situation.event.marketing.contract.PlatformHeatDetailPresenter;
import com.melbedor.situation.event.marketing.contract.PlatformHeatDetailView;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.ArrayList;
import java.util.List;

public class PlatformHeatDetailPresenterImpl<V extends PlatformHeatDetailView> extends ListPresenter<V> implements PlatformHeatDetailPresenter<V> {
    private MarketEventApi dataApi;
    private String startDate;
    private String endDate;
    private String keyword;
    private String sortType;
    private List<PlatformHeatDetailBean.MaterielListBean> materielList;
    private int id;
    private String name;

    /**
     * Page sent by the next loadNextPage call, starting at 1; setPage overwrites it.
     */
    private int page = 1;

    @Override
    public void initParams(int eventId, String eventName, String keyword, String startDate, String endDate, String sortType) {
        dataApi = new MarketEventApi();
        materielList = new ArrayList<>();
        this.startDate = startDate;
        this.endDate = endDate;
        this.keyword = keyword;
        this.sortType = sortType;
        this.id = eventId;
        this.name = eventName;
    }

    @Override
    public List<PlatformHeatDetailBean.MaterielListBean> getMaterielList() {
        if (materielList == null) {
            materielList = new ArrayList<>();
        }
        return materielList;
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * The post-increment sends the page and then advances it: after setPage(1), two calls request
     * pages 1 and 2. Both the id and the name from initParams go with every request. The footer is
     * set right away from the current item count and totalCount.
     */
    @Override
    public void loadNextPage() {
        dataApi.getPlatformMateriel(id, name, keyword, page++, startDate, endDate, sortType, callback);
        getView().setFooterText(null, materielList.size(), -1, totalCount);
    }

    private SearchCallback<PlatformHeatDetailBean> callback = new SearchCallback<PlatformHeatDetailBean>() {

        @Override
        public void onFailure(int code, String errorMsg, ExtDataBean extData) {
            showErrorWithType(code, errorMsg, extData, materielList, 0);
        }

        @Override
        public void onSuccess(PlatformHeatDetailBean result, ExtDataBean extData) {
            onHeatDetailLoaded(result);
        }
    };

    /**
     * Stops without appending when the inherited empty check returns false. Otherwise the
     * response's materiel list is passed to appendItemsWithFilter together with materielList.
     */
    private void onHeatDetailLoaded(PlatformHeatDetailBean result) {
        String empty = context.getString(R.string.empty_list);
        if (!handleEmptyResultWithFilter(materielList, result, empty, 2)) {
            return;
        }
        appendItemsWithFilter(materielList, result.getMaterielList(), empty, 2);
    }
}
