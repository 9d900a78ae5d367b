package com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.model.stickersImageModel

/**
 * Server answer listing one category's stickers: {"data": {"stickers": [...], "links": {...}}}.
 */
data class StickersModelLive(
    val data: Data
)
