/*
 * Implements WebBridgeCallback by turning each callback into the launch of one screen. Most
 * methods pass their arguments unchanged to a static start, launch, openRecharge or startForResult
 * method on the matching activity class. The class has no fields, so any instance behaves the
 * same. The only shared state it touches is the static PluginContext.PATH_PLUGIN, which
 * startPlugin writes just before it loads a plugin. Callbacks that receive a BaseBean cast it down
 * to the concrete bean the target screen expects, and URI or URL requests go to the SchemeRouter
 * singleton instead of a fixed activity.
 */
package com.melbedor.monitor.nav;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.melbedor.browser.BrowserActivity;
import com.melbedor.common.util.ActivityLauncher;
import com.melbedor.common.views.TakePhotoDialogActivity;
import com.melbedor.monitor.VsfApplication;
import com.melbedor.monitor.ad.view.activity.AdListActivity;
import com.melbedor.monitor.ad.view.activity.UploadAdModeActivity;
import com.melbedor.monitor.ad.view.activity.UploadLocalVideoActivity;
import com.melbedor.monitor.ad.view.activity.UploadNetdiscVideoActivity;
import com.melbedor.monitor.ad.view.activity.VideoSelectActivity;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.cinema.view.activity.CinemaFilterActivity;
import com.melbedor.monitor.cinema.view.activity.CinemaLocationActivity;
import com.melbedor.monitor.cinema.view.activity.PoiSearchActivity;
import com.melbedor.monitor.config.view.activity.AboutActivity;
import com.melbedor.monitor.domain.MapSearchBean;
import com.melbedor.monitor.domain.SubmitVoucherBean;
import com.melbedor.monitor.message.view.activity.MessageListActivity;
import com.melbedor.monitor.order.view.activity.OrderCoverCinemaListActivity;
import com.melbedor.monitor.order.view.activity.OrderDetailActivity;
import com.melbedor.monitor.order.view.activity.OrderListActivity;
import com.melbedor.monitor.order.view.activity.RelatedAdListActivity;
import com.melbedor.monitor.plan.view.activity.AutoPlanActivity;
import com.melbedor.monitor.plan.view.activity.AutoPutAmountActivity;
import com.melbedor.monitor.plan.view.activity.AutoPutAreaActivity;
import com.melbedor.monitor.plan.view.activity.AutoPutIndustryActivity;
import com.melbedor.monitor.plan.view.activity.CalendarSelectActivity;
import com.melbedor.monitor.plan.view.activity.CitySelectActivity;
import com.melbedor.monitor.plan.view.activity.EditTextActivity;
import com.melbedor.monitor.plan.view.activity.PlanCinemaActivity;
import com.melbedor.monitor.plan.view.activity.PlanCreateSuccessActivity;
import com.melbedor.monitor.plan.view.activity.PlanPutDetailActivity;
import com.melbedor.monitor.plan.view.activity.PlanRecommendActivity;
import com.melbedor.monitor.plan.view.activity.PlanSelfHelpActivity;
import com.melbedor.monitor.plan.view.activity.ReleasedCalendarActivity;
import com.melbedor.monitor.proxyer.view.activity.AdOwnerProxyerActivity;
import com.melbedor.monitor.publisher.view.activity.PublisherActivity;
import com.melbedor.monitor.publisher.view.activity.SettingActivity;
import com.melbedor.monitor.report.report.view.activity.ReportAdMonitorListActivity;
import com.melbedor.monitor.report.report.view.activity.ReportCinemaListActivity;
import com.melbedor.monitor.report.report.view.activity.ReportCityListActivity;
import com.melbedor.monitor.report.report.view.activity.ReportExposureListActivity;
import com.melbedor.monitor.report.report.view.activity.ReportListActivity;
import com.melbedor.monitor.report.report.view.activity.ReportMovieListActivity;
import com.melbedor.monitor.startup.view.activity.GuideFirstActivity;
import com.melbedor.monitor.startup.view.activity.WelcomeActivity;
import com.melbedor.monitor.user.view.activity.CompanyImageActivity;
import com.melbedor.monitor.user.view.activity.CompanyIndustryActivity;
import com.melbedor.monitor.user.view.activity.ModifyCompanyNameActivity;
import com.melbedor.monitor.user.view.activity.UserPublisherDetailActivity;
import com.melbedor.monitor.user.view.activity.UserPublisherTipsActivity;
import com.melbedor.monitor.wallet.view.activity.CashierDeskActivity;
import com.melbedor.monitor.wallet.view.activity.InvoicingApplyActivity;
import com.melbedor.monitor.wallet.view.activity.InvoicingDetailActivity;
import com.melbedor.monitor.wallet.view.activity.InvoicingHistoryActivity;
import com.melbedor.monitor.wallet.view.activity.InvoicingSubmitActivity;
import com.melbedor.monitor.wallet.view.activity.PayActivity;
import com.melbedor.monitor.wallet.view.activity.PollPayInfoActivity;
import com.melbedor.monitor.wallet.view.activity.RechargeActivity;
import com.melbedor.monitor.wallet.view.activity.SubmitVoucherSuccessActivity;
import com.melbedor.monitor.wallet.view.activity.TransferDetailActivity;
import com.melbedor.monitor.wallet.view.activity.TransferListActivity;
import com.melbedor.monitor.wallet.view.activity.TransferSubmitActivity;
import com.melbedor.monitor.wallet.view.activity.WalletDetailActivity;
import com.melbedor.proxyer.customer.view.activity.ProxyCustomerOrderDetailActivity;
import com.melbedor.proxyer.customer.view.activity.ProxyCustomerOrderListActivity;
import com.melbedor.proxyer.customer.view.activity.ProxyCustomerSignListActivity;
import com.melbedor.proxyer.customer.view.activity.ProxyReportListActivity;
import com.melbedor.proxyer.domain.RechargeBean;
import com.melbedor.proxyer.transfer.view.activity.ProxyCustomerRechargeHistoryActivity;
import com.melbedor.proxyer.transfer.view.activity.ProxyCustomerRechargeListActivity;
import com.melbedor.proxyer.transfer.view.activity.ProxyRechargeActivity;
import com.melbedor.proxyer.transfer.view.activity.ProxySubmitVoucherSuccessActivity;
import com.melbedor.proxyer.transfer.view.activity.ProxyTransferDetailActivity;
import com.melbedor.proxyer.transfer.view.activity.ProxyTransferSubmitActivity;
import com.melbedor.situation.actor.view.activity.ActorAnalysisActivity;
import com.melbedor.situation.album.view.activity.AlbumDatePlaybackActivity;
import com.melbedor.situation.crew.view.activity.CompanyListActivity;
import com.melbedor.situation.crew.view.activity.StaffListActivity;
import com.melbedor.situation.event.marketing.view.activity.EventDataChartActivity;
import com.melbedor.situation.event.marketing.view.activity.MarketEventListActivity;
import com.melbedor.situation.event.marketing.view.activity.PlatformHeatDetailActivity;
import com.melbedor.situation.event.network.view.activity.NetworkEventEditorActivity;
import com.melbedor.situation.event.network.view.activity.NetworkEventListActivity;
import com.melbedor.situation.event.network.view.activity.NetworkEventSpreadPathActivity;
import com.melbedor.situation.heat.view.activity.ActorHeatListActivity;
import com.melbedor.situation.heat.view.activity.BrandHeatListActivity;
import com.melbedor.situation.heat.view.activity.HeatSongTabActivity;
import com.melbedor.situation.heat.view.activity.MovieHeatListActivity;
import com.melbedor.situation.heat.view.activity.SongRankListActivity;
import com.melbedor.situation.heat.view.activity.TvHeatListActivity;
import com.melbedor.situation.movie.view.activity.MovieBoxOfficeActivity;
import com.melbedor.situation.reputation.view.activity.ReputationActivity;
import com.melbedor.situation.reputation.view.activity.ReputationMoreActivity;
import com.melbedor.situation.rival.view.activity.RivalSetActivity;
import com.melbedor.situation.search.view.activity.SearchAllActivity;
import com.melbedor.situation.search.view.activity.SearchMoreListActivity;
import com.melbedor.situation.situation.view.component.CityPickerDialogActivity;
import com.melbedor.situation.song.view.activity.SongDatePlaybackActivity;
import com.melbedor.situation.tv.view.activity.PlaybackMonitorListActivity;
import com.melbedor.situation.user.view.activity.LikeTabActivity;
import com.melbedor.situation.user.view.activity.UserCenterActivity;
import com.cynetor.config.Constants;
import com.cynetor.libs.router.SchemeRouter;

