/*
 * Pairs a font name with a font value, ordered by name.
 */
package com.alvavia.backgrounderaser.ui.text

data class Font(
    var fontName: String,
    val font: String
) : Comparable<Font> {
    override fun compareTo(other: Font): Int {
        return fontName.compareTo(other.fontName)
    }
}
