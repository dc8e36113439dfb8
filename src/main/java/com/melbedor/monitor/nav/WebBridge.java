/*
 * Routes navigation requests from anywhere in the app to the objects last passed to
 * setBrowserCallback and setTracker, both kept in static fields shared by every caller. Each
 * callback wrapper looks the callback up again at call time and narrows it with instanceof. One
 * registered object can therefore serve the web-only wrappers, the view-only ones (setStatus,
 * onReady, onDismiss) and the dual ones that pick an order between the two. Tracker wrappers read
 * the EventTracker field directly. Callback and tracker calls made before registration, or after a
 * setter receives null, end without error; openUrlExternally uses neither and starts a system
 * activity itself.
 */
package com.melbedor.monitor.nav;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import java.util.List;

import com.melbedor.common.util.ListUtils;
import dc.android.base.activity.BasicActivity;
import dc.android.common.bean.BaseBean;

/**
 * Static dispatcher between app code and a single registered browser callback and event tracker.
 * Each method forwards its arguments unchanged, or returns quietly when the needed callback type
 * is missing. Each wrapper has the name of the callback or tracker method it calls, and the start*
 * and open* wrappers are named after the screen they open. The exceptions: the view branches of
 * startOrderDetail and startAbout call loadPage and onClose, and below API level 26 startCalendar
 * falls back to startCalendarSelect.
 */
public class WebBridge {

    /**
     * No wrapper invokes this field directly, only through webCallback() or viewCallback(). An
     * object that implements BrowserCallback alone is stored but never called. It is null until
     * setBrowserCallback runs.
     */
    private static BrowserCallback browserCallback;
    /**
     * Null until setTracker is called. Every tracker wrapper returns early while it is null.
     */
    private static EventTracker tracker;

    /**
     * This is the guard-clause form of the web-only pattern. A missing callback, or one that is
     * not a WebBridgeCallback, ends the call here, the same as the if-not-null form most other
     * wrappers use.
     */
    public static void startNetworkEventList() {
        if (webCallback() == null)
            return;
        webCallback().startNetworkEventList();
    }

    public static void startMovieHeatList() {
        if (webCallback() == null)
            return;
        webCallback().startMovieHeatList();
    }

    public static void startUserCenter() {
        if (webCallback() == null)
            return;
        webCallback().startUserCenter();
    }

    public static void startReportList() {
        if (webCallback() == null)
            return;
        webCallback().startReportList();
    }

    public static void startProxyReportList() {
        if (webCallback() == null)
            return;
        webCallback().startProxyReportList();
    }

    /**
     * The tracker wrappers ignore browserCallback completely, so registering a callback does not
     * make them work without setTracker. The no-argument and int overloads each reach the matching
     * EventTracker overload.
     */
    public static void startP2() {
        if (tracker == null)
            return;
        tracker.startP2();
    }

    /**
     * Every startProxyer wrapper goes to the tracker. The startProxy wrappers are split between
     * tracker and web callback, so the prefix alone does not show which registration a call needs.
     */
    public static void startProxyerUserInfo() {
        if (tracker == null)
            return;
        tracker.startProxyerUserInfo();
    }

    public static void startProxyWallet() {
        if (tracker == null)
            return;
        tracker.startProxyWallet();
    }

    public static void startProxyerStockAdSelect() {
        if (tracker == null)
            return;
        tracker.startProxyerStockAdSelect();
    }

    /**
     * Calls the no-argument EventTracker overload. The int overload further down reaches the other
     * one.
     */
    public static void startProxyerOrderList() {
        if (tracker == null)
            return;
        tracker.startProxyerOrderList();
    }

    public static void startProxyTransferList() {
        if (tracker == null)
            return;
        tracker.startProxyTransferList();
    }

    /**
     * Narrows the shared field to the web interface. instanceof is false for null, so an unset
     * callback gives null without throwing. Wrappers call this once to test and again to invoke,
     * so the check is repeated on each use.
     */
    private static WebBridgeCallback webCallback() {
        if (browserCallback instanceof WebBridgeCallback) {
            return (WebBridgeCallback) browserCallback;
        }
        return null;
    }