import dc.log.Logger;
import com.melbedor.common.util.StringUtils;
import dc.android.common.AppContext;
import dc.android.common.PluginContext;
import dc.android.common.bean.BaseBean;
import dc.android.base.activity.BasicActivity;
import dc.android.libs.dominate.PluginManager;
import dc.android.libs.dominate.ProxyBridgeActivity;

import java.util.List;

/**
 * 导航
 */
public class NavigationRouter implements WebBridgeCallback {

    /**
     * Starts the logon flow through a new ActivityLauncher on the application-wide context from
     * AppContext, so no calling activity is needed. openHome at the end of the class uses the same
     * launcher and resource argument but names a target.
     */
    @Override
    public void openLogon() {
        new ActivityLauncher().open(AppContext.getContext(), R.string.empty);
    }

    /**
     * Screens that need no input are started with no arguments and no caller, so whichever context
     * the target's own start method uses decides where the screen opens.
     */
    @Override
    public void startMessageList() {
        MessageListActivity.start();
    }

    /**
     * Opens the customer service chat as a web page in the in-app BrowserActivity. The page
     * address and its query parameters come only from the literal passed here.
     */
    @Override
    public void startCustomerService() {
        BrowserActivity.start("https://chat.icsoc.net/user-iframe.html?channel_key=YOUR_CHANNEL_KEY&init=1");
    }

