/*
 * Koin module supplying one shared MyWorkRepository and a MyWorkViewModel built from it and the
 * Android context.
 */
package com.alvavia.backgrounderaser.ui.mywork

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val myworkmodule = module {
    single {
        MyWorkRepository()
    }
    viewModel {
        MyWorkViewModel(get(), androidContext())
    }
}
