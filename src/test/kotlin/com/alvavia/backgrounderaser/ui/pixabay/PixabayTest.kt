/*
 * Exercises PixaBayActivity against an HTTP server that setUp starts on port 8089, serving files
 * under stubs/server/data. Connectivity is faked with ShadowNetworkCapabilities through online(),
 * which each test calls before building the activity. The hits helper polls the grid until the
 * adapter holds exactly n items, then reads the adapter's private pixabayList by reflection, so
 * results are compared by Hit id. The download test does the DownloadManager's work itself: it
 * reads the request the shadow recorded, fetches the URL into the requested destination, marks it
 * successful and broadcasts completion. Global flags such as isPixabay and pixaBayBitmap carry the
 * result out of the activity.
 */
package com.alvavia.backgrounderaser.ui.pixabay

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.data.isPixabay
import com.alvavia.backgrounderaser.data.pixaBayBitmap
import com.alvavia.backgrounderaser.ui.pixabay.activity.PixaBayActivity
import com.alvavia.backgrounderaser.ui.pixabay.adapter.PixabayAdapter
import com.alvavia.backgrounderaser.ui.pixabay.fragment.PixabayDownloadFragment
import com.alvavia.backgrounderaser.ui.pixabay.model.Hit
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Paths
import java.time.Duration

