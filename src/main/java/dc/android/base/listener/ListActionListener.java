/*
 * ItemAdapter holds one, and holders reach it through the adapter passed to bind.
 */
package dc.android.base.listener;

import android.view.View;

/**
 * Action on a list row: the row's position and the view that was used.
 */
public interface ListActionListener {
    void onClick(int position, View view);
}
