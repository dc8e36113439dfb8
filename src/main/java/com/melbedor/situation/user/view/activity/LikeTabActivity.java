/*
 * Shows like categories as tabs over a ViewPager, one list fragment per category, and opens on the
 * category given in the start intent. initData attaches a LikeCategoryPresenter and calls
 * selectCategory. Loading runs from onRefresh through loadData to presenter.loadCategories. When
 * categories arrive, showContent rebuilds tabs and fragments from the presenter's list. After 200
 * ms it asks the presenter for the wanted category's index, which returns through showProgress to
 * select that tab. Empty or failed loads become a failure page or a toast.
 */
package com.melbedor.situation.user.view.activity;

import static android.view.View.VISIBLE;

import android.content.Intent;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.LoadingActivity;
import com.melbedor.base.loading.LoadingView;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.common.util.ResourceUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.ui.TabBinder;
import com.melbedor.monitor.ui.TabBinder.TabCallback;
import com.melbedor.situation.domain.LikeCategoryListBean.CategoryBean;
import com.melbedor.situation.user.like.LikeCategoryPresenter;
import com.melbedor.situation.user.like.LikeCategoryView;
import com.melbedor.situation.user.view.FragmentFactory;

import com.cynetor.base.adapter.BaseFragmentPagerAdapter;
import dc.log.Logger;
import dc.android.core.fragment.BaseFragment;
import java.util.ArrayList;
import java.util.List;

public class LikeTabActivity extends LoadingActivity implements LoadingView, LikeCategoryView {

    @BindArray(R.array.tab_nav_like_color)
    int[] arrTitleColor;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.layout_tab)
    TabLayout layoutTab;

    @BindView(R.id.vp_container)
    ViewPager vpContainer;
    protected BaseFragmentPagerAdapter pagerAdapter;

    /**
     * Moves the pager when a tab is tapped; the page change listener added in initView handles the
     * other direction.
     */
    protected TabCallback tabListener = new TabCallback() {

        @Override
        public void onTabSelected(int position) {
            vpContainer.setCurrentItem(position);
        }

        @Override
        public void onTabUnselected(int position) {
        }
    };

    private List<BaseFragment> fragments5;
    private LikeCategoryPresenter presenter;
    int categoryId;

    public static void start(int categoryId) {
        Intent intent = new Intent();

        // Passing -1 omits the extra, so initData reads the default 0.
        if (categoryId != -1) {
            intent.putExtra("var1", categoryId);
        }

        ActivityLauncher.start(intent, LikeTabActivity.class);
    }

    private void onResendClick() {
        // Clearing first keeps repeated loads from stacking duplicate tabs and fragments.
        fragments5.clear();
        layoutTab.removeAllTabs();

        List<CategoryBean> data = presenter.getCategoryList();

        // Titles and fragments are filled in the same order, so tab i shows fragment i.
        String[] arrName = new String[data.size()];
        int index = 0;

        for (CategoryBean like : data) {
            arrName[index] = like.getValue();
            Logger.log(like.getKey(), like.getValue());
            fragments5.add(FragmentFactory.createCategoryFragment(like.getKey()));
            index++;
        }

        setupTabTitles(arrName);
        pagerAdapter.setFragments(fragments5);
    }

    private void selectCurrentCategory() {
        presenter.loadCategoryPage(categoryId);
    }

    @Override
    public void showProgress(int position) {
        // Ignores positions with no matching tab, for example when selection arrives before tabs
        // exist.
        if (layoutTab.getTabCount() > position) {
            layoutTab.getTabAt(position).select();
        }
    }

    @Override
    public void showMessage(int visibility, String message, int type) {
        if (visibility == VISIBLE) {
            // Type 2 comes from the presenter's empty-list case and shows the empty picture; any
            // other type shows the network error picture.
            showFailure(ResourceUtils.getDrawable(2 == type ? R.drawable.err_empty_situation : R.drawable.err_net),
                    message);
        }
    }

    @Override
    public void showHighlight(CharSequence text, int count, int allProgress, int visibility) {
        // With no categories the tab bar takes the given visibility; otherwise it shows.
        layoutTab.setVisibility(count > 0 ? VISIBLE : visibility);
    }

    @Override
    public void showError(String error) {
        // Only set once tabs exist; an empty page shows its message through showMessage.
        if (!StringUtils.isEmpty(error)) {
            ToastUtils.show(this, error);
        }
    }

    protected void setupTabTitles(String[] tabTitles) {
        TabBinder tabBinder = new TabBinder(this, layoutTab, tabTitles, tabListener);

        tabBinder.setTextColors(arrTitleColor);
        tabBinder.setupTabs();
    }

    @Override
    protected void initView() {
        super.initView();
        int layoutId = R.layout.activity_content;
        View contentView = createView(layoutId, R.layout.fragment_nav_like);

        initTitleBar(contentView);
        vpContainer.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(layoutTab));
        pagerAdapter = new BaseFragmentPagerAdapter<>(getSupportFragmentManager());
        vpContainer.setAdapter(pagerAdapter);
        tvTitle.setText(R.string.like_title);
    }

    @Override
    protected void initData() {
        super.initData();
        refreshDelayed();

        fragments5 = new ArrayList<>();
        // Falls back to 0; if no category has key 0, the presenter resolves it to the first tab.
        categoryId = getIntent().getIntExtra("var1", 0);

        presenter = new com.melbedor.situation.user.presenter.LikeCategoryPresenter<>();
        presenter.attachView(this, this);
        // Creates the category list and api object that loadCategories needs, so this must precede
        // any loadData.
        presenter.selectCategory(-1);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadData();
    }

    @OnClick(R.id.iv_back)
    public void onViewClickedTitle() {
        finish();
    }

    @Override
    protected void loadData() {
        super.loadData();
        presenter.loadCategories();
    }

    @Override
    public void showContent() {
        super.showContent();
        disableSwipe();
        onResendClick();
        // The tab is selected 200 ms after the rebuild, through presenter.loadCategoryPage and
        // then showProgress.
        new Handler().postDelayed(() -> selectCurrentCategory(), 200);
    }
}
