/*
 * Adds nothing to PrimaryTipView, whose setFooterText the brand heat presenter calls.
 */
package com.melbedor.situation.heat.contract;

import com.melbedor.primary.list.PrimaryTipView;

public interface BrandHeatViewHost extends PrimaryTipView {
}
