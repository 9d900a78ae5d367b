/*
 * Callback that receives a clicked sticker's position and path string.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.listeners

interface StickerClickListener {
    fun onStickerClick(pos: Int, path: String)
}
