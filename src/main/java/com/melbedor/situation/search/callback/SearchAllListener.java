/*
 * Empty callback type; SearchAllActivity implements it and hands itself to the all-results
 * fragment through the factory.
 */
package com.melbedor.situation.search.callback;

public interface SearchAllListener {
}
