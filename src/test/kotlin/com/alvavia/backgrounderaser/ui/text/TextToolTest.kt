/*
 * Drives the editor's Text tab through the EditorScreen helper, which opens the editor, makes the
 * cut-out and switches tabs. Text items are the WhatsAppClipArt children of editor_layout,
 * collected afresh by clipArts() whenever they are checked. Positions in rv_tool_text select the
 * tools: 0 add, 1 colour, 2 background, 3 shadow, 4 font, 5 alignment. The touch test builds raw
 * single- and two-pointer MotionEvents and sends them straight to the sticker view. tearDown
 * closes the screen, stops Koin and clears the static currentClipArt and previousViewClipArt,
 * which would otherwise carry over into the next test.
 */
package com.alvavia.backgrounderaser.ui.text

import android.app.Dialog
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.ui.editor.EditorActivity
import com.alvavia.backgrounderaser.ui.editor.EditorScreen
import com.alvavia.backgrounderaser.ui.text.customview.WhatsAppClipArt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Issue 13 through the editor (Text tab, its sticker_view): the add-text dialog and its empty-text
 * rule, the text tools on the selected text, editing, and the current-sticker handling by touch.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class TextToolTest {
    /**
     * JUnit creates a new instance per test, so each test gets its own EditorScreen.
     */
    private val screen = EditorScreen()

    @After
    fun tearDown() {
        screen.close()
        stopKoin()
        // These static fields outlive the activity, so they are reset by hand.
        EditorActivity.currentClipArt = null
        EditorActivity.previousViewClipArt = null
    }

    private fun clipArts(): List<WhatsAppClipArt> {
        val layout = screen.activity.findViewById<RelativeLayout>(R.id.editor_layout)
        // Only clip-art children are kept, in layout child order, so the newest added is last.
        return (0 until layout.childCount).map { layout.getChildAt(it) }.filterIsInstance<WhatsAppClipArt>()
    }

    /** Types into the open add-text dialog and taps done. */
    private fun typeAndSave(text: String) {
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        // Fails if the latest dialog was already dismissed or was never shown.
        assertTrue("the add-text dialog is shown", dialog.isShowing)
        dialog.findViewById<EditText>(R.id.edtText).setText(text)
        dialog.findViewById<View>(R.id.imgDone).performClick()
        screen.idle()
    }

    /** Editor with its cut-out, Text tab opened: the tool asks for a text at once. */
    private fun openTextTool() {
        screen.open()
        screen.cutOut()
        // Tab 7 is the Text tab.
        screen.tab(7)
        screen.waitFor("text tool") { screen.activity.findViewById<View>(R.id.rv_tool_text) != null }
    }

    private fun tool(position: Int) {
        screen.row(screen.activity.findViewById(R.id.rv_tool_text), position).performClick()
        screen.idle()
    }

    private fun addText(text: String): WhatsAppClipArt {
        openTextTool()
        typeAndSave(text)
        screen.waitFor("clip art") { clipArts().isNotEmpty() }
        // The last child is the one just added.
        return clipArts().last()
    }

    @Test
    fun theDialogRefusesAnEmptyTextAndAddsATextOnThePicture() {
        openTextTool()
        typeAndSave("   ")
        // A text of spaces only is refused and adds nothing.
        assertEquals("a blank text adds nothing", 0, clipArts().size)
        // Tool 0 reopens the add-text dialog.
        tool(0)
        typeAndSave("Hello")
        screen.waitFor("clip art") { clipArts().size == 1 }
        assertEquals("Hello", clipArts()[0].text)
        // A newly added text becomes EditorActivity.currentClipArt.
        assertSame(clipArts()[0], EditorActivity.currentClipArt)
    }

    @Test
    fun colourBackgroundOpacityShadowFontAndAlignmentChangeTheSelectedText() {
        val clipArt = addText("Hello")
        val a = screen.activity
        val colors = a.findViewById<RecyclerView>(R.id.rvColor)
        tool(1) // colour: the swatches follow the "pick colour" cell
        // Position 5 is allData[4], because the swatches start one cell in.
        screen.row(colors, 1 + 4).performClick()
        assertEquals(ColorDataSource.getInstance().allData[4], clipArt.colorText)
        // Setting progress directly must reach the text through the seek bar's listener.
        a.findViewById<SeekBar>(R.id.sb_opacity).progress = 40
        assertEquals(40, clipArt.opacityText)
        tool(2) // background: the "no colour" cell comes first too
        // Position 19 is allData[17], since two cells come before the swatches here.
        screen.row(colors, 2 + 17).performClick()
        assertEquals(ColorDataSource.getInstance().allData[17], clipArt.colorBackground)
        tool(3) // shadow
        a.findViewById<SeekBar>(R.id.sb_opacity_shadow).progress = 80
        assertEquals(80, clipArt.opacityShadow)
        a.findViewById<View>(R.id.image_shadow_right).performClick()
        // The right-shadow button sets a horizontal offset of 3.
        assertEquals(3f, clipArt.dxShadow, 0.001f)
        tool(4) // font
        screen.row(a.findViewById(R.id.rvFont), 2).performClick()
        // Font row 2 sets font index 2.
        assertEquals(2, clipArt.font)
        tool(5) // alignment
        a.findViewById<View>(R.id.image_align_left).performClick()
        assertEquals(Gravity.START, clipArt.gravity)
        screen.savePng(a.findViewById(R.id.editor_layout), "text-editor.png")
    }

    @Test
    fun theToolBarStaysUnderATallPanelAndItsNextToolIsTapped() {
        addText("Hello")
        tool(3) // the shadow panel is taller than the editor's tool area
        // tapOnScreen hits whatever lies at the row's position on screen. If the tall shadow panel
        // covered the tool bar, the tap would miss tool 5 and the alignment layout would stay
        // hidden.
        screen.tapOnScreen(screen.row(screen.activity.findViewById(R.id.rv_tool_text), 5))
        assertEquals(View.VISIBLE, screen.activity.findViewById<View>(R.id.layout_align).visibility)
    }

    @Test
    fun theEditHandleReopensTheDialogAndEditsTheTextInPlace() {
        val clipArt = addText("Hello")
        // image_text_balance on the clip art reopens the dialog filled with the current text.
        clipArt.findViewById<View>(R.id.image_text_balance).performClick()
        screen.idle()
        assertEquals("Hello", ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edtText).text.toString())
        typeAndSave("Hello World")
        assertEquals("Hello World", clipArt.text)
        // Editing changes the existing item in place instead of adding a second one.
        assertEquals(1, clipArts().size)
    }

    private fun touch(action: Int, vararg xy: Float) {
        val now = SystemClock.uptimeMillis()
        // xy holds x, y pairs, one per pointer; each pointer's id is its index.
        val n = xy.size / 2
        val props = Array(n) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(n) { MotionEvent.PointerCoords().apply { x = xy[it * 2]; y = xy[it * 2 + 1]; pressure = 1f; size = 1f } }
        // Down time and event time are both now, and there is no meta state or button state.
        screen.stickerView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, n, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
        screen.idle()
    }

    @Test
    fun theTouchedStickerIsCurrentAndMovesScalesAndIsRemovedByTouch() {
        screen.open()
        val cut = screen.cutOut()
        val heart = screen.addServerSticker()
        assertSame("the added sticker is current", heart, screen.stickerView.currentSticker)

        // Drag the new sticker off the cut-out by one finger.
        val h = heart.mappedCenterPoint
        // Moves the sticker by half of each sticker's height plus 10 px, the vertical gap that two
        // bounds sharing a centre would need to stop overlapping.
        val dy = heart.mappedBound.height() / 2 + cut.mappedBound.height() / 2 + 10f
        touch(MotionEvent.ACTION_DOWN, h.x, h.y)
        touch(MotionEvent.ACTION_MOVE, h.x, h.y + dy)
        touch(MotionEvent.ACTION_UP, h.x, h.y + dy)
        // The centre must follow the finger to within half a pixel.
        assertEquals(h.y + dy, heart.mappedCenterPoint.y, 0.5f)

        // A tap on the cut-out makes it current; two fingers twice as far apart double its scale.
        val c = cut.mappedCenterPoint
        // A tap, DOWN then UP at one point, on the cut-out's centre selects it.
        touch(MotionEvent.ACTION_DOWN, c.x, c.y)
        touch(MotionEvent.ACTION_UP, c.x, c.y)
        assertSame(cut, screen.stickerView.currentSticker)
        val s0 = cut.currentScale
        touch(MotionEvent.ACTION_DOWN, c.x - 10f, c.y)
        // The second pointer goes down at index 1, encoded with ACTION_POINTER_INDEX_SHIFT, 10 px
        // to each side of the centre.
        touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), c.x - 10f, c.y, c.x + 10f, c.y)
        // The gap between the fingers grows from 20 px to 40 px, which doubles the scale.
        touch(MotionEvent.ACTION_MOVE, c.x - 20f, c.y, c.x + 20f, c.y)
        touch(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), c.x - 20f, c.y, c.x + 20f, c.y)
        touch(MotionEvent.ACTION_UP, c.x - 20f, c.y)
        assertEquals(s0 * 2f, cut.currentScale, 0.01f)

        // The delete icon on the current sticker's left-top corner removes it, and only it.
        val p = cut.mappedBoundPoints
        // Indices 0 and 1 of mappedBoundPoints are the left-top corner's x and y, where the delete
        // icon sits.
        touch(MotionEvent.ACTION_DOWN, p[0], p[1])
        touch(MotionEvent.ACTION_UP, p[0], p[1])
        assertNull(screen.stickerView.currentSticker)
        // Only the heart remains, and nothing is current afterwards.
        assertEquals(listOf(heart), screen.stickerView.stickers)
        assertFalse(screen.stickerView.stickers.contains(cut))
    }
}
