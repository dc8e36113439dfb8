/*
 * Wires the app together. configure hands an ActivityNavigator to WebBridge as its tracker. init
 * starts Koin with the application context and the listed feature modules. release does nothing.
 */
package com.melbedor.p2

import com.melbedor.monitor.VsfApplication
import com.melbedor.monitor.logon.di.module.getModule as getLogonModule
import com.melbedor.monitor.nav.WebBridge
import com.melbedor.p2.navigation.ActivityNavigator
import com.melbedor.p2.plan.di.module.planEmptyModule
import com.melbedor.p2.plan.di.module.planViewModelModule
import com.melbedor.primary.di.KoinModule
import com.melbedor.proxyer.cinema.di.module.getCinemaModule
import com.melbedor.proxyer.order.di.module.getModule as getOrderModule
import com.melbedor.proxyer.stock.di.module.stockModule
import com.melbedor.proxyer.user.di.module.proxyerUserModule
import dc.android.base.module.AppModule
import com.melbedor.monitor.AppConfig
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.logger.Level

class DiInitializer : AppModule {
    override fun configure() = registerMonitor()

    override fun init() {
        // Koin can be started once per process: a second init() in the same process starts it afresh.
        stopKoin()
        startKoin {
            // Koin's Android logger is installed only when AppConfig.isDebug is set, and then at
            // DEBUG level.
            if (AppConfig.isDebug) {
                androidLogger(Level.DEBUG)
            }
            androidContext(VsfApplication.getContext())
            modules(getModules())
        }
    }

    fun registerMonitor() {
        WebBridge.setTracker(ActivityNavigator())
    }

    override fun release() {

    }

    /**
     * The eight modules are handed to Koin as one list, so a feature's definitions are only
     * available if its module is added here.
     */
    private fun getModules() = listOf(KoinModule, planEmptyModule,
            getLogonModule(), planViewModelModule, getOrderModule(),
            proxyerUserModule, stockModule, getCinemaModule()
    )

}
