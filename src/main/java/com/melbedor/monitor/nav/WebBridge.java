package com.melbedor.monitor.nav;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import java.util.List;

import com.melbedor.common.util.ListUtils;
import dc.android.common.base.BaseActivity;
import dc.android.common.ui.MineFragment2;

/**
 * Static dispatcher between app code and a single registered browser callback and event tracker.
 * Each method forwards its arguments unchanged, or returns quietly when the needed callback type
 * is missing. Several wrappers call an interface method with a different name, so check the target
 * call before relying on a wrapper's name.
 */
public class WebBridge {

    /**
     * One shared reference. Its runtime type decides which wrappers have any effect:
     * WebViewCallback, WebBridgeCallback, both, or neither.
     */
    private static BrowserCallback browserCallback;
    /**
     * Null until setTracker is called. Every track* method returns early while it is null.
     */
    private static EventTracker tracker;

    public static void hideProgress() {
        if (webCallback() == null)
            return;
        webCallback().markRead();
    }

    public static void showProgress() {
        if (webCallback() == null)
            return;
        webCallback().hideDetails();
    }

    public static void resetState() {
        if (webCallback() == null)
            return;
        webCallback().showDetails();
    }

    public static void refreshPage() {
        if (webCallback() == null)
            return;
        webCallback().showOptions();
    }

    public static void clearCache() {
        if (webCallback() == null)
            return;
        webCallback().hideWaiting();
    }

    public static void trackStart() {
        if (tracker == null)
            return;
        tracker.onStart();
    }

    public static void trackPause() {
        if (tracker == null)
            return;
        tracker.onStop();
    }

    public static void trackEnd() {
        if (tracker == null)
            return;
        tracker.onResume();
    }

    public static void trackResume() {
        if (tracker == null)
            return;
        tracker.onFinish();
    }

    public static void trackStop() {
        if (tracker == null)
            return;
        tracker.onPause();
    }

    public static void trackFlush() {
        if (tracker == null)
            return;
        tracker.onDestroy();
    }

    /**
     * Returns null unless the registered callback implements WebBridgeCallback. A plain
     * BrowserCallback or a WebViewCallback alone makes every web-only wrapper a no-op.
     */
    private static WebBridgeCallback webCallback() {
        if (browserCallback instanceof WebBridgeCallback) {
            return (WebBridgeCallback) browserCallback;
        }
        return null;
    }

    /**
     * Returns null unless the registered callback implements WebViewCallback. Used by the wrappers
     * that prefer the view callback.
     */
    private static WebViewCallback viewCallback() {
        if (browserCallback instanceof WebViewCallback) {
            return (WebViewCallback) browserCallback;
        }
        return null;
    }

    /**
     * View first, then web. If the callback implements both interfaces, only the view branch runs,
     * so onShown is called once.
     */
    public static void onAppStart() {
        if (viewCallback() != null) viewCallback().onShown();
        else if (webCallback() != null)
            webCallback().onShown();
    }

    /**
     * Only a WebViewCallback receives status. With a web-only callback, the value is dropped.
     */
    public static void onStatusChanged(int type) {
        if (viewCallback() == null)
            return;
        viewCallback().setStatus(type);
    }

    public static void reportLevel(int index_type, int i) {
        if (webCallback() != null)
            webCallback().reportLevel(index_type, i);
    }

    public static void reportEvent(int index_type, int i, String string) {
        if (webCallback() != null)
            webCallback().reportEvent(index_type, i, string);
    }

    public static void reportView(int index_type, MineFragment2 fragment, String url) {
        if (webCallback() != null)
            webCallback().reportView(index_type, fragment, url);
    }

    public static void reportText(int index_type, String url) {
        if (webCallback() != null)
            webCallback().reportText(index_type, url);
    }

    public static void reportDetail(int index_type, String url, String type, String value) {
        if (webCallback() != null)
            webCallback().reportDetail(index_type, url, type, value);
    }

