/*
 * Shows the top marketing events. initViews wires a list adapter, creates the presenter and
 * requests the hot events, and the presenter answers through onDataLoaded or showError. Those
 * callbacks fill the titles and the list, or an empty or error panel. They also hide the loading
 * placeholder and tell an optional RefreshListener that the refresh is finished. Item taps and the
 * create button open web pages for logged-in users and the login screen for everyone else.
 */
package com.melbedor.situation.event.marketing.view.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.melbedor.situation.event.marketing.contract.MarketEventHotPresenter;
import com.melbedor.situation.event.marketing.contract.MarketEventHotView;
import com.melbedor.situation.event.marketing.presenter.MarketEventHotPresenterImpl;
import com.melbedor.situation.event.marketing.view.adapter.MarketEventHotViewHolder;
import com.melbedor.situation.heat.listener.RefreshListener;

import dc.android.base.listener.ListActionListener;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.base.adapter.ItemAdapter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 营销事件Top
 */
public class MarketEventHotFragment extends BaseFragment implements MarketEventHotView {
    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.tv_hot_title)
    TextView tvHotTitle;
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

    private MarketEventHotPresenter presenter;
    private ItemAdapter adapter;
    private RefreshListener listener;

    public MarketEventHotFragment() {
    }

    /**
     * Adapter click callback that passes the tapped row position to onItemClick.
     */
    private ListActionListener itemClickListener = (position, view) -> onItemClick(position, view);

    /**
     * Logged-in users open the event page; everyone else is sent to login through WebBridge.openLogon.
     */
    private void onItemClick(int position, View view) {
        if (PermissionPrefs.getInstance().isLoggedIn()) {
            try {
                // The URL is built from the event's id, its UTF-8 URL-encoded name and a fixed
                // src=index. For example, id 42 named "A B" gives
                // sentiment/eventMarketing/42?title=A+B&src=index before UrlBuilder.build.
                if (presenter.getEvent(position) != null) {
                    WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat("sentiment/eventMarketing/", presenter.getEvent(position).getEventId(),
                            "?title=", URLEncoder.encode(presenter.getEvent(position).getEventName(), "UTF-8"), "&src=index")));
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            WebBridge.openLogon();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market_event_hot;
    }

    /**
     * Optional. When set, it gets refreshComplete on both success and error, so a parent's
     * pull-to-refresh can stop.
     */
    public void setListener(RefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void showError(String errorMsg) {
        // The listener is told before the view check, so the refresh still finishes when the views
        // are already unbound.
        if (listener != null) {
            listener.refreshComplete();
        }
        if (layoutEmpty != null) {
            layoutEmpty.setVisibility(View.VISIBLE);
            ivEmpty.setImageResource(R.drawable.err_net);
            tvEmpty.setText(errorMsg);
            tvLoadingHolder.setVisibility(View.GONE);
            rvList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDataLoaded() {
        if (listener != null) {
            listener.refreshComplete();
        }
        // tvHot is null once the views are unbound, so a late callback only ends the refresh and
        // touches no view.
        if (tvHot == null) {
            return;
        }
        tvHot.setText(presenter.getHotEvent().getListTitle());
        tvHotTitle.setText(presenter.getHotEvent().getSortIndexTitle());
        // A non-empty list replaces the adapter data. An empty one hides the list and shows the
        // empty panel with the empty-state image and text.
        if (presenter.getEventList().size() > 0) {
            layoutEmpty.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            adapter.setData(presenter.getEventList());
        } else {
            rvList.setVisibility(View.GONE);
            layoutEmpty.setVisibility(View.VISIBLE);
            ivEmpty.setImageResource(R.drawable.err_empty_situation);
            tvEmpty.setText(getResources().getString(R.string.empty_msg));
        }
        tvLoadingHolder.setVisibility(View.GONE);
    }

    @Override
    protected void initViews() {

        rvList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ItemAdapter();
        adapter.register(MarketEventHotViewHolder.class);
        rvList.setAdapter(adapter);
        // The adapter already exists before fetchHotEvent starts, because onDataLoaded calls
        // adapter.setData.
        presenter = new MarketEventHotPresenterImpl();
        presenter.attachView(context, this);
        presenter.initModel();
        presenter.fetchHotEvent();
        adapter.setOnItemClickListener(itemClickListener);
        ((LinearLayout.LayoutParams) tvEmpty.getLayoutParams()).bottomMargin = AutoLayoutHelper.scaleSize(50);
    }


    @OnClick(R.id.btn_create_event)
    public void onClick() {
        // Logged-in users go to the network event list; everyone else is sent to login.
        if (PermissionPrefs.getInstance().isLoggedIn()) {
            WebBridge.startNetworkEventList();
        } else {
            WebBridge.openLogon();
        }
    }

    /**
     * Requests the hot events again. Results arrive through onDataLoaded or showError, as on the
     * first load, so initViews must already have created the presenter.
     */
    public void reload() {
        presenter.fetchHotEvent();
    }
}
