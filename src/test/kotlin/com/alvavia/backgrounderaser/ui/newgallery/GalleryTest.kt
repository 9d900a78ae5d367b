/*
 * Drives GalleryNewActivity under Robolectric against a MediaStore seeded with four 8x8 PNGs:
 * three in Pictures/Camera and one in Pictures/Screens. Each test starts the activity with one
 * boolean extra set to true. It then polls until the folder list shows two rows, opens the first
 * row (Camera) and polls until that folder's three pictures appear. Assertions read what the extra
 * leads to: the next started activity, the result intent, BitmapUtils.selectedImagePlus, or the
 * selected-pictures strip and the toasts. The paths list, filled in insertion order by setUp,
 * tells which file each grid position should hold.
 */
package com.alvavia.backgrounderaser.ui.newgallery

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.HostMediaStore
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.data.isGalleryList
import com.alvavia.backgrounderaser.ui.collage.activity.CollageActivity
import com.alvavia.backgrounderaser.ui.dripeffects.DripEffectsActivity
import com.alvavia.backgrounderaser.ui.editor.EditorActivity
import com.alvavia.backgrounderaser.ui.newgallery.model.PictureModel
import com.alvavia.backgrounderaser.ui.profilephoto.ProfilePhotoActivity
import com.alvavia.backgrounderaser.utils.BitmapUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Home's cards -> the gallery with pictures in the phone's MediaStore. */
@RunWith(RobolectricTestRunner::class)
class GalleryTest {
    /**
     * The Robolectric application, used for the content resolver, permissions and every intent in
     * these tests.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * File paths in insertion order: 0 is a.png, 1 b.png, 2 c.png, 3 s.png. The Camera grid lists
     * newest first, so position 0 holds paths[2] and position 2 holds paths[0].
     */
    private val paths = mutableListOf<String>()

