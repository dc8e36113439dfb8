/*
 * Turns incoming Uris into app navigation by calling WebBridge screen methods. handleUri is the
 * entry point. Before AppConfig is initialized, it calls WebBridge.onReady and schedules the same
 * uri to go back through SchemeRouter. After that, anything UrlUtils accepts as a web url opens in
 * the browser. A uri whose scheme equals AppInfo.appName and whose host is "scheme" is dispatched
 * by its "p" query parameter in routeByName. routeByName maps each page name to one WebBridge
 * call, with arguments read from named query parameters. The three order page names also store
 * their index in preferences through saveLastOrderNav.
 */
package com.melbedor.monitor.nav;

import android.net.Uri;
import android.os.Handler;

import com.melbedor.common.AppConfig;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.BaseApplication;

import dc.log.Logger;
import dc.android.common.util.UrlUtils;
import dc.android.common.util.Preferences;
import com.cynetor.libs.router.SchemeRouter;
import com.cynetor.libs.router.UriHandler;

/**
 * Holds no fields, so every decision comes from the Uri and from the static AppConfig and AppInfo
 * values.
 */
public class UriRouter implements UriHandler {
    @Override
    public void handleUri(Uri uri) {
        // While initialization is pending, nothing is opened right away. If SchemeRouter hands the
        // retried uri back here and AppConfig is still not initialized, this branch runs again, so
        // the wait repeats in 2500 ms steps.
        if (!AppConfig.initialized) {
            // Not ready yet: dispatch the same uri again after a delay
            WebBridge.onReady();
            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one, such as the main thread. The retry goes back through
            // SchemeRouter rather than straight into routeByName.
            new Handler().postDelayed(() -> dispatchUri(uri), 2500L);
        } else {
            // The url test comes before the scheme test, and the return keeps a url from ever
            // reaching page routing. The full uri string goes to the browser.
            if (UrlUtils.isUrl(uri.toString())) {
                WebBridge.startBrowser(uri.toString());
                return;
            }
            // The constant-first equals calls keep a uri with no scheme from throwing here. For
            // example, "<appName>://scheme?p=stat" reaches routeByName with "stat", while any
            // other host, or a missing "p", is dropped without logging.
            if (AppInfo.appName.equals(uri.getScheme()) && "scheme".equals(uri.getHost())) {
                // Uri.getQueryParameter returns the decoded first value, or null when the key is
                // absent, which the null check below relies on.
                String pageName = uri.getQueryParameter("p");
                if (pageName != null) {
                    routeByName(pageName, uri);
                }
            }
        }
    }

    /**
     * Sends the uri back to the SchemeRouter singleton instead of calling routeByName directly, so
     * the router picks the handler again when the delayed retry fires.
     */
    private static void dispatchUri(Uri uri) {
        SchemeRouter.getInstance().openUri(uri);
    }

