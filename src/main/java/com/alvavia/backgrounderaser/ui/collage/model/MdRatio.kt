/*
 * Mutable holder of a ratio string, a selection flag and an Int.
 */
package com.alvavia.backgrounderaser.ui.collage.model

data class MdRatio (
    var ratioDimension: String,
    var isSelected: Boolean,
    var dimensionIv: Int
)
