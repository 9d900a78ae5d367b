/*
 * Holds three image strings per entry, each defaulting to an empty string.
 */
package com.alvavia.backgrounderaser.ui.home.model

data class Imagelist(
    val thumbnail: String = "",
    val wallpaper1: String = "",
    val wallpaper2: String = ""
)
