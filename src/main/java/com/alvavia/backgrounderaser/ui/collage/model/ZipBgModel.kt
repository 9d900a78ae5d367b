/*
 * Holds two strings, thumbnail and name, both empty by default.
 */
package com.alvavia.backgrounderaser.ui.collage.model

data class ZipBgModel (
    var thumbnail: String="",
    var name: String=""
)
