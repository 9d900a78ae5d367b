/*
 * Callback that receives a position given as a String and a possibly null Sticker.
 */
package com.alvavia.backgrounderaser.listeners

import com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.model.stickersImageModel.Sticker

interface StickerImageClick {
    fun sticker(pos: String, sticker: Sticker?)

}
