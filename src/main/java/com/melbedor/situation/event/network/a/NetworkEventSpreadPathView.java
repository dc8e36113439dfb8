package com.melbedor.situation.event.network.a;

import com.melbedor.primary.list.PrimaryTipView;

/**
 * 微舆情-传播路径View
 */

public interface NetworkEventSpreadPathView extends PrimaryTipView {
}
