/*
 * Shows one top-3 card whose content depends on an integer type from 1 to 5. The type sets the
 * title, the layout manager (a 3-column grid for type 2, a vertical list otherwise) and the row
 * holder class. IndustryTop3Presenter loads the items and calls back either refreshList or
 * showErrorMessage. Each callback first tells the optional RefreshListener that loading is
 * finished, then switches between the list, the empty state and the error state. Tapping a row or
 * the "more" link opens a web page, or the login screen when the user is not logged in.
 */
package com.melbedor.situation.heat.view.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbedor.base.BaseFragment;
import com.melbedor.common.util.StringUtils;
import com.melbedor.common.util.UrlBuilder;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.common.PermissionPrefs;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.situation.domain.IndustryBigDataTop3Bean;
import com.melbedor.situation.heat.contract.IndustryTop3View;
import com.melbedor.situation.heat.contract.IndustryTop3ViewHost;
import com.melbedor.situation.heat.listener.RefreshListener;
import com.melbedor.situation.heat.presenter.IndustryTop3Presenter;
import com.melbedor.situation.heat.view.adapter.ActorTop3ViewHolder;
import com.melbedor.situation.heat.view.adapter.BrandTop3ViewHolder;
import com.melbedor.situation.heat.view.adapter.MovieTop3ViewHolder;
import com.melbedor.situation.heat.view.adapter.MusicTop3ViewHolder;
import com.melbedor.situation.heat.view.adapter.TvTop3ViewHolder;
import com.melbedor.situation.sentiment.SentimentUrls;