    @Override
    public void startPublisher() {
        PublisherActivity.start();
    }

    /**
     * tabIndex is passed straight through. The router does no range check, so the value must
     * already suit OrderListActivity.
     */
    @Override
    public void startOrderList(int tabIndex) {
        OrderListActivity.start(tabIndex);
    }

    @Override
    public void startSearchAll(int type, int mode) {
        SearchAllActivity.start(type, mode);
    }

    /**
     * typeName travels next to its numeric type without any check here that the two agree.
     */
    @Override
    public void startSearchMoreList(int tab, int type, String typeName) {
        SearchMoreListActivity.start(tab, type, typeName);
    }

    /**
     * The voucher arrives as a general BaseBean and is cast to SubmitVoucherBean. Any other
     * subtype throws ClassCastException here, before the screen opens, while a null reference
     * passes the cast unchanged.
     */
    @Override
    public void startSubmitVoucherSuccess(int requestCode, BaseBean voucher, String orderId) {
        SubmitVoucherSuccessActivity.start(requestCode, (SubmitVoucherBean) voucher, orderId);
    }

    /**
     * The target's entry point is named launch, not start; the argument order is kept as received.
     */
    @Override
    public void startMarketEventList(int tabIndex, String cateName) {
        MarketEventListActivity.launch(tabIndex, cateName);
    }

    @Override
    public void startReputation(int type, String id, String name, String date) {
        ReputationActivity.start(type, id, name, date);
    }

    /**
     * The start and end times are long values handed over as given. Nothing here checks that
     * startTime comes before endTime.
     */
    @Override
    public void startPlanSelfHelp(long startTime, long endTime, String planName) {
        PlanSelfHelpActivity.start(startTime, endTime, planName);
    }

