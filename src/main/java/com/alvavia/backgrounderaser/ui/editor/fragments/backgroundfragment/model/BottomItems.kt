/*
 * Describes a bottom-bar item that has two icon resources: drawable for the normal state and
 * drawable2 for when isSelected is true.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model

data class BottomItems(
    var id: Int,
    var name: String,
    var drawable: Int,
    var drawable2: Int,
    var isSelected: Boolean
) {
    // Icon matching the current selection state
    fun getDrawable1(): Int {
        return if (isSelected) drawable2 else drawable
    }
}
