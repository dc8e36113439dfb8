/*
 * Adds nothing to PrimaryTipView; it gives the event list screen its own view type.
 */
package com.melbedor.situation.event.marketing.contract;

import com.melbedor.primary.list.PrimaryTipView;

public interface MarketEventListView extends PrimaryTipView {
}
