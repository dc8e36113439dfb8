/*
 * Runs the reputation detail screen: a four-tab bar, a wrapping keyword FlowLayout with a
 * more/pack-up toggle and a time filter, above a child ReputationMoreListFragment that does the
 * loading. initData reads the arguments, builds and selects the tabs and hooks the app bar, then
 * setupContent works out the date range and adds the child with this fragment as its
 * ReputationMoreLoadCallback. The child reports back through onKeywordListLoaded,
 * onCommentListLoaded and onError, which fill the flow layout and notify the
 * ReputationListCallback. Tab picks, keyword taps and time picks go the other way, to the child's
 * setSortOrder, setKeyword and setDateRange.
 */
package com.melbedor.situation.reputation.view.fragment;

import android.content.res.ColorStateList;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseFragment;
import com.melbedor.common.util.DateUtils;
import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ContentBean;
import com.melbedor.situation.domain.ReputationMoreBean;
import com.melbedor.situation.heat.listener.TabSelectedAdapter;
import com.melbedor.situation.reputation.callback.ReputationListCallback;
import com.melbedor.situation.reputation.callback.ReputationMoreLoadCallback;
import com.melbedor.situation.reputation.view.ReputationFragments;
import com.melbedor.situation.reputation.view.component.FilterOptionPicker;
import com.melbedor.situation.reputation.view.component.FlowLayout;

import dc.log.Logger;
import dc.android.common.util.DensityUtils;

import java.util.List;

