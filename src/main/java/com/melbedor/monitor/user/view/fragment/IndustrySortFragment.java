/*
 * Lets the user choose an industry and then one of its sorts from two RecyclerView lists, and
 * reports the choice through a ModifyCallback. initViews reads the starting industry and sort ids
 * from the arguments, builds both adapters and asks a CompanyIndustryPresenter for industries.
 * showIndustries then selects and scrolls to the starting entries. Industry clicks swap the sort
 * list shown, and sort clicks mark one sort and report it. industryName and industryId are shared
 * by these paths: they are set at load and on an industry click, and read on a sort click.
 */
package com.melbedor.monitor.user.view.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.melbedor.base.BaseFragment;
import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.CompanyIndustryBean;
import com.melbedor.monitor.domain.IndustrySortBean;
import com.melbedor.monitor.user.view.ModifyCallback;
import com.melbedor.monitor.user.contract.CompanyIndustryContract;
import com.melbedor.monitor.user.contract.CompanyIndustryView;
import com.melbedor.monitor.user.presenter.CompanyIndustryPresenter;
import com.melbedor.monitor.user.view.adapter.IndustryViewHolder;
import com.melbedor.monitor.user.view.adapter.SelectedPositionAdapter;
import com.melbedor.monitor.user.view.adapter.SortSelectionAdapter;
import com.melbedor.monitor.user.view.adapter.SortViewHolder;
import dc.android.base.listener.ListActionListener;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import java.util.List;

public class IndustrySortFragment extends BaseFragment implements CompanyIndustryView {

    @BindView(R.id.rv_industry_list)
    RecyclerView rvIndustryList;

    @BindView(R.id.rv_sort_list)
    RecyclerView rvSortList;

    private CompanyIndustryContract industryPresenter;

    private SelectedPositionAdapter industryAdapter;

    private SortSelectionAdapter sortAdapter;

    private HeaderFooterAdapter industryWrapperAdapter;

    private HeaderFooterAdapter sortWrapperAdapter;

    /**
     * Sort click positions index into this list, so it must be the list last handed to
     * sortAdapter.
     */
    private List<IndustrySortBean> currentSortList;

    private ModifyCallback selectionListener;

    private String industryName, industryId, sortId;

    /**
     * Found in showIndustries. When no argument id matches, they keep their old values, 0 at
     * first, so the first industry is selected.
     */
    private int industryPosition = 0;
    private int sortPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_industry;
    }

    public void setSelectionListener(ModifyCallback selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(context, message);
    }

    @Override
    public void showIndustries() {
        List<CompanyIndustryBean> industryList = industryPresenter.getIndustryList();
        if (!ListUtils.isEmpty(industryList)) {
            industryAdapter.setData(industryList);

            // Find the positions of the industry and sort passed in as arguments
            if (!ListUtils.isEmpty(industryId)) {
                // Linear scan for the first industry whose first-level id equals industryId, then,
                // inside it, for the first sort whose id equals sortId. Example: a match at
                // industry index 2 and sort index 1 sets industryPosition 2 and sortPosition 1.
                // The outer break ends the scan at the first industry match even when no sort
                // matched.
                for (int i = 0; i < industryList.size(); i ++) {
                    CompanyIndustryBean bean = industryList.get(i);
                    if (industryId.equals(bean.getFirstBusinessId())) {
                        industryPosition = i;
                        List<IndustrySortBean> sortList = bean.getSecondBusinessList();

                        if (!ListUtils.isEmpty(sortId)) {
                            for (int j = 0; j < sortList.size(); j ++) {
                                IndustrySortBean sortBean = sortList.get(j);
                                if (sortId.equals(sortBean.getSecondBusinessId())) {
                                    sortPosition = j;
                                    break;
                                }
                            }
                        }

                        break;
                    }
                }
            }

            // Notifications go to the wrapper, which is the adapter attached to the RecyclerView.
            industryAdapter.setSelectedPosition(industryPosition);
            industryWrapperAdapter.notifyDataSetChanged();

            // Runs on the UI thread 500 ms later and reads industryPosition at that time.
            rvIndustryList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rvIndustryList.scrollToPosition(industryPosition);
                }
            }, 500);

            // The sort selection becomes exactly the incoming sortId, not the matched bean's id,
            // and replaces any earlier selection.
            currentSortList = industryList.get(industryPosition).getSecondBusinessList();
            sortAdapter.setData(currentSortList);
            List<String> selectedIdList = sortAdapter.getSelectedIds();

            selectedIdList.clear();
            selectedIdList.add(sortId);
            sortWrapperAdapter.notifyDataSetChanged();

            rvSortList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rvSortList.scrollToPosition(sortPosition);
                }
            }, 500);

            // Replaces the argument values with the chosen industry, so a sort click before any
            // industry click still reports a name and id.
            industryName = industryList.get(industryPosition).getFirstBusinessName();
            industryId = industryList.get(industryPosition).getFirstBusinessId();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        assert getArguments() != null;
        // Keys var1 and var2 give the starting industry and sort ids; getString returns null for
        // an absent key.
        industryId = getArguments().getString("var1");
        sortId = getArguments().getString("var2");

        industryAdapter = new SelectedPositionAdapter();
        industryWrapperAdapter = new HeaderFooterAdapter(industryAdapter);
        rvIndustryList.setLayoutManager(new LinearLayoutManager(context));
        rvIndustryList.setAdapter(industryWrapperAdapter);
        industryAdapter.setOnItemClickListener(new IndustrySortFragment.IndustryItemClickListener());
        industryAdapter.register(IndustryViewHolder.class);

        sortAdapter = new SortSelectionAdapter();
        sortWrapperAdapter = new HeaderFooterAdapter(sortAdapter);
        rvSortList.setLayoutManager(new LinearLayoutManager(context));
        rvSortList.setAdapter(sortWrapperAdapter);
        sortAdapter.setOnItemClickListener(new IndustrySortFragment.SortItemClickListener());
        sortAdapter.register(SortViewHolder.class);

        // Created after both adapters because showIndustries uses them.
        industryPresenter = new CompanyIndustryPresenter<>();
        industryPresenter.attachView(context, this);
        industryPresenter.createLoader();
        industryPresenter.requestIndustries();
    }

    /**
     * Records the clicked industry, highlights it and shows its sorts. The listener is not told,
     * and the sort adapter's selected ids are kept.
     */
    private class IndustryItemClickListener implements ListActionListener {

        @Override
        public void onClick(int position, View view) {
            CompanyIndustryBean bean = (CompanyIndustryBean) industryPresenter.getIndustryList().get(position);
            industryName = bean.getFirstBusinessName();
            industryId = bean.getFirstBusinessId();

            industryAdapter.setSelectedPosition(position);
            industryWrapperAdapter.notifyDataSetChanged();
            currentSortList = bean.getSecondBusinessList();
            sortAdapter.setData(currentSortList);
            sortWrapperAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the selection with the clicked sort's id. Then, if a listener is set, reports the
     * current industry name and id together with the sort's name and id.
     */
    private class SortItemClickListener implements ListActionListener {

        @Override
        public void onClick(int position, View view) {
            List<String> selectedIdList = sortAdapter.getSelectedIds();
            IndustrySortBean bean = currentSortList.get(position);
            selectedIdList.clear();
            selectedIdList.add(bean.getSecondBusinessId());
            sortWrapperAdapter.notifyDataSetChanged();

            if (selectionListener != null) {
                selectionListener.onModified(industryName, bean.getSecondBusinessName(),
                        industryId, bean.getSecondBusinessId());
            }
        }
    }
}
