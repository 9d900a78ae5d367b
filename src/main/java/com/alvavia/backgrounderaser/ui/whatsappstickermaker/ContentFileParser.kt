/*
 * Turns a contents.json stream into sticker packs. Gson maps the UTF-8 text onto
 * StickerPacksContainer, and a parse failure is rethrown as IllegalStateException with its cause
 * kept. The result is then cleared of null entries and of packs lacking an identifier.
 */
package com.alvavia.backgrounderaser.ui.whatsappstickermaker

import com.alvavia.backgrounderaser.ui.whatsappstickermaker.models.StickerPack
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

/**
 * Reads contents.json, i.e. the Gson form of a StickerPacksContainer that
 * StickerPacksManagerNew.saveStickerPacksToJson writes.
 */
object ContentFileParser {

    /**
     * Returns the packs in file order; packs without identifier are dropped. The text "null" (what
     * Gson writes for a null container) or an empty file gives an empty list. Text that is not
     * such JSON throws IllegalStateException, which the caller catches.
     */
    @JvmStatic
    @Throws(IOException::class, IllegalStateException::class)
    fun parseStickerPacks(contentsInputStream: InputStream): List<StickerPack> {
        val container: StickerPacksContainer? = try {
            // use closes the reader, and with it contentsInputStream, so the caller cannot read
            // the stream afterwards.
            InputStreamReader(contentsInputStream, Charsets.UTF_8).use { reader ->
                Gson().fromJson(reader, StickerPacksContainer::class.java)
            }
        } catch (e: JsonParseException) {
            throw IllegalStateException("contents.json is not a sticker pack list: " + e.message, e)
        }
        @Suppress("SENSELESS_COMPARISON")
        val packs: List<StickerPack?> = if (container?.stickerPacks == null) emptyList() else container.stickerPacks
        // [{"identifier":"a"}, null, {"identifier":""}] yields only pack "a".
        return packs.filterNotNull().filter { !it.identifier.isNullOrEmpty() }
    }
}
