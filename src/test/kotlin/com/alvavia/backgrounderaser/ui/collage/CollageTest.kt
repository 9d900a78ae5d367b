/*
 * Drives the collage screen under Robolectric with native graphics. open() writes three 60x40 PNGs
 * to the cache, each in one colour with a black top-left pixel, and builds the activity with them.
 * Most steps wait through settle(), which moves the main looper on 50 ms at a time with short real
 * sleeps and fails after 200 rounds. row(), bar() and pieceBar() click list items, touch() sends
 * raw touch sequences, and drawing() and colours() read back what the puzzle shows. online() adds
 * the local server and a Wi-Fi network, and tearDown stops the server and Koin.
 */
package com.alvavia.backgrounderaser.ui.collage

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.HostMediaStore
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.ui.collage.activity.CollageActivity
import com.alvavia.backgrounderaser.ui.collage.collagelayouts.PuzzleUtils
import com.alvavia.backgrounderaser.ui.collage.puzzle.SquarePuzzleView
import com.alvavia.backgrounderaser.ui.editor.EditorActivity
import com.alvavia.backgrounderaser.ui.newgallery.model.PictureModel
import com.alvavia.backgrounderaser.ui.share.ShareActivity
import com.sun.net.httpserver.HttpServer
import com.xiaopo.flying.sticker.StickerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import java.net.URL
import java.nio.file.Paths
import java.time.Duration

