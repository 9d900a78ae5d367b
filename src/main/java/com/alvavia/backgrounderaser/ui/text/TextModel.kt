package com.alvavia.backgrounderaser.ui.text

/**
 * text is nullable, so readers must handle a model without text.
 */
data class TextModel(
    var text: String?,
    var isEditold: Boolean, //edited old text model item
)
