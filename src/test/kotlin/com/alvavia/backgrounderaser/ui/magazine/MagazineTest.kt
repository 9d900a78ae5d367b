/*
 * Robolectric tests of the magazine flow on a fixed 360x640 dp xhdpi screen. They walk from Home
 * to the covers grid, then to a cover, a generated photo and the magazine editor, and check
 * covers, template texts, layers, saving and text fit. Each test starts the local HTTP server by
 * reflection, reports the network as Wi-Fi and installs HostMediaStore. tearDown stops them and
 * empties the statics the screens share, because later tests run in the same process. openEditor
 * skips the gallery by writing a photo and setting BitmapUtils.selectedImagePath before
 * MagEditorActivity is built.
 */
package com.alvavia.backgrounderaser.ui.magazine

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.HostMediaStore
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.ui.home.HomeActivity
import com.alvavia.backgrounderaser.ui.magazine.covers.CoversActivity
import com.alvavia.backgrounderaser.ui.magazine.mag_editor.MagEditorActivity
import com.alvavia.backgrounderaser.ui.magazine.mag_editor.mag_clipart.MagazineClipArt
import com.alvavia.backgrounderaser.ui.magazine.mag_editor.mag_clipart.MagazineTextFragment
import com.alvavia.backgrounderaser.ui.magazine.mag_editor.templates.MagazineTemplateFragment
import com.alvavia.backgrounderaser.ui.newgallery.GalleryNewActivity
import com.alvavia.backgrounderaser.ui.share.ShareActivity
import com.alvavia.backgrounderaser.utils.BitmapUtils
import com.alvavia.backgrounderaser.utils.Constants
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.nio.file.Paths
import java.time.Duration

