/*
 * Exercises the app shell through ShellTestBase: the home tabs and role buttons, deep links
 * through TransferActivity, push broadcasts, the static WebBridge routes, role switching and the
 * About rows. Each step reads the activity its action started with next or nextName, and drain
 * discards leftover started intents so the next step sees only its own. The table tests collect
 * every mismatch into a list and assert it is empty, so one run reports all wrong rows. Links are
 * mostly fired after WelcomeActivity has opened, because a link that comes first starts the
 * launcher, as the last tests show.
 */
package com.melbedor.monitor.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melbedor.monitor.Ui;
import com.cynetor.common.bus.LiveDataBus;
import com.melbedor.browser.BrowserActivity;
import com.melbedor.common.util.UrlBuilder;
import com.melbedor.monitor.AppConfig;
import com.melbedor.monitor.ShellTestBase;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.common.PermissionPrefs;
import com.melbedor.monitor.config.view.activity.AboutActivity;
import com.melbedor.monitor.logon.view.activity.LogonP2Activity;
import com.melbedor.monitor.permission.view.activity.PermissionSwitchActivity;
import com.melbedor.monitor.publisher.view.activity.CombinationActivity;
import com.melbedor.monitor.publisher.view.activity.PublisherActivity;
import com.melbedor.monitor.startup.view.activity.TransferActivity;
import com.melbedor.monitor.startup.view.activity.WelcomeActivity;
import com.melbedor.p2.plan.view.activity.P2Activity;
import com.melbedor.p2.plan.view.fragment.LogonFragment;
import com.melbedor.situation.situation.view.activity.SituationActivity;

import dc.android.common.util.Preferences;
import dc.android.libs.dominate.ProxyBridgeActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testing.Screens;

public class NavigationTest extends ShellTestBase {

