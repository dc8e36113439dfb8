/*
 * Marker view contract for the single-category list; it adds nothing to PrimaryTipView.
 */
package com.melbedor.situation.search.contract;

import com.melbedor.primary.list.PrimaryTipView;

public interface SearchListView extends PrimaryTipView {
}
