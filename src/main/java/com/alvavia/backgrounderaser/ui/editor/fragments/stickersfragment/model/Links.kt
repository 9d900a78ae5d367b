/*
 * Holds next and prev typed as Any, so each accepts any non-null object.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.model

data class Links(
    val next: Any,
    val prev: Any
)
