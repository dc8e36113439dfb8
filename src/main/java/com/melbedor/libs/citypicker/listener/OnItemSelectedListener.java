/*
 * Callback for a wheel's newly settled item, given by its position.
 */
package com.melbedor.libs.citypicker.listener;

/**
 * Told which item a wheel settles on after the user turns or taps it.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
