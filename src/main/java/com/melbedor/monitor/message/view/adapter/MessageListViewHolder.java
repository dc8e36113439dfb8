/*
 * Renders one MessageBean row of the message list. The row layout comes from the ItemLayout
 * annotation. The constructor binds the views with ButterKnife and passes the item view to
 * AutoLayoutHelper.auto. bind then fills the type label, content, publish time and icon each time
 * the adapter shows the row.
 */
package com.melbedor.monitor.message.view.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.common.util.DateUtils;
import com.melbedor.monitor.VsfApplication;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ImageBean;
import com.melbedor.monitor.domain.MessageListBean.MessageBean;
import com.cynetor.libs.pic.ImageLoader;
import com.cynetor.libs.pic.ImageProxy;

import dc.android.common.util.AutoLayoutHelper;
import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
@ItemLayout(R.layout.item_message_list)
public class MessageListViewHolder extends ItemAdapter.ViewHolder<MessageBean> {
    @BindView(R.id.iv_message_list_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_message_list_type)
    TextView tvType;
    @BindView(R.id.tv_message_list_time)
    TextView tvTime;
    @BindView(R.id.tv_message_list_content)
    TextView tvContent;
    @BindView(R.id.layout_message_list_item)
    ConstraintLayout layoutItem;

    public MessageListViewHolder(View itemView) {
        super(itemView);
        // Binding happens once per holder, before any bind call touches the views.
        ButterKnife.bind(this, itemView);
        AutoLayoutHelper.auto(itemView);
    }

    private void bindData(MessageBean messageBean) {
        // The type label uses the bean's display text rather than a raw type value.
        tvType.setText(messageBean.getNotifyTypeShow());
        tvContent.setText(messageBean.getMessageContent());
        // The publish time is shown through DateUtils.format.
        tvTime.setText(DateUtils.format(messageBean.getPublishTime(), null));
        ImageBean imageBean = messageBean.getIcon();
        // The icon is loaded only when the message has one; otherwise ivIcon is cleared.
        if (imageBean != null) {
            // The image is requested with the 1:1 ratio size type and the application context, so
            // loading does not depend on the context passed to bind.
            ImageLoader.with(VsfApplication.getAppContext(), ImageProxy.SizeType.RATIO_1_1)
                    .into(ivIcon)
                    .load(imageBean.getUrl(), imageBean.getSource())
                    .show();
        } else {
            // A holder may be rebound to a different message, and clearing keeps an earlier icon
            // from appearing on a row that has none.
            ivIcon.setImageDrawable(null);
        }
    }

    /**
     * context, adapter and position are ignored; only the bean decides what the row shows.
     */
    @Override
    public void bind(MessageBean messageBean, ItemAdapter adapter, Context context, int position) {
        bindData(messageBean);
    }
}
