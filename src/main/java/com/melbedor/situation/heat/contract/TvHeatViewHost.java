/*
 * Declares nothing beyond PrimaryTipView; TvHeatView binds its view type to it.
 */
package com.melbedor.situation.heat.contract;

import com.melbedor.primary.list.PrimaryTipView;

public interface TvHeatViewHost extends PrimaryTipView {
}
