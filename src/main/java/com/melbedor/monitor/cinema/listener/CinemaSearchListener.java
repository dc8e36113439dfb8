/*
 * A loading view that is also told which city was selected.
 */
package com.melbedor.monitor.cinema.listener;

import com.melbedor.base.loading.LoadingView;

public interface CinemaSearchListener extends LoadingView {

    void onCitySelected(String capital);
}
