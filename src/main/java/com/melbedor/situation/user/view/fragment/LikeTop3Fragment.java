/*
 * Shows the user's top three followed items as a horizontally paged list with dot indicators, or
 * an error, empty or login prompt panel instead. initViews sets up the list and snap paging,
 * attaches a LikeTop3PresenterImpl and starts loading; the presenter reports back through
 * showEmpty or showError. presenter.getTop3List() feeds the adapter and is indexed again on
 * clicks, which open detail or rival report pages. refreshLoginState reloads when the user is
 * logged in and otherwise shows a login prompt.
 */
package com.melbedor.situation.user.view.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.PagerSnapHelper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melbedor.base.BaseFragment;
import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.common.util.UrlBuilder;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.common.PermissionPrefs;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.situation.domain.LikeTop3ListBean;
import com.melbedor.situation.user.callback.ShowDataCallback;
import com.melbedor.situation.user.like.LikeTop3Presenter;
import com.melbedor.situation.user.like.LikeTop3View;
import com.melbedor.situation.user.presenter.LikeTop3PresenterImpl;
import com.melbedor.situation.user.view.adapter.LikeTop3ViewHolder;
import com.melbedor.situation.user.view.component.RecyclerViewPagerView;
import com.cynetor.libs.statistics.StatisticsTracker;

import dc.android.base.listener.ListActionListener;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import java.util.List;

