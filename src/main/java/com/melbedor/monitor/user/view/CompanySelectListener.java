/*
 * Callback that receives the CompanyBean chosen from the company list.
 */
package com.melbedor.monitor.user.view;

import com.melbedor.monitor.domain.CompanyBean;

/** Told which company account was picked in the list. */
public interface CompanySelectListener {
    void onChanged(CompanyBean bean);
}