    public static void reportTiming(long first, long delay, String temp) {
        if (webCallback() != null)
            webCallback().reportTiming(first, delay, temp);
    }

    public static void trackActivity(Activity activity) {
        if (tracker == null)
            return;
        tracker.onActivity(activity);
    }

    public static void trackActivityEvent(Activity activity, String name) {
        if (webCallback() != null)
            webCallback().trackActivityEvent(activity, name);
    }

    public static void reportAction(BaseActivity activity, int index_type, MineFragment2 fragment) {
        if (webCallback() != null)
            webCallback().reportAction(activity, index_type, fragment);
    }

    /**
     * 用系统应用打开链接
     *
     * @param activity  上下文
     * @param targetUrl 链接地址
     */
    public static void openUrlExternally(BaseActivity activity, String targetUrl) {
        // A URL that ListUtils.isEmpty reports as empty opens nothing.
        if (!ListUtils.isEmpty(targetUrl)) {
            try {
                String extension = MimeTypeMap.getFileExtensionFromUrl(targetUrl);
                String mimeTypeToUse = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

                // 构建意图 intnet
                Intent intentToOpen = new Intent(Intent.ACTION_VIEW);
                // A null MIME type leaves the intent's type unset, so the system matches handlers
                // on the URI alone.
                intentToOpen.setDataAndType(Uri.parse(targetUrl), mimeTypeToUse);
                // This throws when no installed app handles the intent. The catch below discards
                // that, and the caller gets no signal that nothing opened.
                activity.startActivity(intentToOpen);
            } catch (Exception f) {

            }
        }
    }

    public static void reportEntryDefault(MineFragment2 fragment, String deepLink, String source, int caseIndex) {
        // Fixes case_index at -1 and passes caseIndex through unchanged.
        reportEntry(fragment, -1, deepLink, source, caseIndex);
    }

    public static void reportEntry(MineFragment2 fragment, int case_index, String deepLink, String source, int caseIndex) {
        if (webCallback() != null)
            webCallback().reportEntry(fragment, case_index, deepLink, source, caseIndex);
    }

    public static void reportCounts(Object fragment, int icon, int title, int code) {
        if (webCallback() != null)
            webCallback().reportCounts(fragment, icon, title, code);
    }

    public static void reportCountsLabel(Object fragment, int mime, int icon, int title, String code) {
        if (webCallback() != null)
            webCallback().reportCountsLabel(fragment, mime, icon, title, code);
    }

    public static void reportStatus(Object target, int index, int string, String deepLink) {
        if (webCallback() != null)
            webCallback().reportStatus(target, index, string, deepLink);
    }

    public static void reportFlagged(Object text, int title, String content, boolean icon, String code) {
        if (webCallback() != null)
            webCallback().reportFlagged(text, title, content, icon, code);
    }

    public static void reportList(Object fragment, int id, List<MineFragment2> title, MineFragment2 content) {
        if (webCallback() != null)
            webCallback().reportList(fragment, id, title, content);
    }

    public static void reportToggle(Object title, int icon, boolean index_type) {
        if (webCallback() != null)
            webCallback().reportToggle(title, icon, index_type);
    }

    public static void reportToggleLevel(Object title, int icon, boolean content, int entryPoint) {
        if (webCallback() != null)
            webCallback().reportToggleLevel(title, icon, content, entryPoint);
    }

    public static void reportRange(Object title, long handle, long code) {
        if (webCallback() != null)
            webCallback().reportRange(title, handle, code);
    }

    public static void reportName(Object title, String label) {
        if (webCallback() != null)
            webCallback().reportName(title, label);
    }

    public static void reportNameTiming(Object number, String type, long id, int icon) {
        if (webCallback() != null)
            webCallback().reportNameTiming(number, type, id, icon);
    }

    public static void reportPair(Object icon, String theme, String title) {
        if (webCallback() != null)
            webCallback().reportPair(icon, theme, title);
    }

