/*
 * Video lifecycle callback for an ad video whose end event only defers to the default handling.
 */
package com.alvavia.backgrounderaser.ui.profilephoto

import com.google.android.gms.ads.VideoController

class NativeAdVideoLifecycleCallback() : VideoController.VideoLifecycleCallbacks() {

    override fun onVideoEnd() {


        super.onVideoEnd()
    }
}
