/*
 * Fragment base whose lifecycle overrides call empty hooks in a fixed order and keep one
 * visibility flag, combining the resumed state, the user-visible hint and the hidden state, so
 * subclasses get a single visible or hidden signal.
 */
package dc.android.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * Fragment base: once its activity exists runs initViews → initPresenter → bindListeners →
 * initData (releasePresenter when destroyed); the first
 * time it becomes visible loads its data (lazyLoad → loadData), then reports onVisible/onHide,
 * onShow when shown again after being hidden, and its start/resume/pause/stop as onPage*.
 */
public class BaseFragment extends Fragment {

    protected FragmentActivity activity;
    protected Context context;
    /**
     * Set on the first visible transition and never cleared, so lazyLoad runs at most once per
     * instance.
     */
    private boolean loaded;
    /**
     * Last visibility reported; setVisible compares against it to drop repeated reports.
     */
    private boolean visible;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are set up before the presenter and the listeners, and data comes last, so each
        // step can use what the earlier ones made.
        initViews();
        initPresenter();
        bindListeners();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePresenter();
    }

    @Override
    public void onStart() {
        super.onStart();
        onPageStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        onPageResume();
        // Visible only when the user hint is set and the fragment is not hidden.
        setVisible(getUserVisibleHint() && !isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        // The hide is reported before onPagePause runs.
        setVisible(false);
        onPagePause();
    }

    @Override
    public void onStop() {
        super.onStop();
        onPageStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before resume the hint is only recorded, and onResume reads it back through
        // getUserVisibleHint.
        if (isResumed()) {
            setVisible(isVisibleToUser && !isHidden());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            setVisible(!hidden && getUserVisibleHint());
        }
        // onShow runs on every un-hide, even when the fragment is not resumed or its user hint is
        // off.
        if (!hidden) {
            onShow();
        }
    }

    private void setVisible(boolean show) {
        // Example: the first show runs lazyLoad and then onVisible, a later hide runs onHide,
        // showing again runs only onVisible, and a call with the current state does nothing.
        if (show == visible) {
            return;
        }
        visible = show;
        if (!show) {
            onHide();
            return;
        }
        if (!loaded) {
            loaded = true;
            lazyLoad();
        }
        onVisible();
    }

    public boolean isAlive() {
        // True only while the activity is held and not finishing and the fragment is added with a
        // view, so callers can check it before touching views.
        return activity != null && !activity.isFinishing() && isAdded() && getView() != null;
    }

    /**
     * An override that skips super also skips loadData.
     */
    public void lazyLoad() {
        loadData();
    }

    protected void initPresenter() {
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    protected void loadData() {
    }

    protected void onVisible() {
    }

    protected void onHide() {
    }

    public void onShow() {
    }

    public void onPageStart() {
    }

    public void onPageResume() {
    }

    public void onPagePause() {
    }

    public void onPageStop() {
    }

    public void refresh() {
    }

    protected void bindListeners() {
    }

    public void releasePresenter() {
    }

    public void onReset() {
    }

    public void onReload() {
    }

    public void refreshUi() {
    }

    public void refreshLoginState() {
    }

    protected void onShowData() {
    }
}
