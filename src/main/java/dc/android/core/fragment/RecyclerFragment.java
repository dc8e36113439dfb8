/*
 * Fragment base for a list: it adds a list-setup step to initViews, answers the adapter's
 * load-more callback by calling onScrolledToBottom, and calls onLoadMoreRetry on every visible
 * transition; its other hooks are empty.
 */
package dc.android.core.fragment;

import android.view.View;

import dc.android.base.adapter.wrapper.HeaderFooterAdapter;

/**
 * List fragment: sets its list up with the views, and loads the next page when the attached list
 * is scrolled to its end.
 */
public class RecyclerFragment extends BaseFragment implements HeaderFooterAdapter.LoadMoreListener {

    @Override
    protected void initViews() {
        super.initViews();
        // Runs inside the initViews step, so the list exists before initPresenter and
        // bindListeners.
        initRecyclerView();
    }

    protected void initRecyclerView() {
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void onRefreshStart() {
    }

    @Override
    public void onLoadMore() {
        onScrolledToBottom();
    }

    @Override
    public void onLoadFinished() {
    }

    public void onScrolledToBottom() {
    }

    public void loadMore() {
    }

    protected void onDataStatus(int type) {
    }

    public void onRetry() {
    }

    /**
     * Called each time the list becomes visible, also after its page was re-created, to load
     * again what it shows.
     */
    public void onLoadMoreRetry() {
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // On the first show, lazyLoad has already run when this is called.
        onLoadMoreRetry();
    }

    public void onLoadFailed() {
    }

    public void onItemSelected(View view, int position) {
    }

    public void setListMode() {
    }

    public void refreshCities() {
    }

    public void cancelRequests() {
    }

    protected void init() {
    }

    protected void setFooterHeight(int height) {
    }
}
