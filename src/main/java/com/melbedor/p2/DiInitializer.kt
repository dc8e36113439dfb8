package com.melbedor.p2

import com.melbedor.monitor.VsfApplication
import com.melbedor.monitor.logon.di.module.LogonModule
import com.melbedor.monitor.nav.WebBridge
import com.melbedor.p2.navigation.ActivityNavigator
import com.melbedor.p2.plan.di.module.PlanEmptyModule
import com.melbedor.p2.plan.di.module.PlanViewModelModule
import com.melbedor.primary.di.KoinModule
import com.melbedor.proxyer.cinema.di.module.getCinemaModule
import com.melbedor.proxyer.order.di.module.OrderModule
import com.melbedor.proxyer.stock.di.module.StockModule
import com.melbedor.proxyer.user.di.module.ProxyerUserModule
import dc.android.base.module.ModuleInitializer
import dc.app.AppConfig
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class DiInitializer : ModuleInitializer {
    override fun init() {
        // Koin can be started once per process, so a second init() call fails.
        startKoin {
            if (AppConfig.isDebug) {
                androidLogger(Level.DEBUG)
            }
            // Definitions that use androidContext() get the application context set here.
            androidContext(VsfApplication.getContext())
            modules(getModules())
        }
    }

    override fun registerMonitor() {
        // Web-bridge navigation events are routed to the screens listed in ActivityNavigator.
        WebBridge.setTracker(ActivityNavigator())
    }

    override fun release() {

    }

    /**
     * A module left out of this list makes any injection of its definitions fail at resolution
     * time.
     */
    private fun getModules() = listOf(KoinModule.getKoin(), PlanEmptyModule.getModule(),
            LogonModule.getModule(), PlanViewModelModule.getModule(), OrderModule.getModule(),
            ProxyerUserModule.getModule(), StockModule.getStockModule(), getCinemaModule()
    )

}
