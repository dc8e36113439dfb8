/*
 * Shows a list of ContentBean names and highlights one selected row in the text colour A5BEF8,
 * drawing every other row in 4A4A4A. getView inflates a row only when there is no recycled view to
 * reuse, keeps the row's TextView in a ContentHolder stored as the view tag, then sets the name
 * and colour for that position. setSelectedPosition changes the highlighted index and asks the
 * list to redraw.
 */
package com.melbedor.monitor.wallet.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ContentBean;

import java.util.List;

public class ContentListAdapter extends BaseAdapter {
    private List<ContentBean> contents;
    private Context context;
    /**
     * Starts at 0, so the first row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;
    public ContentListAdapter(Context context, List<ContentBean> contents) {
        this.context = context;
        this.contents = contents;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redrawing the visible rows clears the old highlight and applies the new one in a single
        // pass.
        notifyDataSetChanged();
    }

    public ContentBean getContentAt(int position) {
        // Has no null or range check, so it throws if contents is null or position is out of
        // range, unlike getCount, which returns 0 for a null list.
        return contents.get(position);
    }


    @Override
    public int getCount() {
        return contents != null ? contents.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getContentAt(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index is used as the id, so ids shift when the list content changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ContentHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_invoice_list, null);
            holder = new ContentHolder(view);
            view.setTag(holder);
        } else {
            // A recycled view already carries the holder set on it when it was first inflated.
            holder = (ContentHolder) view.getTag();
        }
        ContentBean contentBean = getContentAt(position);
        holder.nameView.setText(contentBean.getContentName());

        // Both branches set a colour so that a recycled row never keeps the highlight from the
        // position it showed before.
        if (selectedPosition == position) {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_A5BEF8));
        } else {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_4A4A4A));
        }


        return view;
    }

    private class ContentHolder {
        TextView nameView;

        public ContentHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.tv_name);
        }
    }

}