    public static void reportDetailFlags(Object text, String index_type, String title, int icon, boolean cover, boolean caseIndex) {
        if (webCallback() != null)
            webCallback().reportDetailFlags(text, index_type, title, icon, cover, caseIndex);
    }

    public static void reportTriple(Object title, String fragment, String id, String type) {
        if (webCallback() == null)
            return;
        webCallback().reportTriple(title, fragment, id, type);
    }

    public static void reportNames(Object name, List<String> index_type, String deepLink, int origin) {
        if (webCallback() != null)
            webCallback().reportNames(name, index_type, deepLink, origin);
    }

    /**
     * View first, then web. If both interfaces are implemented, only the view branch runs.
     */
    public static void openPage(String url) {
        if (viewCallback() != null)
            viewCallback().openPage(url);
        else if (webCallback() != null)
            webCallback().openPage(url);
    }

    public static void reportNumber(String certificationStatus, int index_type) {
        if (webCallback() != null)
            webCallback().reportNumber(certificationStatus, index_type);
    }

    public static void trackEvent(String fragment, long delay, long size, String handle, int title) {
        if (tracker == null)
            return;
        tracker.onTimedEvent(fragment, delay, size, handle, title);
    }

    /**
     * The view branch receives only source. targetUrl reaches the callback only on the web branch,
     * through reportLink.
     */
    public static void openLink(String source, String targetUrl) {
        if (viewCallback() != null)
            viewCallback().loadPage(source);
        else if (webCallback() != null)
            webCallback().reportLink(source, targetUrl);
    }

    public static void reportPairInt(String name, String text, int title) {
        if (webCallback() != null)
            webCallback().reportPairInt(name, text, title);
    }

    public static void reportFullRecord(String icon, String text, int title, int subtitle, String mime, String handle, int id, String code, String source, int deepLink) {
        if (webCallback() != null)
            webCallback().reportFullRecord(icon, text, title, subtitle, mime, handle, id, code, source, deepLink);
    }

    public static void reportTriplet(String icon, String link, String source) {
        if (webCallback() != null)
            webCallback().reportTriplet(icon, link, source);
    }

    public static void openDownload(String fragment, String source, String id, int deepLink, String online, String caseIndex, int topic) {
        // Passes null for openMedia's name argument and keeps every other value in order.
        openMedia(fragment, source, id, null, deepLink, online, caseIndex, topic);
    }

    public static void reportDownload(String index_type, String deepLink, String icon, long delay, long size, String title, boolean text) {
        if (webCallback() != null)
            webCallback().reportDownload(index_type, deepLink, icon, delay, size, title, text);
    }

    public static void reportMedia(String type, String content, String title, String name, int url, String topic) {
        if (webCallback() != null)
            webCallback().reportMedia(type, content, title, name, url, topic);
    }

    public static void openMedia(String title, String topic, String status, String name, int icon, String url, String mime, int index) {
        // Inserts two -1 values after topic and shifts the remaining arguments right. Example:
        // openMedia("a","b","c","d",1,"e","f",2) becomes
        // reportFullRecord("a","b",-1,-1,"c","d",1,"e","f",2).
        reportFullRecord(title, topic, -1, -1, status, name, icon, url, mime, index);
    }

    public static void reportSource(String group, String id, String category, String text, String title, int content) {
        if (webCallback() != null)
            webCallback().reportSource(group, id, category, text, title, content);
    }

    /**
     * Same view-first order as openPage.
     */
    public static void setFlag(String key, boolean value) {
        if (viewCallback() != null) viewCallback().setFlag(key, value);
        else if (webCallback() != null)
            webCallback().setFlag(key, value);
    }

    public static void openUri(Uri uri) {
        if (viewCallback() != null) viewCallback().openUri(uri);
        else if (webCallback() != null)
            webCallback().openUri(uri);
    }

    public static void setEnabled(boolean status) {
        if (webCallback() != null)
            webCallback().setEnabled(status);
    }

