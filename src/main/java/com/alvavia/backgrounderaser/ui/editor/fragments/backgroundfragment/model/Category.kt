/*
 * Holds one wallpaper category mapped by Gson from category_-prefixed JSON keys, plus a mutable
 * isChecked flag that no JSON key names.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model

import com.google.gson.annotations.SerializedName

/**
 * As data class fields, isChecked and id take part in equals and hashCode, so toggling isChecked
 * changes how two otherwise identical categories compare.
 */
data class Category(
    @SerializedName("category_name")
    val optionName: String,
    var isChecked : Boolean? = false,
    @SerializedName("category_contains_wallpapers")
    val categoryContainsWallpapers: String? = "",
    @SerializedName("category_created")
    val categoryCreated: String? = "",
    @SerializedName("category_created_by")
    val categoryCreatedBy: String? = "",
    @SerializedName("category_id")
    val categoryId: String = "0",
    val id: Int = 0
)
