/*
 * Keeps the view reference set by attachView. detachView clears only the view, so the context
 * stays held. Callbacks check isViewAttached to drop results that arrive after detach.
 */
package dc.android.base.mvp;

import android.content.Context;

/**
 * Presenter holding its view between attachView and detachView.
 */
public class BasePresenter<V> implements MvpPresenter<V> {

    protected Context context;
    private V view;

    @Override
    public void attachView(Context context, V view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void init() {
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }
}
