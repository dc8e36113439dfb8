/*
 * Declares no methods beyond those it inherits from PrimaryTipView.
 */
package com.melbedor.situation.heat.contract;

import com.melbedor.primary.list.PrimaryTipView;

public interface HeatBaseViewHost extends PrimaryTipView {
}
