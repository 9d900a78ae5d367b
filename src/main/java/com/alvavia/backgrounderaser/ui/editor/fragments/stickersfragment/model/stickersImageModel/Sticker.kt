/*
 * Holds one sticker's data as strings, including category id and name, image, paused and premium
 * values. The mutable isSelected has no default, unlike StickersModel, so every construction must
 * pass it.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.model.stickersImageModel

data class Sticker(
    val category_id: String,
    val category_name: String,
    val category_status: String,
    val sticker_added: String,
    val sticker_added_by: String,
    val sticker_added_by_user_id: String,
    val sticker_added_by_user_name: String,
    val sticker_id: String,
    val sticker_img: String,
    val sticker_name: String,
    val sticker_paused: String,
    val sticker_premium: String,
    var isSelected: Boolean
)
