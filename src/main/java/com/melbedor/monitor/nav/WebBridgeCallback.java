/*
 * Declares the navigation targets reached only through WebBridge's web branch. Because it extends
 * BrowserCallback, an implementer also supplies the shared methods that the dual wrappers fall
 * back to when the object is not a WebViewCallback. Many parameter names here differ from those of
 * the wrapper that calls them. Values travel by position only, so a maintainer must match slots,
 * not names, when changing either side.
 */
package com.melbedor.monitor.nav;

import android.app.Activity;

import java.util.List;

import dc.android.base.activity.BasicActivity;
import dc.android.common.bean.BaseBean;

/**
 * WebBridge calls these methods only when its registered BrowserCallback also implements this
 * interface. Otherwise the matching wrappers return without effect. Each wrapper has the name of
 * the method here that receives its call.
 */
public interface WebBridgeCallback extends BrowserCallback {
    /**
     * Reached from WebBridge's guard-clause wrapper of the same name. It takes no arguments.
     */
    void startPublisher();

    void startOrderList(int status);

    void startSearchAll(int level, int number);

    void startSearchMoreList(int type, int number, String value);

    void startSubmitVoucherSuccess(int index_type, BaseBean fragment, String url);

    void startMarketEventList(int type, String text);

    /**
     * WebBridge's url, type and value arrive here as title, url and type.
     */
    void startReputation(int index_type, String title, String url, String type);

    void startPlanSelfHelp(long start, long delay, String value);

    void startProxyCustomerRechargeList(Activity activity);

    void startProxyRecharge(Activity activity, String event);

    /**
     * The only method here that takes a BasicActivity. WebBridge passes it through as given.
     */
    void startCinemaFilter(BasicActivity activity, int action, BaseBean fragment);

    /**
     * index_type is -1 when the call comes through WebBridge's four-argument startPlanPutDetail.
     */
    void startPlanPutDetail(BaseBean fragment, int index_type, String title, String url, int position);

    /**
     * WebBridge's icon, title and code fill total, exposed and clicked.
     */
    void startSearchAllFrom(Object target, int total, int exposed, int clicked);

    void startSearchMoreListFrom(Object target, int total, int exposed, int clicked, String unit);

    void startModifyCompanyName(Object target, int status, int total, String url);

    /**
     * Receives WebBridge's int title as total and its content as title.
     */
    void startRivalSet(Object target, int total, String title, boolean flag, String url);

    void startPoiSearch(Object target, int total, List<BaseBean> list, BaseBean item);

    void startTakePhotoDialog(Object target, int total, boolean selected);

    void startVideoSelect(Object target, int total, boolean selected, int level);

    /**
     * Below API level 26, WebBridge.startCalendar also calls this, but only if a tracker is set.
     */
    void startCalendarSelect(Object target, long delay, long handle);

    void startRelatedAdList(Object target, String name);

    void startTransferSubmit(Object target, String name, long delay, int handle);

    /**
     * Receives WebBridge's theme as title and its title as url.
     */
    void startOrderDetailFrom(Object target, String title, String url);

    void startCompanyImage(Object target, String title, String name, int type_index, boolean code, boolean extra);

    void startEditText(Object target, String title, String name, String type);

    /**
     * Receives WebBridge's deepLink as title and its origin as positon.
     */
    void startCitySelect(Object target, List<String> list, String title, int positon);

    void startPlanCreateSuccess(String contentUrl);

    void startCashierDesk(String name, int number);

    /**
     * Receives WebBridge's deepLink as targetUrl and its targetUrl as name.
     */
    void startAutoPutIndustry(String targetUrl, String name);

    void startTransferDetail(String title, String name, int number);

    /**
     * When the call comes through WebBridge's eight-argument startPlanCinema, index and number are
     * both -1. When it comes through the seven-argument one, author is also null.
     */
    void startPlanCinema(String title, String link_icon, int index, int number, String url,
                          String source, int size, String mime, String author, int type);

    void startAutoPutAmount(String title, String content_url, String mimetype);

    /**
     * WebBridge's delay and size arrive as id and duration.
     */
    void startPlanRecommend(String url, String mimetype, String fileName, long id, long duration, String type, boolean b);

    /**
     * Receives WebBridge's int url as type and its topic as source.
     */
    void startPlatformHeatDetail(String title, String link_icon, String contentUrl, String url, int type, String source);

    void startReputationMore(String title, String link_icon, String url, String mime, String content_type, int req);

    void startUserPublisherDetailWithOption(boolean b);

    void startReleasedCalendar();

    void startLikeTab(int level);

    void startProxySubmitVoucherSuccess(int index_type, BaseBean fragment, String url);

    void startStaffList(int type, String text);

    void startEventDataChart(int index_type, String title, String url, String type);

    void startNetworkEventEditor(Object target, String name);

    void startProxyTransferSubmit(Object target, String name, long delay, int handle);

    void startCompanyIndustry(Object target, String title, String url);

    void startOrderCoverCinemaList(String url);

    void startNetworkEventSpreadPath(String number, int index);

    /**
     * Called only when the registered object is not also a WebViewCallback. Otherwise WebBridge
     * sends source to loadPage and targetUrl goes nowhere.
     */
    void startOrderDetail(String target, String sourceUrl);

    void startProxyTransferDetail(String title, String name, int number);

    void startAdList(boolean visible);

    void startAutoPlan();

    void startProxyCustomerOrderList(int mode);

    void startCompanyList(int mode, String path);

    void startCityPickerDialog(Object target, String name);

    void startProxyCustomerOrderDetail(Object target, String name, String type);

    void startCinemaLocation(String text);

    void startMovieBoxOffice(String path, int number);

    void startReportMovieList(String title, String name);

    void startUploadNetdiscVideo(String title, String name, int number);

    void startAdOwnerProxyer();

    void startPay(String message);

    void startSongDatePlayback(String message, int code);

    void startReportCinemaList(String title, String name);

    void startAutoPutArea();

    void startPollPayInfo(String message);

    void startReportCityList(String message, String detail);

    void startRecharge();

    void startUploadLocalVideo(String message);

    void startReportExposureList(String message, String detail);

    void startUserPublisherDetail();

    void startReportAdMonitorList(String message);

    void startInvoicingSubmit(String message, String detail);

    void startGuideFirst();

    void startInvoicingDetail(String message);

    void startHeatSongTab(String message, String detail);

    /**
     * Checked before the view interface, so an object implementing both gets this call and never
     * onClose from WebBridge.startAbout.
     */
    void startAbout();

    void startPlaybackMonitorList(String text);

    void startWalletDetail();

    void startSongRankList(String message);

    void startTransferList();

    void startActorHeatList(String url);

    void startUploadAdMode();

    void startAlbumDatePlayback(String message);

    void startSetting();

    void startBrandHeatList(String message);

    void startUserPublisherTips();

    void startTvHeatList(String deepLink);

    void startInvoicingApply();

    void startActorAnalysis(String source);

    void startInvoicingHistory();

    void startNetworkEventList();

    void startUserCenter();

    void startMovieHeatList();

    void startReportList();

    void startProxyCustomerRechargeHistory();

    /**
     * Reached from the web callback, while WebBridge sends startProxyCustomerSignAdd to the
     * tracker.
     */
    void startProxyCustomerSignList();

    /**
     * Despite the Proxy prefix, WebBridge sends this to the web callback, not the tracker.
     */
    void startProxyReportList();
}
