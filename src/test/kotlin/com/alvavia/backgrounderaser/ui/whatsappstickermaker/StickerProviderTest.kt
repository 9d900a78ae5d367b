package com.alvavia.backgrounderaser.ui.whatsappstickermaker

import android.content.ContentValues
import android.net.Uri
import com.alvavia.backgrounderaser.BuildConfig
import com.alvavia.backgrounderaser.ui.whatsappstickermaker.models.Sticker
import com.alvavia.backgrounderaser.ui.whatsappstickermaker.models.StickerPack
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.FileNotFoundException

/** contents.json parsing and the provider's rules that the editor's saves and the messaging app rely on. */
@RunWith(RobolectricTestRunner::class)
class StickerProviderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val base = "content://" + BuildConfig.CONTENT_PROVIDER_AUTHORITY

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun insert(stickers: Int) {
        val p = StickerPack(".xyz", "Test", "1", "pub", "tray.png", "", "", "", "", "link")
        p.setStickers(ArrayList((1..stickers).map { Sticker("$it.webp", null) }))
        app.contentResolver.insert(StickerContentProvider.AUTHORITY_URI, ContentValues().apply { put("stickerPack", Gson().toJson(p)) })
    }

    private fun count(path: String) = app.contentResolver.query(Uri.parse("$base/$path"), null, null, null, null)!!.use { it.count }

    @Test
    fun malformedContentsFileGivesNoPacks() {
        try {
            ContentFileParser.parseStickerPacks("{\"stickerPacks\": [ {not json".byteInputStream())
            throw AssertionError("malformed JSON was accepted")
        } catch (e: IllegalStateException) {
        }
        File(app.filesDir, "contents.json").writeText("{not json")
        assertTrue(StickerPacksManagerNew.getStickerPacks(app).isEmpty())
        File(app.filesDir, "contents.json").writeText("null")
        assertTrue(StickerPacksManagerNew.getStickerPacks(app).isEmpty())
    }

    @Test
    fun insertReplacesThePackWithTheSameIdentifierAndOnlyItsFilesAreServed() {
        insert(3)
        insert(4)
        assertEquals(1, count("metadata"))
        assertEquals(4, count("stickers/.xyz"))
        assertEquals(0, count("metadata/.other"))
        try {
            app.contentResolver.openAssetFileDescriptor(Uri.parse("$base/stickers_asset/.xyz/secret.txt"), "r")
            throw AssertionError("a file outside the pack was served")
        } catch (e: FileNotFoundException) {
        }
    }
}