    /**
     * Narrows the shared field to the view interface. A callback that implements both interfaces
     * makes this and webCallback() both non-null, which is why the dual wrappers fix an order.
     */
    private static WebViewCallback viewCallback() {
        if (browserCallback instanceof WebViewCallback) {
            return (WebViewCallback) browserCallback;
        }
        return null;
    }

    /**
     * View first, then web. If the callback implements both interfaces, only the view branch runs,
     * so startStat is called once.
     */
    public static void startStat() {
        // With neither interface implemented, both branches are skipped and the call has no
        // effect.
        if (viewCallback() != null) viewCallback().startStat();
        else if (webCallback() != null)
            webCallback().startStat();
    }

    /**
     * View-only: a callback that implements only WebBridgeCallback never receives this, because
     * that interface does not declare setStatus.
     */
    public static void setStatus(int type) {
        if (viewCallback() == null)
            return;
        viewCallback().setStatus(type);
    }

    /**
     * Arguments travel by position, so index_type arrives as the callback's level and i as its
     * number.
     */
    public static void startSearchAll(int index_type, int i) {
        if (webCallback() != null)
            webCallback().startSearchAll(index_type, i);
    }

    public static void startSearchMoreList(int index_type, int i, String string) {
        if (webCallback() != null)
            webCallback().startSearchMoreList(index_type, i, string);
    }

    public static void startSubmitVoucherSuccess(int index_type, BaseBean fragment, String url) {
        if (webCallback() != null)
            webCallback().startSubmitVoucherSuccess(index_type, fragment, url);
    }

    public static void startMarketEventList(int index_type, String url) {
        if (webCallback() != null)
            webCallback().startMarketEventList(index_type, url);
    }

    /**
     * Arguments map by position, not by name: url lands in the callback's title parameter, type in
     * its url parameter and value in its type parameter.
     */
    public static void startReputation(int index_type, String url, String type, String value) {
        if (webCallback() != null)
            webCallback().startReputation(index_type, url, type, value);
    }

    public static void startPlanSelfHelp(long first, long delay, String temp) {
        if (webCallback() != null)
            webCallback().startPlanSelfHelp(first, delay, temp);
    }

    /**
     * This tracker wrapper sits among web wrappers, but it needs setTracker, not a
     * WebBridgeCallback.
     */
    public static void startProxyQualifList(Activity activity) {
        if (tracker == null)
            return;
        tracker.startProxyQualifList(activity);
    }

    /**
     * Despite the Proxy prefix it shares with several tracker wrappers, this call goes to the web
     * callback.
     */
    public static void startProxyRecharge(Activity activity, String name) {
        if (webCallback() != null)
            webCallback().startProxyRecharge(activity, name);
    }

    public static void startCinemaFilter(BasicActivity activity, int index_type, BaseBean fragment) {
        if (webCallback() != null)
            webCallback().startCinemaFilter(activity, index_type, fragment);
    }

    /**
     * 用系统应用打开链接
     *
     * @param activity  上下文
     * @param targetUrl 链接地址
     */
    public static void openUrlExternally(BasicActivity activity, String targetUrl) {
        // ListUtils.isEmpty decides whether to try at all. Anything it reports as empty returns
        // without starting an activity.
        if (!ListUtils.isEmpty(targetUrl)) {
            try {
                // Example: a URL ending in report.pdf gives the extension pdf, which MimeTypeMap
                // maps to application/pdf. An extension it does not know gives a null type.
                String extension = MimeTypeMap.getFileExtensionFromUrl(targetUrl);
                String mimeTypeToUse = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

                // 构建意图 intnet
                Intent intentToOpen = new Intent(Intent.ACTION_VIEW);
                // With a null type the intent carries only the URI, so the system chooses a
                // handler from the link itself.
                intentToOpen.setDataAndType(Uri.parse(targetUrl), mimeTypeToUse);
                // The intent starts from the given activity. Any exception here, such as no
                // installed app able to handle the intent, is caught and discarded, so the caller
                // gets no signal either way.
                activity.startActivity(intentToOpen);
            } catch (Exception f) {

            }
        }
    }

