/*
 * Holds one wallpaper record parsed from JSON by Gson, with each property filled from the key
 * named in its SerializedName annotation. Ids, flags and dates stay as raw strings, so callers
 * must parse or compare them as text.
 */
package com.alvavia.backgrounderaser.ui.dripeffects

import com.google.gson.annotations.SerializedName

/**
 * isSelected has no annotation, so Gson matches it by its own field name. Since it is a var, the
 * same instance can be marked and unmarked as selected after parsing.
 */
data class WalpaperList(
    @SerializedName("wallpaper_id")
    var id: String,
    @SerializedName("wallpaper_name")
    var name: String,
    @SerializedName("wallpaper_premium")
    var wallpaperPremium: String,
    @SerializedName("wallpaper_paused")
    var wallpaperpaused: String,
    @SerializedName("wallpaper_added")
    var wallpaperadded: String,
    @SerializedName("wallpaper_category_id")
    var wallpapercategoryid: String,
    @SerializedName("wallpaper_category_name")
    var wallpapercategoryname: String,
    @SerializedName("wallpaper_added_by_user_id")
    var wallpaperaddedby: String,
    @SerializedName("wallpaper_added_by_user_name")
    var wallpaperaddedbyusername: String,
    @SerializedName("wallpaper_1_img")
    var wallpaperImage1: String,
    @SerializedName("wallpaper_2_img")
    var wallpaperImage2: String,
    @SerializedName("wallpaper_3_img")
    var wallpaperImage3: String,
    @SerializedName("wallpaper_mask_img")
    var maskimage: String,
    @SerializedName("wallpaper_thumbnail_img")
    var wallpaperthumbImage: String,
    var isSelected : Boolean
)
