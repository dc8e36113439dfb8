/*
 * Adds nothing to PrimaryTipView, whose setFooterText the actor heat presenter calls.
 */
package com.melbedor.situation.heat.contract;

import com.melbedor.primary.list.PrimaryTipView;

public interface ActorHeatViewHost extends PrimaryTipView {
}
