/*
 * Koin module that provides one shared StockAdApi and builds both stock list view models,
 * injecting that instance through get().
 */
package com.melbedor.proxyer.stock.di.module

import com.melbedor.proxyer.api.StockAdApi
import com.melbedor.proxyer.stock.view.model.StockAdListViewModel
import com.melbedor.proxyer.stock.view.model.TimePointListViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val stockModule = module {
    single { StockAdApi() }
    viewModel { TimePointListViewModel(get()) }
    viewModel { StockAdListViewModel(get()) }
}
