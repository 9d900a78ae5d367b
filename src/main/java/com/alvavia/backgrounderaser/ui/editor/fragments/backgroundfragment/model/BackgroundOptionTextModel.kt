/*
 * Holds a background option label and its nullable checked state, which is false by default.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model

data class BackgroundOptionTextModel (
    var optionName: String?,
    var isChecked : Boolean? = false
)
