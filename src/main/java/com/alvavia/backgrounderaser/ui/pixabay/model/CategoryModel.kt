package com.alvavia.backgrounderaser.ui.pixabay.model

/**
 * One entry of the Pixabay category strip; isChecked marks the selected one.
 */
data class CategoryModel(
    val categoryName: String,
    var isChecked: Boolean
)