/** The collage screen as the gallery's Next opens it with three pictures (red, green, blue). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CollageTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: CollageActivity
    /**
     * Null unless a test calls online(), so tearDown only stops a server that was started.
     */
    private var server: HttpServer? = null
    /**
     * Looked up on each use, because activity is only set in open().
     */
    private val puzzle get() = activity.findViewById<SquarePuzzleView>(R.id.puzzle_view)

    @After
    fun tearDown() {
        server?.stop(0)
        stopKoin()
    }

    private fun picture(name: String, color: Int): PictureModel {
        val file = File(app.cacheDir, name)
        // The black pixel at (0, 0) marks the top-left corner, so flips and rotations can be
        // traced by where it ends up.
        val bmp = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(color); setPixel(0, 0, Color.BLACK) }
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return PictureModel(picturName = name, picturePath = file.absolutePath, selected = true)
    }

    private fun open() {
        val pictures = arrayListOf(picture("a.png", Color.RED), picture("b.png", Color.GREEN), picture("c.png", Color.BLUE))
        val intent = Intent(app, CollageActivity::class.java).putExtra("key_selected_images", pictures)
        activity = Robolectric.buildActivity(CollageActivity::class.java, intent).setup().get()
        // Waits until the puzzle holds three pieces rather than for a fixed time.
        settle("collage") { puzzle.puzzlePieces.size == 3 }
    }

    private fun online() {
        server = Class.forName("LocalServer").getMethod("start", Int::class.java, java.nio.file.Path::class.java)
            .invoke(null, 8089, Paths.get("stubs/server/data")) as HttpServer
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // The active network is reported as Wi-Fi, so connectivity checks in the app see the
        // device as online.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun settle(what: String, until: () -> Boolean) {
        for (i in 0 until 200) {
            // The looper runs before the check, so a condition that is already true costs one 50
            // ms step; 200 rounds allow 10 s of looper time and about 4 s of real sleep.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out: $what")
    }

    private fun row(listId: Int, position: Int, childId: Int = 0) {
        val list = activity.findViewById<RecyclerView>(listId)
        // Waits until the adapter has the row; position 1, for example, needs at least 2 items.
        settle("row $position") { (list.adapter?.itemCount ?: 0) > position }
        // Scrolling and idling bind the row's view holder, which findViewHolderForAdapterPosition
        // needs in order to return it. A childId of 0 clicks the whole row instead of a view
        // inside it.
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        val item = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (childId == 0) item else item.findViewById(childId)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * bar() taps the main tool bar and pieceBar() the bar shown for a selected piece, both on the
     * item_main view of the row.
     */
    private fun bar(position: Int) = row(R.id.bottom_rv_collage, position, R.id.item_main)
    private fun pieceBar(position: Int) = row(R.id.bottom_rv_collage_selected, position, R.id.item_main)

    private fun touch(v: View, vararg points: Pair<Float, Float>) {
        val t = SystemClock.uptimeMillis()
        // The first point is DOWN, the last is UP and any between are MOVE, 10 ms apart; two equal
        // points make a tap.
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.size - 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, x, y, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Taps the centre of piece i from the rect the puzzle reports; with no such piece it fails
     * with NullPointerException.
     */
    private fun tapPiece(i: Int) = puzzle.getPieceRect(i)!!.let { touch(puzzle, it.centerX() to it.centerY(), it.centerX() to it.centerY()) }

    /**
     * Draws the view at its current size into a new bitmap, so two calls can be compared with
     * sameAs.
     */
    private fun drawing(v: View = puzzle): Bitmap =
        Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) }

    /**
     * Reads each piece's centre pixel, away from the black corner, for example (30, 20) of a 60x40
     * picture.
     */
    private fun colours() = puzzle.puzzlePieces.map { it.bitmap.getPixel(it.bitmap.width / 2, it.bitmap.height / 2) }

    @Test
    fun threePicturesFillTheDefaultLayoutInOrder() {
        open()
        assertEquals(PuzzleUtils.getPuzzleLayouts(3)[0], puzzle.getPuzzleLayout())
        assertEquals(listOf(Color.RED, Color.GREEN, Color.BLUE), colours())
        val shot = drawing()
        val first = puzzle.getPieceRect(0)!!
        // The piece rect is in the puzzle's coordinates, which are also the drawing's.
        assertEquals(Color.RED, shot.getPixel(first.centerX().toInt(), first.centerY().toInt()))
    }

    @Test
    fun anotherLayoutFromTheLayoutsPanelRearrangesThePictures() {
        open()
        bar(0)
        // The layout row is clicked on its puzzle_view child, not on the row itself.
        row(R.id.rv_puzzle, 1, R.id.puzzle_view)
        // Waits for the new layout and the three pieces together.
        settle("layout 1") { puzzle.getPuzzleLayout() == PuzzleUtils.getPuzzleLayouts(3)[1] && puzzle.puzzlePieces.size == 3 }
        assertEquals(listOf(Color.RED, Color.GREEN, Color.BLUE), colours())
    }

    @Test
    fun ratioOneToOneSquaresTheCollage() {
        open()
        // Checks first that the default frame is not square, so the later equality shows a real
        // change.
        assertNotEquals(puzzle.width, puzzle.height)
        bar(1)
        row(R.id.rv_dimension_ratio, 0)
        settle("square") { puzzle.width > 0 && puzzle.width == puzzle.height }
        val saved = activity.findViewById<View>(R.id.fl_collage) // what Save captures
        assertEquals("saved frame is square", saved.width, saved.height)
    }

    @Test
    fun borderRadiusAndSpaceChangeTheDrawing() {
        open()
        bar(3)
        // Each seek bar is tapped at its middle, and the result is compared with the drawing taken
        // just before, so every bar must change the picture on its own.
        for (id in listOf(R.id.border_seek_bar, R.id.radius_seek_bar, R.id.space_seek_bar)) {
            val before = drawing()
            val seek = activity.findViewById<View>(id)
            touch(seek, seek.width * 0.5f to seek.height / 2f, seek.width * 0.5f to seek.height / 2f)
            assertFalse("seek bar $id changed nothing", before.sameAs(drawing()))
        }
        assertTrue(puzzle.isNeedDrawLine())
    }

    @Test
    fun aColourAndADownloadedPackBackgroundApply() {
        online()
        open()
        bar(2)
        row(R.id.rv_zip_bg, 1, R.id.thumbNew)
        // The swatch is tapped where it shows on the screen.
        val swatch = activity.findViewById<RecyclerView>(R.id.rv_bg).findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.view_color)
        val at = IntArray(2).also { swatch.getLocationInWindow(it) }
        // getLocationInWindow gives window coordinates, so the tap goes through the decor view as
        // a real touch would; a 40 px swatch at (100, 500) is tapped at (120, 520).
        val centre = at[0] + swatch.width / 2f to at[1] + swatch.height / 2f
        touch(activity.window.decorView, centre, centre)
        assertTrue(puzzle.background is ColorDrawable)

        // flower_1: the app enqueues the download; the host's DownloadManager fetches it from the server.
        row(R.id.rv_zip_bg, 2, R.id.thumbNew)
        // The shadow DownloadManager only records requests, so the next lines fetch the file, mark
        // the request successful and send the completion broadcast.
        val dm = shadowOf(app.getSystemService(android.content.Context.DOWNLOAD_SERVICE) as DownloadManager)
        settle("enqueued") { dm.requestCount == 1 }
        // The request id is not known, so ids 0 to 9 are tried and the first recorded request is
        // taken.
        val request = shadowOf((0L..9L).firstNotNullOf { dm.getRequest(it) })
        URL(request.uri.toString()).openStream().use { input -> File(request.destination.path!!).outputStream().use { input.copyTo(it) } }
        request.status = DownloadManager.STATUS_SUCCESSFUL
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, request.id))
        // A file from inside the archive shows that the broadcast was handled and the archive
        // unpacked.
        settle("unzipped") { File(app.getExternalFilesDir(null), "flower_1/flower_2.png").exists() }
        // The pack is tapped again now that it is on disk, which fills rv_bg with its pictures;
        // its row 1 is then picked.
        row(R.id.rv_zip_bg, 2, R.id.thumbNew)
        row(R.id.rv_bg, 1, R.id.iv_bg)
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.rv_bg).adapter!!.itemCount)
        assertTrue(puzzle.background is BitmapDrawable)
    }

    @Test
    fun aFailedPackDownloadSaysSo() {
        online()
        open()
        bar(2)
        row(R.id.rv_zip_bg, 4, R.id.thumbNew) // love_1: the server answers 404, so the download fails
        val dm = shadowOf(app.getSystemService(android.content.Context.DOWNLOAD_SERVICE) as DownloadManager)
        settle("enqueued") { dm.requestCount == 1 }
        // Unlike the successful case, no file is fetched and no broadcast is sent; only the status
        // changes.
        shadowOf((0L..9L).firstNotNullOf { dm.getRequest(it) }).status = DownloadManager.STATUS_FAILED
        settle("toast") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.downloading_failed) }
    }

    @Test
    fun aSelectedPieceAloneIsFlippedRotatedCroppedAndReplaced() {
        open()
        tapPiece(1)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottom_rv_collage_selected).visibility)
        // The other two pieces' bitmap objects, compared at the end to show that only piece 1 was
        // replaced.
        val others = listOf(0, 2).map { puzzle.puzzlePieces[it].bitmap }
        pieceBar(3) // flip horizontally: the black corner moves to the right
        // (59, 0) is the last column of the top row of the 60-px-wide picture.
        assertEquals(Color.BLACK, puzzle.puzzlePieces[1].bitmap.getPixel(59, 0))
        pieceBar(2) // flip vertically
        // A vertical flip then moves the pixel to the bottom row, y = 39.
        assertEquals(Color.BLACK, puzzle.puzzlePieces[1].bitmap.getPixel(59, 39))
        pieceBar(4) // rotate
        // A quarter turn swaps the sides, so the width becomes the old height, 40.
        assertEquals(40, puzzle.puzzlePieces[1].bitmap.width)
        pieceBar(1) // crop 1:1
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cl_crop).visibility)
        row(R.id.rv_crop_ratio, 0)
        // A condition that is already true only lets the looper run once for 50 ms.
        settle("ratio") { true }
        activity.findViewById<View>(R.id.iv_crop_done).performClick()
        puzzle.puzzlePieces[1].bitmap.let { assertEquals(it.width, it.height) }
        pieceBar(5) // replace: the gallery answers with a yellow picture
        // The gallery is opened for a result, so receiveResult delivers the answer as if that
        // activity had finished.
        val gallery = shadowOf(activity).nextStartedActivityForResult
        val yellow = picture("y.png", Color.YELLOW).picturePath
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().putExtra("key_replaced_image_uri", yellow))
        settle("replaced") { colours()[1] == Color.YELLOW }
        // Bitmap does not override equals, so this checks for the very same objects, not just
        // equal pixels.
        assertEquals(others, listOf(0, 2).map { puzzle.puzzlePieces[it].bitmap })
    }

    @Test
    fun aStickerAndATextCanBeAdded() {
        online()
        open()
        bar(4)
        row(R.id.sticker_list, 0, R.id.container)
        val stickers = activity.findViewById<StickerView>(R.id.sticker_view)
        settle("sticker") { stickers.stickerCount == 1 }
        bar(5)
        activity.onSaveClicked("Hello", false)
        shadowOf(Looper.getMainLooper()).idle()
        // One child in the collage text layer shows that the text was added there.
        assertEquals(1, activity.findViewById<RelativeLayout>(R.id.rl_collage_view).childCount)
        EditorActivity.currentClipArt = null // no editor is open: only the collage text moves
        val text = CollageActivity.currentClipArt!!
        // The offsets are read first, so each arrow tap below must add exactly 1.
        val (dx, dy) = text.dxShadow to text.dyShadow
        row(R.id.rv_tool_text, 3) // shadow
        activity.findViewById<View>(R.id.image_shadow_right).performClick()
        activity.findViewById<View>(R.id.image_shadow_bottom).performClick()
        assertEquals(dx + 1, text.dxShadow, 0.001f)
        assertEquals(dy + 1, text.dyShadow, 0.001f)
    }

    @Test
    fun saveWritesAJpegUnderTheAppFolderAndOpensShare() {
        // HostMediaStore turns the app's MediaStore insert into a real file that the walk below
        // can find.
        HostMediaStore.install()
        // Both storage permissions are granted, so saving needs no permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        open()
        File("target/run").mkdirs()
        File("target/run/collage-screen.png").outputStream().use { drawing(activity.window.decorView).compress(Bitmap.CompressFormat.PNG, 100, it) }
        activity.findViewById<View>(R.id.tv_save).performClick()
        // Peeking leaves the intent queued, so the next line can still take and check it.
        settle("share") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(ShareActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // single() fails unless exactly one file was written under that folder of external
        // storage.
        val saved = Environment.getExternalStorageDirectory().walk().single { it.isFile && it.path.contains("Pictures/BackgroundRemover/") }
        assertEquals(0xFF.toByte(), saved.readBytes()[0]) // JPEG starts FF D8
        saved.copyTo(File("target/run/collage-saved.jpg"), true)
    }
}
