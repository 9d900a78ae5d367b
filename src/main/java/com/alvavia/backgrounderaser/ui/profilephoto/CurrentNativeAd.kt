package com.alvavia.backgrounderaser.ui.profilephoto

import com.google.android.gms.ads.nativead.NativeAd

/**
 * The native ad shown by the profile and drip screens, if one was loaded; each screen destroys it
 * when it is destroyed. Nothing in the app loads one yet, so it stays null.
 */
var currentNativeAd: NativeAd? = null
