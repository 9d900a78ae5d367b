/*
 * Adjusts the whitening bitmap's brightness and contrast, publishes the result, and keeps it as
 * the opacity bitmap.
 */
package com.alvavia.backgrounderaser.ui.magazine.mag_editor

import android.graphics.Bitmap

fun MagEditorViewModel.setImageContrastTask(whiteningValue: Float, brightness: Float) {
    val bitmapnew: Bitmap? = whiteningBitmap
    // Sets the value directly instead of posting it, so this must run on the main thread; a null
    // whitening bitmap publishes null.
    filteredBitmap.value = bitmapnew?.let { it.setBrightnessContrast(whiteningValue, brightness) }
    opacityBitmap = filteredBitmap.value
}
