/*
 * Shows an actor's TV works as a paged list with three sort tabs, backed by an
 * ActorListPresenterContract that owns the list data and the page index. onCreateView inflates the
 * layout and finds the tabs, initRecyclerView wires the footer-wrapped adapter and the click
 * handlers, and initData creates the presenter with the actor id from the "var1" argument. Tab
 * changes and onRefresh clear the presenter's list, reset it to page 1 and call refresh, which
 * asks the presenter for its next page. notifyDataChanged then pushes the presenter's list into
 * the adapter, and errors and data changes are also forwarded to an optional ActorWorksController.
 */
package com.melbedor.situation.actor.view.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melbedor.base.BaseListFragment;
import com.melbedor.common.util.StringUtils;
import com.melbedor.common.util.UrlBuilder;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.nav.WebBridge;
import com.melbedor.situation.actor.contract.ActorListPresenterContract;
import com.melbedor.situation.actor.contract.ActorListViewContract;
import com.melbedor.situation.actor.controller.ActorWorksController;
import com.melbedor.situation.actor.presenter.ActorListPresenter;
import com.melbedor.situation.actor.view.adapter.ActorAnalysisTvListViewHolder;
import com.melbedor.situation.domain.ActorAnalysisListBean;

import dc.android.base.listener.ListActionListener;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.adapter.wrapper.HeaderFooterAdapter;
import dc.log.Logger;

public class ActorAnalysisTvListFragment extends BaseListFragment implements ActorListViewContract {

    // 1 = by time, 2 = by total playback, 4 = by score
    private int sortType = 1;
    /**
     * Handles taps inside list rows; assigned in the constructor and registered on itemAdapter in
     * initRecyclerView.
     */
    private ListActionListener itemClickListener;
    /**
     * Optional outside observer set through setListener; every use checks it for null first.
     */
    private ActorWorksController listener;
    private TextView timeView;
    private TextView totalPlaybackView;
    private TextView scoreView;
    private ActorListPresenterContract presenter;
    private ItemAdapter itemAdapter;

    /**
     * One handler shared by all three sort tabs, which dispatches on the tapped view's id.
     */
    private View.OnClickListener clickListener = this::onTabClicked;

    public ActorAnalysisTvListFragment() {
        itemClickListener = this::onItemClicked;
    }

