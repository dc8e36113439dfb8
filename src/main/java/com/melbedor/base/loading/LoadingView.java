/*
 * Callbacks a screen implements to show its content or a failure message, with an optional
 * drawable.
 */
package com.melbedor.base.loading;

import android.graphics.drawable.Drawable;

public interface LoadingView {

    void showContent();

    void showFailureText(String text);

    void showFailure(Drawable drawable, String text);
}