import dc.android.base.listener.ListActionListener;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.base.adapter.ItemAdapter;
public class IndustryBigDataTop3Fragment extends BaseFragment implements IndustryTop3ViewHost {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_more_title)
    TextView tvTitleMore;
    @BindView(R.id.tv_loading_holder)
    TextView tvLoadingHolder;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.iv_image)
    ImageView ivEmpty;
    @BindView(R.id.tv_text)
    TextView tvEmpty;

    /**
     * The presenter holds the items; this fragment reads them through getItems and getItem instead
     * of keeping its own copy.
     */
    private IndustryTop3View presenter;
    private ItemAdapter adapter;
    private RefreshListener refreshListener;
    private int type;

    public IndustryBigDataTop3Fragment() {
    }

    /**
     * Re-types a card that is already set up. The presenter must exist, so initData must have run
     * first.
     */
    public void setType(int type) {
        // The type is stored before setupList runs, because setupList and setTitle both read
        // this.type and the parameter.
        this.type = type;
        presenter.setPage(type);
        setupList();
        presenter.loadData();
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_brand_top3;
    }

    @Override
    protected void initData() {
        super.initData();
        // With no arguments the type is 0. That leaves the title as set in the layout and
        // registers the music holder, because of the default case in setAdapterType.
        type = getArguments() != null ? getArguments().getInt("var1") : 0;
        presenter = new IndustryTop3Presenter();
        presenter.attachView(context, this);
        presenter.initData(type);
        presenter.loadData();
        setupList();
    }

    private void setupList() {
        setTitle(type);
        // Type 2 shows a 3-column grid. The right margin becomes a small negative scaled value,
        // and the "more" link moves down by a scaled 36. These casts require rvList's parent to be
        // a FrameLayout and tvTitleMore's parent to be a LinearLayout.
        if (type == 2) {
            ((FrameLayout.LayoutParams)rvList.getLayoutParams()).rightMargin = AutoLayoutHelper.scaleWidth(-5);
            rvList.setLayoutManager(new GridLayoutManager(context, 3));
            rvList.setHasFixedSize(true);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvTitleMore.getLayoutParams();
            params.topMargin = AutoLayoutHelper.scaleHeight(36);
            tvTitleMore.setLayoutParams(params);
        } else {
            rvList.setLayoutManager(new LinearLayoutManager(context));
        }
        // Each call makes a new adapter, so a type change through setType drops the holder
        // registered for the previous type.
        adapter = new ItemAdapter<IndustryBigDataTop3Bean.ListBean>();
        rvList.setAdapter(adapter);
        setAdapterType(type);
        adapter.setOnItemClickListener(itemClickListener);
    }

    private void setAdapterType(int type) {
        // Types 1 to 4 each get their own holder. Type 5 and any other value fall through to the
        // music holder.
        switch (type) {
            case 1:
                adapter.register(BrandTop3ViewHolder.class);
                break;
            case 2:
                adapter.register(ActorTop3ViewHolder.class);
                break;
            case 3:
                adapter.register(MovieTop3ViewHolder.class);
                break;
            case 4:
                adapter.register(TvTop3ViewHolder.class);
                break;
            case 5:
            default:
                adapter.register(MusicTop3ViewHolder.class);
                break;
        }
    }

    /**
     * Only types 1 to 5 set a title; any other value leaves the text unchanged.
     */
    private void setTitle(int type) {
        if (type == 1) {
            tvTitle.setText(getString(R.string.brand_rank));
        } else if (type == 2) {
            tvTitle.setText(getString(R.string.actor_kol));
        } else if (type == 3) {
            tvTitle.setText(getString(R.string.movie_rank));
        } else if (type == 4) {
            tvTitle.setText(getString(R.string.tv_rank));
        } else if (type == 5) {
            tvTitle.setText(getString(R.string.music_rank));
        }
    }

    @OnClick(R.id.tv_more_title)
    public void onClick() {
        // The link target comes from the presenter, so it follows the page that was set with
        // initData or setPage.
        if (PermissionPrefs.getInstance().isLoggedIn()) {
            WebBridge.routeUrl(presenter.getMoreTarget());
        } else {
            WebBridge.openLogon();
        }
    }

    private ListActionListener itemClickListener = (position, par) -> onItemClick(position, par);

    private void onItemClick(int position, View par) {
        trackItem(position);
    }

    private void trackItem(int position) {
        if (PermissionPrefs.getInstance().isLoggedIn()) {
            // The item is fetched once for the null check and again for its result id. The page
            // path is the type's path from SentimentUrls with the id appended. For example, type 3
            // and id "42" give the type 3 path followed by "42".
            if (presenter.getItem(position) != null) {
                String resultId = presenter.getItem(position).getResultId();
                WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat(SentimentUrls.getTypePath(type), resultId)));
            }
        } else {
            WebBridge.openLogon();
        }
    }

    public void reload() {
        presenter.loadData();
    }

    @Override
    public void showErrorMessage(String error) {
        // The refresh listener is told before any view work, so a pull-to-refresh indicator stops
        // even when the views below are already unbound.
        if (refreshListener != null) {
            refreshListener.refreshComplete();
        }

        // layoutEmpty is null after the binding's unbind, so this check skips view updates that
        // arrive after the view is gone.
        if (layoutEmpty != null) {
            layoutEmpty.setVisibility(View.VISIBLE);
            ivEmpty.setImageResource(R.drawable.err_net);
            tvEmpty.setText(error);
            tvLoadingHolder.setVisibility(View.GONE);
            tvTitleMore.setVisibility(View.INVISIBLE);
            rvList.setVisibility(View.GONE);
        }
    }

    public int getType() {
        return type;
    }

    @Override
    public void refreshList() {
        if (refreshListener != null) {
            refreshListener.refreshComplete();
        }

        // A non-empty result shows the list and the "more" link. An empty result shows the empty
        // image and message and removes the link. The loading placeholder is hidden in both cases.
        if (presenter.getItems().size() > 0) {
            tvTitleMore.setVisibility(View.VISIBLE);
            layoutEmpty.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            adapter.setData(presenter.getItems());
        } else {
            rvList.setVisibility(View.GONE);
            layoutEmpty.setVisibility(View.VISIBLE);
            ivEmpty.setImageResource(R.drawable.err_empty_situation);
            tvEmpty.setText(getResources().getString(R.string.empty_msg));
            tvTitleMore.setVisibility(View.GONE);
        }
        tvLoadingHolder.setVisibility(View.GONE);
    }
}
