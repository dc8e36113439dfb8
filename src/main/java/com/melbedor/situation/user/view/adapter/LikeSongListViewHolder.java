/*
 * Binds a liked-song entry into a list row with its icon, name, optional singer and a variable
 * number of key-value rows. bind stores the bean, callback, context and position in fields before
 * it calls bindContent, because onItemClick, loadIcon and addValueViews read those fields rather
 * than take parameters. The fields, bindContent and loadIcon are protected, so a subclass can
 * reuse the stored state and override the content steps.
 */
package com.melbedor.situation.user.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ImageBean;
import com.melbedor.situation.domain.LikeListBean;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;

import dc.log.Logger;
import dc.android.base.domain.KeyValueBean;
import dc.android.common.util.AutoLayoutHelper;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import java.util.List;

@ItemLayout(R.layout.item_like_list_song)
public class LikeSongListViewHolder extends ItemAdapter.ViewHolder<LikeListBean.LikeBean> {
    @BindView(R.id.iv_head)
    protected ImageView ivHead;
    @BindView(R.id.tv_name)
    protected TextView tvName;
    @BindView(R.id.tv_singer)
    protected TextView tvSinger;
    @BindView(R.id.layout_value)
    protected LinearLayout layoutValue;
    protected Context context;
    protected LikeListBean.LikeBean bean;
    protected ItemAdapter callback;
    protected int position;


    public LikeSongListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    /**
     * Reports the position stored by the most recent bind, so a reused holder reports the row it
     * currently shows.
     */
    private void onItemClick(View view) {
        callback.getOnItemClickListener().onClick(position, view);
    }

    /**
     * Clearing first matters because holders are reused: without removeAllViews a rebound row
     * would keep the previous bean's rows and add the new ones after them. A null list leaves the
     * container empty. Each pair inflates its own item_value view with no parent, scales it and
     * then adds it, so three pairs give three child rows.
     */
    private void addValueViews(List<KeyValueBean> valueBeanList) {
        layoutValue.removeAllViews();
        if (valueBeanList == null) {
            return;
        }

        for (KeyValueBean valueBean : valueBeanList) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_value, null);
            AutoLayoutHelper.auto(view);
            TextView tvKey = view.findViewById(R.id.tv_key);
            TextView tvValue = view.findViewById(R.id.tv_value);
            tvKey.setText(valueBean.getKey());
            tvValue.setText(valueBean.getValue());
            layoutValue.addView(view);
        }


    }

    protected void bindContent() {
        Logger.log(position, bean, callback, context);
        loadIcon(bean.getIconUrl());
        tvName.setText(bean.getName());
        // tvSinger comes from an optional lookup and is null when the layout has no tv_singer, so
        // the singer is skipped in that case.
        if (tvSinger != null) {
            tvSinger.setText(bean.getSinger());
        }
        addValueViews(bean.getValueList());
        // The row click handler is installed only when the adapter supplies an item listener,
        // because onItemClick calls that listener directly.
        if (callback.getOnItemClickListener() != null) {
            itemView.setOnClickListener(view -> onItemClick(view));
        }
    }

    /**
     * When ListUtils reports the image bean empty, nothing is loaded and ivHead keeps its current
     * content. Otherwise the image loads at the 1:1 ratio size type, with the default music
     * drawable as both placeholder and error image.
     */
    protected void loadIcon(ImageBean imageBean) {
        if (ListUtils.isEmpty(imageBean)) {
            return;
        }
        ImageLoader.with(ImageProxy.SizeType.RATIO_1_1).into(ivHead).corner(10).placeholder(R.drawable.layer_default_music)
                .error(R.drawable.layer_default_music)
                .load(imageBean.getUrl(), imageBean.getSource())
                .show();
    }

    @Override
    public void bind(LikeListBean.LikeBean bean, ItemAdapter callback, Context context, int position) {
        this.context = context;
        this.bean = bean;
        this.callback = callback;
        this.position = position;
        bindContent();
    }
}
