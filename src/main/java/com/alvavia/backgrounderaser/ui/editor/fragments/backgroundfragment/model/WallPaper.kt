/*
 * Maps one wallpaper entry from JSON to Kotlin fields, renaming keys such as wallpaper_1_img to
 * imageUrl. Ids and flag-like values such as wallpaper_premium and wallpaper_paused stay as text
 * rather than numbers or booleans.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model

import com.google.gson.annotations.SerializedName

/**
 * isSelected has no JSON key and is mutable, so it can change after parsing, and as a data class
 * field it affects equals and hashCode. Of the JSON-mapped fields, only imageUrl and wallpaperId
 * are non-nullable.
 */
data class WallPaper(
    @SerializedName("wallpaper_1_img")
    val imageUrl: String,
    var isSelected: Boolean = false,

    @SerializedName("wallpaper_2_img")
    val wallpaper2Img: String? = "",

    @SerializedName("wallpaper_3_img")
    val wallpaper3Img: String? = "",

    @SerializedName("wallpaper_added")
    val wallpaperAdded: String? = "",

    @SerializedName("wallpaper_added_by_user_id")
    val wallpaperAddedByUserId: String? = "",

    @SerializedName("wallpaper_added_by_user_name")
    val wallpaperAddedByUserName: String? = "",

    @SerializedName("wallpaper_category_id")
    val wallpaperCategoryId: String? = "",

    @SerializedName("wallpaper_category_name")
    val wallpaperCategoryName: String? = "",

    @SerializedName("wallpaper_id")
    val wallpaperId: String = "",

    @SerializedName("wallpaper_mask_img")
    val wallpaperMaskImg: String? = "",

    @SerializedName("wallpaper_name")
    val wallpaperName: String? = "",

    @SerializedName("wallpaper_paused")
    val wallpaperPaused: String? = "",

    @SerializedName("wallpaper_premium")
    val wallpaperPremium: String? = "",

    @SerializedName("wallpaper_thumbnail_img")
    val wallpaperThumbnailImg: String? = ""

)
