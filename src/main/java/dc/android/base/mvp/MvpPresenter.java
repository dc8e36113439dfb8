/*
 * The contract BasePresenter implements: attaching and detaching a view, plus an init hook.
 */
package dc.android.base.mvp;

import android.content.Context;

public interface MvpPresenter<V> {
    void attachView(Context context, V view);

    void detachView();

    void init();
}
