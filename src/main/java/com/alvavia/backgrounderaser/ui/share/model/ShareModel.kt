package com.alvavia.backgrounderaser.ui.share.model

/**
 * Holds the drawable resource id of the icon and the string resource id of its word. The share
 * target follows from the entry's position in the list.
 */
data class ShareModel(
    var imageSrc: Int,
    var name: Int,
)
