/*
 * Registers one shared Preferences instance, built from an injected dependency.
 */
package com.melbedor.primary.di

import dc.android.common.util.Preferences
import org.koin.dsl.module

val KoinModule = module {
    single { Preferences(get()) }
}
