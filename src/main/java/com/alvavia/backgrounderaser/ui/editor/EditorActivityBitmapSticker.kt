/*
 * Hides the loading indicator, waits, refreshes the layout, then adds the given bitmap as a
 * sticker on the editor canvas. With no bitmap, it shows a toast asking for a person image, opens
 * the gallery again and finishes this activity.
 */
package com.alvavia.backgrounderaser.ui.editor

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.ui.editor.EditorActivity.Companion.editorBinding
import com.alvavia.backgrounderaser.utils.AppUtils
import com.xiaopo.flying.sticker.DrawableSticker
import kotlinx.coroutines.delay

internal class EditorActivityBitmapSticker(private val activity: EditorActivity,private val bitmap:Bitmap?) {

    suspend fun show() {
        editorBinding?.loading?.loadingitem?.visibility = View.GONE
        // delay suspends without blocking the thread, so the UI keeps drawing during the 250 ms
        // wait.
        delay(250)
        activity.changeLayoutParams()
        if (bitmap != null) {
            val drawable = BitmapDrawable(activity.resources, bitmap)
            val drawableSticker = DrawableSticker(drawable)
            editorBinding?.stickerView?.addSticker(drawableSticker)
            activity.canvasCheck = true
        } else {
            AppUtils.showToast(activity, activity.resources.getString(R.string.select_person_image))
            activity.startNewGallery("key_for_reselect")
            activity.finish()
        }
    }

}
