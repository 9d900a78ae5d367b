/*
 * Koin module that builds each DripEffectsViewModel with the Context given to Koin through
 * androidContext().
 */
package com.alvavia.backgrounderaser.ui.dripeffects

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val dripmodule = module {

    viewModel<DripEffectsViewModel> {

        DripEffectsViewModel(androidContext())
    }

}
