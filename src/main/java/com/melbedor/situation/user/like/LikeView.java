package com.melbedor.situation.user.like;

import com.melbedor.primary.list.PrimaryTipView;

/**
 * 描述: 喜欢展现视图
 */
public interface LikeView extends PrimaryTipView {

}