    /**
     * Same view-first order as openPage. The three values arrive in the same positions.
     */
    public static void notifyResult(boolean status, String source, String token) {
        if (viewCallback() != null)
            viewCallback().notifyResult(status, source, token);
        else if (webCallback() != null)
            webCallback().notifyResult(status, source, token);
    }

    public static void reloadPage() {
        if (viewCallback() != null) viewCallback().onHidden();
        else if (webCallback() != null)
            webCallback().onHidden();
    }

    public static void applyLevel(int level) {
        if (webCallback() != null)
            webCallback().onStatusChanged(level);
    }

    public static void reportViewAt(int index_type, MineFragment2 fragment, String deepLink) {
        if (webCallback() != null)
            webCallback().reportViewAt(index_type, fragment, deepLink);
    }

    public static void reportTextAt(int info, String text) {
        if (webCallback() == null)
            return;
        webCallback().reportTextAt(info, text);
    }

    public static void reportDetailAt(int index_type, String index_type1, String deepLink, String id) {
        if (webCallback() != null)
            webCallback().reportDetailAt(index_type, index_type1, deepLink, id);
    }

    public static void notifyActivity(Activity activity) {
        if (webCallback() != null)
            webCallback().trackActivity(activity);
    }

    public static void trackActivityName(Activity activity, String name) {
        if (tracker == null)
            return;
        tracker.onActivityEvent(activity, name);
    }

    /**
     * Returns when the tracker is null before the SDK check runs. On older devices the reportRange
     * fallback therefore also needs a tracker to be set.
     */
    public static void trackNamesEvent(Object activity, long name, long loginStatus) {
        if (tracker == null)
            return;
        // API level 26 and above goes to the tracker, while older levels go to the web callback
        // instead.
        if (Build.VERSION.SDK_INT >= 26) {
            tracker.onRange(activity, name, loginStatus);
        } else {
            reportRange(activity, name, loginStatus);
        }
    }

    public static void reportNameAt(Object title, String index_type) {
        if (webCallback() != null)
            webCallback().reportNameAt(title, index_type);
    }

    public static void reportNameTimingAt(Object target, String content, long delay, int index) {
        if (webCallback() != null)
            webCallback().reportNameTimingAt(target, content, delay, index);
    }

    public static void reportPairAt(Object source, String name, String status) {
        if (webCallback() != null)
            webCallback().reportObjectPair(source, name, status);
    }

    public static void trackNames(Object handle, List<String> icon, String title, int caseIndex) {
        if (tracker == null)
            return;

        tracker.onNames(handle, icon, title, caseIndex);
    }

    /**
     * Same view-first order as openPage.
     */
    public static void closePage(String contentUrl) {
        if (viewCallback() != null)
            viewCallback().closePage(contentUrl);
        else if (webCallback() != null)
            webCallback().closePage(contentUrl);
    }

    public static void reportNumberAt(String title, int name) {
        if (webCallback() != null)
            webCallback().reportNumberAt(title, name);
    }

    public static void reportLink(String deepLink, String targetUrl) {
        if (webCallback() != null)
            webCallback().openLink(deepLink, targetUrl);
    }

    public static void reportPairIntAt(String name, String number, int type) {
        if (webCallback() != null)
            webCallback().reportPairIntAt(name, number, type);
    }

    public static void setVisible(boolean error) {
        if (webCallback() != null)
            webCallback().setVisible(error);
    }

    public static void goBack() {
        if (viewCallback() != null) viewCallback().onRefresh();
        else if (webCallback() != null)
            webCallback().onRefresh();
    }

    public static void setMode(int mode) {
        if (webCallback() != null)
            webCallback().setMode(mode);
    }

    public static void reportModeName(int mode, String code) {
        if (webCallback() == null)
            return;
        webCallback().reportModeName(mode, code);
    }

