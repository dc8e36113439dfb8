/*
 * Registers a Koin factory, so each injection of UserPresenter<UserView> gets a new
 * UserPresenterImpl; getModule exposes the private module.
 */
package com.melbedor.monitor.logon.di.module

import com.melbedor.monitor.logon.contract.UserPresenter
import com.melbedor.monitor.logon.contract.UserView
import com.melbedor.monitor.logon.presenter.UserPresenterImpl
import org.koin.dsl.module

private val logonModule = module {
    factory<UserPresenter<UserView>> { UserPresenterImpl<UserView>() }
}

fun getModule() = logonModule
