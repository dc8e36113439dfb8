/*
 * Callbacks a box-office tab uses to set its host's title and loading indicator.
 */
package com.melbedor.situation.movie.listener;

public interface BoxOfficeHost {

    void showTitle(String title);

    void showLoading(boolean isLoading);

}
