/*
 * Pairs a list of stickers with a Links value holding next and prev.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.model.stickersImageModel

data class Data(
    val links: Links,
    val stickers: List<Sticker>
)