    /**
     * Supplies -1 as case_index. deepLink, source and caseIndex keep their relative order behind
     * it.
     */
    public static void startPlanPutDetail(BaseBean fragment, String deepLink, String source, int caseIndex) {
        startPlanPutDetail(fragment, -1, deepLink, source, caseIndex);
    }

    public static void startPlanPutDetail(BaseBean fragment, int case_index, String deepLink, String source, int caseIndex) {
        if (webCallback() != null)
            webCallback().startPlanPutDetail(fragment, case_index, deepLink, source, caseIndex);
    }

    /**
     * Positional mapping: icon, title and code arrive as the callback's total, exposed and
     * clicked.
     */
    public static void startSearchAllFrom(Object fragment, int icon, int title, int code) {
        if (webCallback() != null)
            webCallback().startSearchAllFrom(fragment, icon, title, code);
    }

    public static void startSearchMoreListFrom(Object fragment, int mime, int icon, int title, String code) {
        if (webCallback() != null)
            webCallback().startSearchMoreListFrom(fragment, mime, icon, title, code);
    }

    /**
     * index arrives as the callback's status, and string, an int, as its total.
     */
    public static void startModifyCompanyName(Object target, int index, int string, String deepLink) {
        if (webCallback() != null)
            webCallback().startModifyCompanyName(target, index, string, deepLink);
    }

    /**
     * title, an int, arrives as total and content as title. The boolean icon arrives as flag and
     * code as url.
     */
    public static void startRivalSet(Object text, int title, String content, boolean icon, String code) {
        if (webCallback() != null)
            webCallback().startRivalSet(text, title, content, icon, code);
    }

    public static void startPoiSearch(Object fragment, int id, List<BaseBean> title, BaseBean content) {
        if (webCallback() != null)
            webCallback().startPoiSearch(fragment, id, title, content);
    }

    public static void startTakePhotoDialog(Object title, int icon, boolean index_type) {
        if (webCallback() != null)
            webCallback().startTakePhotoDialog(title, icon, index_type);
    }

    public static void startVideoSelect(Object title, int icon, boolean content, int entryPoint) {
        if (webCallback() != null)
            webCallback().startVideoSelect(title, icon, content, entryPoint);
    }

    /**
     * Also reached from startCalendar below API level 26, with the same three values in the same
     * order.
     */
    public static void startCalendarSelect(Object title, long handle, long code) {
        if (webCallback() != null)
            webCallback().startCalendarSelect(title, handle, code);
    }

    public static void startRelatedAdList(Object title, String label) {
        if (webCallback() != null)
            webCallback().startRelatedAdList(title, label);
    }

    /**
     * number arrives as the callback's target, type as name, id as delay and icon as handle.
     */
    public static void startTransferSubmit(Object number, String type, long id, int icon) {
        if (webCallback() != null)
            webCallback().startTransferSubmit(number, type, id, icon);
    }

    /**
     * theme arrives as the callback's title, and title as its url.
     */
    public static void startOrderDetailFrom(Object icon, String theme, String title) {
        if (webCallback() != null)
            webCallback().startOrderDetailFrom(icon, theme, title);
    }

    /**
     * The String index_type arrives as the callback's title and title as its name. cover and
     * caseIndex become code and extra.
     */
    public static void startCompanyImage(Object text, String index_type, String title, int icon, boolean cover, boolean caseIndex) {
        if (webCallback() != null)
            webCallback().startCompanyImage(text, index_type, title, icon, cover, caseIndex);
    }

    /**
     * Guard-clause form. fragment arrives as the callback's title and id as its name. type keeps
     * its place.
     */
    public static void startEditText(Object title, String fragment, String id, String type) {
        if (webCallback() == null)
            return;
        webCallback().startEditText(title, fragment, id, type);
    }

    /**
     * The list named index_type arrives as list, deepLink as title and origin as the callback's
     * positon.
     */
    public static void startCitySelect(Object name, List<String> index_type, String deepLink, int origin) {
        if (webCallback() != null)
            webCallback().startCitySelect(name, index_type, deepLink, origin);
    }

