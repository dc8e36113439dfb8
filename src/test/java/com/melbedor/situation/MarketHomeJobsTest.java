package com.melbedor.situation;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.melbedor.monitor.ShellTestBase;
import com.melbedor.p2.plan.view.activity.P2Activity;
import com.melbedor.situation.user.view.activity.UserCenterActivity;

import org.junit.Test;

import testing.Screens;

/** Issue 9, jobs 1 and 10: the hot marketing-event card on the Report tab, and the user center. */
public class MarketHomeJobsTest extends ShellTestBase {

    @Test
    public void reportTabShowsTheHotMarketingEvents() throws Exception {
        Activity home = open(P2Activity.class, "var1", 1);
        Screens.settle(1500);
        String screen = Screens.dump(home);
        assertTrue(screen, screen.contains("热门营销事件") && screen.contains("清泉饮品新品发布"));
    }

    @Test
    public void userCenterHostsTheMinePage() throws Exception {
        Activity a = open(UserCenterActivity.class);
        Screens.settle(1000);
        assertTrue(Screens.dump(a), Screens.dump(a).contains("新用户首单立减500元"));
    }
}