    /**
     * Unlike the Object-typed callers further down, this caller is typed as a platform Activity
     * and is passed on as such.
     */
    @Override
    public void startProxyCustomerRechargeList(Activity activity) {
        ProxyCustomerRechargeListActivity.start(activity);
    }

    /**
     * The recharge screen is reached through openRecharge, and the caller and order id are
     * forwarded in the order received.
     */
    @Override
    public void startProxyRecharge(Activity activity, String orderId) {
        ProxyRechargeActivity.openRecharge(activity, orderId);
    }

    /**
     * Hands the whole URI to the SchemeRouter singleton, which picks the screen. routeUrl below
     * does the same for a plain string through openUrl.
     */
    @Override
    public void routeUri(Uri uri) {
        SchemeRouter.getInstance().openUri(uri);
    }

    /**
     * The caller must be a BasicActivity, and the item must be a MapSearchBean or the cast throws
     * before CinemaFilterActivity is reached.
     */
    @Override
    public void startCinemaFilter(BasicActivity baseActivity, int requestCode, BaseBean item) {
        CinemaFilterActivity.start(baseActivity, requestCode, (MapSearchBean) item);
    }

    /**
     * The same MapSearchBean cast applies here; the other four values are passed positionally in
     * the order they arrive.
     */
    @Override
    public void startPlanPutDetail(BaseBean item, int state, String title, String planId, int mode) {
        PlanPutDetailActivity.start((MapSearchBean) item, state, title, planId, mode);
    }

    /**
     * This and the next method differ from startSearchAll and startSearchMoreList only in calling
     * startForResult with a caller and request code. The caller is an untyped Object that the
     * router never inspects.
     */
    @Override
    public void startSearchAllFrom(Object activity, int requestCode, int type, int mode) {
        SearchAllActivity.startForResult(activity, requestCode, type, mode);
    }

    @Override
    public void startSearchMoreListFrom(Object activity, int requestCode, int tab, int type, String typeName) {
        SearchMoreListActivity.startForResult(activity, requestCode, tab, type, typeName);
    }

    @Override
    public void startModifyCompanyName(Object activity, int requestCode, int type, String name) {
        ModifyCompanyNameActivity.start(activity, requestCode, type, name);
    }

    @Override
    public void startRivalSet(Object activity, int requestCode, String title, boolean visible, String path) {
        RivalSetActivity.start(activity, requestCode, title, visible, path);
    }

    /**
     * Only current is cast to MapSearchBean. The list is forwarded as a List<BaseBean> without its
     * elements being checked or copied here.
     */
    @Override
    public void startPoiSearch(Object activity, int requestCode, List<BaseBean> list, BaseBean current) {
        PoiSearchActivity.startForResult(activity, requestCode, list, (MapSearchBean) current);
    }

    /**
     * needCrop is only forwarded; the router adds nothing to the photo request beyond the caller
     * and request code.
     */
    @Override
    public void startTakePhotoDialog(Object activity, int requestCode, boolean needCrop) {
        TakePhotoDialogActivity.start(activity, requestCode, needCrop);
    }

    /**
     * multiple and max are forwarded as a pair; no check here ties max to the multiple flag.
     */
    @Override
    public void startVideoSelect(Object activity, int requestCode, boolean multiple, int max) {
        VideoSelectActivity.start(activity, requestCode, multiple, max);
    }

    /**
     * The previous begin and end times are passed so the calendar can start from the earlier
     * choice. They are longs and are not validated here.
     */
    @Override
    public void startCalendarSelect(Object activity, long oldBeginTime, long oldEndTime) {
        CalendarSelectActivity.launch(activity, oldBeginTime, oldEndTime);
    }

    @Override
    public void startRelatedAdList(Object activity, String orderNo) {
        RelatedAdListActivity.startForResult(activity, orderNo);
    }

