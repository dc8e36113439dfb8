/*
 * Tip-capable view that the event-list presenter tells to show an empty state or a loaded page.
 */
package com.melbedor.situation.event.network.a;

import com.melbedor.primary.list.PrimaryTipView;
import com.melbedor.situation.domain.NetworkEventListBean;

/**
 * 微舆情-舆情列表View
 */

public interface NetworkEventListView extends PrimaryTipView {

    void showEmpty();

    void showEventList(NetworkEventListBean bean);

}
