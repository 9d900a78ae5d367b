/*
 * Koin module that provides one shared AppIntroPreferences built with the Android context.
 */
package com.alvavia.backgrounderaser.ui.appintroslider.utils

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val appintromodule = module {

    single {
        AppIntroPreferences(androidContext())
    }

}