    @Before
    fun setUp() {
        // Granted before any activity is built, because the gallery reads external storage.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        HostMediaStore.install()
        // Three Camera files and one Screens file give two folder rows and a Camera grid of three.
        // Their insertion order decides which picture counts as newest.
        for ((folder, name) in listOf("Camera" to "a.png", "Camera" to "b.png", "Camera" to "c.png", "Screens" to "s.png")) {
            val uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/$folder")
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            })!!
            // Reads the DATA column of the new row to learn where the picture's file lives.
            // moveToLast positions the cursor on its last row before reading column 0.
            val path = app.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)!!
                .use { it.moveToLast(); it.getString(0) }
            // Writes a real PNG at that path, so thumbnails and pictures have content to decode.
            java.io.File(path).outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            paths += path
        }
    }

    @After
    fun tearDown() {
        // Clears the global Koin context so the next test does not inherit it.
        stopKoin()
    }

    private fun idle() {
        // The real sleep lets background threads make progress, then the main looper runs 100 ms
        // of posted work.
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun waitFor(what: String, cond: () -> Boolean) {
        // Up to 200 rounds of idle: about 4 s of real sleep and 20 s of looper time before the
        // test fails.
        repeat(200) { if (cond()) return; idle() }
        throw AssertionError("timed out waiting for $what")
    }

    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id)

    /** Opens the gallery as Home's card does, then the Camera folder; returns the activity. */
    private fun openCamera(extra: String): GalleryNewActivity {
        // setup() takes the activity through create, start and resume, so it begins loading
        // folders right away.
        val gallery = Robolectric.buildActivity(GalleryNewActivity::class.java,
            Intent(app, GalleryNewActivity::class.java).putExtra(extra, true)).setup().get()
        // Two rows means both Camera and Screens have loaded; row 0 is Camera, as the first test
        // asserts.
        waitFor("folders") { (gallery.list(R.id.folder_recycler)?.childCount ?: 0) == 2 }
        gallery.list(R.id.folder_recycler).getChildAt(0).performClick()
        waitFor("pictures") { (gallery.list(R.id.rv_images)?.childCount ?: 0) == 3 }
        return gallery
    }

    private fun tapPicture(gallery: Activity, i: Int) {
        // The click goes to the R.id.image child, not the row itself.
        // findViewHolderForAdapterPosition needs the row laid out, which waiting for three
        // children ensures.
        gallery.list(R.id.rv_images).findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.image).performClick()
        idle()
    }

    @Test
    fun editorCardShowsFoldersThenPicturesNewestFirstAndHandsTheTappedOneToTheEditor() {
        val gallery = Robolectric.buildActivity(GalleryNewActivity::class.java,
            Intent(app, GalleryNewActivity::class.java).putExtra("key_for_editor", true)).setup().get()
        waitFor("folders") { (gallery.list(R.id.folder_recycler)?.childCount ?: 0) == 2 }
        val rows = gallery.list(R.id.folder_recycler)
        // Folders are listed Camera then Screens.
        assertEquals(listOf("Camera", "Screens"), (0..1).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_folder_name).text.toString() })
        // Folder thumbnails arrive after the names, so each row's drawable is polled separately.
        waitFor("folder pictures") { (0..1).all { rows.getChildAt(it).findViewById<android.widget.ImageView>(R.id.ivFolder).drawable != null } }

        rows.getChildAt(0).performClick()
        waitFor("pictures") { (gallery.list(R.id.rv_images)?.childCount ?: 0) == 3 }
        // Position 0 is c.png, the last file inserted.
        tapPicture(gallery, 0)
        // nextStartedActivity removes the intent it returns, so each launch can be read once.
        val next = shadowOf(gallery).nextStartedActivity
        assertEquals(EditorActivity::class.java.name, next.component!!.className)
        assertEquals(paths[2], next.getStringExtra("key_selected_img_uri")) // c.png, the newest of Camera
        // The gallery finishes itself after handing the picture on.
        assertTrue(gallery.isFinishing)
    }

    @Test
    fun dripAndProfileCardsHandThePictureToTheirScreens() {
        // Both extras go through the same flow, so one loop checks each target screen.
        for ((extra, screen) in listOf("key_for_drip" to DripEffectsActivity::class.java, "key_for_profile" to ProfilePhotoActivity::class.java)) {
            val gallery = openCamera(extra)
            // The Next button is hidden in single-picture modes.
            assertEquals(View.GONE, gallery.findViewById<View>(R.id.tv_next).visibility)
            tapPicture(gallery, 1)
            val next = shadowOf(gallery).nextStartedActivity
            assertEquals(screen.name, next.component!!.className)
            // Position 1 of the newest-first order c, b, a is b.png, which is paths[1].
            assertEquals(paths[1], next.getStringExtra("key_selected_img_uri"))
        }
    }

    @Test
    fun pickingForAnOpenScreenReturnsThePicture() {
        val add = openCamera("key_for_add_photo")
        // Position 2 is a.png, the oldest, so the expected value is paths[0].
        tapPicture(add, 2)
        // In add-photo mode the pick is handed back through BitmapUtils.selectedImagePlus, not
        // through an intent.
        assertEquals(paths[0], BitmapUtils.selectedImagePlus.value)
        assertTrue(add.isFinishing)

        val replace = openCamera("key_is_replace")
        tapPicture(replace, 0)
        // Replace mode returns RESULT_OK with the picked path under key_replaced_image_uri;
        // position 0 gives paths[2].
        assertEquals(Activity.RESULT_OK, shadowOf(replace).resultCode)
        assertEquals(paths[2], shadowOf(replace).resultIntent.getStringExtra("key_replaced_image_uri"))
    }

    @Test
    fun collageCollectsPicturesAndNextHandsThemOn() {
        val gallery = openCamera("key_for_collage")
        val next = gallery.findViewById<View>(R.id.tv_next)
        assertEquals(View.VISIBLE, next.visibility)
        // Tapping all three positions selects c, b and a, in that order.
        for (i in 0..2) tapPicture(gallery, i)
        waitFor("strip") { gallery.list(R.id.rv_selected_pics).childCount == 3 }
        // The count is shown with two digits, so 3 reads "03".
        assertEquals("Selected Pics :03", gallery.findViewById<TextView>(R.id.tv_pic_count).text.toString())

        // The cross on strip item 1 drops b.png, leaving c and a.
        gallery.list(R.id.rv_selected_pics).getChildAt(1).findViewById<View>(R.id.iv_cross).performClick()
        waitFor("removal") { gallery.list(R.id.rv_selected_pics).childCount == 2 }
        assertEquals("Selected Pics :02", gallery.findViewById<TextView>(R.id.tv_pic_count).text.toString())

        next.performClick()
        idle()
        val collage = shadowOf(gallery).nextStartedActivity
        assertEquals(CollageActivity::class.java.name, collage.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val picked = collage.getSerializableExtra("key_selected_images") as ArrayList<PictureModel>
        // The intent keeps selection order: c (tapped first) and then a.
        assertEquals(listOf(paths[2], paths[0]), picked.map { it.picturePath })
        // Launching the collage from here sets the global isGalleryList flag.
        assertTrue(isGalleryList)
    }

    @Test
    fun collageNeedsTwoPictures() {
        val gallery = openCamera("key_for_collage")
        val next = gallery.findViewById<View>(R.id.tv_next)
        // With nothing selected, Next only shows a toast.
        next.performClick()
        idle()
        assertEquals(app.getString(R.string.please_select_images_for_collage), ShadowToast.getTextOfLatestToast())
        tapPicture(gallery, 0)
        // With one picture selected, Next shows a different toast, and still no activity is
        // started.
        next.performClick()
        idle()
        assertEquals(app.getString(R.string.please_select_more_than_1_image_for_collage), ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(gallery).nextStartedActivity)
    }
}