    public static void reportObjectName(Object handle, String name) {
        if (webCallback() != null)
            webCallback().reportObjectName(handle, name);
    }

    public static void reportObjectPair(Object category, String name, String type) {
        if (webCallback() != null)
            webCallback().reportPairAt(category, name, type);
    }

    public static void shareText(String title) {
        if (webCallback() != null)
            webCallback().showPage(title);
    }

    public static void reportStringNum(String name, int i) {
        if (webCallback() != null)
            webCallback().reportStringNum(name, i);
    }

    public static void reportStringPair(String icon, String name) {
        if (webCallback() != null)
            webCallback().reportStringPair(icon, name);
    }

    public static void reportStringPairInt(String name, String icon, int iconRes) {
        if (webCallback() != null)
            webCallback().reportStringPairInt(name, icon, iconRes);
    }


    /**
     * Same view-first order as openPage.
     */
    public static void dismissDialog() {
        if (viewCallback() != null) viewCallback().hideLoading();
        else if (webCallback() != null)
            webCallback().hideLoading();
    }

    public static void showError(int type) {
        if (webCallback() == null)
            return;
        webCallback().applyLevel(type);
    }

    public static void trackIntString(int route, String code) {
        if (tracker == null)
            return;
        tracker.onEvent(route, code);
    }

    public static void trackObjectName(Object activity, String icon) {
        if (tracker == null)
            return;
        tracker.onNamed(activity, icon);
    }

    public static void showMessage(String text) {
        if (webCallback() != null)
            webCallback().dismissPage(text);
    }

    public static void showMessageCode(String source, int i) {
        if (webCallback() != null)
            webCallback().showMessageCode(source, i);
    }

    public static void showPair(String message, String text) {
        if (webCallback() != null)
            webCallback().showPair(message, text);
    }

    /**
     * Only a WebViewCallback receives this. A web-only callback gets nothing.
     */
    public static void startLoading() {
        if (viewCallback() == null)
            return;
        viewCallback().onReady();
    }

    public static void trackLevel(int i) {
        if (tracker == null)
            return;
        tracker.onLevel(i);
    }

    public static void showToast(String message) {
        if (webCallback() != null)
            webCallback().shareText(message);
    }

    public static void showPairMessage(String status, String message) {
        if (webCallback() != null)
            webCallback().showPairMessage(status, message);
    }

    /**
     * Only a WebViewCallback receives this, the same as startLoading.
     */
    public static void stopLoading() {
        if (viewCallback() == null)
            return;
        viewCallback().onDismiss();
    }

    public static void trackLevelEnd(int i) {
        if (tracker == null)
            return;
        tracker.onLevelEnd(i);
    }


    public static void showAlert(String message) {
        if (webCallback() != null)
            webCallback().showMessage(message);
    }

    public static void showAlertPair(String source, String caseIndex) {
        if (webCallback() != null)
            webCallback().showAlertPair(source, caseIndex);
    }

    public static void hideAll() {
        if (webCallback() == null)
            return;
        webCallback().onAppStart();
    }

    public static void showWarning(String message) {
        if (webCallback() != null)
            webCallback().showToast(message);
    }

    public static void showWarningPair(String message, String detail) {
        if (webCallback() != null)
            webCallback().showWarningPair(message, detail);
    }

    public static void hideToolbar() {
        // Same view-first order as openPage.
        if (viewCallback() != null) viewCallback().showLoading();
        else if (webCallback() != null)
            webCallback().showLoading();
    }

    public static void showInfo(String message) {
        if (webCallback() != null)
            webCallback().showAlert(message);
    }

    public static void showInfoPair(String raw, String ind) {
        if (webCallback() != null)
            webCallback().showInfoPair(raw, ind);
    }

    public static void refreshView() {
        if (webCallback() != null)
            webCallback().reloadPage();
    }

    public static void showHint(String title) {
        if (webCallback() != null)
            webCallback().showWarning(title);
    }

