/*
 * Keeps a single nullable app-open ad reference for other code to set, read or clear.
 */
package com.alvavia.backgrounderaser.ui.home

import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Holds the app-open ad shown when the app comes to the front; a purchase clears it.
 */
class AppOpenManager {
    var appOpenAd: AppOpenAd? = null
}