    /**
     * The arguments are reordered. The callback receives activity, title, amount and requestCode,
     * but TransferSubmitActivity.start takes activity, amount, requestCode and title, so keep that
     * order if either signature changes.
     */
    @Override
    public void startTransferSubmit(Object activity, String title, long amount, int requestCode) {
        TransferSubmitActivity.start(activity, amount, requestCode, title);
    }

    /**
     * The caller-aware form of order detail uses OrderDetailActivity.start. The caller-less
     * startOrderDetail further down goes through returnResult instead.
     */
    @Override
    public void startOrderDetailFrom(Object activity, String orderNo, String state) {
        OrderDetailActivity.start(activity, orderNo, state);
    }

    /**
     * The two booleans are positional. multi comes before visible in both signatures, so swapping
     * them would compile silently.
     */
    @Override
    public void startCompanyImage(Object activity, String title, String path, int requestCode, boolean multi,
                                  boolean visible) {
        CompanyImageActivity.start(activity, title, path, requestCode, multi, visible);
    }

    /**
     * The call goes through the Companion holder of EditTextActivity rather than a static method
     * on the class itself.
     */
    @Override
    public void startEditText(Object activity, String title, String text, String hint) {
        EditTextActivity.Companion.start(activity, title, text, hint);
    }

    /**
     * The selected city list is handed over as the same reference; selectMode is an int whose
     * meaning the router leaves to CitySelectActivity.
     */
    @Override
    public void startCitySelect(Object activity, List<String> selected, String title, int selectMode) {
        CitySelectActivity.launch(activity, selected, title, selectMode);
    }

    @Override
    public void startPlanCreateSuccess(String planId) {
        PlanCreateSuccessActivity.launch(planId);
    }

    @Override
    public void startCashierDesk(String orderId, int type) {
        CashierDeskActivity.start(orderId, type);
    }

    @Override
    public void startAutoPutIndustry(String currentCode, String currentName) {
        AutoPutIndustryActivity.launch(currentCode, currentName);
    }

    @Override
    public void startTransferDetail(String transferId, String title, int type) {
        TransferDetailActivity.start(transferId, title, type);
    }

    /**
     * Ten positional parameters are forwarded in identical order. Several share a type, such as
     * the String dates and codes or the int mode, count and duration, so a reordering on either
     * side would still compile.
     */
    @Override
    public void startPlanCinema(String planId, String movieId, int dateMode, int cinemaCount, String startDate,
                                String endDate, int duration, String cityCodes, String industryCode, int type) {
        PlanCinemaActivity.launch(planId, movieId, dateMode, cinemaCount, startDate, endDate, duration, cityCodes,
                industryCode, type);
    }

    @Override
    public void startAutoPutAmount(String amount, String minAmount, String notice) {
        AutoPutAmountActivity.start(amount, minAmount, notice);
    }

    /**
     * startDate and endDate are longs here, while other callbacks such as startReputationMore
     * carry dates as Strings.
     */
    @Override
    public void startPlanRecommend(String title, String autoPlanId, String movieScheduleId,
                                   long startDate, long endDate, String mediaChannel, boolean hasAd) {
        PlanRecommendActivity.start(title, autoPlanId, movieScheduleId, startDate, endDate,
                mediaChannel, hasAd);
    }

    /**
     * The six values go to launch in the same order, with type placed before title.
     */
    @Override
    public void startPlatformHeatDetail(String id, String name, String platform, String date, int type,
                                        String title) {
        PlatformHeatDetailActivity.launch(id, name, platform, date, type, title);
    }

    @Override
    public void startReputationMore(String id, String name, String platform, String startDate, String endDate,
                                    int type) {
        ReputationMoreActivity.start(id, name, platform, startDate, endDate, type);
    }

    /**
     * Only url and option vary. startWithOptions always receives an empty string and null for its
     * two middle arguments from this path.
     */
    @Override
    public void startBrowserWithOption(String url, boolean option) {
        BrowserActivity.startWithOptions(url, "", null, option);
    }