    /**
     * Returns the fragment currently placed in the main container of a FragmentActivity host.
     */
    private static Fragment shown(Activity a) {
        return ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.layout_container_main);
    }

    /**
     * Reads started intents until none remain; the loop body is empty because reading is the whole
     * job.
     */
    private static void drain(Activity a) {
        while (next(a) != null) {
        }
    }

    /** Three tabs; the first start opens the guide; Mine asks for login; "event_session" rebuilds the home tab. */
    @Test
    public void homeShellTabs() throws Exception {
        Activity home = open(P2Activity.class);
        TabLayout tabs = home.findViewById(R.id.layout_tab_main);
        assertEquals(3, tabs.getTabCount());
        // Logged out, the home tab holds LogonFragment, and the first start also opens the guide
        // screen.
        assertTrue(shown(home) instanceof LogonFragment);
        assertEquals("com.melbedor.monitor.startup.view.activity.GuideFirstActivity", nextName(home));

        tabs.getTabAt(2).select();
        // Selecting the Mine tab while logged out starts login and puts the selection back on tab
        // 0.
        assertEquals(LogonP2Activity.class.getName(), nextName(home));
        assertEquals(0, tabs.getSelectedTabPosition());

        logIn("publisher01", "pub123456", 1);
        // Posting TRUE on "event_session" rebuilds the home tab; the wait of up to 10 s covers the
        // swap away from LogonFragment.
        LiveDataBus.get().with("event_session").post(true);
        Screens.until(() -> !(shown(home) instanceof LogonFragment), 10000);
        assertFalse(shown(home) instanceof LogonFragment);
        tabs.getTabAt(2).select();
        // Once logged in, the Mine tab stays selected; the 300 ms settle lets any tab reset run
        // before the check.
        Screens.settle(300);
        assertEquals(2, tabs.getSelectedTabPosition());
    }

    /** The logged-out home's buttons store the role and open login. */
    @Test
    public void logonFragmentButtonsPickTheRole() throws Exception {
        Activity home = open(P2Activity.class);
        // Discards the guide screen started on first open so nextName below reads the login
        // screen.
        drain(home);
        tap(home, R.id.btn_proxy_logon);
        // Each button stores its role ("agent" or "ads") before it starts login.
        assertEquals("agent", PermissionPrefs.getInstance().getLastPermission());
        assertEquals(LogonP2Activity.class.getName(), nextName(home));
        tap(home, R.id.btn_publisher_logon);
        assertEquals("ads", PermissionPrefs.getInstance().getLastPermission());
        assertEquals(LogonP2Activity.class.getName(), nextName(home));
    }

    /** The publisher home is its route's screen; it, CombinationActivity and SituationActivity open with their content. */
    @Test
    public void otherHomesOpen() throws Exception {
        logIn("publisher01", "pub123456", 1);
        WebBridge.startPublisher();
        // startPublisher starts PublisherActivity with no host activity, so the intent is read
        // with next(null).
        assertEquals(PublisherActivity.class.getName(), nextName(null));
        assertEquals(4, ((TabLayout) open(PublisherActivity.class).findViewById(R.id.layout_tab_main)).getTabCount());
        assertTrue(((TabLayout) open(CombinationActivity.class).findViewById(R.id.layout_tab_main)).getTabCount() > 0);
        assertFalse(open(SituationActivity.class).isFinishing());
    }

    /** An H5 path opens in the browser screen on stubs/server, and back closes it. */
    @Test
    public void h5PageInTheBrowser() throws Exception {
        // UrlBuilder turns the path into a full URL; the browser intent carries it under "var1",
        // and it must start with the test backend's base URL.
        WebBridge.startBrowser(UrlBuilder.build("help/privacy"));
        Intent intent = next(null);
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("var1"), intent.getStringExtra("var1").startsWith(testing.Backend.url()));
        Activity browser = Screens.start(intent);
        ViewGroup container = browser.findViewById(R.id.layout_container);
        // The container must hold at least one child view once the page loads.
        assertTrue(container.getChildCount() > 0);
        tap(browser, R.id.iv_back);
        assertTrue(browser.isFinishing());
    }

    /** Each page of UriRouter's table opens its screen from a jydataadvertiser link; a plain url opens the browser. */
    @Test
    public void deepLinksOpenTheirScreens() throws Exception {
        // Opening and draining the launcher first makes the links below open their pages directly
        // instead of starting WelcomeActivity.
        drain(open(WelcomeActivity.class));
        // Every parameter any page might read is added to every link, so one query string serves
        // all rows of the table.
        String q = "&url=http%3A%2F%2F127.0.0.1%2Fx&orderId=1&userType=1&cinemaId=1&adVideoId=1&netLink=n&platformCode=1&startTime=1"
                + "&endTime=2&businessType=1&businessObjectId=1&eventId=1&eventType=1&title=t&contentCode=1&type=1&id=1&keyword=k"
                + "&markType=1&movieId=1&boxOfficeType=1&tvId=1&actorId=1&songId=1&songType=1&albumId=1&heatCode=1";
        // Each entry is page=screen, with the screen as a simple class name; rows are split on
        // spaces and then on "=".
        String table = "h5Page=BrowserActivity loginPage=LogonP2Activity messageList=MessageListActivity hotLinePage=BrowserActivity "
                + "adOrderDetail=OrderDetailActivity orderDetail=OrderDetailActivity homePage=P2Activity orderPage=P2Activity "
                + "reportPage=P2Activity minePage=P2Activity cinemaMapPage=CinemaLocationActivity "
                + "reportRelateCinemaList=ReportCinemaListActivity reportRelateMovieList=ReportMovieListActivity "
                + "reportRelateCityList=ReportCityListActivity reportRelateDateList=ReportExposureListActivity "
                + "selfDeliverry=PlanSelfHelpActivity aiDeliverry=AutoPlanActivity nearCinemaPage=PlanCinemaActivity "
                + "willShowPage=ReleasedCalendarActivity companyInfoDetail=UserPublisherDetailActivity "
                + "editAdVideoLocation=UploadLocalVideoActivity editAdVideoNetPan=UploadNetdiscVideoActivity "
                + "platformHotDetail=PlatformHeatDetailActivity eventPlatformHotDetail=PlatformHeatDetailActivity "
                + "eventTrendDetail=EventDataChartActivity eventMarketingList=MarketEventListActivity "
                + "praiseHotWordsList=ReputationActivity eventPraiseHotWordsList=ReputationActivity "
                + "praiseHotWordsDetail=ReputationMoreActivity eventPraiseHotWordsDetail=ReputationMoreActivity "
                + "eventSpreadPathList=NetworkEventSpreadPathActivity actorList=StaffListActivity produceDistribute=CompanyListActivity "
                + "movieBoxOffice=MovieBoxOfficeActivity tvPlayCountDetail=PlaybackMonitorListActivity "
                + "actorWorksAnalysis=ActorAnalysisActivity songPlayCountDetail=SongDatePlaybackActivity "
                + "songRankPerformance=SongRankListActivity albumSaleCountDetail=AlbumDatePlaybackActivity "
                + "musicRankList=HeatSongTabActivity brandRankList=BrandHeatListActivity movieRankList=MovieHeatListActivity "
                + "tvRankList=TvHeatListActivity actorRankList=ActorHeatListActivity";
        List<String> wrong = new ArrayList<>();
        for (String row : table.split(" ")) {
            String[] pageScreen = row.split("=");
            // A fresh TransferActivity gets each link as an ACTION_VIEW intent, which is the same
            // path a tapped link takes.
            Activity link = Robolectric.buildActivity(TransferActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("jydataadvertiser://scheme?p=" + pageScreen[0] + q))).setup().get();
            String got = nextName(link);
            // Matching on "." plus the simple name checks the screen without fixing its package;
            // null means nothing was started.
            if (got == null || !got.endsWith("." + pageScreen[1])) {
                wrong.add(row + " got " + got);
            }
            // Clears any further intents the row started so they are not read by the next row.
            drain(link);
        }
        assertEquals("[]", wrong.toString());
        // A plain http link, outside the app's scheme, opens in the browser.
        Activity link = Robolectric.buildActivity(TransferActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1/help/agreement"))).setup().get();
        assertEquals(BrowserActivity.class.getName(), nextName(link));
    }

    /** A link of the app's scheme that names no page is dropped. */
    @Test
    public void aLinkWithoutAPageOpensNothing() throws Exception {
        drain(open(WelcomeActivity.class));
        // The link has the app's scheme but no p parameter, so nothing starts.
        WebBridge.routeUrl("jydataadvertiser://scheme?from=push");
        assertNull(next(null));
    }

    /** A cfg link loads the plugin activity it names into the bridge, which shows the plugin's view. */
    @Test
    public void aPluginLinkOpensThePluginInTheBridge() throws Exception {
        drain(open(WelcomeActivity.class));
        // The cfg page takes var1, var2 (an apk path) and var3 (the plugin activity's class);
        // awaitNext waits for the bridge intent, which can come after setup returns.
        Activity link = Robolectric.buildActivity(TransferActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("jydataadvertiser://scheme?p=cfg&var1=true&var2=%2Fno-plugin.apk&var3=stubs.plugin.PluginActivity"))).setup().get();
        Activity bridge = Screens.start(awaitNext(link));
        assertEquals(ProxyBridgeActivity.class, bridge.getClass());
        assertShows(bridge, "插件已加载");
        assertFalse(bridge.isFinishing());
    }

    /** A push custom message opens its applink; the registration id is what ConfigPresenter sends. */
    @Test
    public void pushOpensItsApplink() throws Exception {
        drain(open(WelcomeActivity.class));
        // The custom message's JSON carries the applink under applinkData, and the receiver routes
        // it like any link.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .putExtra("cn.jpush.android.MESSAGE", "{\"applinkData\":\"jydataadvertiser://scheme?p=messageList\",\"msgId\":\"m1\"}"));
        assertEquals("com.melbedor.monitor.message.view.activity.MessageListActivity", nextName(null));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.REGISTRATION")
                .putExtra("cn.jpush.android.REGISTRATION_ID", "reg-1"));
        // The registration id is stored asynchronously into AppConfig.deviceToken, hence the wait
        // of up to 10 s.
        Screens.until(() -> "reg-1".equals(AppConfig.deviceToken), 10000);
        assertEquals("reg-1", AppConfig.deviceToken);
    }

    /** About's rows open the protocol and privacy pages. */
    @Test
    public void aboutRowsOpenTheirPages() throws Exception {
        Activity about = open(AboutActivity.class);
        // The version row shows AppConfig.versionName as is.
        assertEquals(AppConfig.versionName, ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        tap(about, R.id.ll_protocol);
        // Each row opens the browser with its page's URL under "var1", checked by the path it ends
        // with.
        assertTrue(next(about).getStringExtra("var1").endsWith("help/agreement"));
        tap(about, R.id.ll_privet);
        assertTrue(next(about).getStringExtra("var1").endsWith("help/privacy"));
    }

    /** The role switch lists the logged-in user's roles; the publisher row opens the publisher home. */
    @Test
    public void switchRole() throws Exception {
        logIn("publisher01", "pub123456", 1);
        Activity a = open(PermissionSwitchActivity.class);
        ViewGroup rows = a.findViewById(R.id.layout_permission_content);
        // Rows are added when the user's roles arrive; a publisher has exactly one row.
        Screens.until(() -> rows.getChildCount() > 0, 10000);
        assertEquals(1, rows.getChildCount());
        assertEquals("广告主", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_permission)).getText().toString());
        // Pressing the row starts the publisher home and finishes the switch screen.
        Ui.press(rows.getChildAt(0));
        assertEquals(PublisherActivity.class.getName(), nextName(a));
        assertTrue(a.isFinishing());
    }

    /** Each WebBridge route reaches the screen its router method starts. */
    @Test
    public void everyWebBridgeRouteOpensItsScreen() throws Exception {
        // AboutActivity serves as host: route parameters that accept an Activity get it, and its
        // started intents are read through nextName.
        Activity host = open(AboutActivity.class);
        // Each entry is a public WebBridge method name and the simple name of the screen it must
        // start.
        String table = "openLogon=LogonP2Activity startProxyCustomerSignAdd=ProxyCustomerSignAdd "
                + "startNetworkEventList=NetworkEventListActivity startMovieHeatList=MovieHeatListActivity startUserCenter=UserCenterActivity "
                + "startReportList=ReportListActivity startProxyReportList=ProxyReportListActivity startP2=P2Activity "
                + "startProxyerUserInfo=ProxyerUserInfoActivity startProxyWallet=ProxyWalletActivity startProxyerStockAdSelect=ProxyerStockAdSelectActivity "
                + "startProxyerOrderList=ProxyerOrderListActivity startProxyTransferList=ProxyTransferListActivity startSearchAll=SearchAllActivity "
                + "startSearchMoreList=SearchMoreListActivity startSubmitVoucherSuccess=SubmitVoucherSuccessActivity startMarketEventList=MarketEventListActivity "
                + "startReputation=ReputationActivity startPlanSelfHelp=PlanSelfHelpActivity startProxyQualifList=ProxyQualifListActivity "
                + "startProxyRecharge=ProxyRechargeActivity startCinemaFilter=CinemaFilterActivity startPlanPutDetail=PlanPutDetailActivity "
                + "startSearchAllFrom=SearchAllActivity startSearchMoreListFrom=SearchMoreListActivity startModifyCompanyName=ModifyCompanyNameActivity "
                + "startRivalSet=RivalSetActivity startPoiSearch=PoiSearchActivity startTakePhotoDialog=TakePhotoDialogActivity "
                + "startVideoSelect=VideoSelectActivity startCalendarSelect=CalendarSelectActivity startRelatedAdList=RelatedAdListActivity "
                + "startTransferSubmit=TransferSubmitActivity startOrderDetailFrom=OrderDetailActivity startCompanyImage=CompanyImageActivity "
                + "startEditText=EditTextActivity startCitySelect=CitySelectActivity startCashierDesk=CashierDeskActivity "
                + "startProxyerStockAdList=ProxyerStockAdListActivity startOrderDetail=OrderDetailActivity startTransferDetail=TransferDetailActivity "
                + "startPlanCinema=PlanCinemaActivity startAutoPutAmount=AutoPutAmountActivity startPlanRecommend=PlanRecommendActivity "
                + "startPlatformHeatDetail=PlatformHeatDetailActivity startReputationMore=ReputationMoreActivity startBrowserWithOption=BrowserActivity "
                + "startUserPublisherDetailWithOption=UserPublisherDetailActivity startWelcome=WelcomeActivity "
                + "startOrderList=OrderListActivity startProxySubmitVoucherSuccess=ProxySubmitVoucherSuccessActivity startStaffList=StaffListActivity "
                + "startEventDataChart=EventDataChartActivity startProxyCustomerRechargeList=ProxyCustomerRechargeListActivity "
                + "startCalendar=CalendarActivity startNetworkEventEditor=NetworkEventEditorActivity "
                + "startProxyTransferSubmit=ProxyTransferSubmitActivity startProxyCustomerOrderDetail=ProxyCustomerOrderDetailActivity "
                + "startProxyerCitySelect=ProxyerCitySelectActivity startBrowser=BrowserActivity startNetworkEventSpreadPath=NetworkEventSpreadPathActivity "
                + "startAutoPutIndustry=AutoPutIndustryActivity startProxyTransferDetail=ProxyTransferDetailActivity startAdList=AdListActivity "
                + "startProxyCustomerOrderList=ProxyCustomerOrderListActivity startCompanyList=CompanyListActivity "
                + "startCityPickerDialog=CityPickerDialogActivity startCompanyIndustry=CompanyIndustryActivity "
                + "startPlanCreateSuccess=PlanCreateSuccessActivity startMovieBoxOffice=MovieBoxOfficeActivity "
                + "startReportMovieList=ReportMovieListActivity startUploadNetdiscVideo=UploadNetdiscVideoActivity "
                + "startLikeTab=LikeTabActivity startProxyerUserEdit=ProxyerUserEditActivity startTimePointList=TimePointListActivity "
                + "startOrderCoverCinemaList=OrderCoverCinemaListActivity startSongDatePlayback=SongDatePlaybackActivity "
                + "startReportCinemaList=ReportCinemaListActivity startCinemaLocation=CinemaLocationActivity "
                + "startReportCityList=ReportCityListActivity startPay=PayActivity "
                + "startReportExposureList=ReportExposureListActivity startPublisher=PublisherActivity startPollPayInfo=PollPayInfoActivity "
                + "startInvoicingSubmit=InvoicingSubmitActivity startMessageList=MessageListActivity startUploadLocalVideo=UploadLocalVideoActivity "
                + "startHeatSongTab=HeatSongTabActivity startReleasedCalendar=ReleasedCalendarActivity startReportAdMonitorList=ReportAdMonitorListActivity "
                + "startProxyCustomerDetail=ProxyCustomerDetailActivity startAutoPlan=AutoPlanActivity startInvoicingDetail=InvoicingDetailActivity "
                + "startProxyQualifPhoto=ProxyQualifPhotoActivity startAutoPutArea=AutoPutAreaActivity startPlaybackMonitorList=PlaybackMonitorListActivity "
                + "startRecharge=RechargeActivity startActorAnalysis=ActorAnalysisActivity startUserPublisherDetail=UserPublisherDetailActivity "
                + "startSongRankList=SongRankListActivity startProxyCustomerRechargeHistory=ProxyCustomerRechargeHistoryActivity "
                + "startAlbumDatePlayback=AlbumDatePlaybackActivity startProxyCustomerSignList=ProxyCustomerSignListActivity "
                + "startBrandHeatList=BrandHeatListActivity startAdOwnerProxyer=AdOwnerProxyerActivity startTvHeatList=TvHeatListActivity "
                + "startGuideFirst=GuideFirstActivity startActorHeatList=ActorHeatListActivity startWalletDetail=WalletDetailActivity "
                + "startProxyerOrderDetail=ProxyerOrderDetailActivity startTransferList=TransferListActivity "
                + "startProxyerOrderCoverCinemaList=OrderCoverCinemaListActivity startAbout=AboutActivity startProxyerCinemaList=ProxyerCinemaListActivity "
                + "startCustomerService=BrowserActivity startUploadAdMode=UploadAdModeActivity startSetting=SettingActivity "
                + "startUserPublisherTips=UserPublisherTipsActivity startInvoicingApply=InvoicingApplyActivity startInvoicingHistory=InvoicingHistoryActivity";
        List<String> wrong = new ArrayList<>();
        for (String row : table.split(" ")) {
            String[] routeScreen = row.split("=");
            String got;
            try {
                Method m = null;
                // Looks the method up by name only; if several share the name the last one listed
                // wins, and if none matches m stays null and the resulting NullPointerException is
                // recorded as that row's result.
                for (Method c : WebBridge.class.getMethods()) {
                    if (c.getName().equals(routeScreen[0])) m = c;
                }
                Class<?>[] types = m.getParameterTypes();
                Object[] args = new Object[types.length];
                // Arguments come from the parameter types alone. For example, a method taking
                // (Activity, String, int) would get (host, "1", 1); a type the chain doesn't cover
                // gets null.
                for (int i = 0; i < types.length; i++) {
                    args[i] = types[i] == String.class ? "1" : types[i] == int.class ? 1 : types[i] == long.class ? 1L
                            : types[i] == boolean.class ? false : types[i] == List.class ? new ArrayList<>()
                            : types[i].isInstance(host) ? host : null;
                }
                // Invoked with a null receiver, so only static methods can work; anything else
                // throws and is recorded.
                m.invoke(null, args);
                got = nextName(host);
            } catch (Exception e) {
                // For an InvocationTargetException the cause is what the route itself threw, which
                // makes the mismatch entry say why.
                got = String.valueOf(e.getCause() != null ? e.getCause() : e);
            }
            if (got == null || !got.endsWith("." + routeScreen[1])) {
                wrong.add(row + " got " + got);
            }
            // Clears everything the route started before the next row.
            drain(host);
        }
        assertEquals("[]", wrong.toString());
    }

    /** A link that is the first thing the process does starts the launcher's screen, then opens its page. */
    @Test
    public void aLinkThatStartsTheAppOpensItsPage() throws Exception {
        // No launcher was opened in this test, so the link's first started screen must be
        // WelcomeActivity.
        Activity link = Robolectric.buildActivity(TransferActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("jydataadvertiser://scheme?p=messageList"))).setup().get();
        launcherThenMessageList(next(link));
    }

    /** So does a push applink. */
    @Test
    public void aPushThatStartsTheAppOpensItsPage() throws Exception {
        // The same applink as a push message; the receiver starts the launcher asynchronously, so
        // the first intent is waited for up to 10 s.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .putExtra("cn.jpush.android.MESSAGE", "{\"applinkData\":\"jydataadvertiser://scheme?p=messageList\",\"msgId\":\"m1\"}"));
        // A one-slot array, because the lambda below can only write into an effectively final
        // holder.
        Intent[] launcher = new Intent[1];
        Screens.until(() -> (launcher[0] = next(null)) != null, 10000);
        launcherThenMessageList(launcher[0]);
    }

    private static void launcherThenMessageList(Intent launcher) throws Exception {
        // A missing launcher gives null here, so the test fails on the equality check rather than
        // on a NullPointerException.
        assertEquals(WelcomeActivity.class.getName(), launcher == null ? null : launcher.getComponent().getClassName());
        Screens.start(launcher);
        List<String> opened = new ArrayList<>();
        String page = "com.melbedor.monitor.message.view.activity.MessageListActivity";
        Screens.until(() -> {
            // Collects every started intent until the message list is among them, because the
            // launcher can start other screens first.
            for (Intent i = next(null); i != null; i = next(null)) opened.add(i.getComponent().getClassName());
            return opened.contains(page);
        }, 10000);
        assertTrue(opened.toString(), opened.contains(page));
    }

    /** The home binds this device, registered for push, as it opens. */
    @Test
    public void homeBindsThePushDevice() throws Exception {
        // The list of recorded request URLs is taken before anything runs, so it holds every
        // request made by the steps below.
        List<String> urls = requests();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.REGISTRATION")
                .putExtra("cn.jpush.android.REGISTRATION_ID", "reg-home"));
        Screens.until(() -> "reg-home".equals(AppConfig.deviceToken), 10000);
        open(P2Activity.class);
        // Requests are compared by their encoded path only, so any query parameters on the bind
        // request don't matter.
        Screens.until(() -> urls.stream().anyMatch(u -> okhttp3.HttpUrl.get(u).encodedPath().equals("/push/bind_user_device")), 10000);
        assertTrue(urls.toString(), urls.stream().anyMatch(u -> okhttp3.HttpUrl.get(u).encodedPath().equals("/push/bind_user_device")));
    }
}
