/*
 * View for the paged actor works list; adds an error-message callback.
 */
package com.melbedor.situation.actor.contract;

import com.melbedor.primary.list.PrimaryTipView;

public interface ActorListViewContract extends PrimaryTipView {
  void showError(String errorMsg);
}
