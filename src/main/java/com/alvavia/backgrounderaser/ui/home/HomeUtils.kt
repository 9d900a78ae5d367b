/*
 * Process-wide singleton holding one shared bitmap and an array of drawable resource IDs.
 */
package com.alvavia.backgrounderaser.ui.home

import android.graphics.Bitmap

import com.alvavia.backgrounderaser.R

object HomeUtils {
    /**
     * Starts null and is publicly writable, so readers must null-check it.
     */
    var selectedBitmap: Bitmap? = null

    var backgrounds = arrayOf(
        R.drawable.bg_cut_out,
        R.drawable.bg_collage,
        R.drawable.bg_drip,
        R.drawable.bg_wtsp,
        R.drawable.bg_profile,
        R.drawable.bg_collection,
        R.drawable.bg_cut_out,
        R.drawable.bg_cut_out,
        R.drawable.bg_cut_out
    )
}
