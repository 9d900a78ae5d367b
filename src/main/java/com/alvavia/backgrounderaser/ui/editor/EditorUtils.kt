/*
 * Holds editor-wide shared state: sticker text, color and typeface that any screen can overwrite,
 * a drawable-to-bitmap helper, and two palettes of color resource IDs. As a Kotlin object, these
 * fields live for the whole process, so a sticker value set on one screen stays until another
 * caller replaces it.
 */
package com.alvavia.backgrounderaser.ui.editor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.Drawable

import com.alvavia.backgrounderaser.R

object EditorUtils {

    var stickerText = ""
    var stickerColorCode = 0
    var stickerTypeFace = Typeface.DEFAULT

    fun getBitmapFromDrawable(drawable: Drawable): Bitmap{
        // Renders at the drawable's intrinsic size, so a drawable reporting -1 or 0 for width or
        // height, such as a plain color drawable, makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Bounds must match the canvas, or the drawable draws at its earlier bounds and the bitmap
        // may stay blank.
        drawable.setBounds(0,0,canvas.width,canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    /**
     * Holds 21 color resource IDs, not color ints, so callers must resolve them through a context.
     */
    val colorsArray = arrayOf(
        R.color.bk_white ,
        R.color.bk_silver ,
        R.color.bk_gray ,
        R.color.bk_black ,

        R.color.bk_red ,
        R.color.bk_maroon ,
        R.color.bk_yellow ,
        R.color.bk_olive ,

        R.color.bk_lime ,
        R.color.bk_green ,
        R.color.bk_aqua ,

        R.color.bk_teal ,
        R.color.bk_blue ,

        R.color.bk_navy ,
        R.color.bk_fuchsia ,

        R.color.bk_purple,
        R.color.bk_light_blue,
        R.color.bk_deepskyblue,

        R.color.bk_pink,
        R.color.bk_deep_pink,
        R.color.bk_gold
    )
    /**
     * Keeps colorsArray's order but has 22 entries because of one extra after olive, so past that
     * point equal indexes in the two arrays name different colors.
     */
    val collageColorsArray = arrayOf(
        R.color.bk_white ,
        R.color.bk_silver ,
        R.color.bk_gray ,
        R.color.color_25 ,

        R.color.bk_red_50,
        R.color.bk_maroon ,
        R.color.bk_yellow ,
        R.color.bk_olive ,
        R.color.dimension_selected_color,

        R.color.bk_lime_50 ,
        R.color.bk_green ,
        R.color.bk_aqua_50,

        R.color.bk_teal ,
        R.color.bk_blue_50 ,

        R.color.bk_navy_50,
        R.color.bk_fuchsia_50,

        R.color.bk_purple_50,
        R.color.bk_light_blue,
        R.color.bk_deepskyblue,

        R.color.bk_pink,
        R.color.bk_deep_pink_50,
        R.color.bk_gold
    )
}
