/*
 * Fixes the start-up order of an activity: onCreate calls the empty hooks in sequence, and
 * subclasses override the ones they need. initViews or setTitleBar sets the content view and the
 * requestData flag. They must run inside one of the earlier hooks, because startLoading reads the
 * flag last and loadData runs during onCreate only when it was set. LayoutHelper keeps the root
 * view and, once enabled, tints the status bar.
 */
package dc.android.base.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;

/**
 * Activity base: runs the hooks initLayout → initView → initData → initFragment → onInitFinished
 * → startLoading; startLoading loads the data when the layout asked for it.
 */
public class BasicActivity extends FragmentActivity {

    protected LayoutHelper layoutHelper = new LayoutHelper(this);
    /**
     * False unless initViews sets it, and read once, by startLoading at the end of onCreate.
     */
    private boolean requestData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
        initView();
        initData();
        initFragment();
        onInitFinished();
        // Runs last, so loadData sees the views and data that the hooks above prepared.
        startLoading();
    }

    protected void initLayout() {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initFragment() {
    }

    protected void onInitFinished() {
    }

    protected void loadData() {
    }

    public void onReload() {
    }

    protected void refreshUi() {
    }

    protected void startLoading() {
        if (requestData) {
            loadData();
        }
    }

    /**
     * Shows the content; replaceTitleBar draws it under a status bar of the given colour (-1 keeps
     * the theme's), requestData makes startLoading load the data.
     */
    protected void initViews(boolean replaceTitleBar, View contentView, boolean requestData, int color) {
        this.requestData = requestData;
        layoutHelper.root = contentView;
        setContentView(contentView);
        // setLoadingState still does nothing unless setEnabled(true) was called on layoutHelper
        // before this point.
        if (replaceTitleBar && color != -1) {
            layoutHelper.setLoadingState(true, color);
        }
    }

    protected void initViews(boolean replaceTitleBar, int layoutId, boolean requestData, int color) {
        initViews(replaceTitleBar, getLayoutInflater().inflate(layoutId, null), requestData, color);
    }

    protected void setTitleBar(int type, View titleLayout, int mode, int color) {
        // Any non-zero type or mode counts as true, and the two ints carry no other meaning here.
        initViews(type != 0, titleLayout, mode != 0, color);
    }

    protected void setTitleBar(int type, int layoutId, int mode, int color) {
        initViews(type != 0, layoutId, mode != 0, color);
    }

    /**
     * Holds the root view and tints the status bar while enabled.
     */
    public static class LayoutHelper {
        private final Activity activity;
        private boolean enabled;
        private View root;

        LayoutHelper(Activity activity) {
            this.activity = activity;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public View getRootView() {
            return root;
        }

        public void setLoadingState(boolean show, int color) {
            // setStatusBarColor does not exist below Lollipop, so the method returns early there.
            if (!enabled || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return;
            }
            // This window flag is required for setStatusBarColor to take effect.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(show ? color : 0);
        }
    }
}
