/*
 * Koin module wiring the profile-photo screen's dependencies.
 */
package com.alvavia.backgrounderaser.ui.profilephoto

import com.alvavia.backgrounderaser.ui.profilephoto.multitouch.MultiTouchListener
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val profilemodule= module {
    // Single means one listener instance is shared by every injection site.
    single {MultiTouchListener()}
    viewModel{
      // Built with the application context from Koin.
      ProfilePhotoViewModel(androidContext())
    }

}
