/*
 * Lets the user build a list of rivals to compare, capped at six on the add paths, then either
 * opens an analysis page or hands the chosen ids back to the calling activity. RivalSetPresenter
 * supplies the already selected and the recommended rivals, which onDataLoaded reads.
 * UserPermissionPresenter supplies the remaining compare count through timesListener. Rivals are
 * added from the recommend grid, added from a search screen that returns with request code 20, or
 * dropped through removeRival. Each of these paths keeps selectedRivals and selectedIds in step
 * and refreshes both adapters. updateCompareState enables the compare button only when more than
 * one rival is chosen and the count is above zero.
 */
package com.melbedor.situation.rival.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseFragment;
import com.melbedor.base.loading.LoadingView;
import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.common.util.UrlBuilder;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.situation.domain.RivalSetBean;
import com.melbedor.situation.rival.contract.RivalSetPresenter;
import com.melbedor.situation.rival.contract.RivalSetView;
import com.melbedor.situation.rival.presenter.RivalSetPresenterImpl;
import com.melbedor.situation.rival.view.adapter.RivalListAdapter;
import com.melbedor.situation.rival.view.adapter.RivalRecommendViewHolder;
import com.melbedor.situation.rival.view.adapter.RivalSelectAdapter;
import com.melbedor.situation.rival.view.adapter.RivalSetSelectViewHolder;
import com.melbedor.situation.user.presenter.UserPermissionPresenter;
import com.melbedor.situation.user.like.LikeIndexPresenter;
import com.melbedor.situation.user.like.LikeIndexView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class RivalSetFragment extends BaseFragment implements RivalSetView {

    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_list_select)
    RecyclerView rvListSelect;
    @BindView(R.id.rv_list_recommend)
    RecyclerView rvListRecommend;
    @BindView(R.id.tv_start_compare)
    TextView tvStartCompare;
    @BindView(R.id.layout_empty_view)
    LinearLayout layoutEmptyView;
    @BindView(R.id.layout_nest_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.v_line_1)
    View viewLine;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_times)
    TextView tvTimes;

    /**
     * Optional host callback for the content and failure states; every use checks it for null, so
     * the fragment still works when none is set.
     */
    private LoadingView loadingCallback;
    private RivalSetPresenter rivalPresenter;
    private LikeIndexPresenter timesPresenter;
    /**
     * Ids of the chosen rivals, handed to recommendAdapter on each refresh of the recommend grid;
     * onSelect, onDataLoaded, onActivityResult and removeRival keep it parallel to selectedRivals.
     */
    private List<String> selectedIds = new ArrayList<>();
    private RivalSelectAdapter selectAdapter;
    private RivalListAdapter recommendAdapter;
    /**
     * Rivals shown in the select grid. onDataLoaded replaces it with the list that getSelectedList
     * returns, and later adds and removes change that object in place.
     */
    private List<RivalSetBean.SelectedRivalListBean> selectedRivals = new ArrayList<>();
    /**
     * Category code taken from the arguments or from the last search result; values 1 to 6 pick
     * the search hint and the analysis path.
     */
    private int searchType;
    /**
     * Empty when opened without a source. In that case the screen starts on the empty view, the
     * recommend section is hidden after a search, and searchType resets when the last rival is
     * removed.
     */
    private String sourceTag;
    /**
     * Read from argument var4; when true and sourceTag is set, submitCompare returns the ids as a
     * result instead of opening the browser.
     */
    private boolean returnResult;

    //响应移除事件
    private RivalSelectAdapter.RivalSelectListener cancelListener = rivalId -> removeRival(rivalId);

    /**
     * 榜单添加事件
     */
    private RivalListAdapter.RivalListListener rivalClickListener = new RivalListAdapter.RivalListListener() {
        @Override
        public void onSelect(RivalSetBean.RecommendRivalListBean recommendRivalListBean) {
            // Six is the cap on chosen rivals, and the search button applies the same check.
            if (selectedRivals.size() == 6) {
                ToastUtils.show(activity, getResources().getString(R.string.can_max_select_six));
            } else {
                // Copies the recommended item's four fields into a selected bean, so the select
                // grid and submitCompare work on one type.
                RivalSetBean.SelectedRivalListBean rivalBean = new RivalSetBean.SelectedRivalListBean();
                rivalBean.setRivalDesc(recommendRivalListBean.getRivalDesc());
                rivalBean.setRivalId(recommendRivalListBean.getRivalId());
                rivalBean.setRivalImage(recommendRivalListBean.getRivalImage());
                rivalBean.setRivalName(recommendRivalListBean.getRivalName());
                selectedRivals.add(rivalBean);
                selectedIds.add(recommendRivalListBean.getRivalId());
                selectAdapter.setData(selectedRivals);
                // Both adapters are refreshed from the shared lists, then the button is
                // recomputed, since the count may have just reached two.
                recommendAdapter.setSelectedIds(selectedIds);
                recommendAdapter.setData(rivalPresenter.getRecommendList());
                updateCompareState(selectedRivals);
            }
        }

        @Override
        public void onCancel(String rivalId) {
            // Removal from the recommend grid goes through the same removeRival path as removal
            // from the select grid.
            cancelListener.onCancelClick(rivalId);
        }
    };

    /**
     * 可用次数监听
     */
    private LikeIndexView timesListener = new LikeIndexView() {
        @Override
        public void showLoading() {
            // Despite its name, this callback shows the remaining compare count from
            // getCanUseCount(); the font tag colours only the number and its unit.
            tvTimes.setVisibility(View.VISIBLE);
            tvTimes.setText(Html.fromHtml("您今日剩余可对比次数" +
                    "<font color='#333333'>" + timesPresenter.getCanUseCount() + "次</font>"));
            // The count just loaded feeds updateCompareState, so the button can turn on once this
            // callback has run.
            updateCompareState(selectedRivals);
        }

        @Override
        public void showError(String errorMsg) {
            // On failure the count line is hidden and the button state is left as it was.
            tvTimes.setVisibility(View.GONE);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rival_set;
    }

    public void setLoadingCallback(LoadingView loadingCallback) {
        this.loadingCallback = loadingCallback;
    }

    /**
     * 提供错误态
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public void onLoadFailed(String errorMsg) {
        // Skips the failure view once the fragment is no longer alive, before any resource lookup.
        if (!isAlive()) {
            return;
        }
        if (loadingCallback != null) {
            Drawable draw = getResources().getDrawable(R.drawable.err_net);
            loadingCallback.showFailure(draw, errorMsg);
        }
    }

    /**
     * 提供对比列表数据
     */
    @Override
    public void onDataLoaded() {
        if (loadingCallback != null) {
            loadingCallback.showContent();
        }
        // Takes the presenter's selected list as the working list and rebuilds selectedIds from it
        // in the same order.
        List<RivalSetBean.SelectedRivalListBean> data = rivalPresenter.getSelectedList();
        selectedRivals = data;
        updateCompareState(selectedRivals);
        // With no selected rivals, the empty view replaces the scroll view.
        if (data.size() > 0) {
            nestedScrollView.setVisibility(View.VISIBLE);
            layoutEmptyView.setVisibility(View.GONE);
            List<String> selectedIdList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                selectedIdList.add(data.get(i).getRivalId());
            }
            selectedIds = selectedIdList;
            selectAdapter.setData(data);
        } else {
            nestedScrollView.setVisibility(View.GONE);
            layoutEmptyView.setVisibility(View.VISIBLE);
        }
        // The divider, the title and the recommend grid are shown or hidden together, depending on
        // whether the presenter returned any recommendations.
        if (ListUtils.isEmpty(rivalPresenter.getRecommendList())) {
            viewLine.setVisibility(View.GONE);
            tvRecommend.setVisibility(View.GONE);
            rvListRecommend.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
            tvRecommend.setVisibility(View.VISIBLE);
            rvListRecommend.setVisibility(View.VISIBLE);
            recommendAdapter.setSelectedIds(selectedIds);
            recommendAdapter.setData(rivalPresenter.getRecommendList());
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Missing arguments fall back to type 0, an empty source tag and no returned result. Keys
        // var1, var2 and var4 are read here, and var3 is read later in submitCompare.
        searchType = getArguments() != null ? getArguments().getInt("var1") : 0;
        sourceTag = getArguments() != null ? getArguments().getString("var2") : "";
        returnResult = getArguments() != null && getArguments().getBoolean("var4");
        // Both grids lay out four items per row.
        rvListSelect.setLayoutManager(new GridLayoutManager(activity, 4));
        rvListRecommend.setLayoutManager(new GridLayoutManager(activity, 4));

        // Without a source tag the screen starts empty, with a generic hint and a grey disabled
        // button. With a source tag it starts on the list, and the hint follows searchType.
        if (StringUtils.isEmpty(sourceTag)) {
            tvSearch.setText(getResources().getString(R.string.search_all_hint));
            nestedScrollView.setVisibility(View.GONE);
            layoutEmptyView.setVisibility(View.VISIBLE);
            tvStartCompare.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_CCCCCC));
            tvStartCompare.setEnabled(false);
        } else {
            nestedScrollView.setVisibility(View.VISIBLE);
            layoutEmptyView.setVisibility(View.GONE);
            updateSearchHint();
        }

        // onDataLoaded and the listeners write to both adapters, so they are built before
        // rivalPresenter is attached and initialised.
        selectAdapter = new RivalSelectAdapter();
        selectAdapter.setListener(cancelListener);
        selectAdapter.setType(searchType);
        rvListSelect.setAdapter(selectAdapter);
        selectAdapter.register(RivalSetSelectViewHolder.class);

        recommendAdapter = new RivalListAdapter();
        recommendAdapter.setType(searchType);
        recommendAdapter.setListener(rivalClickListener);
        rvListRecommend.setAdapter(recommendAdapter);
        recommendAdapter.register(RivalRecommendViewHolder.class);

        //对比列表
        rivalPresenter = new RivalSetPresenterImpl<>();
        rivalPresenter.attachView(activity, this);
        rivalPresenter.init(sourceTag, searchType);
        //可用次数
        timesPresenter = new UserPermissionPresenter<>();
        timesPresenter.attachView(activity, timesListener);
        timesPresenter.setType(searchType);
        timesPresenter.loadData();
    }

    @OnClick({R.id.tv_search, R.id.tv_start_compare})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Opening search is refused at six rivals. Otherwise the search screen starts with
                // request code 20, which onActivityResult matches.
                if (selectedRivals != null && selectedRivals.size() == 6) {
                    ToastUtils.show(activity, getResources().getString(R.string.can_max_select_six));
                } else {
                    WebBridge.startSearchAllFrom(RivalSetFragment.this, 20, searchType, 1);
                }
                break;
            case R.id.tv_start_compare:
                submitCompare();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 20 are handled; a cancel or a missing intent changes
        // nothing.
        if (requestCode == 20) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Any returned result makes the list visible, even before the null and duplicate
                // checks below.
                if (nestedScrollView.getVisibility() == View.GONE) {
                    nestedScrollView.setVisibility(View.VISIBLE);
                }
                if (layoutEmptyView.getVisibility() == View.VISIBLE) {
                    layoutEmptyView.setVisibility(View.GONE);
                }
                if (StringUtils.isEmpty(sourceTag)) {
                    viewLine.setVisibility(View.GONE);
                    tvRecommend.setVisibility(View.GONE);
                    rvListRecommend.setVisibility(View.GONE);
                }

                // The search screen can switch the category: searchType takes the returned var1,
                // which defaults to 0.
                int type = data.getIntExtra("var1", 0);
                searchType = type;
                RivalSetBean.SelectedRivalListBean selectedRival = data.getParcelableExtra("var2");
                // A missing rival, or one whose id is already chosen, ends here, after the
                // visibility and searchType changes above have already been applied.
                if (selectedRival == null) {
                    return;
                } else {
                    for (int i = 0; selectedRivals != null && i < selectedRivals.size(); i++) {
                        if (selectedRival.getRivalId().equals(selectedRivals.get(i).getRivalId())) {
                            return;
                        }
                    }
                }

                // The hint and the select adapter follow the new type; for example, a returned
                // var1 of 3 gives the movie hint.
                updateSearchHint();
                selectedRivals.add(selectedRival);
                selectAdapter.setType(type);
                selectAdapter.setData(selectedRivals);
                updateCompareState(selectedRivals);
                // When there are recommendations, selectedIds is rebuilt from the chosen rivals
                // and the recommend grid is refreshed with it.
                if (rivalPresenter == null || rivalPresenter.getRecommendList().size() <= 0) {
                    viewLine.setVisibility(View.GONE);
                    tvRecommend.setVisibility(View.GONE);
                    rvListRecommend.setVisibility(View.GONE);
                } else {
                    List<String> rivals = new ArrayList<>();
                    for (int i = 0; i < selectedRivals.size(); i++) {
                        rivals.add(selectedRivals.get(i).getRivalId());
                        selectedIds = rivals;
                        recommendAdapter.setSelectedIds(selectedIds);
                        recommendAdapter.setData(rivalPresenter.getRecommendList());
                    }
                }
            }
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        // Reloads the rival lists through the presenter.
        rivalPresenter.requestData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the view from the rival presenter whenever initData created one.
        if (rivalPresenter != null) {
            rivalPresenter.detachView();
        }
    }

    /**
     * 移除已选榜单
     */
    private void removeRival(String rivalId) {
        // Drops entries with a matching id from selectedRivals, then redraws the select grid.
        if (selectedRivals.size() > 0) {
            for (int j = 0; j < selectedRivals.size(); j++) {
                if (rivalId.equals(selectedRivals.get(j).getRivalId())) {
                    selectedRivals.remove(j);
                }
            }
            selectAdapter.setData(selectedRivals);
            // Removing the last rival clears the presenter's recommend list and selectedIds and
            // shows the empty view. Without a source tag it also resets searchType to 0 and
            // restores the generic hint.
            if (selectedRivals.size() == 0) {
                nestedScrollView.setVisibility(View.GONE);
                layoutEmptyView.setVisibility(View.VISIBLE);
                if (rivalPresenter != null) {
                    rivalPresenter.getRecommendList().clear();
                }
                selectedIds.clear();
                if (StringUtils.isEmpty(sourceTag)) {
                    searchType = 0;
                    tvSearch.setText(getResources().getString(R.string.search_all_hint));
                }
            }
        }

        //更新推荐
        if (rivalPresenter != null) {
            // Also drops the id from selectedIds, so the recommend grid no longer receives it as
            // selected.
            if (selectedIds.size() > 0) {
                for (int k = 0; k < selectedIds.size(); k++) {
                    if (rivalId.equals(selectedIds.get(k))) {
                        selectedIds.remove(k);
                    }
                }
            }
            recommendAdapter.setSelectedIds(selectedIds);
            recommendAdapter.setData(rivalPresenter.getRecommendList());
        }
        // The button is recomputed; falling below two rivals disables it.
        updateCompareState(selectedRivals);
    }

    /**
     * 更新搜索提示
     */
    private void updateSearchHint() {
        // Maps searchType to a hint string; any other value leaves the current text unchanged.
        if (searchType == 1) {
            tvSearch.setText(getResources().getString(R.string.search_brand_hint));
        } else if (searchType == 2) {
            tvSearch.setText(getResources().getString(R.string.search_actor_hint));
        } else if (searchType == 3) {
            tvSearch.setText(getResources().getString(R.string.search_movie_hint));
        } else if (searchType == 4) {
            tvSearch.setText(getResources().getString(R.string.search_tv_hint));
        } else if (searchType == 5) {
            tvSearch.setText(getResources().getString(R.string.search_song_hint));
        } else if (searchType == 6) {
            tvSearch.setText(getResources().getString(R.string.search_album_hint));
        }
    }

    /**
     * 提交对比
     */
    private void submitCompare() {
        // Does nothing when no rival is chosen. The ids are joined with commas and no trailing
        // comma, so ids a, b and c give "a,b,c".
        if (selectedRivals.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < selectedRivals.size(); i++) {
                stringBuilder.append(i != selectedRivals.size() - 1
                        ? (selectedRivals.get(i).getRivalId() + ",")
                        : selectedRivals.get(i).getRivalId());
            }
            // Picks a path per category; a searchType outside 1 to 6 leaves an empty path, so only
            // the encoded ids reach UrlBuilder.
            String url = "";
            if (searchType == 1) {
                url = "sentiment/brand/rivalAnalysis?ids=";
            } else if (searchType == 2) {
                url = "sentiment/actor/rivalAnalysis?ids=";
            } else if (searchType == 3) {
                url = "sentiment/movie/rivalAnalysis?ids=";
            } else if (searchType == 4) {
                url = "sentiment/tv/rivalAnalysis?ids=";
            } else if (searchType == 5) {
                url = "sentiment/song/rivalAnalysis?ids=";
            } else if (searchType == 6) {
                url = "sentiment/album/rivalAnalysis?ids=";
            }
            // Without a source tag the analysis page is opened through startBrowser and this activity
            // is left running.
            if (StringUtils.isEmpty(sourceTag)) {
                try {
                    // The joined ids are URL-encoded as UTF-8 before being appended to the path,
                    // so "a,b" becomes "a%2Cb".
                    WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat(url, URLEncoder.encode(stringBuilder.toString(), "UTF-8"))));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                // With a source tag and no result wanted, the browser opens and this activity then
                // finishes. When a result is wanted, the ids go in var1, searchType in var2 and
                // the caller's var3 argument in var3, all set as an OK result before finishing.
                if (!returnResult) {
                    try {
                        WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat(url, URLEncoder.encode(stringBuilder.toString(), "UTF-8"))));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // Returns before finish when no activity is held.
                    if (activity == null) {
                        return;
                    }
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("var1", stringBuilder.toString());
                    intent.putExtra("var2", searchType);
                    intent.putExtra("var3", getArguments() != null ? getArguments().getString("var3") : "");
                    activity.setResult(Activity.RESULT_OK, intent);
                }
                activity.finish();
            }
        }
    }

    /**
     * 更新对比按钮状态
     */
    private void updateCompareState(List<RivalSetBean.SelectedRivalListBean> selectedList) {
        // Enabling needs more than one rival and a remaining count above zero; for example, two
        // rivals with a count of 0 stay grey and disabled.
        if (selectedList != null && selectedList.size() > 1 && timesPresenter.getCanUseCount() > 0) {
            tvStartCompare.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_3973FF));
            tvStartCompare.setEnabled(true);
        } else {
            tvStartCompare.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_CCCCCC));
            tvStartCompare.setEnabled(false);
        }
    }
}
