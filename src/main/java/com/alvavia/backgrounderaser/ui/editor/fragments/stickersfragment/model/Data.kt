/*
 * Pairs a list of categories with a Links value holding next and prev.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.model

data class Data(
    val categories: List<Category>,
    val links: Links
)