    /**
     * Reference order for the dual wrappers: a WebViewCallback takes precedence, and the web
     * branch runs only when the registered object is not a view callback. With neither, the URL is
     * dropped.
     */
    public static void routeUrl(String url) {
        if (viewCallback() != null)
            viewCallback().routeUrl(url);
        else if (webCallback() != null)
            webCallback().routeUrl(url);
    }

    public static void startCashierDesk(String certificationStatus, int index_type) {
        if (webCallback() != null)
            webCallback().startCashierDesk(certificationStatus, index_type);
    }

    /**
     * The five values pass in order, so the two longs arrive as the tracker's start and end, and
     * title, an int, as its i.
     */
    public static void startProxyerStockAdList(String fragment, long delay, long size, String handle, int title) {
        if (tracker == null)
            return;
        tracker.startProxyerStockAdList(fragment, delay, size, handle, title);
    }

    /**
     * The view branch receives only source, through loadPage. targetUrl reaches the callback only on
     * the web branch, through startOrderDetail.
     */
    public static void startOrderDetail(String source, String targetUrl) {
        if (viewCallback() != null)
            viewCallback().loadPage(source);
        else if (webCallback() != null)
            webCallback().startOrderDetail(source, targetUrl);
    }

    public static void startTransferDetail(String name, String text, int title) {
        if (webCallback() != null)
            webCallback().startTransferDetail(name, text, title);
    }

    /**
     * Both shorter overloads end here, and only this one touches the callback. All three therefore
     * return quietly without a WebBridgeCallback.
     */
    public static void startPlanCinema(String icon, String text, int title, int subtitle, String mime, String handle, int id, String code, String source, int deepLink) {
        if (webCallback() != null)
            webCallback().startPlanCinema(icon, text, title, subtitle, mime, handle, id, code, source, deepLink);
    }

    public static void startAutoPutAmount(String icon, String link, String source) {
        if (webCallback() != null)
            webCallback().startAutoPutAmount(icon, link, source);
    }

    /**
     * Example: ("a","b","c",1,"d","e",2) reaches the eight-argument overload as
     * ("a","b","c",null,1,"d","e",2), then the ten-argument one as
     * ("a","b",-1,-1,"c",null,1,"d","e",2).
     */
    public static void startPlanCinema(String fragment, String source, String id, int deepLink, String online, String caseIndex, int topic) {
        // Passes null for the eight-argument startPlanCinema's name argument and keeps every other
        // value in order.
        startPlanCinema(fragment, source, id, null, deepLink, online, caseIndex, topic);
    }

    /**
     * By position, index_type becomes url, deepLink mimetype, icon fileName, delay id and size
     * duration. title and text fill type and b.
     */
    public static void startPlanRecommend(String index_type, String deepLink, String icon, long delay, long size, String title, boolean text) {
        if (webCallback() != null)
            webCallback().startPlanRecommend(index_type, deepLink, icon, delay, size, title, text);
    }

    /**
     * By position, type becomes title, content link_icon, title contentUrl, name url, the int url
     * type, and topic source.
     */
    public static void startPlatformHeatDetail(String type, String content, String title, String name, int url, String topic) {
        if (webCallback() != null)
            webCallback().startPlatformHeatDetail(type, content, title, name, url, topic);
    }

    public static void startPlanCinema(String title, String topic, String status, String name, int icon, String url, String mime, int index) {
        // Inserts two -1 values after topic and shifts the remaining arguments right. Example:
        // startPlanCinema("a","b","c","d",1,"e","f",2) becomes the ten-argument
        // startPlanCinema("a","b",-1,-1,"c","d",1,"e","f",2).
        startPlanCinema(title, topic, -1, -1, status, name, icon, url, mime, index);
    }

    /**
     * group arrives as the callback's title, and the int content as req.
     */
    public static void startReputationMore(String group, String id, String category, String text, String title, int content) {
        if (webCallback() != null)
            webCallback().startReputationMore(group, id, category, text, title, content);
    }

