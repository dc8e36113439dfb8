/*
 * Defines a Koin module with no definitions, so loading it registers nothing.
 */
package com.melbedor.p2.plan.di.module

import org.koin.dsl.module

val planEmptyModule = module {}
