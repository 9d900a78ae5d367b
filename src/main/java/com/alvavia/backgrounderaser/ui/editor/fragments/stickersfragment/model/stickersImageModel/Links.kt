/*
 * Holds next as a non-null String and prev as a non-null Any.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.model.stickersImageModel

data class Links(
    val next: String,
    val prev: Any
)
