/*
 * Renders one posted item in a platform heat list: a round user avatar, the nickname, the release
 * time, the content text cut to a length limit, and up to three marks, each an icon and a value in
 * a left, middle or right slot. bind drives the row and calls bindMark once for each filled slot.
 * Slots beyond the number of marks are made invisible rather than gone, so the filled slots stay
 * in place. Row clicks go to the adapter's item click listener with the position given as type.
 */
package com.melbedor.situation.event.marketing.view.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.common.util.DateUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ImageBean;
import com.melbedor.situation.domain.PlatformHeatDetailBean.MaterielListBean;
import com.melbedor.situation.domain.PlatformHeatDetailBean.MaterielListBean.MarkListBean;
import com.cynetor.libs.pic.ImageProxy;
import com.cynetor.libs.pic.ImageLoader;

import dc.android.base.adapter.ItemAdapter;
import dc.android.base.annotation.ItemLayout;
import dc.android.common.util.AutoLayoutHelper;

import java.util.List;

@ItemLayout(R.layout.item_platform_heat_detail)
public class PlatformHeatDetailViewHolder extends
    ItemAdapter.ViewHolder<MaterielListBean> {

  @BindView(R.id.iv_icon)
  ImageView ivIcon;
  @BindView(R.id.tv_account)
  TextView tvAccount;
  @BindView(R.id.tv_time)
  TextView tvTime;
  @BindView(R.id.tv_content)
  TextView tvContent;
  @BindView(R.id.layout_bottom)
  ConstraintLayout layoutBottom;
  @BindView(R.id.tv_left)
  TextView tvLeft;
  @BindView(R.id.tv_middle)
  TextView tvMiddle;
  @BindView(R.id.tv_right)
  TextView tvRight;
  @BindView(R.id.iv_left)
  ImageView ivLeft;
  @BindView(R.id.iv_middle)
  ImageView ivMiddle;
  @BindView(R.id.iv_right)
  ImageView ivRight;
  @BindView(R.id.layout_content)
  ConstraintLayout layoutContent;

  public PlatformHeatDetailViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    AutoLayoutHelper.auto(itemView);
  }

  /**
   * Writes the mark's value into the slot's text view. When the mark has an icon, it loads the
   * icon square and not cropped to a circle, with the default drawable as placeholder and error
   * image. With no icon, the image view keeps what it showed before, which on a reused row is an
   * earlier item's icon.
   */
  private void bindMark(MarkListBean mark, TextView tvMark, ImageView ivMark) {
    tvMark.setText(mark.getMarkValueShow());

    ImageBean image = mark.getMarkIconUrl();
    if (image != null) {
      ImageLoader.with(ImageProxy.SizeType.RATIO_1_1)
          .into(ivMark)
          .circle(false)
          .error(R.drawable.layer_icon_default)
          .placeholder(R.drawable.layer_icon_default)
          .load(image.getUrl(), image.getSource())
          .show();
    }
  }

  private void onItemClick(ItemAdapter adapter, int position, View view) {
    // The adapter must already have an item click listener, since the getter's result is called
    // directly.
    adapter.getOnItemClickListener().onClick(position, layoutContent);
  }

  @Override
  public void bind(MaterielListBean itemBean, ItemAdapter itemAdapter, Context context,
      int type) {
    // The avatar goes through the same loader but is cropped to a circle. A null avatar leaves the
    // previous image in place.
    ImageBean image = itemBean.getUserAvatar();
    if (image != null) {
      ImageLoader.with(ImageProxy.SizeType.RATIO_1_1)
          .into(ivIcon)
          .circle(true)
          .placeholder(R.drawable.layer_icon_default)
          .error(R.drawable.layer_icon_default)
          .load(image.getUrl(), image.getSource())
          .show();
    }
    tvAccount.setText(StringUtils.nullToEmpty(itemBean.getNickname()));
    tvTime.setText(DateUtils.format(itemBean.getReleaseTime(), null));

    // When the content check finds nothing, the text is cleared so a reused row does not show the
    // previous post.
    if (!ListUtils.isEmpty(itemBean.getContent())) {
      // Long content is cut to its first 150 characters followed by "……". A 200-character text
      // keeps 150 characters.
      if (itemBean.getContent().length() > 150) {
        tvContent.setText(StringUtils
            .concat(itemBean.getContent().substring(0, 150), "……"));
      } else {
        tvContent.setText(itemBean.getContent());
      }
    } else {
      tvContent.setText("");
    }

    // A null or empty mark list hides the whole bottom strip with GONE, so it takes no space in
    // the row.
    if (itemBean.getMarkList() == null || itemBean.getMarkList().size() <= 0) {
      layoutBottom.setVisibility(View.GONE);
    } else {
      layoutBottom.setVisibility(View.VISIBLE);
      List<MarkListBean> markList = itemBean.getMarkList();
      // One mark fills only the left slot, and two marks fill left and middle. The unused slots
      // stay INVISIBLE and keep their width, so a single mark stays at the left edge.
      if (markList.size() == 1) {
        ivLeft.setVisibility(View.VISIBLE);
        tvLeft.setVisibility(View.VISIBLE);

        ivMiddle.setVisibility(View.INVISIBLE);
        tvMiddle.setVisibility(View.INVISIBLE);

        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.INVISIBLE);
        bindMark(markList.get(0), tvLeft, ivLeft);
      } else if (markList.size() == 2) {
        ivLeft.setVisibility(View.VISIBLE);
        tvLeft.setVisibility(View.VISIBLE);

        ivMiddle.setVisibility(View.VISIBLE);
        tvMiddle.setVisibility(View.VISIBLE);

        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.INVISIBLE);
        bindMark(markList.get(0), tvLeft, ivLeft);
        bindMark(markList.get(1), tvMiddle, ivMiddle);
      } else {
        ivLeft.setVisibility(View.VISIBLE);
        tvLeft.setVisibility(View.VISIBLE);

        ivMiddle.setVisibility(View.VISIBLE);
        tvMiddle.setVisibility(View.VISIBLE);

        ivRight.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        bindMark(markList.get(0), tvLeft, ivLeft);
        bindMark(markList.get(1), tvMiddle, ivMiddle);
        bindMark(markList.get(2), tvRight, ivRight);
      }
    }

    // The listener is replaced on each bind, so a recycled row reports its current position.
    layoutContent.setOnClickListener(v -> onItemClick(itemAdapter, type, v));
  }
}
