/*
 * Application entry point: at process start it reads a premium flag from preferences and
 * initializes Fresco. It then starts Koin with appModule, initializes Google Mobile Ads and stores
 * the application context in a companion field for static access before calling
 * FixCursorWindow.fix().
 */
package com.alvavia.backgrounderaser

import android.content.Context
import android.util.Log
import androidx.multidex.MultiDexApplication
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.gms.ads.MobileAds
import com.alvavia.backgrounderaser.di.appModule
import com.alvavia.backgrounderaser.ui.home.AppOpenManager
import com.alvavia.backgrounderaser.utils.AppPreference
import com.alvavia.backgrounderaser.utils.FixCursorWindow
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MyApp: MultiDexApplication() {
    companion object {
        /**
         * Assigned from applicationContext inside onCreate, so it stays null until that assignment
         * runs.
         */
        var context: Context? = null
        var appOpenManager: AppOpenManager? = null
        fun getAppContext(): Context? {
            return context
        }
    }

    private var PremiumCheck = false
    override fun onCreate() {
        super.onCreate()
        PremiumCheck = AppPreference.getFromPrefs(context, "key_is_premium", false) as Boolean
        Log.e("TAff","premium chk: "+PremiumCheck)
        Fresco.initialize(this@MyApp)
        startKoin {
            androidContext(this@MyApp)
            modules(appModule)
        }
        MobileAds.initialize(this)
        context = applicationContext
        FixCursorWindow.fix()
    }
}
