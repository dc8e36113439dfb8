/*
 * Places footer views after an ItemAdapter's rows and turns scrolling to the end into one
 * load-more request at a time. Full-change notices from the inner adapter are relayed as this
 * adapter's own. Every full change here clears the pending flag and calls onLoadFinished, which
 * re-arms the scroll check. attach sets the listener and installs the scroll listener, and row
 * clicks are wired while binding.
 */
package dc.android.base.adapter.wrapper;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import dc.android.base.adapter.ItemAdapter;

/**
 * Wraps an ItemAdapter and shows footer views after its rows; once attached it reports row clicks,
 * asks once for more when the list is scrolled to its end, and reports the next data change.
 */
public class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Footer i gets the view type Integer.MIN_VALUE + i, so the inner adapter's types must stay
     * outside that range; ItemAdapter's default type 0 does.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    private final ItemAdapter adapter;
    private final List<View> footers = new ArrayList<>();
    private LoadMoreListener listener;
    /**
     * True from an onLoadMore call until the next full data change, and blocks further requests
     * meanwhile.
     */
    private boolean waiting;
    /**
     * Prevents re-entry when onLoadFinished itself triggers notifyDataSetChanged.
     */
    private boolean reporting;

    public interface LoadMoreListener {
        void onItemClick(View view, int position);

        void onRefreshStart();

        void onLoadMore();

        default void onLoadFinished() {
        }
    }

    public HeaderFooterAdapter(ItemAdapter adapter) {
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
        // Only onChanged is observed, so range notices such as notifyItemRangeInserted neither
        // clear waiting nor call onLoadFinished. The full change that addFooter makes does count.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (listener != null && !reporting) {
                    waiting = false;
                    reporting = true;
                    listener.onLoadFinished();
                    reporting = false;
                }
            }
        });
    }

    public void addFooter(View footer) {
        if (!footers.contains(footer)) {
            footers.add(footer);
            notifyDataSetChanged();
        }
    }

    public void attach(LoadMoreListener listener, RecyclerView recyclerView) {
        attach(listener, recyclerView, null);
    }

    public void attach(LoadMoreListener listener, final RecyclerView recyclerView, final RecyclerView.OnScrollListener scrollListener) {
        this.listener = listener;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(rv, newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (scrollListener != null) {
                    scrollListener.onScrolled(rv, dx, dy);
                }
                RecyclerView.LayoutManager manager = rv.getLayoutManager();
                // Fires only on downward scrolls while real rows exist, once the last position is
                // visible: the last footer, or the last row when there are no footers. Example: 10
                // rows and 1 footer make 11 items, so position 10 must be visible.
                if (dy > 0 && !waiting && manager instanceof LinearLayoutManager && adapter.getItemCount() > 0
                        && ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= getItemCount() - 1) {
                    waiting = true;
                    HeaderFooterAdapter.this.listener.onLoadMore();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        int count = adapter.getItemCount();
        // Example: with 5 rows and 2 footers, position 6 is footer 1 and gets the type MIN_VALUE +
        // 1.
        return position < count ? adapter.getItemViewType(position) : TYPE_FOOTER + position - count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + footers.size()) {
            View footer = footers.get(viewType - TYPE_FOOTER);
            // A view can have only one parent, so a footer still attached elsewhere is detached
            // before it is used as a row.
            if (footer.getParent() instanceof ViewGroup) {
                ((ViewGroup) footer.getParent()).removeView(footer);
            }
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Footers get no binding and no click listener, and are shown as they were added.
        if (position >= adapter.getItemCount()) {
            return;
        }
        adapter.onBindViewHolder((ItemAdapter.ViewHolder) holder, position);
        // The click listener is added only once per row view. The position is read at click time,
        // so it follows later moves.
        if (listener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            });
        }
    }
}