    /**
     * Same view-first order as routeUrl.
     */
    public static void startBrowserWithOption(String key, boolean value) {
        if (viewCallback() != null) viewCallback().startBrowserWithOption(key, value);
        else if (webCallback() != null)
            webCallback().startBrowserWithOption(key, value);
    }

    /**
     * Same view-first order as routeUrl. The Uri object passes through as received.
     */
    public static void routeUri(Uri uri) {
        if (viewCallback() != null) viewCallback().routeUri(uri);
        else if (webCallback() != null)
            webCallback().routeUri(uri);
    }

    public static void startUserPublisherDetailWithOption(boolean status) {
        if (webCallback() != null)
            webCallback().startUserPublisherDetailWithOption(status);
    }

    /**
     * Same view-first order as routeUrl. The three values arrive in the same positions.
     */
    public static void startPlugin(boolean status, String source, String token) {
        if (viewCallback() != null)
            viewCallback().startPlugin(status, source, token);
        else if (webCallback() != null)
            webCallback().startPlugin(status, source, token);
    }

    /**
     * Same view-first order as routeUrl.
     */
    public static void startWelcome() {
        if (viewCallback() != null) viewCallback().startWelcome();
        else if (webCallback() != null)
            webCallback().startWelcome();
    }

    public static void startOrderList(int level) {
        if (webCallback() != null)
            webCallback().startOrderList(level);
    }

    /**
     * Goes to the web callback despite the Proxy prefix. It has the same argument shape as
     * startSubmitVoucherSuccess but is a separate callback method.
     */
    public static void startProxySubmitVoucherSuccess(int index_type, BaseBean fragment, String deepLink) {
        if (webCallback() != null)
            webCallback().startProxySubmitVoucherSuccess(index_type, fragment, deepLink);
    }

    public static void startStaffList(int info, String text) {
        if (webCallback() == null)
            return;
        webCallback().startStaffList(info, text);
    }

    /**
     * index_type1 arrives as the callback's title, deepLink as url and id as type.
     */
    public static void startEventDataChart(int index_type, String index_type1, String deepLink, String id) {
        if (webCallback() != null)
            webCallback().startEventDataChart(index_type, index_type1, deepLink, id);
    }

    /**
     * A web wrapper, unlike startProxyCustomerSignAdd just below, which needs the tracker.
     */
    public static void startProxyCustomerRechargeList(Activity activity) {
        if (webCallback() != null)
            webCallback().startProxyCustomerRechargeList(activity);
    }

    /**
     * name arrives as the tracker's event parameter.
     */
    public static void startProxyCustomerSignAdd(Activity activity, String name) {
        if (tracker == null)
            return;
        tracker.startProxyCustomerSignAdd(activity, name);
    }

    /**
     * Returns when the tracker is null before the SDK check runs. On older devices the
     * startCalendarSelect fallback therefore also needs a tracker to be set.
     */
    public static void startCalendar(Object activity, long name, long loginStatus) {
        if (tracker == null)
            return;
        // API level 26 is Build.VERSION_CODES.O. On older devices the same three values go to
        // startCalendarSelect, which also needs a WebBridgeCallback, so that path needs both
        // registrations.
        if (Build.VERSION.SDK_INT >= 26) {
            tracker.startCalendar(activity, name, loginStatus);
        } else {
            startCalendarSelect(activity, name, loginStatus);
        }
    }

    public static void startNetworkEventEditor(Object title, String index_type) {
        if (webCallback() != null)
            webCallback().startNetworkEventEditor(title, index_type);
    }

    /**
     * Web wrapper. content arrives as name, delay as delay and index as handle.
     */
    public static void startProxyTransferSubmit(Object target, String content, long delay, int index) {
        if (webCallback() != null)
            webCallback().startProxyTransferSubmit(target, content, delay, index);
    }

    public static void startProxyCustomerOrderDetail(Object source, String name, String status) {
        if (webCallback() != null)
            webCallback().startProxyCustomerOrderDetail(source, name, status);
    }

