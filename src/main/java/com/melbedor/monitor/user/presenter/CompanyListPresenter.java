/*
 * Drives a paged company list on top of ListPresenter, whose inherited helpers handle empty
 * results, errors and appending. initList must run first, because it creates the loader and list
 * that loadCompanyList and getCompanyAt use. Each successful page goes to handleCompanyList, which
 * appends into the companies list that the view reads by position.
 */
package com.melbedor.monitor.user.presenter;

import com.melbedor.monitor.api.CompanyApi;
import com.melbedor.monitor.domain.CompanyBean;
import com.melbedor.monitor.domain.CompanyListBean;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.user.R;
import com.melbedor.monitor.user.contract.CompanyListContract;
import com.melbedor.primary.list.ListPresenter;
import com.melbedor.primary.list.PrimaryListView;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.ArrayList;
import java.util.List;

public class CompanyListPresenter<V extends PrimaryListView> extends ListPresenter<V> implements CompanyListContract<V> {
    private List<CompanyBean> companies;
    private CompanyApi loader;
    private int pageIndex = 1;
    private int type;
    private int totalCount2;

    @Override
    public List<CompanyBean> getCompanyList() {
        if (this.companies == null) {
            this.companies = new ArrayList<>();
        }
        return this.companies;
    }

    @Override
    public void initList(int companyType) {
        // Sets the inherited totalCount to 8 before any response arrives. The footer update in
        // loadCompanyList passes this value on.
        this.totalCount = 8;
        this.companies = new ArrayList<>();
        this.loader = new CompanyApi();
        this.type = companyType;
    }

    @Override
    public void loadCompanyList() {
        this.loader.getCompanyList(this.callback);
        // Only when an empty view exists, refreshes its footer each time a load starts, using the
        // number of items already held and totalCount.
        if (this.getEmptyView() != null) {
            this.getEmptyView().setFooterText(null, this.companies.size(), -1, this.totalCount);
        }
    }

    @Override
    public void setPageIndex(int index) {
        this.pageIndex = index;
    }

    @Override
    public CompanyBean getCompanyAt(int position) {
        // Returns null for any position at or past the end instead of throwing. A negative
        // position still reaches ArrayList.get and throws.
        return position < this.companies.size() ? this.companies.get(position) : null;
    }

    private SearchCallback<CompanyListBean> callback = new SearchCallback<CompanyListBean>() {


        @Override
        public void onFailure(int totalCount, String msg, ExtDataBean extData) {
            // Passes the failure details to the inherited showError together with the list
            // currently held.
            showError(totalCount, msg, extData, companies);
        }

        @Override
        public void onSuccess(CompanyListBean companyListBeanBase, ExtDataBean extData) {
            handleCompanyList(companyListBeanBase);
        }
    };

    private void handleCompanyList(CompanyListBean bean) {
        //公司列表结果

        String emptyTip = context.getString(R.string.empty_list);
        // The server total is stored before the empty check, so it is recorded even when the page
        // turns out to be empty.
        totalCount2 = bean.getTotalCount();

        // When handleEmptyResult returns false, it has already dealt with the response and nothing
        // is appended.
        if (!handleEmptyResult(companies, bean, emptyTip)) {
            return;
        }

        appendItems(companies, bean.getCompanyList(), emptyTip);
    }
}
