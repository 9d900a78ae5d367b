package com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.model

/**
 * Server answer listing the sticker categories: {"data": {"categories": [...], "links": {...}}}.
 */
data class StickerCategory(
    val data: Data
)
