package dc.android.base.mvp;

/**
 * Marks a view that a presenter drives.
 */
public interface MvpView {
}