    /**
     * The boolean is forwarded to startWithEditing. The plain startUserPublisherDetail further
     * down uses start with no flag.
     */
    @Override
    public void startUserPublisherDetailWithOption(boolean option) {
        UserPublisherDetailActivity.startWithEditing(option);
    }

    /**
     * Loads a plugin from a path and then shows one of its activities through ProxyBridgeActivity.
     * The logger's debug flag is set first, so it changes even when the method returns early.
     */
    @Override
    public void startPlugin(boolean debug, String pluginPath, String activityClazz) {
        Logger.setDebug(debug);
        // A path that StringUtils.isEmpty reports as empty stops here. No plugin is loaded, no
        // bridge starts, and PATH_PLUGIN keeps whatever value it had before.
        if (StringUtils.isEmpty(pluginPath)) {
            return;
        }
        // The path is written to the static PluginContext.PATH_PLUGIN and then read back from it
        // for the load. A later call with another path overwrites the value for every reader of
        // that field.
        PluginContext.PATH_PLUGIN = pluginPath;
        // The plugin is loaded against the application instance, not an activity. The load comes
        // before ProxyBridgeActivity.start so the plugin is in place when the bridge is asked for
        // the class.
        PluginManager
                .getInstance()
                .loadPlugin(VsfApplication.getInstance(), PluginContext.PATH_PLUGIN);
        // When no activity class is given, the bridge is asked for the fixed StatActivity name,
        // the same class startStat looks up by reflection.
        ProxyBridgeActivity.start(VsfApplication.getInstance(), StringUtils.isEmpty(activityClazz) ?
                "com.melbedor.monitor.debug.activity.StatActivity" : activityClazz);
    }

    @Override
    public void startReleasedCalendar() {
        ReleasedCalendarActivity.start();
    }

    @Override
    public void startLikeTab(int tabIndex) {
        LikeTabActivity.start(tabIndex);
    }

    /**
     * The recharge bean must be the proxyer domain RechargeBean, or this cast throws before the
     * success screen opens.
     */
    @Override
    public void startProxySubmitVoucherSuccess(int requestCode, BaseBean recharge, String orderId) {
        ProxySubmitVoucherSuccessActivity.start(requestCode, (RechargeBean) recharge, orderId);
    }

    @Override
    public void startStaffList(int type, String id) {
        StaffListActivity.start(type, id);
    }

    @Override
    public void startEventDataChart(int type, String id, String name, String date) {
        EventDataChartActivity.launch(type, id, name, date);
    }

    /**
     * The caller is passed on as an untyped Object together with the event id; the router adds no
     * request code of its own.
     */
    @Override
    public void startNetworkEventEditor(Object activity, String eventId) {
        NetworkEventEditorActivity.start(activity, eventId);
    }

    /**
     * This reorders the arguments exactly like startTransferSubmit: title moves last and amount
     * and requestCode move forward.
     */
    @Override
    public void startProxyTransferSubmit(Object activity, String title, long amount, int requestCode) {
        ProxyTransferSubmitActivity.start(activity, amount, requestCode, title);
    }

    @Override
    public void startCompanyIndustry(Object activity, String title, String path) {
        CompanyIndustryActivity.start(activity, title, path);
    }

    @Override
    public void startOrderCoverCinemaList(String orderId) {
        OrderCoverCinemaListActivity.start(orderId);
    }

    @Override
    public void startNetworkEventSpreadPath(String eventId, int type) {
        NetworkEventSpreadPathActivity.start(eventId, type);
    }

    /**
     * This calls OrderDetailActivity.returnResult, not a start method. It passes the same order
     * number and state that startOrderDetailFrom passes, but without a caller.
     */
    @Override
    public void startOrderDetail(String orderNo, String state) {
        OrderDetailActivity.returnResult(orderNo, state);
    }

