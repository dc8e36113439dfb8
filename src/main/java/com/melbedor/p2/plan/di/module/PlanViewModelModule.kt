/*
 * Registers one shared PlanStatRepository with Koin and gives each ProxyerPlanStatViewModel that
 * same repository through constructor injection.
 */
package com.melbedor.p2.plan.di.module

import com.melbedor.p2.plan.view.model.ProxyerPlanStatViewModel
import com.melbedor.p2.stat.PlanStatRepository
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val planViewModelModule = module {
    single { PlanStatRepository() }
    viewModel { ProxyerPlanStatViewModel(get()) }
}
