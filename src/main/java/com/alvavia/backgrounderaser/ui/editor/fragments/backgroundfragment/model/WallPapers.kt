/*
 * Wraps one JSON response: its wallpapers array as WallPaper items and its links object.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model

import com.google.gson.annotations.SerializedName

data class WallPapers(
    @SerializedName("wallpapers")
    val wallpapers: List<WallPaper>,
    @SerializedName("links")
    val links: Links
)
