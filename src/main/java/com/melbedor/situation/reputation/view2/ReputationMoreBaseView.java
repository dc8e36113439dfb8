/*
 * Tip view for keyword detail that can show an error text or an empty state.
 */
package com.melbedor.situation.reputation.view2;

import com.melbedor.primary.list.PrimaryTipView;

public interface ReputationMoreBaseView extends PrimaryTipView {
    void showError(String error);

    void showEmpty();

}
