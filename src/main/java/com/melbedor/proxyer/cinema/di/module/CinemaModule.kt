package com.melbedor.proxyer.cinema.di.module

import com.melbedor.proxyer.cinema.view.model.CinemaListViewModel
import com.melbedor.proxyer.api.CinemaApi
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

private val cinemaModule: Module = module {
    // single gives one CinemaApi, shared by every CinemaListViewModel built here.
    single { CinemaApi() }
    viewModel { CinemaListViewModel(get()) }
}

fun getCinemaModule(): Module = cinemaModule
