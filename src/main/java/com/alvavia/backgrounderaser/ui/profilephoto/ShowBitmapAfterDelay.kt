/*
 * Waits five seconds, then hides the loading spinner, shows the main layout and puts the bitmap on
 * touchview1.
 */
package com.alvavia.backgrounderaser.ui.profilephoto

import android.graphics.Bitmap
import android.view.View
import kotlinx.coroutines.delay

suspend fun showBitmapAfterDelay(activity: ProfilePhotoActivity, bitmap: Bitmap) {
    delay(5000L)
    // Each step is skipped if binding is null; the caller must resume on the main thread.
    activity.binding?.spinKit?.loadingitem?.visibility = View.GONE
    activity.binding?.mainLayout?.visibility = View.VISIBLE
    activity.binding?.touchview1?.setImageBitmap(bitmap)
}
