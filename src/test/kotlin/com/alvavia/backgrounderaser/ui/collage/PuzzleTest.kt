/*
 * Checks the collage puzzle layouts and the square puzzle view under Robolectric. One test walks
 * every layout for one to nine pictures, measures its areas on a 1x1 view and expects them to add
 * up to the whole view. The other lays a three-piece view out at 300x300 and drives it with the
 * touch sequences built by tap, then checks which piece the view reports as selected and what its
 * selection and click listeners received, in order. tearDown stops Koin after every test.
 */
package com.alvavia.backgrounderaser.ui.collage

import android.graphics.Bitmap
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.alvavia.backgrounderaser.ui.collage.collagelayouts.PuzzleUtils
import com.alvavia.backgrounderaser.ui.collage.puzzle.SquarePuzzleView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Robolectric runner supplies working Bitmap, MotionEvent and View classes on the JVM, which
 * both tests need.
 */
@RunWith(RobolectricTestRunner::class)
class PuzzleTest {

    @After
    fun tearDown() {
        // Clears the global Koin context so each test starts without one left over from the test
        // before it.
        stopKoin()
    }

    @Test
    fun everyLayoutForNPicturesHasExactlyNAreasThatTileTheView() {
        for (n in 1..9) {
            val layouts = PuzzleUtils.getPuzzleLayouts(n)
            assertTrue("no layout for $n", layouts.isNotEmpty())
            for (layout in layouts) {
                assertEquals(n, layout.areaCount)
                // Areas are asked for on a 1x1 view, so each area's width times height is its
                // share of the whole; two halves give 0.5 + 0.5 = 1.0, which passes within 0.001.
                val covered = (0 until n).map { layout.getArea(it, 1f, 1f) }.sumOf { (it.width() * it.height()).toDouble() }
                assertEquals(1.0, covered, 0.001)
            }
        }
    }

    /**
     * Sends DOWN at x, then an optional MOVE to toX, then UP at toX, all at height y, with event
     * times 0, 10 and 20 ms after now. The MOVE is sent only when toX differs from x, so the
     * default call is a tap that stays in place.
     */
    private fun tap(view: View, x: Float, y: Float, toX: Float = x) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        if (toX != x) view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, y, 0))
    }

    @Test
    fun aTapSelectsThePieceUnderTheFingerASecondTapOrADragDoesNot() {
        val view = SquarePuzzleView(RuntimeEnvironment.getApplication())
        view.setPuzzleLayout(PuzzleUtils.getPuzzleLayouts(3)[0]) // one wide picture above two
        view.addPieces(List(3) { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888) })
        // Exact 300x300 measure and layout give the pieces their on-screen areas; without them the
        // view has zero size and no touch lands on a piece.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 300, 300)
        val selected = ArrayList<Int>()
        val clicked = ArrayList<Int>()
        view.setOnPieceSelectedListener { _, i -> selected.add(i) }
        view.setOnPieceClickListener { _, i -> clicked.add(i) }

        // With one wide picture on top and two below, the point 225,225 falls in the right-hand
        // lower picture, which is index 2.
        tap(view, 225f, 225f) // bottom right
        assertEquals(2, view.selectedPiecePosition)
        // A second tap on the selected piece clears the selection, yet it still reaches the click
        // listener, which is why clicked holds 2 twice.
        tap(view, 225f, 225f)
        assertFalse(view.hasPieceSelected())
        // The DOWN at x=20 and UP at x=200 produce neither a selection nor a click: no entry for
        // it appears in either list.
        tap(view, 20f, 225f, toX = 200f) // a drag is not a tap
        assertFalse(view.hasPieceSelected())
        tap(view, 150f, 50f)
        assertEquals(0, view.selectedPiecePosition)
        // Selection events fire only when a piece becomes selected, so the deselecting tap and the
        // drag add nothing here.
        assertEquals(listOf(2, 0), selected)
        assertEquals(listOf(2, 2, 0), clicked)
    }
}
