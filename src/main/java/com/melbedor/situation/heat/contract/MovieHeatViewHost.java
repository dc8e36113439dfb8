/*
 * Adds nothing to PrimaryTipView, whose setFooterText the movie heat presenter calls.
 */
package com.melbedor.situation.heat.contract;

import com.melbedor.primary.list.PrimaryTipView;

public interface MovieHeatViewHost extends PrimaryTipView {
}
