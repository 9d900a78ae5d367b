/*
 * End-to-end Robolectric tests of the sticker maker: the home list of packs, the sticker editor
 * reached through the gallery and crop screens, the pack detail and the content provider. Each
 * screen is built from the intent that the previous screen started, through start. Background work
 * is waited out with real sleeps plus looper time, through idle and waitFor. galleryPicture,
 * editorWithSticker and done drive the real UI to make packs. savedPack instead writes a pack
 * straight to the JSON store and its folder, so the detail and delete tests start from a known
 * pack of n stickers. setUp clears contents.json and tearDown stops Koin, so every test starts
 * with no packs and a fresh context.
 */
package com.alvavia.backgrounderaser.ui.whatsappstickermaker

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.BuildConfig
import com.alvavia.backgrounderaser.HostMediaStore
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.ui.newgallery.GalleryNewActivity
import com.alvavia.backgrounderaser.ui.whatsappstickermaker.models.Sticker
import com.alvavia.backgrounderaser.ui.whatsappstickermaker.models.StickerPack
import com.theartofdev.edmodo.cropper.CropImageView
import com.xiaopo.flying.sticker.StickerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.IOException
import java.time.Duration

/** Home -> Sticker: the pack list, the sticker editor, the pack detail and the provider the messaging app reads. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StickerMakerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The authority the detail screen must send and the one the provider is queried under below.
     */
    private val auth = BuildConfig.CONTENT_PROVIDER_AUTHORITY

    @Before
    fun setUp() {
        // Storage permissions are granted up front so the gallery and save paths run without
        // asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Deletes contents.json from the app's files directory before each test; the first test
        // relies on home then showing its empty-list icon.
        File(app.filesDir, "contents.json").delete()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun idle() {
        // A short real sleep lets background threads progress, then 100 ms of looper time runs
        // what they posted back.
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun waitFor(what: String, cond: () -> Boolean) {
        // Polls up to 300 times, about 6 s of real sleep and 30 s of looper time, and returns as
        // soon as cond holds; otherwise it fails naming what was awaited.
        repeat(300) { if (cond()) return; idle() }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Builds whatever activity class the intent names, runs it through create, start and resume
     * with setup, then idles once so its first posted work runs.
     */
    private fun <T : Activity> start(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    private fun home(): StickerMakerHomeActivity = start(Intent(app, StickerMakerHomeActivity::class.java))

    private fun rows(home: Activity) = home.findViewById<RecyclerView>(R.id.stickers_recycler_list)

    /**
     * Depth-first search that checks the view itself before its children, in child order, and
     * returns the first match or null.
     */
    private fun <T : View> View.first(type: Class<T>): T? {
        if (type.isInstance(this)) return type.cast(this)
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).first(type)?.let { return it }
        return null
    }

    /** Taps where [view] shows in the window, as a finger does (held [holdMs] before lifting): the touch goes to whatever is on top there. */
    private fun tap(view: View, holdMs: Long = 0) {
        // The view's top-left in window coordinates; the touch lands at its centre, e.g. a 100×40
        // view at (10, 20) is touched at (60, 40).
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Sent to the root view, so normal hit-testing decides which view receives it instead
            // of calling the target directly.
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
            // Looper time passes between down and up only when a hold is asked for, which is what
            // lets a long-press timer fire before the lift.
            if (action == MotionEvent.ACTION_DOWN && holdMs > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMs))
        }
        idle()
    }

    /** A picture of a red disc on white in the device's gallery. */
    private fun galleryPicture() {
        HostMediaStore.install()
        // 200×200 white square with a red disc of radius 60 at its centre: corners stay white and
        // the centre pixel is red.
        val picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        Canvas(picture).apply { drawColor(Color.WHITE); drawCircle(100f, 100f, 60f, Paint().apply { color = Color.RED }) }
        // The insert only creates the media row; its pixels are written to the row's file path
        // below.
        val uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/Camera")
            put(MediaStore.MediaColumns.DISPLAY_NAME, "me.png")
        })!!
        // Reads the DATA column of the new row to get the file path behind it.
        val path = app.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)!!.use { it.moveToLast(); it.getString(0) }
        // Writes real PNG bytes there, so the gallery lists a readable image.
        File(path).outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Home's + -> Add photo -> the gallery's picture -> the crop screen's [option] (AI cut; Square and
     * Circle are confirmed with Done): the editor with the result on its canvas.
     */
    private fun editorWithSticker(option: Int = 2): WhatsappStickerMakerActivity {
        val home = home()
        // The floating add button starts the editor.
        home.findViewById<View>(R.id.fab).performClick()
        val editor: WhatsappStickerMakerActivity = start(shadowOf(home).nextStartedActivity)
        editor.findViewById<View>(R.id.add_img).performClick()
        val gallery: GalleryNewActivity = start(shadowOf(editor).nextStartedActivity)
        // Exactly one folder is expected, since galleryPicture adds a single picture.
        waitFor("folder") { (gallery.findViewById<RecyclerView>(R.id.folder_recycler)?.childCount ?: 0) == 1 }
        gallery.findViewById<RecyclerView>(R.id.folder_recycler).getChildAt(0).performClick()
        waitFor("picture") { (gallery.findViewById<RecyclerView>(R.id.rv_images)?.childCount ?: 0) == 1 }
        gallery.findViewById<RecyclerView>(R.id.rv_images).getChildAt(0).findViewById<View>(R.id.image).performClick()
        val crop: CroperActivity = start(shadowOf(gallery).nextStartedActivity)
        // Waits until all four crop options are laid out before tapping one by index.
        waitFor("options") { crop.findViewById<RecyclerView>(R.id.rvOptions).childCount == 4 }
        tap(crop.findViewById<RecyclerView>(R.id.rvOptions).getChildAt(option))
        // Any option but the default needs a finished cropped image and a Done tap before the crop
        // screen hands it back.
        if (option != 2) {
            waitFor("picture") { crop.findViewById<CropImageView>(R.id.cropImageView).croppedImage != null }
            tap(crop.findViewById(R.id.iv_done))
        }
        // The crop screen finishing marks that its result has been delivered to the editor.
        waitFor("cut") { crop.isFinishing }
        // Exactly one sticker must reach the canvas; a second would mean a duplicate delivery.
        waitFor("sticker on canvas") { editor.findViewById<StickerView>(R.id.sticker_view).stickers.size == 1 }
        return editor
    }

    /** Done -> the pack picker's row [row]; row 0 asks for a new pack's [name]. */
    private fun done(editor: WhatsappStickerMakerActivity, row: Int, name: String = "") {
        // Done on the editor opens the pack picker dialog.
        editor.findViewById<View>(R.id.iv_done).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, row, row.toLong())
        idle()
        if (row == 0) {
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            val input = dialog.window!!.decorView.first(EditText::class.java)!!
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick() // an empty name is refused
            assertEquals(app.getString(R.string.package_name_is_required), input.error?.toString())
            input.setText(name)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // The editor finishes once its save is complete, which is what every later check of the
        // store waits on.
        waitFor("saved") { editor.isFinishing }
    }

    /** A pack of [n] stickers, saved as the editor saves one. */
    private fun savedPack(n: Int): StickerPack {
        val pack = StickerPack(".pack", "Test", "1", "pub", "tray.png", "", "", "", "", "link")
        // Stickers named 1.webp through n.webp, in order.
        pack.setStickers(ArrayList((1..n).map { Sticker("$it.webp", null) }))
        val dir = ImageUtils.getStickerPackFolder(pack.identifier).apply { mkdirs() }
        (pack.stickers.map { it.imageFileName } + "tray.png").forEach { File(dir, it).writeBytes(byteArrayOf(1, 2, 3)) }
        // Writes a container holding only this pack, replacing whatever list was stored.
        StickerPacksManagerNew.saveStickerPacksToJson(StickerPacksContainer("", "", listOf(pack)), app)
        return pack
    }

    /** The long-press menu's "Delete". */
    private fun deleteFromPopup() {
        // The long-press menu appears as the app's latest popup window; its first list item is the
        // one clicked.
        val list = shadowOf(app).latestPopupWindow.contentView.first(ListView::class.java)!!
        list.performItemClick(null, 0, 0)
        idle()
    }

    private fun openDetail(): StickerPackDetailActivity {
        val home = home()
        // Clicking the first row of home opens that pack's detail screen.
        rows(home).getChildAt(0).performClick()
        return start(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun aCutOutBecomesANewPackAndTwoMoreMakeThree() {
        galleryPicture()
        // With contents.json gone, home shows its empty-list icon.
        assertEquals(View.VISIBLE, home().findViewById<View>(R.id.no_stickerspacks_icon).visibility)

        // Row 0 creates a new pack named Test holding the first cut-out.
        done(editorWithSticker(), 0, "Test")
        var list = home()
        assertEquals(1, rows(list).childCount)
        assertEquals("Test", rows(list).getChildAt(0).findViewById<TextView>(R.id.sticker_pack_title).text.toString())
        // One sticker shows as "1 Sticker" in the row's publisher line.
        assertEquals("1 Sticker", rows(list).getChildAt(0).findViewById<TextView>(R.id.sticker_pack_publisher).text.toString())

        // Row 1 is the existing Test pack, so each of the two further saves adds a sticker to it.
        repeat(2) { done(editorWithSticker(), 1) }
        list = home()
        assertEquals("3 Sticker", rows(list).getChildAt(0).findViewById<TextView>(R.id.sticker_pack_publisher).text.toString())
        // single() also checks that no second pack was created.
        val pack = StickerPacksManagerNew.getStickerPacks(app).single()
        val files = ImageUtils.getStickerPackFolder(pack.identifier).list()!!.toSet()
        // The pack folder must hold every sticker file listed in the JSON plus its tray image.
        assertTrue(files.containsAll(pack.stickers.map { it.imageFileName } + pack.trayImageFile))
        // Three saves into the pack leave imageDataVersion at "3".
        assertEquals("3", pack.imageDataVersion)
    }

    @Test
    fun aCircleCropConfirmedWithDoneGoesOnToTheEditor() {
        galleryPicture()
        // Option 1 is the circle crop, confirmed with Done inside editorWithSticker.
        val editor = editorWithSticker(option = 1)
        val sticker = (editor.findViewById<StickerView>(R.id.sticker_view).stickers[0].drawable as BitmapDrawable).bitmap
        assertEquals(0, Color.alpha(sticker.getPixel(0, 0))) // outside the circle
        // The centre of the crop keeps the red disc's colour.
        assertEquals(Color.RED, sticker.getPixel(sticker.width / 2, sticker.height / 2))
    }

    @Test
    fun theEditorsToolTabsOpenTheirTools() {
        val home = home()
        home.findViewById<View>(R.id.fab).performClick()
        val editor: WhatsappStickerMakerActivity = start(shadowOf(home).nextStartedActivity)
        val tabs = editor.findViewById<RecyclerView>(R.id.bottomrecyclerview)
        // KeepStateNavigator keeps one fragment per tool, tagged with its destination id, and shows the chosen one.
        val tools = editor.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_sticker)!!.childFragmentManager
        // The editor opens on the sticker tool.
        assertEquals(R.id.stickerFragmentUpdate.toString(), tools.primaryNavigationFragment!!.tag)
        // Pairs of tab position and expected destination; the last pair returns to tab 0 to check
        // that going back shows the first tool again.
        for ((tab, tool) in listOf(2 to R.id.filterFragment4, 3 to R.id.editFragment4, 4 to R.id.opacityFragment4, 0 to R.id.stickerFragmentUpdate)) {
            tabs.findViewHolderForAdapterPosition(tab)!!.itemView.performClick()
            idle()
            assertEquals(tool.toString(), tools.primaryNavigationFragment!!.tag)
            assertTrue(tools.primaryNavigationFragment!!.isVisible)
        }
        // Position 5 is scrolled into view first, because findViewHolderForAdapterPosition gives
        // null for a position that has no bound view.
        tabs.scrollToPosition(5)
        idle()
        tabs.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        idle()
        // Tab 5 places a text fragment in bottom_frame rather than switching the nav host's tool.
        assertTrue(editor.supportFragmentManager.findFragmentById(R.id.bottom_frame) is com.alvavia.backgrounderaser.ui.text.WhatsAppTextFragment)
    }

    @Test
    fun detailShowsThePackAndAddToWhatsAppHandsItToTheMessagingApp() {
        val pack = savedPack(3)
        val detail = openDetail()
        // The detail grid shows all three stored stickers.
        assertEquals(3, detail.findViewById<RecyclerView>(R.id.stickers_list).adapter!!.itemCount)
        detail.findViewById<View>(R.id.add_to_whatsapp).performClick()
        // The pack is handed over with startActivityForResult, so it is read from the result-start
        // queue.
        val sent = shadowOf(detail).nextStartedActivityForResult
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", sent.intent.action)
        assertEquals(pack.identifier, sent.intent.getStringExtra("sticker_pack_id"))
        assertEquals(auth, sent.intent.getStringExtra("sticker_pack_authority"))
        assertEquals("Test", sent.intent.getStringExtra("sticker_pack_name"))

        // The messaging app's part: read the pack back through the authority it was given.
        val base = "content://" + sent.intent.getStringExtra("sticker_pack_authority")
        // The metadata query must return at least one row whose identifier, name and icon match
        // the stored pack.
        app.contentResolver.query(Uri.parse("$base/metadata"), null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals(pack.identifier, it.getString(it.getColumnIndexOrThrow("sticker_pack_identifier")))
            assertEquals("Test", it.getString(it.getColumnIndexOrThrow("sticker_pack_name")))
            assertEquals("tray.png", it.getString(it.getColumnIndexOrThrow("sticker_pack_icon")))
        }
        val names = app.contentResolver.query(Uri.parse("$base/stickers/${pack.identifier}"), null, null, null, null)!!.use {
            // Reads sticker_file_name from each row until moveToNext returns false.
            generateSequence { if (it.moveToNext()) it.getString(it.getColumnIndexOrThrow("sticker_file_name")) else null }.toList()
        }
        // The provider returns stickers in the pack's stored order.
        assertEquals(listOf("1.webp", "2.webp", "3.webp"), names)
        for (name in names + "tray.png") {
            // Each sticker and the tray image are opened through the provider's asset path and
            // must give back the three bytes savedPack wrote.
            app.contentResolver.openAssetFileDescriptor(Uri.parse("$base/stickers_asset/${pack.identifier}/$name"), "r")!!
                .use { assertEquals(3, it.createInputStream().readBytes().size) }
        }
    }

    @Test
    fun deletingAStickerLeavesTwoAndAddToWhatsAppThenOnlyWarns() {
        val pack = savedPack(3)
        val detail = openDetail()
        val grid = detail.findViewById<RecyclerView>(R.id.stickers_list)
        // Long-presses the second sticker, 2.webp.
        grid.getChildAt(1).performLongClick()
        deleteFromPopup()
        // Confirms the delete in the dialog that follows the menu.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(2, grid.adapter!!.itemCount)
        // The remaining stickers keep their order with 2.webp removed.
        assertEquals(listOf("1.webp", "3.webp"), StickerPacksManagerNew.getStickerPacks(app).single().stickers.map { it.imageFileName })
        // The file is removed from the pack folder too, not only from the JSON.
        assertTrue(!File(ImageUtils.getStickerPackFolder(pack.identifier), "2.webp").exists())

        detail.findViewById<View>(R.id.add_to_whatsapp).performClick()
        // With two stickers left, the detail screen shows the minimum-of-three toast instead of
        // handing the pack over.
        assertEquals(app.getString(R.string.minimum_3_stickers_are_required_to_add_this_pack_to_hatsApp), ShadowToast.getTextOfLatestToast())
        // Drains every started intent and checks that none carries the enable-sticker-pack action.
        assertTrue(generateSequence { shadowOf(detail).nextStartedActivity }.none { it.action == "com.whatsapp.intent.action.ENABLE_STICKER_PACK" })
    }

    @Test
    fun deletingThePackEmptiesTheList() {
        val pack = savedPack(1)
        val home = home()
        tap(rows(home).getChildAt(0), holdMs = 1000) // a long press: its menu, and lifting does not open the pack
        // Lifting after the long press must not also count as a click that opens the pack.
        assertEquals(null, shadowOf(home).nextStartedActivity)
        deleteFromPopup()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The adapter empties, home shows the empty-list icon, and both the JSON entry and the
        // pack folder are gone.
        assertEquals(0, rows(home).adapter!!.itemCount)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.no_stickerspacks_icon).visibility)
        assertTrue(StickerPacksManagerNew.getStickerPacks(app).isEmpty())
        assertTrue(!ImageUtils.getStickerPackFolder(pack.identifier).exists())
    }

    @Test
    fun aStickerFileThatCannotBeWrittenIsReportedAsAFailure() {
        val source = File(app.cacheDir, "sticker.png")
        // A small valid 8×8 PNG as the source, so the failure can only come from writing the
        // destination.
        source.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A plain file stands where the pack's folder goes, so no sticker can be written into it.
        val blocked = ImageUtils.getStickerPackFolder("blocked")
        // The parent is created so that writeText succeeds and leaves a plain file where the
        // folder would be.
        blocked.parentFile!!.mkdirs()
        blocked.writeText("")
        // The save must throw IOException rather than fail silently or report success.
        assertThrows(IOException::class.java) {
            StickerPacksManagerNew().saveStickerPackFilesLocally("blocked", listOf(Uri.fromFile(source)), app)
        }
    }
}
