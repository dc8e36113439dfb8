/*
 * Builds the industry heat screen from six child fragments: a market event section plus five top-3
 * sections, each added into its own layout container. Every child gets this fragment as its
 * RefreshListener, and refreshComplete passes the signal on to industryHeatView, which is
 * optional. reload fans out to all six children, so it needs initData to have created them.
 */
package com.melbedor.situation.heat.view.fragment;

import com.melbedor.base.BaseFragment;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.event.marketing.view.fragment.MarketEventHotFragment;
import com.melbedor.situation.heat.listener.RefreshListener;
import com.melbedor.situation.heat.view.HeatFragmentFactory;

/**
 * 行业大数据（行业热度）
 */
public class IndustryHeatFragment extends BaseFragment implements RefreshListener {
    /**
     * Set in initData; null until then, which is why reload needs initData first.
     */
    private IndustryBigDataTop3Fragment tvFragment, movieFragment, musicFragment, brandFragment, actorFragment;
    private MarketEventHotFragment hotFragment;
    /**
     * Parent listener for refresh completion; may stay null, in which case the signal stops here.
     */
    private RefreshListener industryHeatView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_industry_bigdata_three;
    }

    public void setIndustryHeatView(RefreshListener industryHeatView) {
        this.industryHeatView = industryHeatView;
    }

    @Override
    protected void initData() {
        super.initData();

        // Each child is built with this fragment as its listener, so its refresh completion
        // reaches refreshComplete below.
        hotFragment = HeatFragmentFactory.newMarketEventFragment(this);
        addFragment(getChildFragmentManager(), R.id.layout_container_hot, hotFragment);

        // Codes 1 to 5 go to the brand, actor, movie, tv and music containers, in that order.
        brandFragment = HeatFragmentFactory.newIndustryTop3Fragment(1, this);
        addFragment(getChildFragmentManager(), R.id.layout_container_brand, brandFragment);

        actorFragment = HeatFragmentFactory.newIndustryTop3Fragment(2, this);
        addFragment(getChildFragmentManager(), R.id.layout_container_actor, actorFragment);

        movieFragment = HeatFragmentFactory.newIndustryTop3Fragment(3, this);
        addFragment(getChildFragmentManager(), R.id.layout_container_movie, movieFragment);

        tvFragment = HeatFragmentFactory.newIndustryTop3Fragment(4, this);
        addFragment(getChildFragmentManager(), R.id.layout_container_tv, tvFragment);

        musicFragment = HeatFragmentFactory.newIndustryTop3Fragment(5, this);
        addFragment(getChildFragmentManager(), R.id.layout_container_music, musicFragment);
    }

    @Override
    public void refreshComplete() {
        // Forwarded only when a parent listener was set.
        if (industryHeatView != null) {
            industryHeatView.refreshComplete();
        }
    }

    /**
     * Reloads the event section and then every top-3 section; calling it before initData would
     * reach null fields.
     */
    public void reload() {
        hotFragment.reload();

        brandFragment.reload();
        actorFragment.reload();
        movieFragment.reload();
        tvFragment.reload();
        musicFragment.reload();

    }
}