    /**
     * The string list named icon arrives as the tracker's msg, and title as its name.
     */
    public static void startProxyerCitySelect(Object handle, List<String> icon, String title, int caseIndex) {
        if (tracker == null)
            return;

        tracker.startProxyerCitySelect(handle, icon, title, caseIndex);
    }

    /**
     * Same view-first order as routeUrl.
     */
    public static void startBrowser(String contentUrl) {
        if (viewCallback() != null)
            viewCallback().startBrowser(contentUrl);
        else if (webCallback() != null)
            webCallback().startBrowser(contentUrl);
    }

    /**
     * title arrives as the callback's number, and the int name as its index.
     */
    public static void startNetworkEventSpreadPath(String title, int name) {
        if (webCallback() != null)
            webCallback().startNetworkEventSpreadPath(title, name);
    }

    /**
     * The two strings cross over by name: deepLink arrives as the callback's targetUrl and
     * targetUrl as its name.
     */
    public static void startAutoPutIndustry(String deepLink, String targetUrl) {
        if (webCallback() != null)
            webCallback().startAutoPutIndustry(deepLink, targetUrl);
    }

    public static void startProxyTransferDetail(String name, String number, int type) {
        if (webCallback() != null)
            webCallback().startProxyTransferDetail(name, number, type);
    }

    public static void startAdList(boolean error) {
        if (webCallback() != null)
            webCallback().startAdList(error);
    }

    /**
     * Same view-first order as routeUrl.
     */
    public static void openLogon() {
        if (viewCallback() != null) viewCallback().openLogon();
        else if (webCallback() != null)
            webCallback().openLogon();
    }

    public static void startProxyCustomerOrderList(int mode) {
        if (webCallback() != null)
            webCallback().startProxyCustomerOrderList(mode);
    }

    /**
     * Guard-clause form. mode passes unchanged and code arrives as path.
     */
    public static void startCompanyList(int mode, String code) {
        if (webCallback() == null)
            return;
        webCallback().startCompanyList(mode, code);
    }

    public static void startCityPickerDialog(Object handle, String name) {
        if (webCallback() != null)
            webCallback().startCityPickerDialog(handle, name);
    }

    public static void startCompanyIndustry(Object category, String name, String type) {
        if (webCallback() != null)
            webCallback().startCompanyIndustry(category, name, type);
    }

    public static void startPlanCreateSuccess(String title) {
        if (webCallback() != null)
            webCallback().startPlanCreateSuccess(title);
    }

    public static void startMovieBoxOffice(String name, int i) {
        if (webCallback() != null)
            webCallback().startMovieBoxOffice(name, i);
    }

    public static void startReportMovieList(String icon, String name) {
        if (webCallback() != null)
            webCallback().startReportMovieList(icon, name);
    }

    /**
     * name arrives as the callback's title, icon as its name and iconRes as its number.
     */
    public static void startUploadNetdiscVideo(String name, String icon, int iconRes) {
        if (webCallback() != null)
            webCallback().startUploadNetdiscVideo(name, icon, iconRes);
    }


    /**
     * Same view-first order as routeUrl.
     */
    public static void openHome() {
        if (viewCallback() != null) viewCallback().openHome();
        else if (webCallback() != null)
            webCallback().openHome();
    }

    /**
     * Guard-clause form. type arrives as the callback's level.
     */
    public static void startLikeTab(int type) {
        if (webCallback() == null)
            return;
        webCallback().startLikeTab(type);
    }

    /**
     * route arrives as the tracker's eventType, and code as its msg.
     */
    public static void startProxyerUserEdit(int route, String code) {
        if (tracker == null)
            return;
        tracker.startProxyerUserEdit(route, code);
    }

    /**
     * Tracker wrapper. icon arrives as the tracker's msg.
     */
    public static void startTimePointList(Object activity, String icon) {
        if (tracker == null)
            return;
        tracker.startTimePointList(activity, icon);
    }

    public static void startOrderCoverCinemaList(String text) {
        if (webCallback() != null)
            webCallback().startOrderCoverCinemaList(text);
    }

    public static void startSongDatePlayback(String source, int i) {
        if (webCallback() != null)
            webCallback().startSongDatePlayback(source, i);
    }

