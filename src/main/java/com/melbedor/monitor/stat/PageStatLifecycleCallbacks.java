/*
 * Reports page starts and ends to StatisticsTracker for activities across the app. Resuming an
 * activity posts a page-start report and pausing it posts a page-end report, each through a
 * Handler so it runs after the current lifecycle dispatch. getPageName maps an activity to a
 * tracking name through instanceof checks, or to null for activities it does not list, and null
 * names are never reported. Start and end go through the same lookup, so an activity whose name
 * depends on its state reports the name for that state at the moment each posted task runs.
 */
package com.melbedor.monitor.stat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import com.melbedor.monitor.ad.view.activity.AdListActivity;
import com.melbedor.monitor.ad.view.activity.UploadAdModeActivity;
import com.melbedor.monitor.ad.view.activity.UploadLocalVideoActivity;
import com.melbedor.monitor.ad.view.activity.UploadNetdiscVideoActivity;
import com.melbedor.monitor.cinema.view.activity.CinemaFilterActivity;
import com.melbedor.monitor.config.view.activity.AboutActivity;
import com.melbedor.monitor.logon.view.activity.LogonP2Activity;
import com.melbedor.monitor.logon.view.activity.LogonPublisherActivity;
import com.melbedor.monitor.message.view.activity.MessageListActivity;
import com.melbedor.monitor.order.view.activity.OrderDetailActivity;
import com.melbedor.monitor.order.view.activity.OrderListActivity;
import com.melbedor.monitor.order.view.activity.RelatedAdListActivity;
import com.melbedor.monitor.plan.view.activity.AutoPlanActivity;
import com.melbedor.monitor.plan.view.activity.AutoPutAreaActivity;
import com.melbedor.monitor.plan.view.activity.AutoPutIndustryActivity;
import com.melbedor.monitor.plan.view.activity.CalendarSelectActivity;
import com.melbedor.monitor.plan.view.activity.CitySelectActivity;
import com.melbedor.monitor.plan.view.activity.PlanCinemaActivity;
import com.melbedor.monitor.plan.view.activity.PlanCreateSuccessActivity;
import com.melbedor.monitor.plan.view.activity.PlanPutDetailActivity;
import com.melbedor.monitor.plan.view.activity.PlanSelfHelpActivity;
import com.melbedor.monitor.plan.view.activity.ReleasedCalendarActivity;
import com.melbedor.monitor.publisher.view.activity.PublisherActivity;
import com.melbedor.monitor.publisher.view.activity.SettingActivity;
import com.melbedor.monitor.report.report.view.activity.ReportCinemaListActivity;
import com.melbedor.monitor.report.report.view.activity.ReportCityListActivity;
import com.melbedor.monitor.report.report.view.activity.ReportExposureListActivity;
import com.melbedor.monitor.report.report.view.activity.ReportMovieListActivity;
import com.melbedor.monitor.wallet.view.activity.CashierDeskActivity;
import com.melbedor.monitor.wallet.view.activity.PollPayInfoActivity;
import com.melbedor.monitor.wallet.view.activity.RechargeActivity;
import com.melbedor.monitor.wallet.view.activity.SubmitVoucherSuccessActivity;
import com.melbedor.monitor.wallet.view.activity.TransferListActivity;
import com.melbedor.monitor.wallet.view.activity.WalletDetailActivity;
import com.melbedor.situation.heat.view.activity.ActorHeatListActivity;
import com.melbedor.situation.heat.view.activity.BrandHeatListActivity;
import com.melbedor.situation.heat.view.activity.HeatSongTabActivity;
import com.melbedor.situation.heat.view.activity.MovieHeatListActivity;
import com.melbedor.situation.heat.view.activity.TvHeatListActivity;
import com.melbedor.situation.situation.view.activity.SituationActivity;
import com.melbedor.situation.user.view.activity.UserCenterActivity;

import com.cynetor.libs.statistics.StatisticsTracker;

import dc.log.Logger;

/**
 * Receives events only after it is registered on the Application as activity lifecycle callbacks;
 * it holds no fields, so one instance serves every activity.
 */
