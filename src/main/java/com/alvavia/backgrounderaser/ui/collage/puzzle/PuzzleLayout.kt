/*
 * Holds fractional area rectangles and scales one of them to pixels on request. Equality and
 * hashing use the rectangles, which lets PuzzleUtils drop duplicate layouts.
 */
package com.alvavia.backgrounderaser.ui.collage.puzzle

import android.graphics.RectF

/**
 * A collage layout: areas given as fractions (0..1) of the view, so one layout can be applied to
 * views of any size (previews and the main collage). Areas are in fill order.
 */
class PuzzleLayout(areas: List<RectF>) {

    /**
     * The rectangles are copied on entry and again by getAreas, so callers cannot change a
     * layout's areas afterwards.
     */
    private val areas: List<RectF> = areas.map { RectF(it) }

    val areaCount: Int
        get() = areas.size

    /** Area [index] in pixels of a [width] x [height] view. */
    fun getArea(index: Int, width: Float, height: Float): RectF {
        val a = areas[index]
        // For example, (0.5, 0, 1, 0.5) in an 800x600 view gives (400, 0, 800, 300). An index
        // outside 0 until areaCount throws.
        return RectF(a.left * width, a.top * height, a.right * width, a.bottom * height)
    }

    /** Fractional areas (copies). */
    fun getAreas(): List<RectF> = areas.map { RectF(it) }

    override fun equals(other: Any?): Boolean = other is PuzzleLayout && other.areas == areas

    override fun hashCode(): Int = areas.hashCode()
}