    public static void startReportCinemaList(String message, String text) {
        if (webCallback() != null)
            webCallback().startReportCinemaList(message, text);
    }

    /**
     * View-only, with no web fallback, so a registration that implements only WebBridgeCallback
     * never receives this call.
     */
    public static void onReady() {
        if (viewCallback() == null)
            return;
        viewCallback().onReady();
    }

    /**
     * The int overload of the tracker's startP2.
     */
    public static void startP2(int i) {
        if (tracker == null)
            return;
        tracker.startP2(i);
    }

    public static void startCinemaLocation(String message) {
        if (webCallback() != null)
            webCallback().startCinemaLocation(message);
    }

    public static void startReportCityList(String status, String message) {
        if (webCallback() != null)
            webCallback().startReportCityList(status, message);
    }

    /**
     * Only a WebViewCallback receives this, the same as onReady.
     */
    public static void onDismiss() {
        if (viewCallback() == null)
            return;
        viewCallback().onDismiss();
    }

    /**
     * The int overload. It pairs with the no-argument wrapper near the top, and each reaches its
     * own EventTracker overload.
     */
    public static void startProxyerOrderList(int i) {
        if (tracker == null)
            return;
        tracker.startProxyerOrderList(i);
    }


    public static void startPay(String message) {
        if (webCallback() != null)
            webCallback().startPay(message);
    }

    public static void startReportExposureList(String source, String caseIndex) {
        if (webCallback() != null)
            webCallback().startReportExposureList(source, caseIndex);
    }

    /**
     * Guard-clause form of a web-only call with no arguments.
     */
    public static void startPublisher() {
        if (webCallback() == null)
            return;
        webCallback().startPublisher();
    }

    public static void startPollPayInfo(String message) {
        if (webCallback() != null)
            webCallback().startPollPayInfo(message);
    }

    public static void startInvoicingSubmit(String message, String detail) {
        if (webCallback() != null)
            webCallback().startInvoicingSubmit(message, detail);
    }

    public static void startMessageList() {
        // Same view-first order as routeUrl.
        if (viewCallback() != null) viewCallback().startMessageList();
        else if (webCallback() != null)
            webCallback().startMessageList();
    }

    public static void startUploadLocalVideo(String message) {
        if (webCallback() != null)
            webCallback().startUploadLocalVideo(message);
    }

    public static void startHeatSongTab(String raw, String ind) {
        if (webCallback() != null)
            webCallback().startHeatSongTab(raw, ind);
    }

    public static void startReleasedCalendar() {
        if (webCallback() != null)
            webCallback().startReleasedCalendar();
    }

    public static void startReportAdMonitorList(String title) {
        if (webCallback() != null)
            webCallback().startReportAdMonitorList(title);
    }

    /**
     * deepLink arrives as the tracker's key, and source as its val.
     */
    public static void startProxyCustomerDetail(String deepLink, String source) {
        if (tracker == null)
            return;
        tracker.startProxyCustomerDetail(deepLink, source);
    }

    public static void startAutoPlan() {
        if (webCallback() != null)
            webCallback().startAutoPlan();
    }

    public static void startInvoicingDetail(String token) {
        if (webCallback() != null)
            webCallback().startInvoicingDetail(token);
    }

    /**
     * ori arrives as the tracker's s, and title as its value.
     */
    public static void startProxyQualifPhoto(String ori, String title) {
        if (tracker == null)
            return;
        tracker.startProxyQualifPhoto(ori, title);
    }

    public static void startAutoPutArea() {
        if (webCallback() != null)
            webCallback().startAutoPutArea();
    }

    /**
     * Guard-clause form. content arrives as the callback's text.
     */
    public static void startPlaybackMonitorList(String content) {
        if (webCallback() == null)
            return;
        webCallback().startPlaybackMonitorList(content);
    }

    public static void startRecharge() {
        if (webCallback() != null)
            webCallback().startRecharge();
    }

    public static void startActorAnalysis(String icon) {
        if (webCallback() != null)
            webCallback().startActorAnalysis(icon);
    }

