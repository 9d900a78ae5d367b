/*
 * Callback that receives the clicked sticker Category, with no position attached.
 */
package com.alvavia.backgrounderaser.listeners

import com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.model.Category

interface StickerClicklistner {
    fun itemclick(category: Category)

}
