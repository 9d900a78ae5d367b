/*
 * Runs ProfilePhotoActivity on a generated 300x300 picture: a white canvas with a 100x140 green
 * rectangle, or with a white one when no person is wanted. open() does all the setup every test
 * needs. It starts the HTTP server on port 8089 and marks the network as Wi-Fi. It writes the
 * picture to the cache, passes its path under key_selected_img_uri, builds the activity and, for a
 * person, waits until the main layout is visible with a cut-out drawable. Tests then work the
 * bottom toolbar and lists through clickRow and read results from the activity's binding and view
 * model. tearDown stops the server and Koin after each test.
 */
package com.alvavia.backgrounderaser.ui.profilephoto

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.ui.editor.EditorUtils
import com.alvavia.backgrounderaser.ui.share.ShareActivity
import com.alvavia.backgrounderaser.utils.BitmapUtils
import org.junit.After
import org.junit.Assert.assertEquals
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
 * Profile photo job as a user runs it: a picture of a green square on white is cut out and shown
 * over a background from the local server; the colour tool paints the top cover and then the
 * background; opacity changes the person's alpha; Done saves and opens Share.
 * Writes target/run/profile-screen.png and target/run/profile-saved.jpg.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfilePhotoTest {
    /**
     * Set by open() and stopped in tearDown.
     */
    private var server: com.sun.net.httpserver.HttpServer? = null

    @After
    fun tearDown() {
        server?.stop(0)
        stopKoin()
    }

    /**
     * The default 100 ms of looper time can be raised for slower steps.
     */
    private fun idle(ms: Long = 100) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    private fun waitFor(what: String, cond: () -> Boolean) {
        // Up to 300 rounds, about 6 s real and 30 s of looper time.
        for (i in 0 until 300) {
            if (cond()) return
            idle()
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun clickRow(list: RecyclerView, position: Int, child: Int = 0) {
        // The list is forced to measure at 1080 px wide and at most 300 px high, then laid out, so
        // it has children before scrolling.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        list.scrollToPosition(position)
        // scrollToPosition only takes effect on the next layout, so a second measure and layout
        // pass is needed. Without it the holder for the target position may not exist and the !!
        // below fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (child == 0) row else row.findViewById<View>(child)).performClick()
        idle()
    }

    private fun save(bitmap: Bitmap, name: String, format: Bitmap.CompressFormat) {
        val out = File("target/run/$name")
        out.parentFile!!.mkdirs()
        // For PNG the quality value is ignored, since the format is lossless.
        out.outputStream().use { bitmap.compress(format, 95, it) }
        println("written: $out")
    }

    private lateinit var activity: ProfilePhotoActivity
    /**
     * Valid only after open() has assigned activity.
     */
    private val binding get() = activity.binding!!
    private val ctx = RuntimeEnvironment.getApplication()

    /** Home -> gallery (key_for_profile) -> a green square on white (or white alone): opens the screen and waits for the cut-out. */
    private fun open(person: Boolean = true) {
        server = Class.forName("LocalServer").getMethod("start", Int::class.java, java.nio.file.Path::class.java)
            .invoke(null, 8089, Paths.get("stubs/server/data")) as com.sun.net.httpserver.HttpServer
        val cm = ctx.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val bmp = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        Canvas(bmp).apply {
            drawColor(Color.WHITE)
            // The rectangle spans x 100 to 200 and y 80 to 220, so it is 100x140 px. The crop
            // check below expects about that size.
            drawRect(100f, 80f, 200f, 220f, android.graphics.Paint().apply { color = if (person) Color.GREEN else Color.WHITE })
        }
        val file = File(ctx.cacheDir, "profile_square.png")
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(ctx, ProfilePhotoActivity::class.java).putExtra("key_selected_img_uri", file.absolutePath)
        activity = Robolectric.buildActivity(ProfilePhotoActivity::class.java, intent).setup().get()
        // With no person the cut-out never appears, so the caller waits for the toast instead.
        if (person) waitFor("cut-out") { binding.mainLayout.visibility == View.VISIBLE && binding.touchview1.drawable != null }
    }

    @Test
    fun theCutOutIsShownOverABackgroundFromTheServer() {
        open()
        val person = (binding.touchview1.drawable as BitmapDrawable).bitmap
        // A few pixels of slack around 100x140 allow for the edge of the cut.
        assertTrue("cropped: ${person.width}x${person.height}", person.width in 98..104 && person.height in 138..144)
        val wallpapers = activity.findViewById<RecyclerView>(R.id.backgroundImagesList)
        waitFor("wallpapers") { (wallpapers.adapter?.itemCount ?: 0) > 0 }
        // The current background object is kept, so the wait can detect a new BitmapDrawable
        // replacing it.
        val before = binding.imageviewBackground.background
        clickRow(wallpapers, 0, R.id.iv_background)
        waitFor("background") { binding.imageviewBackground.background.let { it !== before && it is BitmapDrawable } }
        val root = activity.window.decorView
        // Bitmap.createBitmap rejects a zero width or height, so both are held to at least 1.
        val screen = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(screen))
        save(screen, "profile-screen.png", Bitmap.CompressFormat.PNG)
    }

    @Test
    fun aPictureWithoutAPersonShowsTheToastAndHidesTheLoadingOverlay() {
        open(person = false)
        waitFor("toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Please select again image to remove its background", ShadowToast.getTextOfLatestToast())
        // The loading overlay inside spinKit must be hidden after the failure.
        assertEquals(View.GONE, binding.spinKit.loadingitem.visibility)
    }

    @Test
    fun aColourPaintsTheTopCoverAndAnotherTheBackground() {
        open()
        // Toolbar position 2 opens the colour tool, whose panel is the scroll view.
        clickRow(binding.bottomrecyclerview, 2, R.id.item_main)
        waitFor("colour tool") { binding.scroll.visibility == View.VISIBLE }
        // Choosing the top cover first makes the next swatch apply to topView.
        binding.topCover.performClick()
        val swatches = activity.findViewById<RecyclerView>(R.id.recyclerview)
        waitFor("swatches") { (swatches.adapter?.itemCount ?: 0) > 5 }
        clickRow(swatches, 4, R.id.view_color)
        // Swatch position 4 maps to the colour resource EditorUtils.colorsArray[4].
        assertEquals(ContextCompat.getColor(ctx, EditorUtils.colorsArray[4]), (binding.topView.background as ColorDrawable).color)
        // Switching the target to the background makes swatch 2 paint imageviewBackground.
        binding.background.performClick()
        clickRow(swatches, 2, R.id.view_color)
        assertEquals(ContextCompat.getColor(ctx, EditorUtils.colorsArray[2]), (binding.imageviewBackground.background as ColorDrawable).color)
    }

    @Test
    fun opacityChangesThePersonsAlpha() {
        open()
        // Toolbar position 5 opens opacity.
        clickRow(binding.bottomrecyclerview, 5, R.id.item_main)
        // The value is set on the view model's observable directly, and the observer must copy it
        // into the view.
        activity.profileViewModel.opacityObserver.value = 110
        idle()
        // 110 lies within imageAlpha's 0 to 255 range and shows up unchanged.
        assertEquals(110, binding.touchview1.imageAlpha)
    }

    @Test
    fun doneWritesAJpegAndOpensShare() {
        open()
        // Installed after open() and before Done, so the save goes through this media store with
        // storage permissions granted.
        com.alvavia.backgrounderaser.HostMediaStore.install()
        shadowOf(ctx).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        binding.ivDone.performClick()
        waitFor("share") { shadowOf(ctx).peekNextStartedActivity() != null }
        assertEquals(ShareActivity::class.java.name, shadowOf(ctx).nextStartedActivity.component!!.className)
        // single() fails unless exactly one file was written under Pictures/BackgroundRemover.
        val jpeg = android.os.Environment.getExternalStorageDirectory().walk().single { it.isFile && it.path.contains("Pictures/BackgroundRemover/") }
        // JPEG data starts with a 0xFF marker byte, so this shows the saved file is a JPEG.
        assertEquals(0xFF.toByte(), jpeg.readBytes()[0])
        jpeg.copyTo(File("target/run/profile-saved.jpg"), true)
    }
}
