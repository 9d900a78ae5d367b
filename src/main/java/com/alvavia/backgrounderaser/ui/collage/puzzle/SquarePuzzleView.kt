/*
 * Sizes a puzzle view from its measure specs: two exact sizes are kept as given, one exact side is
 * copied to the other unless that side's AT_MOST bound is smaller, and with no exact side both
 * sides take one shared length.
 */
package com.alvavia.backgrounderaser.ui.collage.puzzle

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A [PuzzleView] that is square when its size is left open (wrap_content in a dimension, e.g. a
 * preview cell); an exact size or constraint from the layout (such as the collage's ratio) is
 * honoured as given.
 */
class SquarePuzzleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PuzzleView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wMode = MeasureSpec.getMode(widthMeasureSpec)
        val hMode = MeasureSpec.getMode(heightMeasureSpec)
        val w = MeasureSpec.getSize(widthMeasureSpec)
        val h = MeasureSpec.getSize(heightMeasureSpec)
        when {
            wMode == MeasureSpec.EXACTLY && hMode == MeasureSpec.EXACTLY ->
                setMeasuredDimension(w, h)
            // An exact width of 600 with an AT_MOST height of 400 gives 600 x 400; with an
            // UNSPECIFIED height it gives 600 x 600.
            wMode == MeasureSpec.EXACTLY -> setMeasuredDimension(w, if (hMode == MeasureSpec.AT_MOST) minOf(w, h) else w)
            hMode == MeasureSpec.EXACTLY -> setMeasuredDimension(if (wMode == MeasureSpec.AT_MOST) minOf(w, h) else h, h)
            else -> {
                // With both sides UNSPECIFIED, getDefaultSize returns suggestedMinimumWidth, so
                // the view becomes a square of its minimum width.
                val side = when {
                    wMode == MeasureSpec.AT_MOST && hMode == MeasureSpec.AT_MOST -> minOf(w, h)
                    wMode == MeasureSpec.AT_MOST -> w
                    hMode == MeasureSpec.AT_MOST -> h
                    else -> View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
                }
                setMeasuredDimension(side, side)
            }
        }
    }
}