/** The editor's background list -> Pixabay, against the local replacement server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PixabayTest {
    /**
     * Null until setUp starts the server. tearDown stops it, and one test stops it early so that
     * later requests are refused.
     */
    private var server: com.sun.net.httpserver.HttpServer? = null
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The app is pointed at port 8089; wait while another run on this machine holds it.
        for (i in 0 until 120) {
            try {
                // LocalServer is looked up by name and invoked by reflection, so this file has no
                // compile-time reference to it. If start throws, for example because the port is
                // busy, Method.invoke wraps the error in InvocationTargetException. The loop then
                // sleeps 500 ms and retries, up to 120 times (about 60 s).
                server = Class.forName("LocalServer").getMethod("start", Int::class.java, java.nio.file.Path::class.java)
                    .invoke(null, 8089, Paths.get("stubs/server/data")) as com.sun.net.httpserver.HttpServer
                return
            } catch (e: java.lang.reflect.InvocationTargetException) {
                Thread.sleep(500)
            }
        }
    }

    @After
    fun tearDown() {
        // A delay of 0 makes HttpServer.stop return without waiting for exchanges still in
        // progress.
        server?.stop(0)
        stopKoin()
    }

    private fun idle() {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun waitFor(what: String, cond: () -> Boolean) {
        // 300 rounds, about 6 s real and 30 s of looper time, to allow for network round trips.
        repeat(300) { if (cond()) return; idle() }
        throw AssertionError("timed out waiting for $what")
    }

    private fun online(on: Boolean) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A fresh capabilities object has no transports. Only adding Wi-Fi makes it count as
        // online, and the offline test relies on leaving it empty.
        val caps = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // The capabilities are attached to whichever network is currently active.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** The hits the grid shows, once [n] have arrived. */
    private fun hits(activity: PixaBayActivity, n: Int): List<Hit> {
        val grid = activity.findViewById<RecyclerView>(R.id.rv_pixabay)
        // The count must equal n exactly, so a list that has not finished updating does not
        // satisfy the wait.
        waitFor("$n hits") { grid.adapter?.itemCount == n }
        // This depends on the adapter's private field keeping the name pixabayList.
        val field = PixabayAdapter::class.java.getDeclaredField("pixabayList").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return field.get(grid.adapter) as List<Hit>
    }

    private fun open() = Robolectric.buildActivity(PixaBayActivity::class.java, Intent(app, PixaBayActivity::class.java)).setup().get()

    @Test
    fun listsNatureThenSearchAndCategoryListOnlyMatchingImages() {
        online(true)
        val activity = open()
        // The opening Nature list holds 33 hits; only the first four ids are checked.
        assertEquals(listOf(101L, 102L, 105L, 111L), hits(activity, 33).map { it.id }.take(4))

        activity.findViewById<EditText>(R.id.etSearchWall).setText("city")
        activity.findViewById<View>(R.id.ivSearch).performClick()
        val city = hits(activity, 2)
        // Tags are split on ", ", so "city" must be a whole tag and not merely part of one.
        assertTrue(city.all { "city" in it.tags.split(", ") })

        val strip = activity.findViewById<RecyclerView>(R.id.rv_pix_category)
        assertEquals("Nature", strip.getChildAt(0).findViewById<TextView>(R.id.tvCategory).text.toString())
        // Only attached children are searched below, so the strip scrolls first to bring the
        // Animals row into layout.
        strip.scrollToPosition(3)
        idle()
        (0 until strip.childCount).map { strip.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvCategory).text == "Animals" }.performClick()
        // The Animals category returns a single hit, id 107.
        assertEquals(listOf(107L), hits(activity, 1).map { it.id })
    }

    @Test
    fun aCategoryWhoseLoadFailsHidesTheLoadingView() {
        online(true)
        val activity = open()
        hits(activity, 33)
        server!!.stop(0) // the category's request is refused
        // Child 1 is the second category, whose request now fails.
        activity.findViewById<RecyclerView>(R.id.rv_pix_category).getChildAt(1).performClick()
        idle()
        waitFor("the loading view to hide") { activity.findViewById<View>(R.id.loadingitem).visibility == View.GONE }
    }

    @Test
    fun draggingNatureToItsEndLoadsTheNextPage() {
        online(true)
        val activity = open()
        val first = hits(activity, 33).map { it.id }
        val grid = activity.findViewById<RecyclerView>(R.id.rv_pixabay)
        for (n in 0 until 30) { // the user drags the grid up to its end
            // The loop ends once the adapter's count changes from 33 or the grid cannot scroll
            // further down; at most 30 drags are made.
            if (grid.adapter!!.itemCount != 33 || !grid.canScrollVertically(1)) break
            val x = grid.width / 2f
            for ((i, y) in listOf(0.9f, 0.7f, 0.5f, 0.3f, 0.1f).withIndex())
                // Each drag is one DOWN and four MOVEs from 90% to 10% of the grid's height, 20 ms
                // apart (times 0 to 80 ms), then an UP at 200 ms, so the finger travels upward and
                // scrolls the grid toward its end.
                grid.dispatchTouchEvent(MotionEvent.obtain(0, i * 20L, if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, x, grid.height * y, 0))
            grid.dispatchTouchEvent(MotionEvent.obtain(0, 200, MotionEvent.ACTION_UP, x, grid.height * 0.1f, 0))
            idle()
        }
        // the app asks for page 2 of 10 (hits 11-20) and adds it to the grid
        assertEquals(first + first.subList(10, 20), hits(activity, 43).map { it.id })
    }

    @Test
    fun tapShowsTheImageAndDownloadSetsTheBackgroundAndCloses() {
        online(true)
        // Reset first, so the later assertTrue shows that this download set the flag.
        isPixabay = false
        val activity = open()
        val first = hits(activity, 33)[0]
        activity.findViewById<RecyclerView>(R.id.rv_pixabay).getChildAt(0).performClick()
        waitFor("preview") { activity.findViewById<View>(R.id.tv_download)?.visibility == View.VISIBLE }
        val shown = activity.findViewById<ImageView>(R.id.iv_download).drawable
        val served = BitmapFactory.decodeFile("stubs/server/data/pixabay/101.png")
        // The preview may be scaled, so its centre pixel is compared with pixel (5, 5) of the
        // served file for hit 101.
        assertEquals(served.getPixel(5, 5), (shown as BitmapDrawable).bitmap.let { it.getPixel(it.width / 2, it.height / 2) })
        val download = activity.findViewById<View>(R.id.tv_download)

        download.performClick()
        // DownloadManager's part: fetch the requested URL into the destination the app asked for.
        val dm = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        waitFor("enqueue") { dm.requestCount == 1 }
        // The fragment tagged "download" holds the id the app got back from enqueue.
        val id = (activity.supportFragmentManager.findFragmentByTag("download") as PixabayDownloadFragment).downloadID
        val request = shadowOf(dm.getRequest(id))
        assertEquals(first.fullHDURL, request.uri.toString())
        val file = File(request.destination.path!!)
        // The destination is named after the hit id, 101.
        assertTrue(file.path.endsWith("Pictures/BackgroundRemover/Pixabay/101.png"))
        // The folder may not exist yet, so it is created before the file is written.
        file.parentFile!!.mkdirs()
        java.net.URL(first.fullHDURL).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        // The status is set before the broadcast, so anything the receiver reads back from the
        // shadow already reports success.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))

        waitFor("close") { activity.isFinishing }
        assertTrue(isPixabay)
        // The bitmap handed back through pixaBayBitmap must match the served file in width and in
        // a sample pixel.
        assertEquals(served.width, pixaBayBitmap!!.width)
        assertEquals(served.getPixel(5, 5), pixaBayBitmap!!.getPixel(5, 5))
    }

    @Test
    fun offlineTapOnlyShowsTheToast() {
        // Capabilities with no transport type make the device look offline.
        online(false)
        val activity = open()
        hits(activity, 33)
        activity.findViewById<RecyclerView>(R.id.rv_pixabay).getChildAt(0).performClick()
        idle()
        assertEquals(app.getString(R.string.please_check_your_internet_connection), ShadowToast.getTextOfLatestToast())
        // The tap shows the toast and adds no download fragment.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("download"))
    }
}
