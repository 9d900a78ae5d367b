/*
 * Gives ViewPager2 pages a shrink-and-slide effect: pages beyond one page away are hidden, and
 * nearer pages are scaled and shifted by how far they are from center.
 */
package com.alvavia.backgrounderaser.ui.share

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class PageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        val pageHeight = view.height
        when {
            position < -1 -> {
                view.alpha = 0f
            }
            position <= 1 -> { // a页滑动至b页 ； a页从 0.0 -1 ；b页从1 ~ 0.0
                // Scale falls linearly with distance but never below 0.85: position 0.1 gives 0.9,
                // and 0.5 or more gives 0.85.
                val scaleFactor = 0.85f
                    .coerceAtLeast(1.0f - abs(position))

                val vertMargin = (pageHeight * (1 - scaleFactor) / 2)
                val horzMargin = pageWidth * (1 - scaleFactor) / 2
                // Example at position 0.1 on a 1000 by 2000 page: scale 0.9, horzMargin 50,
                // vertMargin 100, so translationX is 50 + 50 = 100.
                view.translationX =
                    if (position < 0) horzMargin - vertMargin / 2 else horzMargin + vertMargin / 2

                // 缩放比例
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
                view.alpha = 1f

            }
            else -> { // (1,+Infinity]
                view.alpha = 0f
            }
        }
    }

}
