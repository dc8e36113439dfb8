/*
 * Gives beforeTextChanged and onTextChanged empty bodies, so subclasses implement only
 * afterTextChanged, which stays abstract.
 */
package com.melbedor.situation.situation.view.component;

import android.text.TextWatcher;

/**
 * A TextWatcher that only needs afterTextChanged.
 */
public abstract class SearchTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
