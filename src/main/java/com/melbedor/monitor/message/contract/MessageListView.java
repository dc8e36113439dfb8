package com.melbedor.monitor.message.contract;

import com.melbedor.primary.list.PrimaryTipView;

/** The notification list screen. */
public interface MessageListView extends PrimaryTipView {
}