public class PageStatLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Creation, start, stop, save and destroy are ignored; only resume and pause produce tracking
     * events.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // A Handler built with no arguments uses the calling thread's looper, the main thread for
        // lifecycle callbacks, so the report runs once the resume dispatch has finished and sees
        // the activity's state as left by its own resume code.
        new Handler().post(() -> reportPageEnter(activity));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Pause uses the same deferral; a new Handler is created for each event.
        new Handler().post(() -> reportPageExit(activity));
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    private void reportPageExit(Activity activity) {
        // Looks the name up again instead of reusing the one from resume, so a name that changed
        // in between is what the page end carries.
        String pageName = getPageName(activity);
        if (pageName != null) {
            StatisticsTracker.onPageEnd(activity, pageName);
        }
    }

    private void reportPageEnter(Activity activity) {
        String pageName = getPageName(activity);
        if (pageName != null) {
            StatisticsTracker.onPageStart(activity, pageName);
        }
    }

    /**
     * The first matching instanceof branch wins, so an activity class that extends another listed
     * class must be checked before its parent, or it is reported under the parent's name.
     * Activities that match no branch keep the null name and are not tracked.
     */
    private String getPageName(Activity activity) {
        String pageName = null;

        // Plan
        if (activity instanceof PublisherActivity) {
            // The name comes from the activity itself, so it can differ between visits depending
            // on what the activity currently shows.
            pageName = ((PublisherActivity) activity).currentPageName();
        } else if (activity instanceof LogonPublisherActivity || activity instanceof LogonP2Activity) {
            // Both login screens report one name, so their visits are counted together.
            pageName = "loginPage";
        } else if (activity instanceof PlanSelfHelpActivity) {
            // These strings are the keys the tracker receives; editing one changes the page name
            // recorded for that activity.
            pageName = "selfDeliverry";
        } else if (activity instanceof PlanCinemaActivity) {
            PlanCinemaActivity planCinemaActivity = (PlanCinemaActivity) activity;
            // Only display mode 0 is tracked; any other value leaves the name null. Within it,
            // cinema mode 2 is the map page and any other mode is the nearby list.
            if (planCinemaActivity.getDisplayMode() == 0) {
                // For example, display mode 0 with cinema mode 2 gives cinemaMapPage, and display
                // mode 0 with cinema mode 1 gives nearCinemaPage.
                if (planCinemaActivity.getCinemaMode() == 2) {
                    pageName = "cinemaMapPage";
                } else {
                    pageName = "nearCinemaPage";
                }
            }
        } else if (activity instanceof PlanPutDetailActivity) {
            // Order matters for the plan screens: once an earlier branch matches, later ones are
            // not checked, even if the activity is also an instance of a later class.
            pageName = "preOrderPage";
        } else if (activity instanceof PlanCreateSuccessActivity) {
            pageName = "comfiredOrderPage";
        }

        // AutoPlan
        else if (activity instanceof AutoPlanActivity) {
            pageName = "aiDeliverry";
        } else if (activity instanceof AutoPutAreaActivity) {
            pageName = "aiSetAreaPage";
        } else if (activity instanceof AutoPutIndustryActivity) {
            pageName = "aiSetInduPage";
        } else if (activity instanceof ReleasedCalendarActivity) {
            pageName = "willShowPage";
        }

        // Order
        else if (activity instanceof OrderListActivity) {
            pageName = "orderPage";
        } else if (activity instanceof OrderDetailActivity) {
            pageName = "orderDetail";
        }

        // Wallet
        else if (activity instanceof WalletDetailActivity) {
            pageName = "walletPage";
        } else if (activity instanceof CashierDeskActivity) {
            pageName = "payPage";
        } else if (activity instanceof SubmitVoucherSuccessActivity) {
            pageName = "paySuccessPage";
        } else if (activity instanceof PollPayInfoActivity) {
            pageName = "pollingOrderStatusPage";
        }

        //AD
        else if (activity instanceof AdListActivity) {
            // The ad list and ad upload screens are tracked here; the two video upload screens are
            // matched further down with their own names.
            pageName = "adList";
        } else if (activity instanceof UploadAdModeActivity) {
            pageName = "adUploadPage";
        }

        //Msg
        else if (activity instanceof MessageListActivity) {
            pageName = "messageList";
        }

        // Filter
        else if (activity instanceof CitySelectActivity) {
            pageName = "setCityPage";
        } else if (activity instanceof CalendarSelectActivity) {
            pageName = "setPeriodPage";
        } else if (activity instanceof CinemaFilterActivity) {
            pageName = "cinemaFliterPage";
        }

        // Report
        else if (activity instanceof RelatedAdListActivity) {
            pageName = "matchAdPage";
        } else if (activity instanceof ReportCinemaListActivity) {
            // The report lists are told apart by class only, each with its own fixed name.
            pageName = "reportRelateCinemaList";
        } else if (activity instanceof ReportMovieListActivity) {
            pageName = "reportRelateMovieList";
        } else if (activity instanceof ReportCityListActivity) {
            pageName = "reportRelateCityList";
        } else if (activity instanceof ReportExposureListActivity) {
            pageName = "reportRelateDateList";
        }

        // Mine
        else if (activity instanceof AboutActivity) {
            pageName = "aboutUs";
        } else if (activity instanceof SettingActivity) {
            pageName = "setPage";
        } else if (activity instanceof UploadLocalVideoActivity) {
            // Local and cloud-drive video uploads get separate names, so their visits are counted
            // apart.
            pageName = "editAdVideoLocation";
        } else if (activity instanceof UploadNetdiscVideoActivity) {
            pageName = "editAdVideoNetPan";
        } else if (activity instanceof RechargeActivity) {
            pageName = "chargePage";
        } else if (activity instanceof TransferListActivity) {
            pageName = "dealDetail";
        }

        // Situation
        else if (activity instanceof SituationActivity) {
            pageName = "sentimentHomePage";
        }

        // heat
        else if (activity instanceof HeatSongTabActivity) {
            // The heat ranking screens each map to one fixed ranking name.
            pageName = "musicRankList";
        } else if (activity instanceof BrandHeatListActivity) {
            pageName = "brandRankList";
        } else if (activity instanceof MovieHeatListActivity) {
            pageName = "movieRankList";
        } else if (activity instanceof TvHeatListActivity) {
            pageName = "tvRankList";
        } else if (activity instanceof ActorHeatListActivity) {
            pageName = "actorRankList";
        }

        // user center
        else if (activity instanceof UserCenterActivity) {
            // The user center is the last branch; anything not matched by the time it is reached
            // stays null.
            pageName = "minePage";
        }

        // The result is logged whether or not a name was found, so unmapped activities also show
        // in the log.
        Logger.log(getClass().getSimpleName(), "STAT", pageName);
        return pageName;
    }

}
