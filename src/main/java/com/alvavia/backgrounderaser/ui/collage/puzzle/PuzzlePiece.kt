/*
 * Tracks the two bitmaps of one collage picture together with its pan and zoom. setPicture
 * replaces both bitmaps and resets the position. setFiltered replaces only the shown bitmap, so
 * the next filter can start again from original. transformBoth applies a flip or rotation to both
 * bitmaps so they stay aligned. A piece built with a null bitmap stays marked as empty, even after
 * setPicture.
 */
package com.alvavia.backgrounderaser.ui.collage.puzzle

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * One picture of the collage. [bitmap] is what is shown (after flips, rotations and filters);
 * [original] is the same picture before any filter, so filters are not stacked. An empty piece
 * (preview cell) holds a 1x1 light grey bitmap.
 */
class PuzzlePiece(private val resources: Resources, bitmap: Bitmap?) {

    /**
     * This is fixed at construction; setPicture does not clear it.
     */
    val isEmpty: Boolean = bitmap == null

    var original: Bitmap = bitmap ?: emptyBitmap()
        private set

    var bitmap: Bitmap = original
        private set

    /** Extra zoom of the picture inside its area (1 = centre-crop fit). */
    var scale: Float = 1f

    /** Pan of the picture inside its area, in view pixels. */
    var offsetX: Float = 0f
    var offsetY: Float = 0f

    /** The shown picture as a drawable (never null). */
    val drawable: Drawable
        get() = BitmapDrawable(resources, bitmap)

    /** New picture: both the shown and the unfiltered bitmap, zoom and pan reset. */
    fun setPicture(newBitmap: Bitmap) {
        original = newBitmap
        bitmap = newBitmap
        resetPosition()
    }

    /** Shown bitmap only (filter result); the unfiltered original is kept. */
    fun setFiltered(filtered: Bitmap) {
        bitmap = filtered
    }

    fun resetPosition() {
        scale = 1f
        offsetX = 0f
        offsetY = 0f
    }

    /** Applies [matrix] (flip / rotate) to both bitmaps. */
    fun transformBoth(matrix: Matrix) {
        val newOriginal = Bitmap.createBitmap(original, 0, 0, original.width, original.height, matrix, true)
        // When no filter is applied both properties point to the same bitmap, so it is transformed
        // once and shared again instead of being transformed twice.
        val newShown = if (bitmap === original) newOriginal
        else Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        original = newOriginal
        bitmap = newShown
        // Pan and zoom are reset because the transformed bitmap can have a different width and
        // height.
        resetPosition()
    }

    companion object {
        private fun emptyBitmap(): Bitmap {
            val b = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            // The placeholder ensures the drawing code always has a bitmap to scale into the area.
            b.eraseColor(Color.rgb(0xE0, 0xE0, 0xE0))
            return b
        }
    }
}
