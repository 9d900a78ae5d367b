/*
 * Registers a single shared MainOptionsAdapter with Koin, built from the Android context.
 */
package com.alvavia.backgrounderaser.ui.home

import com.alvavia.backgrounderaser.ui.home.adapter.MainOptionsAdapter
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val homeModule = module {
    single { MainOptionsAdapter(androidContext()) }
}
