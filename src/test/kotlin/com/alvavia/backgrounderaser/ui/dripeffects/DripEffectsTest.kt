/*
 * Runs the drip-effects screen end to end under Robolectric with native graphics. Each test calls
 * open, which starts a local HTTP server on port 8089 from the stubs/server/data folder, marks the
 * network as Wi-Fi, writes a generated picture into the cache and launches DripEffectsActivity
 * with its path. The helpers then poll the main looper until the asynchronous cut-out, server
 * lists or saved file appear. The person layer is read back from touchview1's bitmap and judged by
 * its size and pixel colours. tearDown stops the server and Koin so that the next test's open can
 * bind the same port again.
 */
package com.alvavia.backgrounderaser.ui.dripeffects

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.ui.dripeffects.drip_background.DripBackgroundAdapter
import com.alvavia.backgrounderaser.ui.share.ShareActivity
import com.alvavia.backgrounderaser.utils.BitmapUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Paths
import java.time.Duration

/**
 * Drip job as a user runs it: a picture of a blue square on white is cut out, shown over a drip
 * background from the local server, a second category changes the list, Replace cuts out a new
 * picture (a red disc), opacity changes the person's alpha, and Done saves and opens Share.
 * Writes target/run/drip-screen.png and target/run/drip-saved.jpg (the saved file).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DripEffectsTest {
    /**
     * Set by open and used by tearDown; it stays null when a test never reaches open.
     */
    private var server: com.sun.net.httpserver.HttpServer? = null

    @After
    fun tearDown() {
        // stop(0) closes the server at once, without waiting for open exchanges, which frees port
        // 8089 for the next test.
        server?.stop(0)
        stopKoin()
    }

    /**
     * The 20 ms real sleep lets background threads make progress, then the paused main looper is
     * advanced by ms of simulated time so that any work they posted runs.
     */
    private fun idle(ms: Long = 100) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /**
     * Checks cond up to 300 times with one idle between tries, about 6 s of real sleep and 30 s of
     * looper time, before failing with the named condition.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        for (i in 0 until 300) {
            if (cond()) return
            idle()
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Draws a 300x300 white picture holding either a disc of radius 70 centred at 150,150 or a
     * 120x180 rectangle from 90,60 to 210,240. It saves it as a lossless PNG in the app cache and
     * returns the path that open puts in the intent. The rectangle's size is why the cropped
     * cut-out is expected to be about 120x180.
     */
    private fun picture(name: String, disc: Boolean, colour: Int): String {
        val bmp = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        c.drawColor(Color.WHITE)
        val p = android.graphics.Paint().apply { this.color = colour }
        if (disc) c.drawCircle(150f, 150f, 70f, p) else c.drawRect(90f, 60f, 210f, 240f, p)
        val f = File(RuntimeEnvironment.getApplication().cacheDir, "$name.png")
        f.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return f.absolutePath
    }

    /**
     * Gives the active network a Wi-Fi transport in the shadow ConnectivityManager, so code that
     * reads the network capabilities sees the device as online.
     */
    private fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * Measures at 1080 wide and at most 300 high, scrolls, then measures and lays out again so
     * that the row at position is bound. findViewHolderForAdapterPosition returns null for an
     * unbound row, and the !! would then throw. A child of 0 clicks the whole row; any other value
     * is a view id looked up inside the row.
     */
    private fun clickRow(list: RecyclerView, position: Int, child: Int = 0) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        val target = if (child == 0) row else row.findViewById<View>(child)
        target.performClick()
        idle()
    }

    /**
     * Writes under target/run, relative to the working directory, creating the folder first; the
     * quality of 95 only matters for JPEG, since PNG ignores it.
     */
    private fun save(bitmap: Bitmap, name: String, format: Bitmap.CompressFormat) {
        val out = File("target/run/$name")
        out.parentFile!!.mkdirs()
        out.outputStream().use { bitmap.compress(format, 95, it) }
        println("written: $out")
    }

    /**
     * Assigned by open; tests that read activity or binding before open would fail because the
     * lateinit is not yet set.
     */
    private lateinit var controller: org.robolectric.android.controller.ActivityController<DripEffectsActivity>
    private val activity get() = controller.get()
    /**
     * The !! throws if the activity has not set its binding, so binding is read only after open's
     * setup.
     */
    private val binding get() = activity.binding!!

    /** Home -> gallery (key_for_drip) -> a blue square on white (or white alone): opens the screen and waits for the cut-out. */
    private fun open(person: Boolean = true) {
        // LocalServer is found by name at run time and its static start(Int, Path) is invoked with
        // a null receiver, which works only because the method is static.
        server = Class.forName("LocalServer").getMethod("start", Int::class.java, java.nio.file.Path::class.java)
            .invoke(null, 8089, Paths.get("stubs/server/data")) as com.sun.net.httpserver.HttpServer
        online()
        val intent = Intent(RuntimeEnvironment.getApplication(), DripEffectsActivity::class.java)
            .putExtra("key_selected_img_uri", picture("drip_square", false, if (person) Color.BLUE else Color.WHITE))
        // setup takes the activity through create, start and resume before open goes on.
        controller = Robolectric.buildActivity(DripEffectsActivity::class.java, intent).setup()
        // Only a picture with a person yields a cut-out, so only then does open wait; the white
        // case is left to its own test, which waits for the toast.
        if (person) waitFor("cut-out") { binding.mainLayout.visibility == View.VISIBLE && binding.touchview1.drawable != null }
    }

    /**
     * The cast throws if touchview1 shows anything other than a BitmapDrawable.
     */
    private fun person() = (binding.touchview1.drawable as BitmapDrawable).bitmap

    @Test
    fun theCutOutShapeIsShownAloneOverADripBackgroundFromTheServer() {
        open()
        // The 120x180 rectangle may gain or lose a few pixels at its edges when it is cropped,
        // hence the ranges 118..124 and 178..184 rather than exact sizes.
        assertTrue("cropped to the square: ${person().width}x${person().height}", person().width in 118..124 && person().height in 178..184)
        // The centre of the cropped bitmap lies inside the square, so it must be the pure blue
        // that was drawn.
        assertEquals(Color.BLUE, person().getPixel(person().width / 2, person().height / 2))
        val wallpapers = activity.findViewById<RecyclerView>(R.id.backgroundImagesList)
        waitFor("wallpapers") { (wallpapers.adapter?.itemCount ?: 0) > 0 }
        assertEquals("Fire Frames", (wallpapers.adapter as DripBackgroundAdapter).arrayList[0].wallpapercategoryname)
        // Clicks the iv_background view inside row 0, not the row itself.
        clickRow(wallpapers, 0, R.id.iv_background)
        // Both layers load asynchronously; the test waits until the front drip has a background
        // and the back view holds a bitmap.
        waitFor("drip layers") { binding.frontDrip.background != null && binding.imageviewBackground.background is BitmapDrawable }
        save(screen(activity.window.decorView), "drip-screen.png", Bitmap.CompressFormat.PNG)
    }

    @Test
    fun aSecondCategoryChangesTheList() {
        open()
        val categories = activity.findViewById<RecyclerView>(R.id.rv_drip_category)
        // More than one category must be present before row 1 can be clicked.
        waitFor("categories") { (categories.adapter?.itemCount ?: 0) > 1 }
        clickRow(categories, 1)
        val wallpapers = activity.findViewById<RecyclerView>(R.id.backgroundImagesList)
        // The list counts as changed once its first item belongs to a category other than the
        // first one, Fire Frames.
        waitFor("second category") {
            val a = wallpapers.adapter as DripBackgroundAdapter
            a.arrayList.isNotEmpty() && a.arrayList[0].wallpapercategoryname != "Fire Frames"
        }
    }

    @Test
    fun replaceCutsOutTheNewPicture() {
        open()
        // Row 1 of the bottom toolbar is Replace; its click starts a picker whose intent carries
        // key_for_add_photo set to true.
        clickRow(binding.bottomrecyclerview, 1, R.id.item_main)
        assertTrue(shadowOf(activity).nextStartedActivity.getBooleanExtra("key_for_add_photo", false))
        // The test sets selectedImagePlus to the red disc itself and cycles pause and resume,
        // after which the screen is expected to cut out the new picture.
        BitmapUtils.selectedImagePlus.value = picture("drip_disc", true, Color.RED)
        controller.pause().resume()
        // Waits until the centre of the person layer turns red, which shows the disc has replaced
        // the square.
        waitFor("replaced cut-out") { person().getPixel(person().width / 2, person().height / 2) == Color.RED }
    }

    @Test
    fun adjustsFirstReleaseLeavesThePersonUnchanged() {
        open()
        val before = person()
        // Row 3 of the bottom toolbar opens Adjust.
        clickRow(binding.bottomrecyclerview, 3, R.id.item_main)
        val white = activity.findViewById<View>(R.id.white_seek_bar)
        waitFor("Adjust laid out") { white.width > 0 }
        // Both events land at x = 0, the left edge of the bar.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) // where its thumb starts
            white.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, white.height / 2f, 0))
        idle()
        // Releasing the bar gives the person a new bitmap object, yet its centre stays the same
        // blue, so this first release changes nothing visible.
        assertNotSame(before, person())
        assertEquals(Color.BLUE, person().getPixel(person().width / 2, person().height / 2))
    }

    @Test
    fun opacityChangesThePersonsAlpha() {
        open()
        // Row 4 opens the opacity tool; the test then sets the view model's opacity value directly
        // rather than dragging a bar.
        clickRow(binding.bottomrecyclerview, 4, R.id.item_main)
        activity.dripEffectsViewModel.opacityObserver.value = 120
        idle()
        // imageAlpha runs from 0 to 255, so 120 shows the observed value reached the person view
        // unchanged.
        assertEquals(120, binding.touchview1.imageAlpha)
    }

    @Test
    fun aPictureWithoutAPersonShowsTheToastAndHidesTheLoadingOverlay() {
        open(person = false)
        // open did not wait for a cut-out here, so the test waits for the toast instead.
        waitFor("toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Please select again image to remove its background", ShadowToast.getTextOfLatestToast())
        // The loading overlay must be hidden even though no cut-out was produced.
        assertEquals(View.GONE, binding.spinKit.loadingitem.visibility)
    }

    @Test
    fun doneWritesAJpegOfThePersonUnderTheFrontLayerAndOpensShare() {
        open()
        val wallpapers = activity.findViewById<RecyclerView>(R.id.backgroundImagesList)
        waitFor("wallpapers") { (wallpapers.adapter?.itemCount ?: 0) > 0 }
        clickRow(wallpapers, 0, R.id.iv_background)
        waitFor("drip layers") { binding.frontDrip.background != null && binding.imageviewBackground.background is BitmapDrawable }
        com.alvavia.backgrounderaser.HostMediaStore.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        binding.ivDone.performClick()
        waitFor("share") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertEquals(ShareActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        // single throws unless exactly one file under Pictures/BackgroundRemover/ exists on
        // external storage, so an extra or missing save fails the test.
        val jpeg = android.os.Environment.getExternalStorageDirectory().walk().single { it.isFile && it.path.contains("Pictures/BackgroundRemover/") }
        // Every JPEG file starts with the byte 0xFF.
        assertEquals(0xFF.toByte(), jpeg.readBytes()[0])
        jpeg.copyTo(File("target/run/drip-saved.jpg"), true)
        val saved = android.graphics.BitmapFactory.decodeFile(jpeg.path)
        val centre = saved.getPixel(saved.width / 2, saved.height / 2) // the old front layer's ellipse covered it
        // Pure blue passes as blue above 200 and red below 60, margins that leave room for JPEG
        // compression.
        assertTrue("the person's blue: ${Integer.toHexString(centre)}", Color.blue(centre) > 200 && Color.red(centre) < 60)
        val top = saved.getPixel(saved.width / 2, 2) // fire_1_drip.png: a band of #A04000 along the top
        // The band's red 0xA0 is checked as 0x90..0xB0 and its blue as under 0x20, again with room
        // for JPEG compression.
        assertTrue("the front band: ${Integer.toHexString(top)}", Color.red(top) in 0x90..0xB0 && Color.blue(top) < 0x20)
    }

    private fun screen(view: View): Bitmap {
        // coerceAtLeast(1) avoids createBitmap rejecting a zero width or height when the view has
        // not been laid out.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
