/*
 * Holds one background image URL and whether it is currently selected.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model

data class BackgroundImageModel (
    var imageUrl : String,
    var isSelected : Boolean = false
)
