/*
 * Robolectric tests that drive HomeActivity and the screens it starts, checking which screen each
 * action opens and with which extras. Before each test a local HTTP server is started by
 * reflection; it serves stubs/server/data and is stopped afterwards. waitFor polls the main looper
 * until a condition holds, which lets server-backed lists fill. tap gives a RecyclerView a real
 * size so its rows are bound, then clicks the first clickable view in the chosen row.
 */
package com.alvavia.backgrounderaser.ui.home

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.HostMediaStore
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.data.isFirebase
import com.alvavia.backgrounderaser.ui.alltemplate.AllTemplateActivity
import com.alvavia.backgrounderaser.ui.editor.EditorActivity
import com.alvavia.backgrounderaser.ui.magazine.covers.CoversActivity
import com.alvavia.backgrounderaser.ui.mywork.MyWorkActivity
import com.alvavia.backgrounderaser.ui.newgallery.GalleryNewActivity
import com.alvavia.backgrounderaser.ui.share.ShareActivity
import com.alvavia.backgrounderaser.ui.whatsappstickermaker.StickerMakerHomeActivity
import com.alvavia.backgrounderaser.utils.AppUtils
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.file.Path
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTest {
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        // The server class is found by name and its static start(Int, Path) is called through
        // reflection, so invoke takes null as the receiver; the result is cast to the JDK
        // HttpServer so tearDown can stop it.
        server = Class.forName("LocalServer").getMethod("start", Int::class.java, Path::class.java)
            .invoke(null, 8089, Paths.get("stubs/server/data")) as HttpServer
    }

    @After
    fun tearDown() {
        // A delay of 0 stops the server at once instead of waiting for exchanges in progress, so
        // the next test can start a new one.
        server.stop(0)
        // Clears the global Koin context so each test begins without the one the last activity
        // setup left behind.
        stopKoin()
    }

    /**
     * Each of up to 300 rounds runs pending main-looper work, checks the condition, then sleeps 20
     * ms, giving about 6 seconds of real time for background work. On timeout it returns false and
     * does not throw, so only callers that assert the result fail.
     */
    private fun waitFor(condition: () -> Boolean): Boolean {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    /**
     * The !! turns a missing id in the activity's layout into an immediate NullPointerException.
     */
    private fun list(activity: Activity, id: Int) = activity.findViewById<RecyclerView>(id)!!

    private fun tap(list: RecyclerView, position: Int) {
        // Pending adapter updates are run first, so the rows being laid out are current.
        shadowOf(Looper.getMainLooper()).idle()
        // Measuring with 0 specs (UNSPECIFIED) and then laying out at 1000x2000 gives the list a
        // size. Without that it binds no view holders, and findViewHolderForAdapterPosition
        // returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        clickable(list.findViewHolderForAdapterPosition(position)!!.itemView)!!.performClick()
    }

    /** The view of a row that the user's tap reaches: the first one, depth first, with a click listener. */
    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    @Test
    fun eachCardOpensItsScreenAtOnceWithNoAdLoaded() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val expected = listOf(
            GalleryNewActivity::class.java to "key_for_editor", GalleryNewActivity::class.java to "key_for_collage",
            GalleryNewActivity::class.java to "key_for_drip", StickerMakerHomeActivity::class.java to null,
            GalleryNewActivity::class.java to "key_for_profile", CoversActivity::class.java to null,
            MyWorkActivity::class.java to null
        )
        // HomeActivity's seven cards must be bound before they are clicked; the boolean from
        // waitFor is not asserted here.
        waitFor { list(home, R.id.recyclerView).adapter!!.itemCount == 7 }
        expected.forEachIndexed { pos, (screen, key) ->
            home.cardClicked(pos)
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity removes the intent it returns, so each pass sees only the start
            // caused by its own card.
            val started = shadowOf(home).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            // A null key means that screen is opened without a boolean extra to check.
            key?.let { assertTrue(started.getBooleanExtra(it, false)) }
        }
    }

    @Test
    fun allTemplatesShowsServerWallpapersAndATapOpensTheGalleryWithThatBackground() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.ic_all).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(AllTemplateActivity::class.java.name, intent.component!!.className)

        // AllTemplateActivity is built from the exact intent HomeActivity produced, so its extras
        // reach it.
        val all = Robolectric.buildActivity(AllTemplateActivity::class.java, intent).setup().get()
        val chips = list(all, R.id.backgroundOptionsList)
        val grid = list(all, R.id.backgroundImagesList)
        // The served data gives 4 category chips and 2 wallpapers in the first category.
        assertTrue(waitFor { chips.adapter?.itemCount == 4 && grid.adapter?.itemCount == 2 })

        // With 4 chips this taps position 2.
        tap(chips, chips.adapter!!.itemCount - 1 - 1) // the list is shown reversed: NATURE
        // Choosing the category reloads the grid, which then has 3 wallpapers.
        assertTrue(waitFor { list(all, R.id.backgroundImagesList).adapter?.itemCount == 3 })

        tap(list(all, R.id.backgroundImagesList), 0)
        // peek leaves the intent queued so the next line can take it.
        assertTrue(waitFor { shadowOf(all).peekNextStartedActivity() != null })
        val gallery = shadowOf(all).nextStartedActivity
        assertEquals(GalleryNewActivity::class.java.name, gallery.component!!.className)
        assertTrue(gallery.getBooleanExtra("key_for_firebase_bg", false))
        // Tapping a wallpaper also sets the shared isFirebase flag and the shared data.bitmap,
        // which the gallery screen is left to read.
        assertTrue(isFirebase)
        assertNotNull(com.alvavia.backgrounderaser.data.bitmap)
    }

    @Test
    fun templateRowsComeFromTheServerAndSetTheCurrentVersion() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val rows = list(home, R.id.doublerecyclerview)
        assertTrue(waitFor { rows.adapter?.itemCount == 2 })
        // Loading the template rows also sets AppUtils.currentVersion.
        assertNotNull(AppUtils.currentVersion)
    }

    @Test
    fun creationsListsSavedPicturesAndShareSendsTheTappedOne() {
        HostMediaStore.install()
        // Two 8x8 JPEGs in Pictures/BackgroundRemover are the saved pictures MyWorkActivity is
        // expected to list.
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "BackgroundRemover")
        folder.mkdirs()
        for (name in listOf("1.jpg", "2.jpg")) File(folder, name).outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        val work = Robolectric.buildActivity(MyWorkActivity::class.java).setup().get()
        val grid = list(work, R.id.rv_my_work)
        // No wait is needed: the grid's count is already 2 once setup returns.
        assertEquals(2, grid.adapter!!.itemCount)
        tap(grid, 1)
        // The start is read from the application's shadow, not the activity's.
        val share = shadowOf(work.application).nextStartedActivity
        assertEquals(ShareActivity::class.java.name, share.component!!.className)
        // The position extra equals the tapped index, 1.
        assertEquals(1, share.getIntExtra("position", -1))

        val shareActivity = Robolectric.buildActivity(ShareActivity::class.java, share).setup().get()
        tap(list(shareActivity, R.id.shareList), 0)
        // The share row starts an ACTION_SEND intent after background work, so this polls; the
        // stream extra must carry the picture.
        assertTrue(waitFor { shadowOf(shareActivity.application).peekNextStartedActivity()?.action == Intent.ACTION_SEND })
        val send = shadowOf(shareActivity.application).nextStartedActivity
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM))
    }

    @Test
    fun theCameraPhotoOpensTheEditorAndBackAsksBeforeLeaving() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        home.findViewById<View>(R.id.fab).performClick()
        val camera = shadowOf(home).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The camera intent must name an output location through EXTRA_OUTPUT.
        assertNotNull(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))
        // The result comes back with null data, so the editor's URI has to come from the output
        // file, as the next assertions check.
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK, null)
        val editor = shadowOf(home).nextStartedActivity
        assertEquals(EditorActivity::class.java.name, editor.component!!.className)
        assertTrue(editor.getStringExtra("key_selected_img_uri")!!.endsWith("camera_work/backgroundremover.jpg"))

        // Back first shows a dialog; cancel keeps the activity open, exit finishes it.
        home.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_cancel).performClick()
        assertFalse(home.isFinishing)
        home.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_exit).performClick()
        assertTrue(home.isFinishing)
    }
}