    public static void startUserPublisherDetail() {
        if (webCallback() != null)
            webCallback().startUserPublisherDetail();
    }

    public static void startSongRankList(String message) {
        if (webCallback() != null)
            webCallback().startSongRankList(message);
    }

    /**
     * Web wrapper despite the Proxy prefix.
     */
    public static void startProxyCustomerRechargeHistory() {
        if (webCallback() != null)
            webCallback().startProxyCustomerRechargeHistory();
    }

    public static void startAlbumDatePlayback(String deepLink) {
        if (webCallback() != null)
            webCallback().startAlbumDatePlayback(deepLink);
    }

    /**
     * Goes to the web callback, while startProxyCustomerSignAdd goes to the tracker.
     */
    public static void startProxyCustomerSignList() {
        if (webCallback() != null)
            webCallback().startProxyCustomerSignList();
    }

    public static void startBrandHeatList(String token) {
        if (webCallback() != null)
            webCallback().startBrandHeatList(token);
    }

    /**
     * Web wrapper. Its name contains Proxyer but does not start with startProxyer, and it needs no
     * tracker.
     */
    public static void startAdOwnerProxyer() {
        if (webCallback() != null)
            webCallback().startAdOwnerProxyer();
    }

    public static void startTvHeatList(String deepLink) {
        if (webCallback() != null)
            webCallback().startTvHeatList(deepLink);
    }

    public static void startGuideFirst() {
        if (webCallback() != null)
            webCallback().startGuideFirst();
    }

    public static void startActorHeatList(String href) {
        if (webCallback() != null)
            webCallback().startActorHeatList(href);
    }

    public static void startWalletDetail() {
        if (webCallback() != null)
            webCallback().startWalletDetail();
    }

    /**
     * Tracker wrapper. data arrives as the tracker's s.
     */
    public static void startProxyerOrderDetail(String data) {
        if (tracker == null)
            return;
        tracker.startProxyerOrderDetail(data);
    }

    public static void startTransferList() {
        if (webCallback() != null)
            webCallback().startTransferList();
    }

    public static void startProxyerOrderCoverCinemaList(String key) {
        if (tracker == null)
            return;
        tracker.startProxyerOrderCoverCinemaList(key);
    }

    /**
     * Unlike the other dual wrappers, this checks the web callback first. A callback implementing
     * both interfaces gets startAbout, not onClose.
     */
    public static void startAbout() {
        if (webCallback() != null) {
            webCallback().startAbout();
        } else if (viewCallback() != null) {
            viewCallback().onClose();
        }
    }

    /**
     * Tracker wrapper. message arrives as the tracker's s.
     */
    public static void startProxyerCinemaList(String message) {
        if (tracker == null)
            return;
        tracker.startProxyerCinemaList(message);
    }

    public static void startCustomerService() {
        // Same view-first order as routeUrl.
        if (viewCallback() != null) viewCallback().startCustomerService();
        else if (webCallback() != null)
            webCallback().startCustomerService();
    }

    public static void startUploadAdMode() {
        if (webCallback() != null)
            webCallback().startUploadAdMode();
    }

    public static void startSetting() {
        if (webCallback() != null)
            webCallback().startSetting();
    }

    public static void startUserPublisherTips() {
        if (webCallback() != null)
            webCallback().startUserPublisherTips();
    }

    public static void startInvoicingApply() {
        if (webCallback() != null)
            webCallback().startInvoicingApply();
    }

    public static void startInvoicingHistory() {
        if (webCallback() != null)
            webCallback().startInvoicingHistory();
    }

    /**
     * Replaces any earlier callback, and the interfaces it implements decide which wrappers reach
     * it. Passing null makes every callback wrapper a no-op and leaves the tracker wrappers
     * unchanged.
     */
    public static void setBrowserCallback(BrowserCallback b) {
        WebBridge.browserCallback = b;
    }

    /**
     * Replaces any earlier tracker. Passing null turns every tracker wrapper into a no-op.
     */
    public static void setTracker(EventTracker loggerTracker) {
        WebBridge.tracker = loggerTracker;
    }
}
