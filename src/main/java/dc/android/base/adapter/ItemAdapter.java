/*
 * Binds a list of items to rows built by one registered ViewHolder subclass. register stores the
 * holder class and the layout id. onCreateViewHolder inflates that layout for every row, whatever
 * the view type, and builds the holder by reflection through its View constructor.
 * onBindViewHolder then hands each item, the adapter, a context and the position to the holder's
 * bind.
 */
package dc.android.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import dc.android.base.annotation.ItemLayout;
import dc.android.base.listener.ListActionListener;

/**
 * List adapter whose rows are made by one registered holder class; the layout comes from
 * register(cls, layoutId) or from the holder's @ItemLayout.
 */
public class ItemAdapter<T> extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

    private List<T> data = new ArrayList<>();
    private Class<? extends ViewHolder> holderClass;
    private int layoutId;
    private ListActionListener listener;

    public void setData(List<T> data) {
        // Keeps the caller's list itself, not a copy, and turns null into an empty list so
        // getItemCount never throws.
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public void register(Class<? extends ViewHolder> cls) {
        ItemLayout layout = cls.getAnnotation(ItemLayout.class);
        // Without the annotation the layout id becomes 0, so holders without it must be registered
        // with register(cls, layoutId).
        register(cls, layout == null ? 0 : layout.value());
    }

    public void register(Class<? extends ViewHolder> cls, int layoutId) {
        this.holderClass = cls;
        this.layoutId = layoutId;
    }

    public void setOnItemClickListener(ListActionListener listener) {
        this.listener = listener;
    }

    public ListActionListener getOnItemClickListener() {
        return listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        try {
            // The holder needs a constructor that takes exactly one View. A non-static inner class
            // does not qualify, because its constructor also takes the outer instance, and that
            // failure surfaces as an IllegalStateException.
            Constructor<? extends ViewHolder> ctor = holderClass.getDeclaredConstructor(View.class);
            // Lets private or package-private holder constructors be used.
            ctor.setAccessible(true);
            return ctor.newInstance(view);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create " + holderClass, e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(data.get(position), this, holder.itemView.getContext(), position);
    }

    /**
     * Row of an ItemAdapter; made from its item view, bound with each item.
     */
    public abstract static class ViewHolder<T> extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(T item, ItemAdapter adapter, Context context, int position);
    }
}
