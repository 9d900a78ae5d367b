/*
 * Pairs an image URL with a mutable selection flag that defaults to false.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.model

data class StickersModel(
    var imageUrl: String,
    var isSelected: Boolean = false)
