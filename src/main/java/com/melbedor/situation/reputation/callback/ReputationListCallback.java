/*
 * Loading view that is also told the position of the page now shown.
 */
package com.melbedor.situation.reputation.callback;

import com.melbedor.base.loading.LoadingView;

public interface ReputationListCallback extends LoadingView {
  void onPageChanged(int position);
}