    private void routeByName(String pageName, Uri uri) {
        // A String switch compares with equals, so names are case-sensitive. It would throw on
        // null, which handleUri's null check prevents.
        switch (pageName) {
            case "stat":
                WebBridge.startStat();
                break;
            case "cfg":
                // getBooleanQueryParameter yields false when "var1" is absent and true for any
                // value except "false" or "0" (case-insensitive).
                WebBridge.startPlugin(uri.getBooleanQueryParameter("var1", false), uri.getQueryParameter("var2"), uri.getQueryParameter("var3"));
                break;
            case "h5Page":
                // Only the exact text "YES" sets the flag, so "yes" or "true" count as false.
                WebBridge.startBrowserWithOption(uri.getQueryParameter("url"), "YES".equals(uri.getQueryParameter("isOpenByBrowser")));
                break;
            case "loginPage":
                WebBridge.openLogon();
                break;
            case "messageList":
                WebBridge.startMessageList();
                break;
            case "hotLinePage":
                WebBridge.startCustomerService();
                break;
            case "adOrderDetail":
            // Both names open the same detail screen with the "orderId" parameter and an empty
            // second argument.
            case "orderDetail":
                WebBridge.startOrderDetail(uri.getQueryParameter("orderId"), "");
                break;
            case "adOrderPage":
                // The index stored here is the same one passed to setStatus. The three order
                // pages keep 0, 1 and 2 in both places.
                saveLastOrderNav(0);
                WebBridge.setStatus(0);
                break;
            case "monitorPage":
                saveLastOrderNav(1);
                WebBridge.setStatus(1);
                break;
            case "offShelfPage":
                saveLastOrderNav(2);
                WebBridge.setStatus(2);
                break;
            case "homePage":
                // The tab index passed to startP2 is 0 for homePage, 1 for orderPage and
                // reportPage, and 2 for minePage.
                WebBridge.startP2(0);
                break;
            case "orderPage":
            case "reportPage":
                WebBridge.startP2(1);
                break;
            case "minePage":
                WebBridge.startP2(2);
                break;
            case "cinemaMapPage":
                WebBridge.startCinemaLocation(uri.getQueryParameter("cinemaId"));
                break;
            case "reportRelateCinemaList":
                WebBridge.startReportCinemaList(uri.getQueryParameter("orderId"), uri.getQueryParameter("userType"));
                break;
            case "reportRelateMovieList":
                WebBridge.startReportMovieList(uri.getQueryParameter("orderId"), uri.getQueryParameter("userType"));
                break;
            case "reportRelateCityList":
                WebBridge.startReportCityList(uri.getQueryParameter("orderId"), uri.getQueryParameter("userType"));
                break;
            case "reportRelateDateList":
                WebBridge.startReportExposureList(uri.getQueryParameter("orderId"), uri.getQueryParameter("userType"));
                break;
            case "selfDeliverry":
                // Takes fixed zero ids and an empty string, and reads nothing from the uri.
                WebBridge.startPlanSelfHelp(0L, 0L, "");
                break;
            case "aiDeliverry":
                WebBridge.startAutoPlan();
                break;
            case "nearCinemaPage":
                // Every argument here is fixed, including the city name and 290 passed as text, so
                // query parameters on this uri are ignored.
                WebBridge.startPlanCinema(null, null, String.valueOf(290), -1, "北京市", null, 1);
                break;
            case "willShowPage":
                WebBridge.startReleasedCalendar();
                break;
            case "companyInfoDetail":
                WebBridge.startUserPublisherDetail();
                break;
            case "editAdVideoLocation":
                WebBridge.startUploadLocalVideo(uri.getQueryParameter("adVideoId"));
                break;
            case "editAdVideoNetPan":
                // Passes "adVideoId" and "netLink" as given, with the fixed value 2 as the third
                // argument.
                WebBridge.startUploadNetdiscVideo(uri.getQueryParameter("adVideoId"), uri.getQueryParameter("netLink"), 2);
                break;
            case "platformHotDetail":
                // The numeric type comes from StringUtils.toInt on the text parameter, while the
                // other values pass through unchanged.
                WebBridge.startPlatformHeatDetail(uri.getQueryParameter("platformCode"), uri.getQueryParameter("startTime"), uri.getQueryParameter("endTime"), uri.getQueryParameter("eventId"), StringUtils.toInt(uri.getQueryParameter("businessType")), uri.getQueryParameter("businessObjectId"));
                break;
            case "eventPlatformHotDetail":
                // Same screen as platformHotDetail. "eventType" fills the type slot, and "eventId"
                // fills both the event slot and the business object slot.
                WebBridge.startPlatformHeatDetail(uri.getQueryParameter("platformCode"), uri.getQueryParameter("startTime"), uri.getQueryParameter("endTime"), uri.getQueryParameter("eventId"), StringUtils.toInt(uri.getQueryParameter("eventType")), uri.getQueryParameter("eventId"));
                break;
            case "eventTrendDetail":
                // Only "title" goes through StringUtils.decode here, on top of the decoding
                // getQueryParameter already does. The other values are used as returned.
                WebBridge.startEventDataChart(StringUtils.toInt(uri.getQueryParameter("eventType")), uri.getQueryParameter("eventId"), StringUtils.decode(uri.getQueryParameter("title")), uri.getQueryParameter("contentCode"));
                break;
            case "eventMarketingList":
                WebBridge.startMarketEventList(StringUtils.toInt(uri.getQueryParameter("businessType")), uri.getQueryParameter("businessObjectId"));
                break;
            case "praiseHotWordsList":
                WebBridge.startReputation(StringUtils.toInt(uri.getQueryParameter("businessType")), uri.getQueryParameter("businessObjectId"), uri.getQueryParameter("startTime"), uri.getQueryParameter("endTime"));
                break;
            case "eventPraiseHotWordsList":
                // Same screen as praiseHotWordsList, with "eventType" and "eventId" standing in
                // for the business type and object id.
                WebBridge.startReputation(StringUtils.toInt(uri.getQueryParameter("eventType")), uri.getQueryParameter("eventId"), uri.getQueryParameter("startTime"), uri.getQueryParameter("endTime"));
                break;
            case "praiseHotWordsDetail":
                WebBridge.startReputationMore(uri.getQueryParameter("businessObjectId"), uri.getQueryParameter("startTime"), uri.getQueryParameter("endTime"), StringUtils.decode(uri.getQueryParameter("keyword")), uri.getQueryParameter("markType"), StringUtils.toInt(uri.getQueryParameter("businessType")));
                break;
            case "eventPraiseHotWordsDetail":
                // Mirrors praiseHotWordsDetail, with "eventId" and "eventType" taking the object
                // id and type positions, and the keyword again passed through StringUtils.decode.
                WebBridge.startReputationMore(uri.getQueryParameter("eventId"), uri.getQueryParameter("startTime"), uri.getQueryParameter("endTime"), StringUtils.decode(uri.getQueryParameter("keyword")), uri.getQueryParameter("markType"), StringUtils.toInt(uri.getQueryParameter("eventType")));
                break;
            case "eventSpreadPathList":
                // Logs the raw "eventType" text before it is converted for the call below.
                Logger.log(new Object[]{"eventType", uri.getQueryParameter("eventType")});
                WebBridge.startNetworkEventSpreadPath(uri.getQueryParameter("eventId"), StringUtils.toInt(uri.getQueryParameter("eventType")));
                break;
            case "actorList":
                WebBridge.startStaffList(StringUtils.toInt(uri.getQueryParameter("businessType")), uri.getQueryParameter("businessObjectId"));
                break;
            case "produceDistribute":
                WebBridge.startCompanyList(StringUtils.toInt(uri.getQueryParameter("businessType")), uri.getQueryParameter("businessObjectId"));
                break;
            case "movieBoxOffice":
                WebBridge.startMovieBoxOffice(uri.getQueryParameter("movieId"), StringUtils.toInt(uri.getQueryParameter("boxOfficeType")));
                break;
            case "tvPlayCountDetail":
                WebBridge.startPlaybackMonitorList(uri.getQueryParameter("tvId"));
                break;
            case "actorWorksAnalysis":
                WebBridge.startActorAnalysis(uri.getQueryParameter("actorId"));
                break;
            case "songPlayCountDetail":
                WebBridge.startSongDatePlayback(uri.getQueryParameter("songId"), StringUtils.toInt(uri.getQueryParameter("songType")));
                break;
            case "songRankPerformance":
                WebBridge.startSongRankList(uri.getQueryParameter("songId"));
                break;
            case "albumSaleCountDetail":
                WebBridge.startAlbumDatePlayback(uri.getQueryParameter("albumId"));
                break;
            case "musicRankList":
                WebBridge.startHeatSongTab(uri.getQueryParameter("platformCode"), uri.getQueryParameter("heatCode"));
                break;
            case "brandRankList":
                WebBridge.startBrandHeatList(uri.getQueryParameter("heatCode"));
                break;
            case "movieRankList":
                WebBridge.startMovieHeatList();
                break;
            case "tvRankList":
                WebBridge.startTvHeatList(uri.getQueryParameter("heatCode"));
                break;
            case "actorRankList":
                WebBridge.startActorHeatList(uri.getQueryParameter("heatCode"));
                break;
            default:
                // Unknown page names open nothing. They are only logged with the class name, the
                // page name and the full uri.
                Logger.log(getClass().getSimpleName(), pageName, uri);
        }
    }

    private void saveLastOrderNav(int position) {
        // Each call builds a new Preferences on the application context and writes the key
        // "lastOrderNav". The callers write it before calling setStatus with the same index.
        new Preferences(BaseApplication.getContext()).putInt("lastOrderNav", position);
    }
}
