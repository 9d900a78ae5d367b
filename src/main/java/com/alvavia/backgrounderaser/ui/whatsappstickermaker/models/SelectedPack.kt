/*
 * Pairs a pack identifier with a display name, and toString yields only the name.
 */
package com.alvavia.backgrounderaser.ui.whatsappstickermaker.models

data class SelectedPack(
    val identifier:String,
    val name:String
) {

    override fun toString(): String {
        return name
    }
}
