/*
 * Turns each picture count's row patterns into PuzzleLayout objects: every pattern first as rows,
 * then every pattern again as columns, skipping any layout equal to one already listed. Equality
 * compares the area rectangles, so the column form of [1, 1] (two side-by-side columns) equals the
 * row form of [2] and is left out. In every pattern the numbers add up to its key.
 */
package com.alvavia.backgrounderaser.ui.collage.collagelayouts

import android.graphics.RectF
import com.alvavia.backgrounderaser.ui.collage.puzzle.PuzzleLayout

/**
 * Collage layouts by picture count. Every layout of getPuzzleLayouts(n) has exactly n areas;
 * index 0 is the default. Layouts are rows (or columns) of equal cells, e.g. rows [1, 2] is one
 * wide picture above two side by side.
 */
object PuzzleUtils {

    /** Row patterns per count, default first; each is also offered transposed (as columns). */
    private val patterns: Map<Int, List<IntArray>> = mapOf(
        1 to listOf(intArrayOf(1)),
        2 to listOf(intArrayOf(2), intArrayOf(1, 1)),
        3 to listOf(intArrayOf(1, 2), intArrayOf(2, 1), intArrayOf(3), intArrayOf(1, 1, 1)),
        4 to listOf(intArrayOf(2, 2), intArrayOf(1, 3), intArrayOf(3, 1), intArrayOf(4), intArrayOf(1, 2, 1)),
        5 to listOf(intArrayOf(2, 3), intArrayOf(3, 2), intArrayOf(1, 2, 2), intArrayOf(2, 1, 2), intArrayOf(1, 4), intArrayOf(5)),
        6 to listOf(intArrayOf(3, 3), intArrayOf(2, 2, 2), intArrayOf(1, 2, 3), intArrayOf(2, 4), intArrayOf(1, 3, 2)),
        7 to listOf(intArrayOf(3, 4), intArrayOf(2, 3, 2), intArrayOf(1, 3, 3), intArrayOf(4, 3), intArrayOf(2, 2, 3)),
        8 to listOf(intArrayOf(4, 4), intArrayOf(3, 2, 3), intArrayOf(2, 2, 2, 2), intArrayOf(2, 3, 3), intArrayOf(1, 3, 4)),
        9 to listOf(intArrayOf(3, 3, 3), intArrayOf(2, 3, 4), intArrayOf(4, 1, 4), intArrayOf(3, 3, 2, 1), intArrayOf(2, 2, 2, 3))
    )

    /** A fresh list of layouts for [pieceCount] pictures (1..9; other counts are clamped). */
    @JvmStatic
    fun getPuzzleLayouts(pieceCount: Int): ArrayList<PuzzleLayout> {
        // Counts outside 1..9 are clamped, so 0 gives the one-area layout and 12 gives layouts
        // with nine areas.
        val n = pieceCount.coerceIn(1, 9)
        val result = ArrayList<PuzzleLayout>()
        for (rows in patterns.getValue(n)) {
            val byRows = rowsLayout(rows)
            // !in relies on PuzzleLayout.equals, which compares the area rectangles one by one.
            if (byRows !in result) result.add(byRows)
        }
        // Column layouts come after all row layouts, so index 0 is always the first row pattern.
        for (rows in patterns.getValue(n)) {
            val byColumns = columnsLayout(rows)
            if (byColumns !in result) result.add(byColumns)
        }
        return result
    }

    /** Rows of equal height; row i split into counts[i] equal cells, filled row by row. */
    private fun rowsLayout(counts: IntArray): PuzzleLayout {
        val areas = ArrayList<RectF>()
        // For example, with [1, 2] each row is 0.5 high: row 0 gives (0, 0, 1, 0.5), and row 1
        // gives (0, 0.5, 0.5, 1) and (0.5, 0.5, 1, 1).
        val rowHeight = 1f / counts.size
        for ((r, c) in counts.withIndex()) {
            val cellWidth = 1f / c
            for (i in 0 until c) {
                areas.add(RectF(i * cellWidth, r * rowHeight, (i + 1) * cellWidth, (r + 1) * rowHeight))
            }
        }
        return PuzzleLayout(areas)
    }

    /** Same as rowsLayout turned by a quarter: columns of equal width, filled column by column. */
    private fun columnsLayout(counts: IntArray): PuzzleLayout {
        val areas = ArrayList<RectF>()
        val columnWidth = 1f / counts.size
        for ((col, c) in counts.withIndex()) {
            // For example, [1, 2] as columns gives one tall cell filling the left half and two
            // stacked cells in the right half.
            val cellHeight = 1f / c
            for (i in 0 until c) {
                areas.add(RectF(col * columnWidth, i * cellHeight, (col + 1) * columnWidth, (i + 1) * cellHeight))
            }
        }
        return PuzzleLayout(areas)
    }
}
