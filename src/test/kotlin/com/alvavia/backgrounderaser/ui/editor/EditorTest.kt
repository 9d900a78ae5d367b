/*
 * Exercises EditorActivity through EditorScreen under Robolectric with native graphics, on a
 * 360x720 dp screen. Each test opens the editor on the generated red-shape picture, waits for the
 * cut-out sticker, then uses one tool: background categories, Pixabay, colours, filters, opacity,
 * adjust, stickers, shadow, save, or the watermark sheet with billing. Results are checked by
 * reading pixel arrays from the sticker and background bitmaps, or by the activity the screen
 * starts. The tests set shared globals such as pixaBayBitmap, isPixabay and the billing test
 * purchase; tearDown closes the screen and stops Koin.
 */
package com.alvavia.backgrounderaser.ui.editor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.HostMediaStore
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.data.isPixabay
import com.alvavia.backgrounderaser.data.pixaBayBitmap
import com.alvavia.backgrounderaser.ui.pixabay.activity.PixaBayActivity
import com.alvavia.backgrounderaser.data.premiumVersion
import com.alvavia.backgrounderaser.imageviewutils.view.imagezoom.ImageViewTouch
import com.alvavia.backgrounderaser.ui.editor.fragments.RemoveWaterMarkFragment
import com.alvavia.backgrounderaser.ui.editor.newbg.adapter.LocalImagesAdapter
import com.alvavia.backgrounderaser.ui.shadow.ShadowActivity
import com.alvavia.backgrounderaser.ui.share.ShareActivity
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseData
import com.anjlab.android.iab.v3.PurchaseInfo
import com.anjlab.android.iab.v3.PurchaseState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.xiaopo.flying.sticker.Sticker
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Issue 6: the editor's jobs, from the picture the gallery hands over. PNGs go to target/run/. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class EditorTest {
    /**
     * JUnit creates a new test object for each test, so every test gets a fresh EditorScreen and
     * its server starts before the test body runs.
     */
    private val screen = EditorScreen()

    @After
    fun tearDown() {
        // The screen is closed first, which also stops the server, and then the Koin context is
        // cleared.
        screen.close()
        stopKoin()
    }

    /**
     * Returns the pixels in row-major order, index y * width + x, so index 0 is the top-left
     * pixel.
     */
    private fun pixels(b: Bitmap) = IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }
    private fun stickerPixels(s: Sticker) = pixels((s.drawable as BitmapDrawable).bitmap)
    /**
     * Returns null when bkImageView holds no BitmapDrawable, as after a colour background is
     * chosen.
     */
    private fun background() = (screen.activity.findViewById<ImageViewTouch>(R.id.bkImageView).drawable as? BitmapDrawable)?.bitmap

    /** Taps a category chip of the background tool by its label. */
    private fun bgCategory(name: String) {
        val chips = screen.activity.findViewById<RecyclerView>(R.id.rv_bg_category)
        // Waits until more than two chips exist, then binds rows until one reads name; first
        // throws if none does.
        screen.waitFor("category $name") { (chips.adapter?.itemCount ?: 0) > 2 }
        val pos = (0 until chips.adapter!!.itemCount).first { screen.row(chips, it).findViewById<TextView>(R.id.tv_category).text == name }
        screen.row(chips, pos).findViewById<View>(R.id.cl_category).performClick()
        screen.idle()
    }

    @Test
    fun cutOutShowsTheRedShapeAloneOverTheFirstBackground() {
        val a = screen.open()
        val px = stickerPixels(screen.cutOut())
        // The cut-out keeps only pure red or fully transparent pixels, so no white and no blended
        // edge survive.
        assertTrue("only red and transparent pixels", px.all { it == Color.RED || Color.alpha(it) == 0 })
        assertTrue(px.any { it == Color.RED })
        screen.waitFor("first background") { background() != null }
        // The loading overlay is gone once the first background is shown.
        assertEquals(View.GONE, a.findViewById<View>(R.id.loadingitem).visibility)
        screen.savePng(a.window.decorView, "editor-cutout.png")
    }

    @Test
    fun aPictureWithoutForegroundShowsTheToastAndNoCutOut() {
        val a = screen.open(shape = false)
        screen.waitFor("toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Please select again image to remove its background", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, a.findViewById<View>(R.id.loadingitem).visibility)
        assertEquals(0, screen.stickerView.stickerCount)
    }

    @Test
    fun aServerCategoryBackgroundReplacesTheFirst() {
        val a = screen.open()
        screen.cutOut()
        screen.waitFor("first background") { background() != null }
        val first = background()
        bgCategory("NATURE")
        val images = a.findViewById<RecyclerView>(R.id.rv_bg)
        // The server list counts as shown once the adapter is no longer the LocalImagesAdapter and
        // has at least one row.
        screen.waitFor("server images") { images.adapter !is LocalImagesAdapter && (images.adapter?.itemCount ?: 0) > 0 }
        val tile = screen.row(images, 0).findViewById<ImageView>(R.id.iv_bg_item)
        // The test takes the tile's click listener as the sign that its image has loaded, and
        // waits for it before clicking.
        screen.waitFor("tile loaded") { tile.hasOnClickListeners() }
        tile.performClick()
        screen.idle()
        val now = background()!!
        assertNotSame(first, now)
        // The new background's top-left pixel must match the tile's top-left pixel, tying the
        // background to the clicked image.
        assertEquals(pixels(now)[0], (tile.drawable as BitmapDrawable).bitmap.getPixel(0, 0))
    }

    @Test
    fun thePixabayTileOpensPixabayAndItsDownloadBecomesTheBackgroundOnReturn() {
        val a = screen.open()
        screen.cutOut()
        // Row 1 of the background list is the Pixabay tile, whose click starts PixaBayActivity.
        screen.row(a.findViewById(R.id.rv_bg), 1).findViewById<ImageView>(R.id.iv_bg_item).performClick()
        assertEquals(PixaBayActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // what the Pixabay screen's download leaves before it closes (PixabayTest)
        val picked = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
        // The test sets both globals itself, then pauses and resumes the editor; assertSame
        // expects that exact bitmap object as the background, not a copy.
        pixaBayBitmap = picked
        isPixabay = true
        screen.controller.pause().resume()
        screen.idle()
        assertSame(picked, background())
    }

    @Test
    fun aColourBackgroundReplacesTheImage() {
        val a = screen.open()
        screen.cutOut()
        bgCategory("Colors")
        // Colour row 4 maps to EditorUtils.colorsArray[4]; choosing it clears the bitmap, and the
        // view's background becomes a ColorDrawable of that colour.
        screen.row(a.findViewById(R.id.rv_bg), 4).findViewById<View>(R.id.view_color).performClick()
        screen.idle()
        assertNull(background())
        val bk = a.findViewById<ImageViewTouch>(R.id.bkImageView)
        assertEquals(ContextCompat.getColor(a, EditorUtils.colorsArray[4]), (bk.background as ColorDrawable).color)
    }

    @Test
    fun aFilterChangesTheShapesColours() {
        val a = screen.open()
        val sticker = screen.cutOut()
        screen.tab(2)
        val filters = a.findViewById<RecyclerView>(R.id.filters_list)
        // Waits for at least 16 filters, then applies the one in row 3.
        screen.waitFor("filters") { (filters.adapter?.itemCount ?: 0) >= 16 }
        screen.row(filters, 3).findViewById<View>(R.id.ivContainer).performClick()
        screen.idle()
        val px = stickerPixels(sticker)
        // After the filter no pixel is pure red, yet opaque pixels remain, so the shape has been
        // recoloured rather than erased.
        assertFalse(px.any { it == Color.RED })
        assertTrue(px.any { Color.alpha(it) == 255 })
    }

    @Test
    fun opacityLowersTheShapesAlpha() {
        val a = screen.open()
        val sticker = screen.cutOut()
        screen.tab(6)
        val bar = a.findViewById<View>(R.id.opacity_seek_bar)
        screen.waitFor("seek bar laid out") { bar.width > 0 }
        // DOWN, MOVE and UP all at the bar's middle move the thumb to about half, and the
        // sticker's alpha must then fall strictly between 0 and 255.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP))
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bar.width / 2f, bar.height / 2f, 0))
        screen.idle()
        assertTrue(sticker.drawable.alpha in 1..254)
    }

    @Test
    fun adjustStartsWithTheShapeUnchangedAndBrightensItGradually() {
        val a = screen.open()
        val before = stickerPixels(screen.cutOut())
        screen.tab(5)
        val contrast = a.findViewById<View>(R.id.smooth_seek_bar)
        screen.waitFor("Adjust laid out") { contrast.width > 0 }
        screen.tapOnScreen(contrast) // where its thumb starts
        // Tapping where the thumb already sits leaves every pixel exactly as it was after the
        // cut-out.
        assertArrayEquals(before, stickerPixels(screen.stickerView.currentSticker!!))
        // Taps a quarter of the way along the white bar.
        screen.tapOnScreen(a.findViewById(R.id.white_seek_bar), 0.25f)
        val shape = stickerPixels(screen.stickerView.currentSticker!!).filter { Color.alpha(it) == 255 }
        // Opaque pixels keep red at 255 and gain green only between 10 and 60: a mild brightening,
        // not a jump to white.
        assertTrue(shape.isNotEmpty() && shape.all { Color.red(it) == 255 && Color.green(it) in 10..60 })
    }

    @Test
    fun aServerStickerIsAdded() {
        screen.open()
        val cut = screen.cutOut()
        val sticker = screen.addServerSticker()
        // The server sticker is a new object, distinct from the cut-out, and becomes the current
        // sticker.
        assertNotSame(cut, sticker)
        assertSame(sticker, screen.stickerView.currentSticker)
    }

    @Test
    fun shadowShowsInTheEditorAfterDone() {
        val a = screen.open()
        screen.cutOut()
        screen.tab(3)
        // Tab 3 starts ShadowActivity instead of opening a panel; the test builds that activity
        // itself from the captured intent while the editor is paused.
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(ShadowActivity::class.java.name, intent.component!!.className)
        screen.controller.pause()
        val shadow = Robolectric.buildActivity(ShadowActivity::class.java, intent).setup().get()
        screen.idle()
        val frame = shadow.findViewById<View>(R.id.frame_layout) // the user drags the shadow out from under the shape
        // DOWN at the centre, then MOVE and UP 30 px to the right and 30 px down.
        for ((action, d) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 30f, MotionEvent.ACTION_UP to 30f))
            frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, frame.width / 2f + d, frame.height / 2f + d, 0))
        shadow.findViewById<View>(R.id.iv_done).performClick()
        // Done finishes the shadow activity, after which the editor is resumed.
        screen.waitFor("shadow done") { shadow.isFinishing }
        screen.controller.resume()
        screen.waitFor("shadowed cut-out") {
            // The sticker count stays at 1, so the shadowed cut-out replaces the old sticker
            // rather than adding one, and semi-transparent pixels show the shadow.
            screen.stickerView.stickerCount == 1 && stickerPixels(screen.stickerView.stickers[0]).any { Color.alpha(it) in 1..254 }
        }
        screen.savePng(a.window.decorView, "editor-shadow.png")
    }

    /** Taps Save and returns the bytes of the picture it writes. */
    private fun save(a: EditorActivity): ByteArray {
        // Waits until a non-empty file exists in the folder, then returns the bytes of the first
        // .jpg; first throws if the folder holds no .jpg.
        a.findViewById<View>(R.id.iv_done).performClick()
        val dir = File(Environment.getExternalStorageDirectory(), "Pictures/BackgroundRemover")
        screen.waitFor("saved file") { dir.listFiles()?.any { it.length() > 0 } == true }
        return dir.listFiles()!!.first { it.name.endsWith(".jpg") }.readBytes()
    }

    @Test
    fun saveWritesAJpegOfTheCompositionAndOpensShare() {
        HostMediaStore.install()
        val a = screen.open()
        screen.cutOut()
        screen.waitFor("first background") { background() != null }
        val bytes = save(a)
        // JPEG data starts with the start-of-image marker FF D8.
        assertEquals("JPEG", listOf(0xFF.toByte(), 0xD8.toByte()), bytes.take(2))
        val saved = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // Looks for a strongly red pixel, with loose bounds because JPEG shifts colours slightly.
        assertTrue("the red shape is in the picture", pixels(saved).any { Color.red(it) > 200 && Color.green(it) < 60 && Color.blue(it) < 60 })
        File("target/run").mkdirs()
        File("target/run/editor-saved.png").outputStream().use { saved.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Share is expected to start after saving.
        screen.waitFor("share") { app.peekNextStartedActivity() != null }
        assertEquals(ShareActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }

    @Test
    fun aBackgroundOfAnotherShapeIsSavedInItsShapeWithoutBands() {
        HostMediaStore.install()
        val a = screen.open()
        screen.cutOut()
        screen.waitFor("first background") { background() != null }
        bgCategory("Fire Frames")
        val images = a.findViewById<RecyclerView>(R.id.rv_bg)
        screen.waitFor("server images") { images.adapter !is LocalImagesAdapter && (images.adapter?.itemCount ?: 0) > 0 }
        val tile = screen.row(images, images.adapter!!.itemCount - 1).findViewById<ImageView>(R.id.iv_bg_item) // fire_4: 90x160, the photo 300x400
        screen.waitFor("tile loaded") { tile.hasOnClickListeners() }
        tile.performClick()
        // Waits until the background is the 90-wide image and the editor layout is narrower than
        // 10:16, that is width * 16 < height * 10; for example, 300x600 gives 4800 < 6000.
        screen.waitFor("canvas resized") { background()?.width == 90 && a.findViewById<View>(R.id.editor_layout).let { it.width * 16 < it.height * 10 } }
        val bytes = save(a)
        val saved = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // The saved picture keeps the background's 160:90 ratio, about 1.778, within 0.02.
        assertEquals("9:16", 160f / 90, saved.height.toFloat() / saved.width, 0.02f)
        for (x in intArrayOf(0, saved.width - 1)) for (y in 0 until saved.height step 10)
            // Checks the left and right columns every 10 rows; red above 150 everywhere shows the
            // fire image reaches both edges with no black band.
            assertTrue("no black band at $x,$y", Color.red(saved.getPixel(x, y)) > 150)
    }

    /** Opens the watermark sheet and waits until billing has answered. */
    private fun openWatermarkSheet() {
        screen.cutOut()
        screen.activity.findViewById<View>(R.id.tv_watermark).performClick()
        screen.idle()
        val sheet = screen.activity.supportFragmentManager.findFragmentById(R.id.bottom_frame) as RemoveWaterMarkFragment
        // The test takes a click listener on cl_premium as the sign that billing has answered.
        screen.waitFor("billing") { sheet.view?.findViewById<View>(R.id.cl_premium)?.hasOnClickListeners() == true }
    }

    @Test
    fun theWatermarkSheetClosesAndNeitherVideoNorBuyUnlocks() {
        val a = screen.open()
        openWatermarkSheet()
        val behavior = BottomSheetBehavior.from(a.findViewById<View>(R.id.bottom_sheet))
        // The sheet opens fully expanded.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.state)
        screen.tapOnScreen(a.findViewById(R.id.cl_watch_video))
        // The watch-video tap sets videoAdClick to true.
        assertEquals(true, a.mViewModel.videoAdClick.value)
        screen.tapOnScreen(a.findViewById(R.id.cl_premium))
        // The premium tap collapses the sheet, yet premium stays off and the watermark frame stays
        // visible.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, behavior.state)
        assertFalse(premiumVersion)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.fl_watermark).visibility)
    }

    @Test
    fun backClosesTheWatermarkSheetAndShowsTheToolsAgain() {
        val a = screen.open()
        openWatermarkSheet()
        val tools = a.findViewById<View>(R.id.cl_bottom_fragment)
        // The tools are hidden while the sheet is open; back must collapse the sheet, show the
        // tools again and leave the activity running.
        assertEquals(View.INVISIBLE, tools.visibility)
        a.onBackPressed()
        screen.idle()
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.from(a.findViewById<View>(R.id.bottom_sheet)).state)
        assertEquals(View.VISIBLE, tools.visibility)
        assertFalse(a.isFinishing)
    }

    @Test
    fun anUnsignedPurchaseIsRefused() {
        val a = screen.open()
        val product = a.getString(R.string.watermark_ad)
        val data = PurchaseData().apply { productId = product; purchaseState = PurchaseState.PurchasedSuccessfully }
        // Registers a purchase of the watermark product in purchased state with the signature
        // string given here; the test expects the app to refuse it, so premium stays off.
        BillingProcessor.setTestPurchase(product, PurchaseInfo("{\"productId\":\"$product\"}", "AAAA", data))
        try {
            openWatermarkSheet()
            a.findViewById<View>(R.id.cl_premium).performClick()
            screen.idle()
            assertFalse(premiumVersion)
            assertEquals(View.VISIBLE, a.findViewById<View>(R.id.fl_watermark).visibility)
        } finally {
            // The finally block clears the test purchase so that it cannot carry over into other
            // tests through the static BillingProcessor state.
            BillingProcessor.setTestPurchase(product, null)
        }
    }
}