public class ReputationMoreFragment extends BaseFragment implements ReputationMoreLoadCallback {
    @BindView(R.id.layout_tab)
    TabLayout tabLayout;
    @BindView(R.id.layout_appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.flow_layout)
    FlowLayout flowLayout;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.layout_time)
    LinearLayout layoutTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.layout_top)
    ConstraintLayout layoutTop;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinatorLayout;
    private ReputationMoreListFragment listFragment;
    private ReputationListCallback listener;
    /**
     * True while the flow layout sits at a fixed height (70 dp, or 35 dp for one line); the more
     * button flips it and switches to wrap-content.
     */
    private boolean expanded = true;
    private String startDate;
    private String endDate;
    /**
     * Index of the time option the picker opens on; setupContent maps a 30-day span to 2, so 2
     * matches the default range.
     */
    private int selectedDays = 2;
    private String keyword;
    /**
     * Four entries give four tabs; tabSelectedListener maps positions 0 to 3 to sort types "0" to
     * "3".
     */
    private String[] tabTitles = new String[]{"", "", "", ""};
    private String reputationType;
    private boolean loaded = true;
    private String selectedTab;
    private int pageType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reputation_more;
    }

    /**
     * Every use of listener is null-checked, so without one the screen still works but reports no
     * content, failure or offset.
     */
    public void setPresenter(ReputationListCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onError(String message) {
        if (listener != null) {
            listener.showFailure(getResources().getDrawable(R.drawable.err_net), message);
        }
    }

    @Override
    public void onKeywordListLoaded(List<ReputationMoreBean.KeywordListBean> keywordList) {
        if (listener != null) {
            listener.showContent();
        }
        // An empty or null list hides both the flow layout and the more button.
        if (ListUtils.isEmpty(keywordList)) {
            flowLayout.setVisibility(View.GONE);
            tvMore.setVisibility(View.GONE);
        } else {
            flowLayout.setVisibility(View.VISIBLE);
            tvMore.setVisibility(View.VISIBLE);

            flowLayout.setData(keywordList);
            flowLayout.setOnItemClickListener(flowItemListener);

            // Every entry whose keyword equals the current one is passed to setSelect; a null
            // current keyword selects nothing.
            for (int i = 0; i < keywordList.size(); i++) {
                if (keyword != null && keyword.equals(keywordList.get(i).getKeyword())) {
                    flowLayout.setSelect(i);
                }
            }
        }
    }

    @Override
    public void onCommentListLoaded(List<ReputationMoreBean.KeywordListBean> commentList) {
        flowLayout.setVisibility(ListUtils.isEmpty(commentList) ? View.GONE : View.VISIBLE);
        // The more button takes the flow layout's visibility, so it disappears along with the
        // keywords.
        tvMore.setVisibility(flowLayout.getVisibility());
        if (listener != null) {
            listener.showContent();
        }
    }

    public void onRetry() {
        // listFragment is created in setupContent during initData, so this needs initData to have
        // run.
        listFragment.onRefresh();
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            reputationType = getArguments().getString("var1", "");
            startDate = getArguments().getString("var2", "");
            endDate = getArguments().getString("var3", "");
            keyword = getArguments().getString("var4", "");
            selectedTab = getArguments().getString("var5", "");
            pageType = getArguments().getInt("var6", 0);
        }
        // Tabs must exist before getTabAt can select one. The selection below happens before
        // setupContent adds tabSelectedListener and creates listFragment, so the first pick never
        // calls setSortOrder; the child gets selectedTab through its arguments instead.
        for (String tab : tabTitles) {
            tabLayout.addTab(tabLayout.newTab().setText(tab));
        }
        if ("1".equals(selectedTab)) {
            tabLayout.getTabAt(1).select();
        } else if ("2".equals(selectedTab)) {
            tabLayout.getTabAt(2).select();
        } else if ("3".equals(selectedTab)) {
            tabLayout.getTabAt(3).select();
        } else {
            // Any value other than "1", "2" or "3", such as "0", selects the first tab and is
            // stored as "".
            tabLayout.getTabAt(0).select();
            selectedTab = "";
        }
        bindAppBarListener();
        setupContent();
        // Starts the flow layout at 70 dp to match expanded being true; onLayoutChanged may shrink
        // it to 35 dp later.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) flowLayout.getLayoutParams();
        layoutParams.height = DensityUtils.dp2px(context, 70);
        flowLayout.setLayoutParams(layoutParams);
    }

    @OnClick({R.id.tv_more, R.id.layout_time})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_more:
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) flowLayout.getLayoutParams();
                if (expanded) {
                    expanded = false;
                    // Unbounded height shows every keyword line, and the button then offers to
                    // pack up.
                    layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                    tvMore.setText(context.getResources().getString(R.string.pack_up));
                } else {
                    expanded = true;
                    tvMore.setText(context.getResources().getString(R.string.look_more));
                    // Restores a fixed height, using 35 dp when the keywords fit on one line so no
                    // blank row is left.
                    layoutParams.height = DensityUtils.dp2px(context, flowLayout.isSingleLine() ? 35 : 70);
                }
                flowLayout.setLayoutParams(layoutParams);
                break;
            case R.id.layout_time:
                // Opens the time picker in screen type 0 with the last chosen option preselected.
                showTimeDialog(0, selectedDays);
                break;
        }
    }

    private TabSelectedAdapter tabSelectedListener = new TabSelectedAdapter() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            // Positions 0 to 3 become "0" to "3" and any other position keeps "0"; each pick makes
            // the child reset to page 1 and reload once its presenter exists.
            String tabType = "0";
            if (position == 0) {
                tabType = "0";
            } else if (position == 1) {
                tabType = "1";
            } else if (position == 2) {
                tabType = "2";
            } else if (position == 3) {
                tabType = "3";
            }

            listFragment.setSortOrder(tabType);
        }
    };

    private void showTimeDialog(final int screenType, int defaultType) {
        // The picker reports the chosen item to onContentSelected, which acts only on screen type
        // 0.
        new FilterOptionPicker(context, screenType, defaultType).setListener((ContentBean contentBean, int screenType1, int defaultType1) -> onContentSelected(contentBean, screenType1, defaultType1));
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int state) {
        if (listener != null) {
            // The int from the app bar listener is its vertical offset, passed on as the page
            // state on every offset change.
            listener.onPageChanged(state);
        }
        Logger.log("appbar", "state=" + state);
    }

    //筛选选中
    private void onContentSelected(ContentBean contentBean, int type, int defaultType) {
        // A null pick and any type other than 0 leave the range unchanged.
        if (contentBean == null) {
            return;
        }
        if (type == 0) {
            //时间筛选
            endDate = DateUtils.format(System.currentTimeMillis(), "yyyyMMdd");
            startDate = contentBean.getContentId();
            tvTime.setText(contentBean.getContentName());
            listFragment.setDateRange(startDate, endDate);
            // Stored so the next dialog opens on the same option.
            selectedDays = defaultType;
        }

    }

    /**
     * Lets the single-line shrink in onLayoutChanged happen once, so later layout passes do not
     * undo the more toggle.
     */
    private boolean firstLineFlag = true;

    private FlowLayout.OnItemClickListener flowItemListener = new FlowLayout.OnItemClickListener() {
        @Override
        public void onItemClick(String text) {
            // Tapping the keyword that is already selected does nothing and avoids a reload; a
            // null text passes this check and clears the keyword.
            if (text != null && text.equals(keyword)) {
                return;
            }
            keyword = text;
            listFragment.setKeyword(keyword);
        }

        //首次回调且只有一行时，缩小高度
        @Override
        public void onLayoutChanged(boolean isLine) {

            // Uses the flow layout's own isSingleLine, not the isLine argument.
            if (flowLayout.isSingleLine() && firstLineFlag) {
                Logger.log("isLine", flowLayout.isSingleLine());
                firstLineFlag = false;
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) flowLayout.getLayoutParams();
                layoutParams.height = DensityUtils.dp2px(context, 35);
                flowLayout.setLayoutParams(layoutParams);
            }
        }

    };

    private void setupContent() {
        // For page types 100 and 101 the time row is hidden but keeps its space, and the argument
        // dates go to the child unchanged, even if empty.
        if (this.pageType == 100 || this.pageType == 101) {
            layoutTime.setVisibility(View.INVISIBLE);
        } else {
            // Missing dates fall back to the default range label, with both ends computed from the
            // current time.
            if (StringUtils.isEmpty(startDate) || StringUtils.isEmpty(endDate)) {
                tvTime.setText(context.getResources().getString(R.string
                        .lately_thirty_days));
                // 近30天
                startDate = DateUtils.format(System.currentTimeMillis() - 2592000000L, "");
                endDate = DateUtils.format(System.currentTimeMillis(), "");
            } else {
                // A span of 7, 15, 30, 60 or 90 days selects picker option 0 to 4; for example 15
                // days gives option 1 and the label "15". Any other span shows "30" and leaves
                // selectedDays at its earlier value, 2 by default.
                int days = DateUtils.daysBetween(startDate, endDate);
                if (days == 7) {
                    selectedDays = 0;
                } else if (days == 15) {
                    selectedDays = 1;
                } else if (days == 30) {
                    selectedDays = 2;
                } else if (days == 60) {
                    selectedDays = 3;
                } else if (days == 90) {
                    selectedDays = 4;
                } else {
                    days = 30;
                }
                tvTime.setText("" + days + "");
            }
        }

        // The child gets the resolved dates, keyword, tab and page type, plus this fragment as its
        // load callback, and is placed in layout_container through the child fragment manager.
        listFragment = ReputationFragments.newReputationDetailFragment(reputationType, startDate, endDate, keyword, selectedTab, pageType, this);
        addFragment(getChildFragmentManager(), R.id.layout_container, listFragment);

        // Added only after the first tab selection, so that selection does not reach the child.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        //去除点击tab后背景变色效果
        tabLayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
    }

    private void bindAppBarListener() {
        // Each offset change of the app bar goes to onAppBarOffsetChanged.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> onAppBarOffsetChanged(appBarLayout, i));
    }
}
