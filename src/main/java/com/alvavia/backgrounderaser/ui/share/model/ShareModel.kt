package com.alvavia.backgrounderaser.ui.share.model

/**
 * Holds only a drawable resource id for the icon. The share target follows from the entry's
 * position in the list.
 */
data class ShareModel(
    var imageSrc: Int,
)
