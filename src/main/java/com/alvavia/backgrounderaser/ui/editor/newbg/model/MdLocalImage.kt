/*
 * Holds two file path strings for one local image and its thumbnail.
 */
package com.alvavia.backgrounderaser.ui.editor.newbg.model

data class MdLocalImage(
    val thumbPath: String,
    val imgPath: String
)
