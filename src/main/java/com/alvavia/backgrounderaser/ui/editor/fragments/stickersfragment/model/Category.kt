/*
 * Holds one sticker category's fields as strings, plus a mutable selection flag that defaults to
 * false.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.model

data class Category(
    val category_contains_stickers: String,
    val category_created: String,
    val category_created_by: String,
    val category_id: String,
    val category_name: String,
    var isSelected: Boolean=false
)
