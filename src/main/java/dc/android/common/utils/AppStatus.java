/*
 * Keeps one instance for the whole process, made when the class loads, whose status starts at 0
 * and changes only through setStatus.
 */
package dc.android.common.utils;

/**
 * The start state of the app (1 once the welcome page is opening).
 */
public class AppStatus {
    private static final AppStatus instance = new AppStatus();
    private int status;

    public static AppStatus getInstance() {
        return instance;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