/**
 * Magazine jobs as a user runs them: Home -> Magazine -> a cover -> a photo -> the editor, with the cover
 * images served by the local replacement server. PNGs of the screens and the saved page go to
 * target/magazine/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MagazineTest {
    private lateinit var server: HttpServer
    /**
     * A getter, so each use asks RuntimeEnvironment for the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = Class.forName("LocalServer").getMethod("start", Int::class.java, java.nio.file.Path::class.java)
            .invoke(null, 8089, Paths.get("stubs/server/data")) as HttpServer
        // Online by default; the offline test switches it off before opening the covers.
        online(true)
        HostMediaStore.install()
    }

    @After
    fun tearDown() {
        // Koin is stopped first, then the server, then the shared state is reset, so no test
        // inherits another's lists, clip arts or cover position.
        stopKoin()
        server.stop(0)
        // Statics the screens share outlive a test (a new process starts without them).
        Constants.listVOs.clear()
        Constants.clipArtList.clear()
        MagEditorActivity.currentClipArt = null
        MagEditorActivity.previousViewClipArt = null
        CoversActivity.magazineClickPosition = null
    }

    /**
     * Builds new NetworkCapabilities with no transport and adds Wi-Fi only when on is true. They
     * are set for the active network, so with on false the network has no transport, and the
     * covers screen shows its no-internet panel.
     */
    private fun online(on: Boolean) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Lets real time pass (Glide, the IO dispatcher) while running the main looper, until [done]. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // Unlike HomeTest's waitFor, this fails the test with a message after a 10-second deadline
        // instead of returning false. Each round sleeps 20 ms of real time, then advances the main
        // looper's clock by 50 ms so delayed posts run.
        val end = System.currentTimeMillis() + 10000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /**
     * Scrolling first makes the list bind the row, then it waits until the holder exists. id 0
     * clicks the whole row; any other id clicks that view inside the row. The looper is idled
     * afterwards so the click's effects have run when it returns.
     */
    private fun RecyclerView.clickRow(pos: Int, id: Int = 0) {
        scrollToPosition(pos)
        waitFor("row $pos") { findViewHolderForAdapterPosition(pos) != null }
        val row = findViewHolderForAdapterPosition(pos)!!.itemView
        (if (id == 0) row else row.findViewById<View>(id)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Sends a real ACTION_DOWN and ACTION_UP, 50 ms apart, at the view's centre. This reaches the
     * touch handling that performClick bypasses.
     */
    private fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.width / 2f, view.height / 2f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, view.width / 2f, view.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Creates target/magazine if needed. PNG is lossless, so the quality argument of 100 does not
     * change the output.
     */
    private fun png(bitmap: Bitmap, name: String) =
        File("target/magazine/$name.png").apply { parentFile!!.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

    private fun screenshot(activity: Activity, name: String) {
        // The decor view is drawn at its laid-out size; it must have been laid out, because
        // createBitmap rejects a width or height of 0.
        val v = activity.window.decorView
        png(Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) }, name)
    }

    private fun clipArts(activity: Activity): List<MagazineClipArt> {
        // Only children of text_placeHolder that are MagazineClipArt are kept, in child order;
        // that order is what the text lists below compare.
        val holder = activity.findViewById<RelativeLayout>(R.id.text_placeHolder)
        return (0 until holder.childCount).mapNotNull { holder.getChildAt(it) as? MagazineClipArt }
    }

    private fun texts(activity: Activity) = clipArts(activity).map { it.text }

    /** The tool panel the editor shows in its nav host. */
    private fun tool(editor: MagEditorActivity): Fragment? =
        editor.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_magazine)!!.childFragmentManager.primaryNavigationFragment

    /** Home -> the magazine card. */
    private fun openCovers(): CoversActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Card 5 is the one that opens CoversActivity, matching the card order HomeTest checks.
        home.findViewById<RecyclerView>(R.id.recyclerView).clickRow(5)
        waitFor("the covers screen") { shadowOf(home).peekNextStartedActivity() != null }
        // Taking the intent here keeps it from being seen by the caller's later checks.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(CoversActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(CoversActivity::class.java, intent).setup().get()
    }

    /** Home -> Magazine -> tap cover [pos] -> a photo picked in the gallery (as PicturesAdapter hands it over) -> the editor. */
    private fun openEditor(pos: Int): MagEditorActivity {
        val covers = openCovers()
        covers.findViewById<RecyclerView>(R.id.magCoversRecycler).clickRow(pos, R.id.cover_pic)
        // The condition itself takes the gallery intent off the queue; the gallery is never built.
        waitFor("the cover download") { shadowOf(covers).nextStartedActivity != null } // the gallery
        // A person-like figure on a plain background.
        val photo = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888)
        Canvas(photo).apply {
            drawColor(Color.rgb(235, 235, 235))
            drawCircle(300f, 230f, 110f, Paint().apply { color = Color.rgb(200, 120, 90) })
            drawRoundRect(140f, 360f, 460f, 800f, 80f, 80f, Paint().apply { color = Color.rgb(40, 70, 160) })
        }
        // The editor is built with no intent, so the photo reaches it only through this static
        // path.
        val file = File(app.cacheDir, "person.jpg").apply { outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 95, it) } }
        BitmapUtils.selectedImagePath = file.absolutePath
        val editor = Robolectric.buildActivity(MagEditorActivity::class.java).setup().get()
        // The cut-out and the template texts arrive separately, so both are awaited before the
        // editor is used.
        waitFor("the cut-out person and the template texts") {
            editor.findViewById<ImageView>(R.id.cutImage).drawable != null && texts(editor).isNotEmpty()
        }
        return editor
    }

    @Test
    fun coversGridShowsThumbnailsAndATapDownloadsTheCoverAndOpensTheGallery() {
        val covers = openCovers()
        val grid = covers.findViewById<RecyclerView>(R.id.magCoversRecycler)
        // Online, the no-internet panel is hidden and the grid holds the 3 served covers in 2
        // columns.
        assertEquals(View.GONE, covers.findViewById<View>(R.id.Internet_check).visibility)
        assertEquals(3, grid.adapter!!.itemCount)
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        waitFor("the thumbnails") {
            (0..2).all { grid.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<ImageView>(R.id.cover_pic)?.drawable is BitmapDrawable }
        }
        screenshot(covers, "covers")
        grid.clickRow(1, R.id.cover_pic)
        waitFor("the cover download") { shadowOf(covers).peekNextStartedActivity() != null }
        val gallery = shadowOf(covers).nextStartedActivity
        assertEquals(GalleryNewActivity::class.java.name, gallery.component!!.className)
        assertTrue(gallery.getBooleanExtra("key_for_magazine", false))
        // The tapped cover's index is kept in a static that tearDown resets.
        assertEquals(1, CoversActivity.magazineClickPosition)
        assertEquals(96, BitmapUtils.shareBitmap!!.width) // the full cover (cover_1.png), not its 48 px thumbnail
    }

    @Test
    fun offlineShowsTheNoInternetPanelAndRetryLoadsTheGrid() {
        online(false)
        val covers = openCovers()
        // Offline, no adapter is set at all.
        assertEquals(View.VISIBLE, covers.findViewById<View>(R.id.Internet_check).visibility)
        assertEquals(null, covers.findViewById<RecyclerView>(R.id.magCoversRecycler).adapter)
        online(true)
        // Retry re-checks the network and fills the grid at once; no wait comes before the
        // assertions.
        covers.findViewById<View>(R.id.retry).performClick()
        assertEquals(View.GONE, covers.findViewById<View>(R.id.Internet_check).visibility)
        assertEquals(3, covers.findViewById<RecyclerView>(R.id.magCoversRecycler).adapter!!.itemCount)
    }

    @Test
    fun editorShowsTheCoverTheCutOutPersonAndTheTemplateTexts() {
        val editor = openEditor(0)
        // Cover 0's template gives these two texts, in this order.
        assertEquals(listOf("STYLE", "Summer issue"), texts(editor))
        // 720x1280 px is the medium tier: mx/my of the JSON.
        assertEquals(40f, clipArts(editor)[0].x)
        assertEquals(48f, clipArts(editor)[0].y)
        val cut = (editor.findViewById<ImageView>(R.id.cutImage).drawable as BitmapDrawable).bitmap
        assertEquals(0, Color.alpha(cut.getPixel(2, 2)))                                  // background removed
        assertEquals(255, Color.alpha(cut.getPixel(cut.width / 2, cut.height * 3 / 4)))  // person kept
        // The cover image can finish after the cut-out, so it is awaited separately; the loading
        // view must be hidden by then.
        waitFor("the cover") { editor.findViewById<ImageView>(R.id.imageView).drawable != null }
        assertEquals(View.GONE, editor.findViewById<View>(R.id.loading).visibility)
        screenshot(editor, "editor")
    }

    @Test
    fun aTemplateChangeSwapsTheCoverAndItsTexts() {
        val editor = openEditor(0)
        val cover = editor.findViewById<ImageView>(R.id.imageView)
        waitFor("the first cover") { cover.drawable is BitmapDrawable }
        // A pixel of the first cover is kept so the swap can be seen in the drawable itself.
        val before = (cover.drawable as BitmapDrawable).bitmap.getPixel(1, 1)
        editor.findViewById<RecyclerView>(R.id.magazine_templates_recycler).clickRow(2, R.id.magazineImg)
        // The texts are the signal that template 2 has been applied.
        waitFor("the new cover") { texts(editor) == listOf("URBAN", "City nights special") }
        assertNotEquals(before, (cover.drawable as BitmapDrawable).bitmap.getPixel(1, 1))
        assertEquals(View.GONE, editor.findViewById<View>(R.id.loading).visibility)
        screenshot(editor, "editor-template-2")
    }

    @Test
    fun aTextIsAddedAndColoured() {
        val editor = openEditor(0)
        // Bottom tool row 3 opens MagazineTextFragment in the nav host.
        editor.findViewById<RecyclerView>(R.id.bottomrecyclerview).clickRow(3)
        assertTrue(tool(editor) is MagazineTextFragment)
        // Add text: type in the dialog and confirm.
        editor.findViewById<RecyclerView>(R.id.rv_tool_text).clickRow(0)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edtText).setText("Hello")
        dialog.findViewById<View>(R.id.imgDone).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("STYLE", "Summer issue", "Hello"), texts(editor))
        // The new text is also recorded in the shared listVOs, third from its end.
        assertEquals("Hello", Constants.listVOs[Constants.listVOs.size - 3].text)
        // Text colour tool, then the fifth cell (the picker cell comes first): red.
        editor.findViewById<RecyclerView>(R.id.rv_tool_text).clickRow(1)
        editor.findViewById<RecyclerView>(R.id.rvColor).clickRow(5)
        // single fails unless exactly one clip art holds the new text.
        val added = clipArts(editor).single { it.text == "Hello" }
        assertEquals(Color.RED, added.currentTextView.currentTextColor)
        screenshot(editor, "editor-text")
    }

    @Test
    fun aTextLockedInTheLayersSpinnerCannotBeOpenedForEditing() {
        val editor = openEditor(0)
        editor.findViewById<View>(R.id.spinBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val spin = editor.findViewById<Spinner>(R.id.spin)
        // Row 1 is built straight from the spinner's adapter instead of opening the popup; it is
        // the STYLE layer.
        val row = spin.adapter.getDropDownView(1, null, spin)
        assertEquals("STYLE", row.findViewById<TextView>(R.id.textview_text).text.toString())
        row.findViewById<View>(R.id.unlock).performClick() // locks it

        // The first two clip arts are taken in child order: STYLE, then the other template text.
        val (style, other) = clipArts(editor)
        // Tapping a locked text leaves the template tool showing and keeps its balance handle
        // hidden.
        tap(style)
        assertTrue(tool(editor) is MagazineTemplateFragment)
        assertEquals(View.GONE, style.findViewById<View>(R.id.image_text_balance).visibility)
        // The unlocked one opens in the text tool.
        tap(other)
        assertTrue(tool(editor) is MagazineTextFragment)
        assertEquals(View.VISIBLE, other.findViewById<View>(R.id.image_text_balance).visibility)
    }

    @Test
    fun saveWritesAJpegAndOpensShare() {
        val editor = openEditor(0)
        editor.findViewById<View>(R.id.ivSave).performClick()
        // The share screen is started from the application, so the application's shadow is polled.
        waitFor("the saved page") { shadowOf(app).peekNextStartedActivity() != null }
        val share = shadowOf(app).nextStartedActivity
        assertEquals(ShareActivity::class.java.name, share.component!!.className)
        assertEquals("Magazine_activity", share.getStringExtra("previousActivty"))
        // single fails unless the save wrote exactly one file into Pictures/BackgroundRemover.
        val file = File(Environment.getExternalStorageDirectory(), "Pictures/BackgroundRemover").listFiles()!!.single()
        assertTrue(file.name.endsWith(".jpg"))
        val saved = BitmapFactory.decodeFile(file.absolutePath)
        val frame = editor.findViewById<View>(R.id.constraintFrame)
        // The saved page has the pixel size of constraintFrame. The save button is also made
        // unclickable after saving.
        assertEquals(frame.width to frame.height, saved.width to saved.height)
        assertFalse(editor.findViewById<View>(R.id.ivSave).isClickable)
        png(saved, "saved-page")
    }

    /** Each size class (s*, m*, plain, x* of the JSON, by pixel count) on phones of that class: every cover's texts lie whole on the page. */
    @Test
    fun everyCoversTextsLieOnThePageAtEachSizeClass() {
        // At dp times density these are 320x480, 480x800, 540x960, 1080x1920, 1440x2560 and
        // 1080x2340 px; for example, 360 dp at xxhdpi (3x) is 1080 px.
        for (phone in listOf("w320dp-h480dp-mdpi", "w320dp-h533dp-hdpi", "w360dp-h640dp-hdpi", "w360dp-h640dp-xxhdpi",
                "w360dp-h640dp-xxxhdpi", "w360dp-h780dp-xxhdpi")) {
            // The qualifiers are set before the editor is built, so the new activities lay out for
            // that phone.
            RuntimeEnvironment.setQualifiers(phone)
            val editor = openEditor(0)
            val page = editor.findViewById<View>(R.id.constraintFrame)
            for (cover in 0..2) {
                // Cover 0 is already open from openEditor; the others are picked in the template
                // list, and the texts changing shows the new template is applied.
                if (cover > 0) {
                    val before = texts(editor)
                    editor.findViewById<RecyclerView>(R.id.magazine_templates_recycler).clickRow(cover, R.id.magazineImg)
                    waitFor("cover $cover") { texts(editor) != before }
                }
                // Each text view's box, in window coordinates, must lie wholly inside the page's
                // box.
                val at = IntArray(2).also { page.getLocationInWindow(it) }
                for (art in clipArts(editor)) {
                    val text = art.findViewById<TextView>(R.id.clipart)
                    val xy = IntArray(2).also { text.getLocationInWindow(it) }
                    val where = "$phone cover $cover '${art.text}'"
                    assertTrue("$where: off the page", xy[0] >= at[0] && xy[1] >= at[1] &&
                            xy[0] + text.width <= at[0] + page.width && xy[1] + text.height <= at[1] + page.height)
                    // The text layout must be no taller than its view, and its first line no
                    // wider, so nothing is clipped.
                    assertTrue("$where: cut", text.layout.height <= text.height && text.layout.getLineWidth(0) <= text.width)
                }
                screenshot(editor, "fit-$phone-$cover")
            }
            // tearDown runs only after the whole loop, so each phone finishes its editor and
            // empties the shared lists itself.
            editor.finish()
            Constants.listVOs.clear()
            Constants.clipArtList.clear()
        }
    }
}
