/*
 * Koin module that builds ShareViewModel from a Context passed in at lookup, with its second
 * constructor argument resolved from the Koin graph.
 */
package com.alvavia.backgrounderaser.ui.share

import android.content.Context
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val shareModule = module {
    viewModel { (context: Context) -> ShareViewModel(context, get()) }
}