public class LikeTop3Fragment extends BaseFragment implements LikeTop3View, ListActionListener {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_like_top3;
    }

    /**
     * Created in initViews. showEmpty, onClick and refreshLoginState all call it, so they depend
     * on initViews having run.
     */
    private LikeTop3Presenter presenter;

    @BindView(R.id.rv_attention_list)
    RecyclerViewPagerView rvList;

    @BindView(R.id.layout_indicator)
    LinearLayout layoutIndicator;

    @BindView(R.id.layout_data)
    LinearLayout layoutData;

    @BindView(R.id.iv_image)
    ImageView ivImage;

    @BindView(R.id.tv_text)
    TextView tvText;

    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;

    @BindView(R.id.tv_check_more)
    TextView tvCheckMore;

    @BindView(R.id.tv_loading_holder)
    TextView tvLoadingHolder;

    private ItemAdapter adapter;

    private HeaderFooterAdapter wrapperAdapter;

    private void showIndicators(int show) {
        // Dots are rebuilt only for a positive count; zero or less leaves the existing dots in
        // place.
        if (show > 0) {
            layoutIndicator.removeAllViews();

            for (int i = 0; i < show; i++) {

                ImageView imageView = new ImageView(context);
                // The first dot starts selected to match the list's first page.
                imageView.setBackground(i == 0 ? getResources().getDrawable(R.drawable.shape_like_top3_indicator_select)
                        : getResources().getDrawable(R.drawable.shape_like_top3_indicator_unselect));

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // A left margin of 36 on every dot but the first puts space only between dots.
                if (i > 0) {
                    params.setMargins(36, 0, 0, 0);
                }
                imageView.setLayoutParams(params);

                AutoLayoutHelper.auto(imageView);
                layoutIndicator.addView(imageView);
            }
        }
    }

    /**
     * Dot i is selected when it equals position; a position that matches no dot leaves all dots
     * unselected.
     */
    private void updateIndicators(int position) {
        // layoutIndicator is null after the view bindings are cleared, and the loop is skipped
        // then.
        if (layoutIndicator != null) {
            for (int i = 0; i < layoutIndicator.getChildCount(); i++) {
                ImageView imageView = (ImageView) layoutIndicator.getChildAt(i);
                if (imageView != null) {
                    imageView.setBackground(i == position ? getResources().getDrawable(R.drawable.shape_like_top3_indicator_select)
                            : getResources().getDrawable(R.drawable.shape_like_top3_indicator_unselect));
                }
            }
        }
    }

    /**
     * Told when loading ends with an error, empty or filled result; it may be null.
     */
    private ShowDataCallback listener;

    public void setListener(ShowDataCallback listener) {
        this.listener = listener;
    }


    @Override
    public void showError(String msg) {
        // layoutData is nulled when the bindings are cleared, so a presenter result that arrives
        // afterwards is dropped.
        if (layoutData == null) {
            return;
        }
        layoutData.setVisibility(View.GONE);
        layoutNoData.setVisibility(View.VISIBLE);

        // The text is disabled and its background removed, undoing the login prompt styling from
        // refreshLoginState. A disabled view doesn't perform clicks, so the login listener set
        // there no longer fires.
        ivImage.setImageDrawable(getResources().getDrawable(R.drawable.err_net));
        tvText.setTextColor(getResources().getColor(R.color.color_8F8F8F));
        tvText.setBackground(null);
        tvText.setText(msg);
        tvText.setEnabled(false);

        if (listener != null) {
            listener.onShowData();
        }

        tvLoadingHolder.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        // Read before the bindings check. This is the same list that onClick indexes by adapter
        // position.
        List<LikeTop3ListBean.LikeTop3Bean> likeItemList = presenter.getTop3List();

        if (layoutData == null) {
            return;
        }
        // Handles both outcomes: an empty list shows the empty panel and hides view-all; otherwise
        // the items, their dots and view-all are shown.
        if (ListUtils.isEmpty(likeItemList)) {
            layoutData.setVisibility(View.GONE);
            layoutNoData.setVisibility(View.VISIBLE);
            tvCheckMore.setVisibility(View.GONE);

            ivImage.setImageDrawable(getResources().getDrawable(R.drawable.err_empty_situation));
            tvText.setTextColor(getResources().getColor(R.color.color_8F8F8F));
            tvText.setText(getResources().getString(R.string.empty_list_like));
            tvText.setBackground(null);
            tvText.setEnabled(false);
        } else {
            layoutData.setVisibility(View.VISIBLE);
            layoutNoData.setVisibility(View.GONE);
            tvCheckMore.setVisibility(View.VISIBLE);

            // Data goes to the inner adapter, but rvList is attached to the wrapper, so the
            // wrapper is the one notified.
            adapter.setData(likeItemList);
            wrapperAdapter.notifyDataSetChanged();

            showIndicators(likeItemList.size());
        }

        if (listener != null) {
            listener.onShowData();
        }

        // The loading placeholder is hidden on every result, as in showError.
        tvLoadingHolder.setVisibility(View.GONE);
    }

    @Override
    protected void initViews() {
        super.initViews();

        adapter = new ItemAdapter();
        wrapperAdapter = new HeaderFooterAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // LinearLayout.HORIZONTAL has the same value as LinearLayoutManager.HORIZONTAL, so the
        // list scrolls sideways.
        linearLayoutManager.setOrientation(LinearLayout.HORIZONTAL);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(wrapperAdapter);

        // PagerSnapHelper settles each fling on a single item, so one item equals one dot.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvList);

        adapter.register(LikeTop3ViewHolder.class);

        adapter.setOnItemClickListener(this);

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // Dots update only once scrolling stops, using the item under the list's
                    // center.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        updateIndicators(rvList.getCurrentPosition());
                        break;
                    default:
                        break;
                }
            }
        });

        presenter = new LikeTop3PresenterImpl<>();
        presenter.attachView(context, this);

        // The adapter and its item type must be ready before this call, because the result lands
        // in showEmpty, which fills the adapter.
        presenter.loadTop3();

        tvCheckMore.setOnClickListener(LikeTop3Fragment::onViewAllClick);
    }

    /**
     * Logged-in users go to the like tab at index 0, and others are sent to login. The view-all
     * event is logged in both cases.
     */
    private static void onViewAllClick(View view) {
        if (PermissionPrefs.getInstance().isLoggedIn()) {
            WebBridge.startLikeTab(0);
        } else {
            WebBridge.openLogon();
        }
        StatisticsTracker.onEvent("sentimentHomePage_viewAll");
    }

    @Override
    public void onClick(int position, View view) {
        // position is an adapter position, and it is valid here because showEmpty gave the adapter
        // this same list.
        LikeTop3ListBean.LikeTop3Bean likeTop3Bean = (LikeTop3ListBean.LikeTop3Bean) presenter.getTop3List().get(position);
        int targetType = likeTop3Bean.getTargetType();

        String url = "";

        int id = view.getId();
        String event = "";

        // 目标类型：1品牌 2明星 3电影 4电视剧 5歌曲 6专辑
        switch (id) {
            // The detail path comes from the target type, followed by the target id. Example: type
            // 3 with id 42 gives sentiment/movie/42 before UrlBuilder.build. An unknown type
            // leaves the path empty, so only the id is passed.
            case R.id.iv_to_detail:
                if (3 == targetType) {
                    url = "sentiment/movie/";
                } else if (4 == targetType) {
                    url = "sentiment/tv/";
                } else if (1 == targetType) {
                    url = "sentiment/brand/";
                } else if (5 == targetType) {
                    url = "sentiment/song/";
                } else if (6 == targetType) {
                    url = "sentiment/album/";
                } else if (2 == targetType) {
                    url = "sentiment/actor/";
                }
                String sb = StringUtils.concat(url, likeTop3Bean.getTargetId());

                WebBridge.startBrowser(UrlBuilder.build(sb));

                event = "sentimentHomePage_viewDetail";
                break;
            case R.id.tv_rival_report:
                boolean flag = false;
                List<LikeTop3ListBean.LikeTop3Bean.RivalInfoBean> rivalInfo = likeTop3Bean.getRivalList();
                // ids starts with the target id, followed by each rival that ListUtils.isEmpty
                // does not report empty, comma separated. Example: target 42 with rivals 7 and 9
                // gives 42,7,9, which is encoded and placed after ids=.
                StringBuilder sb2 = new StringBuilder();
                sb2.append(likeTop3Bean.getTargetId());
                if (!ListUtils.isEmpty(rivalInfo)) {
                    flag = true;
                    for (int i = 0; i < rivalInfo.size(); i++) {
                        LikeTop3ListBean.LikeTop3Bean.RivalInfoBean rivalInfoBean = rivalInfo.get(i);
                        if (!ListUtils.isEmpty(rivalInfoBean)) {
                            sb2.append(",");
                            sb2.append(rivalInfoBean.getRivalId());
                        }
                    }
                }

                if (3 == targetType) {
                    url = "sentiment/movie/rivalAnalysis?ids=";
                } else if (4 == targetType) {
                    url = "sentiment/tv/rivalAnalysis?ids=";
                } else if (1 == targetType) {
                    url = "sentiment/brand/rivalAnalysis?ids=";
                } else if (5 == targetType) {
                    url = "sentiment/song/rivalAnalysis?ids=";
                } else if (6 == targetType) {
                    url = "sentiment/album/rivalAnalysis?ids=";
                } else if (2 == targetType) {
                    url = "sentiment/actor/rivalAnalysis?ids=";
                }
                // flag is set whenever the rival list is non-empty, even if every entry was
                // skipped. Without rivals, startRivalSet opens the rival settings instead.
                if (flag) {
                    String sb3 = StringUtils.concat(url, StringUtils.encode(sb2.toString()));
                    WebBridge.startBrowser(UrlBuilder.build(sb3));
                } else {
                    WebBridge.startRivalSet(this, targetType, likeTop3Bean.getTargetId(), false, "");
                }

                event = "sentimentHomePage_pkReport";
                break;
            // Clicks on any other child view return here, so no event is logged.
            default:
                return;
        }
        // The event is logged after navigation starts and is chosen by the clicked view.
        StatisticsTracker.onEvent(event);
    }

    @Override
    public void refreshLoginState() {
        super.refreshLoginState();
        if (PermissionPrefs.getInstance().isLoggedIn()) {
            // The loading placeholder shows only when nothing is displayed yet; otherwise the old
            // items stay visible while refreshTop3 runs.
            if (presenter.getTop3List().isEmpty()) {
                tvLoadingHolder.setVisibility(View.VISIBLE);
            }
            layoutNoData.setVisibility(View.GONE);
            presenter.refreshTop3();
        } else {
            // When logged out, the login prompt panel is shown. The text becomes an enabled,
            // styled button that opens login, until showError or showEmpty disable it again.
            layoutData.setVisibility(View.GONE);
            layoutNoData.setVisibility(View.VISIBLE);
            tvCheckMore.setVisibility(View.GONE);
            tvLoadingHolder.setVisibility(View.GONE);

            ivImage.setImageDrawable(getResources().getDrawable(R.drawable.err_permission_business));
            tvText.setTextColor(getResources().getColor(R.color.white));
            tvText.setText(getResources().getString(R.string.please_login));
            tvText.setBackground(getResources().getDrawable(R.drawable.shape_radius_100_88aaf6));
            tvText.setEnabled(true);
            tvText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebBridge.openLogon();
                }
            });
        }
    }
}
