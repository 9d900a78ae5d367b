/*
 * Starts an interstitial ad load only when none is loaded or already loading, and only for
 * non-premium builds.
 */
package com.alvavia.backgrounderaser.ui.editor

import com.alvavia.backgrounderaser.data.premiumVersion

internal class EditorActivityAdCheck(private val activity: EditorActivity) {
    fun check(){
        if (!activity.mViewModel.mAdIsLoading && activity.mViewModel.mInterstitialAd == null) {
            // The flag is set before the premium test, so later checks skip while it stays true.
            activity.mViewModel.mAdIsLoading = true
            if(!premiumVersion)
                activity.mViewModel.loadInterstititial()
        }
    }
}
