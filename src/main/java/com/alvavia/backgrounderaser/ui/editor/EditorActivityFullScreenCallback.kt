/*
 * When a full-screen ad is closed, drops the activity's rewarded ad reference and sets the
 * background fragment's dismissal flag to true.
 */
package com.alvavia.backgrounderaser.ui.editor

import com.google.android.gms.ads.FullScreenContentCallback
import com.alvavia.backgrounderaser.ui.editor.newbg.BgFragment

class EditorActivityFullScreenCallback(private val activity: EditorActivity) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        activity.mrewardedAd = null
        BgFragment.ondismiss.value = true
    }

    override fun onAdShowedFullScreenContent() {
    }
}
