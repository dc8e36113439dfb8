/*
 * Builds one Koin module: PlanApi and the order-list presenter are registered as singletons, and
 * ProxyerOrderStatViewModel and OrderCoverCinemaViewModel as view models whose single constructor
 * argument Koin resolves by type through get().
 */
package com.melbedor.proxyer.order.di.module

import com.melbedor.monitor.order.contract.OrderListPresenter
import com.melbedor.monitor.order.contract.OrderListView
import com.melbedor.monitor.order.presenter.OrderListPresenterImpl
import com.melbedor.proxyer.api.PlanApi
import com.melbedor.proxyer.order.view.model.OrderCoverCinemaViewModel
import com.melbedor.proxyer.order.view.model.ProxyerOrderStatViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

private val module: Module = module {
    single<PlanApi> { PlanApi() }
    viewModel { ProxyerOrderStatViewModel(get()) }

    single<OrderListPresenter<OrderListView>> { OrderListPresenterImpl<OrderListView>() }
    viewModel { OrderCoverCinemaViewModel(get()) }


}

/**
 * Returns the same module instance on every call.
 */
fun getModule(): Module {
    return module
}
