/*
 * Tip view for the reputation list that can also show an error message.
 */
package com.melbedor.situation.reputation.view2;

import com.melbedor.primary.list.PrimaryTipView;

public interface ReputationListBaseView extends PrimaryTipView {
    void showError(String errorMsg);
}
