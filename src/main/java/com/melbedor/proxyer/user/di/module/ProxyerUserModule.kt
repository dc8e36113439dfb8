/*
 * Registers with Koin one shared AccountApi and factories for the user info and edit view models,
 * each getting its constructor argument resolved by get() from this container.
 */
package com.melbedor.proxyer.user.di.module

import com.melbedor.proxyer.api.AccountApi
import com.melbedor.proxyer.user.view.model.ProxyerUserEditViewModel
import com.melbedor.proxyer.user.view.model.ProxyerUserInfoViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val proxyerUserModule: Module = module {
    // api
    single {
        AccountApi()
    }
    // viewModel
    viewModel {
        ProxyerUserInfoViewModel(get())
    }
    viewModel {
        ProxyerUserEditViewModel(get())
    }
}
