package com.alvavia.backgrounderaser.ui.whatsappstickermaker

import com.alvavia.backgrounderaser.ui.whatsappstickermaker.models.StickerPack

/**
 * All packs of the app, as one object: this is what contents.json holds (written by Gson in
 * StickerPacksManagerNew.saveStickerPacksToJson and read back by ContentFileParser). The list is a
 * mutable copy of the one given; null becomes an empty list.
 */
class StickerPacksContainer(
    var androidPlayStoreLink: String,
    var iosAppStoreLink: String,
    stickerPacks: List<StickerPack>?
) {
    var stickerPacks: MutableList<StickerPack> = ArrayList(stickerPacks ?: emptyList())

    /**
     * A pack with the same identifier is replaced in place; otherwise the pack is appended.
     */
    fun addStickerPack(stickerPack: StickerPack) {
        val index = stickerPacks.indexOfFirst { it.identifier == stickerPack.identifier }
        if (index >= 0) {
            stickerPacks[index] = stickerPack
        } else {
            stickerPacks.add(stickerPack)
        }
    }

    /**
     * Removes sticker number index of the pack with that identifier. An unknown pack or an index
     * out of range changes nothing.
     */
    fun removeSticker(index: Int, identifier: String) {
        val pack = stickerPacks.firstOrNull { it.identifier == identifier } ?: return
        if (index in pack.stickers.indices) {
            pack.stickers.removeAt(index)
        }
    }

    /**
     * Returns the removed pack, or null when index is out of range.
     */
    fun removeStickerPack(index: Int): StickerPack? {
        return if (index in stickerPacks.indices) stickerPacks.removeAt(index) else null
    }
}