    /**
     * The position indexes the presenter's TV list. A null view, or a position for which the
     * presenter returns no item, is ignored. A tap on the marker shows the item's tips text in an
     * untitled dialog, and a tap on the row opens the URL built from "sentiment/tv/" plus the
     * works id in the browser.
     */
    private void onItemClicked(int position, View view) {
        if (view == null) {
            return;
        }
        ActorAnalysisListBean.TvListBean tvItem = presenter.getTvItem(position);

        if (tvItem == null) {
            return;
        }
        if (view.getId() == R.id.tv_marker) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context)
                    .setTitle((CharSequence) null).setMessage(tvItem.getTotalTipsValue())
                    .setPositiveButton("关闭", ActorAnalysisTvListFragment::dismissDialog);
            dialogBuilder.create().show();

        } else if (view.getId() == R.id.layout_item) {
            WebBridge.startBrowser(UrlBuilder.build(StringUtils.concat("sentiment/tv/", tvItem.getWorksId())));
        }
    }

    /**
     * Click handler for the dialog's only button; it closes the dialog whatever button index is
     * passed.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    // Highlights the tapped sort tab and reloads the list when the sort order changes.
    private void onTabClicked(View view) {
        // All three tabs are cleared first, so exactly one stays highlighted. Tapping the tab that
        // is already active only restyles it and returns without a reload. For example, with
        // sortType 1, tapping the score tab sets 4, passes it to the presenter and refreshes from
        // page 1.
        switch (view.getId()) {
            case R.id.tv_time:
                resetTabStyles();
                timeView.setBackgroundResource(R.drawable.shape_radius17_solid_white_stroke_33303030);
                timeView.setTextColor(ContextCompat.getColor(context, R.color.color_303030));

                if (sortType == 1) {
                    return;
                }
                sortType = 1;
                break;
            case R.id.tv_total_playback:
                resetTabStyles();
                totalPlaybackView.setBackgroundResource(R.drawable.shape_radius17_solid_white_stroke_33303030);
                totalPlaybackView.setTextColor(ContextCompat.getColor(context, R.color.color_303030));
                if (sortType == 2) {
                    return;
                }
                sortType = 2;
                break;
            case R.id.tv_score:
                resetTabStyles();
                scoreView.setBackgroundResource(R.drawable.shape_radius17_solid_white_stroke_33303030);
                scoreView.setTextColor(ContextCompat.getColor(context, R.color.color_303030));
                if (sortType == 4) {
                    return;
                }
                sortType = 4;
                break;
            // Ids other than the three tabs neither change the sort nor reload.
            default:
                return;

        }
        presenter.setSortType(sortType);
        onRefresh();

    }

    /**
     * Puts every tab back to the unselected background and text color.
     */
    private void resetTabStyles() {
        timeView.setBackgroundResource(R.drawable.shape_radius17_solid_f7f7f9);
        totalPlaybackView.setBackgroundResource(R.drawable.shape_radius17_solid_f7f7f9);
        scoreView.setBackgroundResource(R.drawable.shape_radius17_solid_f7f7f9);

        timeView.setTextColor(ContextCompat.getColor(context, R.color.color_8C303030));
        totalPlaybackView.setTextColor(ContextCompat.getColor(context, R.color.color_8C303030));
        scoreView.setTextColor(ContextCompat.getColor(context, R.color.color_8C303030));
    }


    public void setListener(ActorWorksController listener) {
        this.listener = listener;
    }

    @Override
    public void showError(String errorMsg) {
        if (listener != null) {
            listener.init(errorMsg);
        }
    }

    @Override
    public void onRefresh() {
        // The list is emptied and the adapter is notified before the page index goes back to 1.
        // This keeps rows of the old order off screen while the first page of the new one loads.
        super.onRefresh();
        presenter.getTvList().clear();
        adapter.notifyDataSetChanged();
        presenter.setPageIndex(1);
        refresh();
    }

    @Override
    protected Drawable getEmptyDrawable() {
        return getResources().getDrawable(R.drawable.err_empty_situation);
    }

    /**
     * Starts the base list's refresh cycle; both onShow and onHide call it.
     */
    public void reload() {
        startRefresh();
    }

    @Override
    protected void initRecyclerView() {
        // Expects timeView, totalPlaybackView and scoreView to be set already, because
        // clickListener is attached to them here. The item adapter is wrapped in a
        // HeaderFooterAdapter so that the default footer can follow the rows, and swipe is turned
        // off for this list.
        super.initRecyclerView();

        itemAdapter = new ItemAdapter();
        adapter = new HeaderFooterAdapter(itemAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        View defFooterView = createDefaultFooterView();
        adapter.addFooter(defFooterView);
        adapter.attach(this, recyclerView);
        recyclerView.setAdapter(adapter);
        timeView.setOnClickListener(clickListener);
        totalPlaybackView.setOnClickListener(clickListener);
        scoreView.setOnClickListener(clickListener);

        disableSwipe();
        itemAdapter.setOnItemClickListener(itemClickListener);
    }

    @Override
    protected void initData() {
        super.initData();
        // Falls back to an empty actor id when the fragment has no arguments. The presenter is
        // created, attached and initialised here with the current sortType, so its first load uses
        // the default time order.
        String actorId = getArguments() != null ? getArguments().getString("var1") : "";
        itemAdapter.register(ActorAnalysisTvListViewHolder.class);
        presenter = new ActorListPresenter();
        presenter.attachView(context, this);
        presenter.init(actorId, 4, sortType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_actor_analysis_tv_list, container, false);
        AutoLayoutHelper.auto(view);
        initViews(view);
        timeView = view.findViewById(R.id.tv_time);
        totalPlaybackView = view.findViewById(R.id.tv_total_playback);
        scoreView = view.findViewById(R.id.tv_score);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Loads the next page each time the fragment becomes visible, without clearing what is
        // already listed.
        refresh();
    }

    @Override
    public void onShow() {
        super.onShow();
        reload();
    }

    @Override
    public void onHide() {
        super.onHide();
        // On hide, the list is emptied and the empty state is pushed to the listener and the
        // adapter, then a reload is started.
        presenter.getTvList().clear();
        notifyDataChanged();
        reload();
    }

    @Override
    public void refresh() {
        super.refresh();
        // Each refresh asks the presenter to load its next page; onRefresh resets the page index
        // to 1 beforehand.
        presenter.loadNextPage();
    }

    @Override
    public void notifyDataChanged() {
        // Tells the listener first, then replaces the adapter data with the presenter's current
        // list and refreshes the wrapping adapter.
        if (listener != null) {
            listener.loadData();
        }
        Logger.log("size", "size=" + presenter.getTvList().size());
        itemAdapter.setData(presenter.getTvList());
        adapter.notifyDataSetChanged();
    }

}