    public static void trackPairEvent(String deepLink, String source) {
        if (tracker == null)
            return;
        tracker.onPair(deepLink, source);
    }

    public static void clearState() {
        if (webCallback() != null)
            webCallback().goBack();
    }

    public static void showTip(String token) {
        if (webCallback() != null)
            webCallback().showInfo(token);
    }

    public static void trackPairUpdate(String ori, String title) {
        if (tracker == null)
            return;
        tracker.onMessagePair(ori, title);
    }

    public static void lockView() {
        if (webCallback() != null)
            webCallback().startLoading();
    }

    public static void removeItem(String content) {
        if (webCallback() == null)
            return;
        webCallback().showHint(content);
    }

    public static void unlockView() {
        if (webCallback() != null)
            webCallback().stopLoading();
    }

    public static void showOverlay(String icon) {
        if (webCallback() != null)
            webCallback().hideOverlay(icon);
    }

    public static void resetView() {
        if (webCallback() != null)
            webCallback().hideAll();
    }

    public static void showBanner(String message) {
        if (webCallback() != null)
            webCallback().showTip(message);
    }

    public static void enableCache() {
        if (webCallback() != null)
            webCallback().showFullscreen();
    }

    public static void hideBanner(String deepLink) {
        if (webCallback() != null)
            webCallback().showOverlay(deepLink);
    }

    public static void disableCache() {
        if (webCallback() != null)
            webCallback().showWaiting();
    }

    public static void hideOverlay(String token) {
        if (webCallback() != null)
            webCallback().showBanner(token);
    }

    public static void flushCache() {
        if (webCallback() != null)
            webCallback().dismissDialog();
    }

    public static void openDeepLink(String deepLink) {
        if (webCallback() != null)
            webCallback().hideBanner(deepLink);
    }

    public static void markRead() {
        if (webCallback() != null)
            webCallback().hideToolbar();
    }

    public static void markUnread(String href) {
        if (webCallback() != null)
            webCallback().removeItem(href);
    }

    public static void showDetails() {
        if (webCallback() != null)
            webCallback().clearState();
    }

    public static void trackSingle(String data) {
        if (tracker == null)
            return;
        tracker.onText(data);
    }

    public static void hideDetails() {
        if (webCallback() != null)
            webCallback().lockView();
    }

    public static void trackSingleEnd(String key) {
        if (tracker == null)
            return;
        tracker.onMessage(key);
    }

    /**
     * Unlike the other dual wrappers, this checks the web callback first. A callback implementing
     * both interfaces gets refreshView, not onClose.
     */
    public static void showOptions() {
        if (webCallback() != null) {
            webCallback().refreshView();
        } else if (viewCallback() != null) {
            viewCallback().onClose();
        }
    }

    public static void trackCounter(String message) {
        if (tracker == null)
            return;
        tracker.onWarning(message);
    }

    public static void showFullscreen() {
        // Same view-first order as openPage.
        if (viewCallback() != null) viewCallback().resetState();
        else if (webCallback() != null)
            webCallback().resetState();
    }

    public static void showWaiting() {
        if (webCallback() != null)
            webCallback().unlockView();
    }

    public static void hideWaiting() {
        if (webCallback() != null)
            webCallback().resetView();
    }

    public static void onShown() {
        if (webCallback() != null)
            webCallback().enableCache();
    }

    public static void onHidden() {
        if (webCallback() != null)
            webCallback().disableCache();
    }

    public static void onRefresh() {
        if (webCallback() != null)
            webCallback().flushCache();
    }

    /**
     * Replaces any earlier callback. Passing null turns every callback wrapper into a no-op.
     */
    public static void setBrowserCallback(BrowserCallback b) {
        WebBridge.browserCallback = b;
    }

    /**
     * Replaces any earlier tracker. Passing null turns every track* method into a no-op.
     */
    public static void setTracker(EventTracker loggerTracker) {
        WebBridge.tracker = loggerTracker;
    }
}