    @Override
    public void startProxyTransferDetail(String transferId, String title, int type) {
        ProxyTransferDetailActivity.launch(transferId, title, type);
    }

    @Override
    public void startAdList(boolean selectMode) {
        AdListActivity.start(selectMode);
    }

    @Override
    public void startAutoPlan() {
        AutoPlanActivity.launch();
    }

    /**
     * tabIndex is forwarded to launch as-is, with no range check here.
     */
    @Override
    public void startProxyCustomerOrderList(int tabIndex) {
        ProxyCustomerOrderListActivity.launch(tabIndex);
    }

    @Override
    public void startCompanyList(int type, String id) {
        CompanyListActivity.start(type, id);
    }

    @Override
    public void startCityPickerDialog(Object activity, String title) {
        CityPickerDialogActivity.launch(activity, title);
    }

    /**
     * This follows the caller-aware pattern of startOrderDetailFrom, but targets the proxyer
     * customer order screen.
     */
    @Override
    public void startProxyCustomerOrderDetail(Object activity, String orderNo, String state) {
        ProxyCustomerOrderDetailActivity.start(activity, orderNo, state);
    }

    @Override
    public void startCinemaLocation(String cinemaId) {
        CinemaLocationActivity.start(cinemaId);
    }

    @Override
    public void startMovieBoxOffice(String movieId, int type) {
        MovieBoxOfficeActivity.start(movieId, type);
    }

    @Override
    public void startReportMovieList(String orderId, String title) {
        ReportMovieListActivity.start(orderId, title);
    }

    /**
     * title and type are forwarded as given alongside the order id.
     */
    @Override
    public void startUploadNetdiscVideo(String orderId, String title, int type) {
        UploadNetdiscVideoActivity.start(orderId, title, type);
    }

    @Override
    public void startAdOwnerProxyer() {
        AdOwnerProxyerActivity.start();
    }

    /**
     * The pay screen and the poll screen below each receive only the order id. Any ordering
     * between them is left to their callers.
     */
    @Override
    public void startPay(String orderId) {
        PayActivity.start(orderId);
    }

    @Override
    public void startSongDatePlayback(String songId, int type) {
        SongDatePlaybackActivity.launch(songId, type);
    }

    @Override
    public void startReportCinemaList(String orderId, String title) {
        ReportCinemaListActivity.start(orderId, title);
    }

    @Override
    public void startAutoPutArea() {
        AutoPutAreaActivity.launch();
    }

    /**
     * This passes nothing besides the order id; the polling screen gets no interval or limit from
     * the router.
     */
    @Override
    public void startPollPayInfo(String orderId) {
        PollPayInfoActivity.start(orderId);
    }

    @Override
    public void startReportCityList(String orderId, String title) {
        ReportCityListActivity.start(orderId, title);
    }

    @Override
    public void startRecharge() {
        RechargeActivity.start();
    }

    @Override
    public void startUploadLocalVideo(String orderId) {
        UploadLocalVideoActivity.start(orderId);
    }

    @Override
    public void startReportExposureList(String orderId, String title) {
        ReportExposureListActivity.start(orderId, title);
    }

    @Override
    public void startUserPublisherDetail() {
        UserPublisherDetailActivity.start();
    }

    @Override
    public void startReportAdMonitorList(String orderId) {
        ReportAdMonitorListActivity.start(orderId);
    }

    /**
     * The amount and the order ids both travel as single Strings. Any joining or parsing of
     * several ids happens outside this router.
     */
    @Override
    public void startInvoicingSubmit(String amount, String orderIds) {
        InvoicingSubmitActivity.start(amount, orderIds);
    }

    @Override
    public void startGuideFirst() {
        GuideFirstActivity.start();
    }

    @Override
    public void startInvoicingDetail(String invoiceId) {
        InvoicingDetailActivity.start(invoiceId);
    }

    @Override
    public void startHeatSongTab(String id, String name) {
        HeatSongTabActivity.start(id, name);
    }

