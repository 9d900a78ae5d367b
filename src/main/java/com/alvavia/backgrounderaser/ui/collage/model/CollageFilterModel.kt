/*
 * Holds an optional bitmap with mutable adjustment values, each defaulting to zero, so only the
 * bitmap must be given.
 */
package com.alvavia.backgrounderaser.ui.collage.model

import android.graphics.Bitmap

data class CollageFilterModel (
    var bmp: Bitmap?,
    var brightness: Float = 0F,
    var contrast: Float = 0F,
    var hue: Float = 0F,
    var saturation: Float = 0F,
    var sharpen: Float = 0F,
    var vintage: Float = 0F,
    var progressValue: Float = 0F
)
