/*
 * Callbacks for position-and-URL clicks and for a bitmap arriving, possibly null, or missing.
 */
package com.alvavia.backgrounderaser.listeners

import android.graphics.Bitmap

interface BackgroundClickListener {
    fun onClicked(pos: Int, image_url: String)
    fun onBitmapRecieved(bitmap: Bitmap?)
    fun onBitmapNotFound()
    fun onClickedImage(pos: Int, image_url: String)
}
