/*
 * Shows one place search result as a name, with the adapter's keyword highlighted in red bold, and
 * its address below. bind casts the adapter to PoiSearchAdapter and stores the item. bindView then
 * builds the highlighted name as HTML and renders it with Html.fromHtml. This holder handles no
 * clicks.
 */
package com.melbedor.monitor.cinema.view.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.PoiSearchBean;
import com.cynetor.base.debug.ErrorReporter;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;
import dc.log.Logger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@ItemLayout(R.layout.item_poi_search)
public class PoiSearchListViewHolder extends ItemAdapter.ViewHolder<PoiSearchBean> {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_addr)
    TextView tvAddr;

    private PoiSearchAdapter adapter;
    private PoiSearchBean item;
    private int position;
    private Context context;

    public PoiSearchListViewHolder(View itemView) {
        super(itemView);
        AutoLayoutHelper.auto(itemView);
        ButterKnife.bind(this, itemView);
    }

    private void bindView() {
        String name = item.getName();
        // Matching is case-sensitive: the name "City Mall" with keyword "Mall" becomes "City <font
        // color=red><b>Mall</></font>". If highlighting fails, for example because the keyword is
        // null, the error is reported and the name is shown without highlighting.
        try {
            // highlight the search keyword, matched literally
            name = name.replaceAll(Pattern.quote(adapter.getKeyword()), "<font color=red><b>" + Matcher.quoteReplacement(adapter.getKeyword()) + "</></font>");
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        // fromHtml also interprets any markup that is already in the name.
        tvName.setText(Html.fromHtml(name));
        tvAddr.setText(item.getAddr());
    }

    @Override
    public void bind(PoiSearchBean item, ItemAdapter adapter, Context context, int position) {
        this.context = context;
        this.item = item;
        // Throws ClassCastException outside a PoiSearchAdapter.
        this.adapter = (PoiSearchAdapter) adapter;
        this.position = position;

        Logger.log(item, adapter, tvName);

        bindView();
    }

}
