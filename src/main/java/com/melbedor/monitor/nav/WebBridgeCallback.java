package com.melbedor.monitor.nav;

import android.app.Activity;

import java.util.List;

import dc.android.common.base.BaseActivity;
import dc.android.common.ui.MineFragment2;

/**
 * WebBridge calls these methods only when its registered BrowserCallback also implements this
 * interface. Otherwise the matching wrappers return without effect. Several wrappers forward to a
 * method of a different name, so the wrapper's name does not tell which method here receives the
 * call.
 */
public interface WebBridgeCallback extends BrowserCallback {
    void onAppStart();

    /**
     * WebBridge.applyLevel also calls this.
     */
    void onStatusChanged(int status);

    void reportLevel(int level, int number);

    void reportEvent(int type, int number, String value);

    void reportView(int index_type, MineFragment2 fragment, String url);

    void reportText(int type, String text);

    void reportDetail(int index_type, String title, String url, String type);

    void reportTiming(long start, long delay, String value);

    void trackActivity(Activity activity);

    void trackActivityEvent(Activity activity, String event);

    void reportAction(BaseActivity activity, int action, MineFragment2 fragment);

    /**
     * index_type is -1 when the call comes through WebBridge.reportEntryDefault.
     */
    void reportEntry(MineFragment2 fragment, int index_type, String title, String url, int position);

    void reportCounts(Object target, int total, int exposed, int clicked);

    void reportCountsLabel(Object target, int total, int exposed, int clicked, String unit);

    void reportStatus(Object target, int status, int total, String url);

    void reportFlagged(Object target, int total, String title, boolean flag, String url);

    void reportList(Object target, int total, List<MineFragment2> list, MineFragment2 item);

    void reportToggle(Object target, int total, boolean selected);

    void reportToggleLevel(Object target, int total, boolean selected, int level);

    /**
     * Below API level 26, WebBridge.trackNamesEvent also calls this, but only if a tracker is set.
     */
    void reportRange(Object target, long delay, long handle);

    void reportName(Object target, String name);

    void reportNameTiming(Object target, String name, long delay, int handle);

    void reportPair(Object target, String title, String url);

    void reportDetailFlags(Object target, String title, String name, int type_index, boolean code, boolean extra);

    void reportTriple(Object target, String title, String name, String type);

    void reportNames(Object target, List<String> list, String title, int positon);

    void showPage(String contentUrl);

    void reportNumber(String name, int number);

    void openLink(String targetUrl, String name);

    void reportPairInt(String title, String name, int number);

    /**
     * When the call comes through WebBridge.openMedia, index and number are both -1. When it comes
     * through WebBridge.openDownload, author is also null.
     */
    void reportFullRecord(String title, String link_icon, int index, int number, String url,
                          String source, int size, String mime, String author, int type);

    void reportTriplet(String title, String content_url, String mimetype);

    void reportDownload(String url, String mimetype, String fileName, long id, long duration, String type, boolean b);

    void reportMedia(String title, String link_icon, String contentUrl, String url, int type, String source);

    void reportSource(String title, String link_icon, String url, String mime, String content_type, int req);

    void setEnabled(boolean b);

    void reloadPage();

    void applyLevel(int level);

    void reportViewAt(int index_type, MineFragment2 fragment, String url);

    void reportTextAt(int type, String text);

    void reportDetailAt(int index_type, String title, String url, String type);

    void reportNameAt(Object target, String name);

    void reportNameTimingAt(Object target, String name, long delay, int handle);

    void reportPairAt(Object target, String title, String url);

    void dismissPage(String url);

    void reportNumberAt(String number, int index);

    void reportLink(String target, String sourceUrl);

    void reportPairIntAt(String title, String name, int number);

    void setVisible(boolean visible);

    void goBack();

    void setMode(int mode);

    void reportModeName(int mode, String path);

    void reportObjectName(Object target, String name);

    void reportObjectPair(Object target, String name, String type);

    void shareText(String text);

    void reportStringNum(String path, int number);

    void reportStringPair(String title, String name);

    void reportStringPairInt(String title, String name, int number);

    void dismissDialog();

    void showMessage(String message);

    void showMessageCode(String message, int code);

    void showPair(String title, String name);

    void startLoading();

    void showToast(String message);

    void showPairMessage(String message, String detail);

    void stopLoading();

    void showAlert(String message);

    void showAlertPair(String message, String detail);

    void hideAll();

    void showWarning(String message);

    void showWarningPair(String message, String detail);

    void hideToolbar();

    void showInfo(String message);

    void showInfoPair(String message, String detail);

    void refreshView();

    void showHint(String text);

    void clearState();

    void showTip(String message);

    void lockView();

    void removeItem(String url);

    void unlockView();

    void showOverlay(String message);

    void resetView();

    void showBanner(String message);

    void enableCache();

    void hideBanner(String deepLink);

    void disableCache();

    void hideOverlay(String source);

    void flushCache();

    void markRead();

    void showDetails();

    void hideDetails();

    void showOptions();

    void showFullscreen();

    void showWaiting();

    void hideWaiting();
}
