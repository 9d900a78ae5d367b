/*
 * Registers SplashViewModel with Koin so that the activity's by viewModel() can create it.
 */
package com.alvavia.backgrounderaser.ui.splash

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val splashModule = module {

    viewModel { SplashViewModel() }
}
