/*
 * Holds one filter row's name, its asset file name and the selection flag that the adapter
 * toggles.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.filterfragment.model

data class FilterModel(
    var filterName: String,
    var imageUrl: String,
    var isSelected: Boolean = false
)
