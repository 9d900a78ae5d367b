package com.alvavia.backgrounderaser.ui.magazine.mag_editor.data

/**
 * One row of the layers spinner: the text of a layer and whether it is locked. A locked layer
 * cannot be selected or opened in the text tool.
 */
data class SpinnerModel(var text: String?, var isSelected: Boolean)
