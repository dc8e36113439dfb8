/*
 * Shows an actor's works as tabs in a ViewPager. start() puts the actor id into the launch intent,
 * and initData reads it back, creates an ActorTabPresenter, attaches this view to it and
 * initialises it with the id. Loading runs through startLoading and onRefresh into loadData, which
 * asks the presenter to fetch data. When the presenter calls showContent, the category list it
 * holds becomes up to four fragment tabs built by ActorAnalysisFragmentFactory. Empty or failed
 * loads are shown through the base class's failure view.
 */
package com.melbedor.situation.actor.view.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.LoadingActivity;
import com.melbedor.base.loading.LoadingView;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.situation.actor.contract.ActorTabPresenterContract;
import com.melbedor.situation.actor.contract.ActorTabViewContract;
import com.melbedor.situation.actor.presenter.ActorTabPresenter;
import com.melbedor.situation.actor.view.ActorAnalysisFragmentFactory;
import com.melbedor.situation.domain.ActorAnalysisTabBean;
import com.melbedor.situation.situation.view.adapter.TabFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class ActorAnalysisActivity extends LoadingActivity implements LoadingView, ActorTabViewContract {
    @BindView(R.id.layout_bar_title)
    RelativeLayout layoutBarTitle;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.layout_tab)
    TabLayout layoutTab;

    @BindView(R.id.vp_container)
    ViewPager vpContainer;

    private String actorId;
    /**
     * fragmentTitles and fragments are parallel lists. Index i of each describes the same tab, and
     * both are handed to the pager adapter together.
     */
    private List<String> fragmentTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private ActorTabPresenterContract actorPresenter;

    /**
     * The id is stored under "var1", the same key initData reads it from.
     */
    public static void start(String actorId) {
        Intent intent = new Intent();
        intent.putExtra("var1", actorId);
        ActivityLauncher.start(intent, ActorAnalysisActivity.class);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews(true, createView(R.layout.activity_actor_analysis, R.layout.fragment_actor_analysis), true, getResources().getColor(R.color.color_F2F3F6));
    }

    @Override
    protected void initData() {
        super.initData();
        actorId = getIntent().getStringExtra("var1");
        // A missing extra becomes "", so the presenter and every fragment receive a non-null id.
        if (actorId == null) {
            actorId = "";
        }
        layoutBarTitle.setBackgroundColor(getResources().getColor(R.color.color_F2F3F6));
        tvTitle.setText(getResources().getString(R.string.works));
        actorPresenter = new ActorTabPresenter<>();
        // The view is attached before init and before any loadData call, so the presenter's
        // callbacks have a view to reach.
        actorPresenter.attachView(this, this);
        actorPresenter.init(actorId);
    }

    @Override
    protected void startLoading() {
        super.startLoading();
        refreshDelayed();
    }

    @Override
    public void showContent() {
        super.showContent();
        disableSwipe();

        List<ActorAnalysisTabBean.CategoryListBean> categoryList = actorPresenter.getCategoryList();
        // With an empty category list no adapter is set, and the pager keeps whatever it showed
        // before.
        if (categoryList.size() > 0) {
            setupTabs(categoryList);
        }

    }

    /**
     * Intentionally left empty. This screen does not react to tab count updates.
     */
    @Override
    public void showTabCount(CharSequence text, int start, int before, int count) {

    }

    /**
     * Only the first four categories are considered, and entries past index 3 are ignored. Both
     * lists are cleared first, so calling this again rebuilds the tabs instead of appending. For
     * example, keys [1, 2, 3] give two tabs: the brand fragment and the movie fragment, because
     * key 2 is skipped.
     */
    private void setupTabs(List<ActorAnalysisTabBean.CategoryListBean> categoryList) {
        fragments.clear();
        fragmentTitles.clear();
        addTab(categoryList.get(0).getKey(), categoryList.get(0).getValue());
        if (categoryList.size() > 1) {
            addTab(categoryList.get(1).getKey(), categoryList.get(1).getValue());
        }
        if (categoryList.size() > 2) {
            addTab(categoryList.get(2).getKey(), categoryList.get(2).getValue());
        }
        if (categoryList.size() > 3) {
            addTab(categoryList.get(3).getKey(), categoryList.get(3).getValue());
        }

        // A new adapter is created on every call and wraps this activity's own lists.
        // setupWithViewPager then takes the tab labels from it.
        vpContainer.setAdapter(new TabFragmentAdapter(this.getSupportFragmentManager(), this.fragments, this.fragmentTitles, 1));
        layoutTab.setupWithViewPager(vpContainer);
    }

    /**
     * Maps key 1 to the brand fragment, 3 to the movie fragment, 4 to the TV fragment and 5 to the
     * music fragment. Any other key returns before the title is added, which keeps the fragments
     * and titles lists aligned.
     */
    private void addTab(int key, String value) {
        if (key == 1) {
            this.fragments.add(ActorAnalysisFragmentFactory.newOverviewFragment(this.actorId));
        } else if (key == 3) {
            this.fragments.add(ActorAnalysisFragmentFactory.newMovieFragment(this.actorId));
        } else if (key == 4) {
            this.fragments.add(ActorAnalysisFragmentFactory.newTvFragment(this.actorId));
        } else if (key == 5) {
            this.fragments.add(ActorAnalysisFragmentFactory.newMusicFragment(this.actorId));
        } else {
            return;
        }
        this.fragmentTitles.add(value);
    }

    @Override
    public void showEmptyView(int requestCode, String msg, int errorCode) {
        // Only request code 0 is handled. An errorCode of 1 shows the empty-situation image, and
        // any other code shows the network error image.
        if (requestCode == 0) {
            showFailure(getResources().getDrawable(1 == errorCode ? R.drawable.err_empty_situation : R.drawable.err_net), msg);
        }
    }

    @Override
    public void showFailureText(String msg) {
        // The base class sets the message first, and the top image is then replaced with the
        // network error drawable.
        super.showFailureText(msg);
        super.setTopDrawable(getResources().getDrawable(R.drawable.err_net));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh reloads through the same path as the first load.
        loadData();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void loadData() {
        super.loadData();
        actorPresenter.loadData();
    }
}
