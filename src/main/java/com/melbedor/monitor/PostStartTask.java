/*
 * Sets up statistics tracking. configure builds the follow-block page list from the follow-block,
 * home and login activity names, and it passes the report flag to the tracker only once a home
 * start has been recorded. init then starts the tracker with the stat key and channel.
 */
package com.melbedor.monitor;

import com.melbedor.common.views.FollowBlockDialogActivity;
import com.cynetor.channel.ChannelConfig;
import com.cynetor.core.CoreConfig;
import com.cynetor.libs.statistics.StatisticsTracker;

import dc.android.base.module.AppModule;
import dc.android.common.AppContext;
import dc.android.common.util.Preferences;
import com.melbedor.common.util.StringUtils;

public class PostStartTask implements AppModule {

    private Preferences pageCache;

    @Override
    public void configure() {
        pageCache = new Preferences(AppContext.getContext());
        CoreConfig.CLS_FOLLOW_BLOCK = FollowBlockDialogActivity.class.getCanonicalName();
        // CLS_HOME and CLS_LOGIN are written by RouteInitTask.configure, so that must run before
        // this or the concatenation picks up their earlier values.
        CoreConfig.followBlockPages = StringUtils.concat(CoreConfig.CLS_FOLLOW_BLOCK, AppConfig.CLS_HOME, AppConfig.CLS_LOGIN);
        // A stored lastStartHome of 0, which is the default when the key is absent, leaves the
        // tracker's report setting untouched.
        if (pageCache.getLong("lastStartHome", 0l) > 0l) {
            StatisticsTracker.setReportEnabled(AppConfig.isReport);
        }
    }

    @Override
    public void init() {
        StatisticsTracker.init(AppContext.getContext(), AppConfig.statAppKey, ChannelConfig.channel, false);
    }

    @Override
    public void release() {
    }
}