    @Override
    public void startAbout() {
        AboutActivity.start();
    }

    @Override
    public void startPlaybackMonitorList(String id) {
        PlaybackMonitorListActivity.start(id);
    }

    /**
     * Wallet, transfer and invoicing screens without arguments are all opened the same way, with
     * no caller and no extras.
     */
    @Override
    public void startWalletDetail() {
        WalletDetailActivity.start();
    }

    @Override
    public void startSongRankList(String id) {
        SongRankListActivity.start(id);
    }

    @Override
    public void startTransferList() {
        TransferListActivity.start();
    }

    @Override
    public void startActorHeatList(String id) {
        ActorHeatListActivity.start(id);
    }

    @Override
    public void startUploadAdMode() {
        UploadAdModeActivity.start();
    }

    @Override
    public void startAlbumDatePlayback(String id) {
        AlbumDatePlaybackActivity.start(id);
    }

    @Override
    public void startSetting() {
        SettingActivity.start();
    }

    @Override
    public void startBrandHeatList(String id) {
        BrandHeatListActivity.start(id);
    }

    @Override
    public void startUserPublisherTips() {
        UserPublisherTipsActivity.start();
    }

    @Override
    public void startTvHeatList(String id) {
        TvHeatListActivity.start(id);
    }

    @Override
    public void startInvoicingApply() {
        InvoicingApplyActivity.start();
    }

    @Override
    public void startActorAnalysis(String actorId) {
        ActorAnalysisActivity.start(actorId);
    }

    @Override
    public void startInvoicingHistory() {
        InvoicingHistoryActivity.start();
    }

    /**
     * The string-based counterpart of routeUri forwards the raw URL to SchemeRouter.openUrl
     * without parsing or checking it here.
     */
    @Override
    public void routeUrl(String url) {
        SchemeRouter.getInstance().openUrl(url);
    }

    @Override
    public void startNetworkEventList() {
        NetworkEventListActivity.start();
    }

    /**
     * This opens the page with the single-argument start. startBrowserWithOption above is the way
     * to pass the extra flag.
     */
    @Override
    public void startBrowser(String url) {
        BrowserActivity.start(url);
    }

    @Override
    public void startUserCenter() {
        UserCenterActivity.start();
    }

    @Override
    public void startMovieHeatList() {
        MovieHeatListActivity.start();
    }

    @Override
    public void startReportList() {
        ReportListActivity.start();
    }

    @Override
    public void startProxyCustomerRechargeHistory() {
        ProxyCustomerRechargeHistoryActivity.start();
    }

    @Override
    public void startProxyCustomerSignList() {
        // The target's entry point is named launch, not start, and takes no arguments.
        ProxyCustomerSignListActivity.launch();
    }

    @Override
    public void startProxyReportList() {
        ProxyReportListActivity.start();
    }

    /**
     * StatActivity is looked up by its full name through Class.forName instead of a compile-time
     * reference, so this class compiles whether or not StatActivity is on the classpath.
     */
    @Override
    public void startStat() {
        try {
            // A plain new Intent is handed to ActivityLauncher.start together with the resolved
            // class, so no extras are sent.
            ActivityLauncher.start(new Intent(), Class.forName("com.melbedor.monitor.debug.activity" +
                    ".StatActivity"));
        } catch (ClassNotFoundException e) {
            // A missing class only prints the stack trace. The method then returns normally and no
            // screen opens.
            e.printStackTrace();
        }
    }

    @Override
    public void startWelcome() {
        WelcomeActivity.start();
    }

    /**
     * Opens the screen named by Constants.DEFAULT_TARGET through a new ActivityLauncher on the
     * application context. It passes the same string resource that openLogon uses.
     */
    @Override
    public void openHome() {
        new ActivityLauncher().openTarget(AppContext.getContext(), Constants.DEFAULT_TARGET, R.string.empty);
    }

}
