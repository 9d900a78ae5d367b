/*
 * Drives the editor screen for EditorTest. Constructing an instance starts the local HTTP server
 * on port 8089; open then reports plenty of free memory through the shadow ActivityManager, writes
 * a 300x400 white picture with an optional red rectangle and launches EditorActivity with its
 * path. The other helpers work only after open: they advance the main looper, poll for
 * asynchronous results, bind RecyclerView rows, tap bottom-bar tabs or send touches through the
 * window root. close must run after every test, as it tears the activity down and always stops the
 * server.
 */
package com.alvavia.backgrounderaser.ui.editor

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.R
import com.sun.net.httpserver.HttpServer
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.StickerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.nio.file.Paths
import java.time.Duration

/**
 * The editor as a user reaches it: Home -> AI cutout -> gallery (key_for_editor) -> a picture of a red
 * shape on white, which the gallery opens with key_selected_img_uri. The local server answers the
 * app's requests; [close] leaves the screen and stops the server.
 */
class EditorScreen {
    /**
     * Starts as soon as the instance is constructed, so every EditorScreen holds port 8089 until
     * close stops it.
     */
    private val server = Class.forName("LocalServer").getMethod("start", Int::class.java, java.nio.file.Path::class.java)
        .invoke(null, 8089, Paths.get("stubs/server/data")) as HttpServer
    lateinit var controller: ActivityController<EditorActivity>
    val activity get() = controller.get()
    val stickerView: StickerView get() = activity.findViewById(R.id.sticker_view)

    fun open(shape: Boolean = true): EditorActivity {
        val app = RuntimeEnvironment.getApplication()
        // The editor applies a background only with more than 50 MB free (AppUtils.checkMemory).
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            .setMemoryInfo(ActivityManager.MemoryInfo().apply { availMem = 1L shl 30; totalMem = 2L shl 30 })
        val bmp = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888)
        Canvas(bmp).apply {
            drawColor(Color.WHITE)
            // The red rectangle spans 100,80 to 200,320, which is 100x240; without shape the
            // picture is all white and there is nothing to cut out.
            if (shape) drawRect(100f, 80f, 200f, 320f, Paint().apply { color = Color.RED })
        }
        val file = File(app.filesDir, "picture.png")
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(app, EditorActivity::class.java).putExtra("key_selected_img_uri", file.absolutePath)
        controller = Robolectric.buildActivity(EditorActivity::class.java, intent).setup()
        // One idle lets posted start-up work run; the cut-out may still be pending, which is what
        // cutOut waits for.
        idle()
        return activity
    }

    /** Leaving the screen also resets the shared first-visit flag, as in the app. */
    fun close() {
        try {
            // The isInitialized check covers tests where open never ran or failed before the
            // controller was assigned.
            if (this::controller.isInitialized) controller.pause().stop().destroy()
        } finally {
            // In finally, so the port is freed even when pause, stop or destroy throws.
            server.stop(0)
        }
    }

    fun idle() {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    fun waitFor(what: String, cond: () -> Boolean) {
        // 300 tries with one idle each, about 6 s of real time, before failing with the name of
        // the awaited condition.
        repeat(300) { if (cond()) return; idle() }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * scrollToPosition only asks for a scroll; the row is bound during a later layout pass, which
     * the idles in waitFor let run.
     */
    fun row(list: RecyclerView, pos: Int): View {
        list.scrollToPosition(pos)
        waitFor("row $pos") { list.findViewHolderForAdapterPosition(pos) != null }
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** Taps tab [id] of the bottom bar (0 background, 1 add photo, 2 filters, 3 shadow, 4 sticker, 5 adjust, 6 opacity, 7 text). */
    fun tab(id: Int) {
        row(activity.findViewById(R.id.bottomrecyclerview), id).findViewById<View>(R.id.item_main).performClick()
        idle()
    }

    /**
     * Taps where [view] shows in the window, at [fx] of its width, as a finger does: the touch goes to
     * whatever is on top there.
     */
    fun tapOnScreen(view: View, fx: Float = 0.5f) {
        // Uses window coordinates and dispatches to the root view, so the touch goes to whatever
        // view is on top at that point; a view covering the target takes the tap instead. For
        // example, fx = 0.25 on a 200-wide view at window x 40 gives x = 90.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width * fx
        val y = at[1] + view.height / 2f
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        idle()
    }

    fun cutOut(): Sticker {
        // The current sticker is set only once the asynchronous cut-out finishes.
        waitFor("cut-out sticker") { stickerView.currentSticker != null }
        return stickerView.currentSticker!!
    }

    /** The sticker tool (tab 4): the server category "Hearts", its first sticker. Returns the new sticker. */
    fun addServerSticker(): Sticker {
        // The count is taken first so that the addition can be recognised by the count growing by
        // one.
        val before = stickerView.stickerCount
        tab(4)
        val categories = activity.findViewById<RecyclerView>(R.id.rv_category)
        waitFor("sticker categories") { (categories.adapter?.itemCount ?: 0) > 0 }
        // Binds each category row in turn until its label reads Hearts; first throws
        // NoSuchElementException if no row does.
        val pos = (0 until categories.adapter!!.itemCount).first { row(categories, it).findViewById<TextView>(R.id.category).text == "Hearts" }
        tapOnScreen(row(categories, pos).findViewById(R.id.clickitem))
        val list = activity.findViewById<RecyclerView>(R.id.sticker_list)
        // A tap while the list is refreshed is lost with the rebound row, so the tap waits for Hearts' two stickers.
        waitFor("server stickers") { list.adapter?.itemCount == 2 }
        // Taps the first sticker through the window, as a finger would.
        tapOnScreen(row(list, 0).findViewById(R.id.container))
        waitFor("sticker added") { stickerView.stickerCount == before + 1 }
        // The new sticker is taken to be the last in the list.
        return stickerView.stickers.last()
    }

    fun savePng(view: View, name: String) {
        // coerceAtLeast(1) keeps createBitmap from receiving a zero size when the view has not
        // been laid out.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val out = File("target/run/$name")
        out.parentFile!!.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
