/*
 * Registers Koin view-model factories for the magazine screens; only MagEditorViewModel receives
 * the Android context.
 */
package com.alvavia.backgrounderaser.ui.magazine

import com.alvavia.backgrounderaser.ui.magazine.covers.CoversViewModel
import com.alvavia.backgrounderaser.ui.magazine.mag_editor.MagEditorViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val magazineModule = module {
	viewModel { MagEditorViewModel(androidContext()) }
	viewModel { CoversViewModel() }
}
