/*
 * Hosts the report home screen. initPresenter hides the back icon, sets the report list title and
 * adds the fragment from ReportFragmentFactory.newHomeFragment into the container. onReset passes
 * the reset down to that child, and onVisible tells an optional DataShowable listener to show its
 * data.
 */
package com.melbedor.monitor.report.report.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.melbedor.base.BaseFragment;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.report.report.view.DataShowable;
import com.melbedor.monitor.report.report.view2.ReportFragmentFactory;

/**
 * 监播报告-主页
 */
public class ReportNavFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    private ReportListFragment contentFragment;
    /**
     * Optional; set through setListener, and onVisible skips the callback while it is null.
     */
    private DataShowable listener;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_nav;
    }

    public void setListener(DataShowable listener) {
        this.listener = listener;
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        ivBack.setVisibility(View.GONE);
        tvTitle.setText(R.string.report_list);
        contentFragment = ReportFragmentFactory.newHomeFragment();
        addFragment(R.id.layout_container_report, contentFragment);
    }

    @Override
    public void onReset() {
        super.onReset();
        // contentFragment is assigned only in initPresenter, so this relies on initPresenter
        // having run first.
        contentFragment.onReset();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The listener is called only when the fragment is actually visible and a listener has
        // been set.
        if (isVisible() && listener != null) {
            listener.showData();
        }
    }
}
