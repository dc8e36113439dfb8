/*
 * Loading view that shows a chosen date range together with its selected count and indexes.
 */
package com.melbedor.monitor.plan.view2;

import com.melbedor.base.loading.LoadingView;

import java.util.Date;
import java.util.List;

public interface DateSelectionView extends LoadingView {

	void showDateRange(Date startDate, Date endDate, int selectedSize,
	                   List<Integer> selectedIndexes);
}
