package com.alvavia.backgrounderaser.ui.dripeffects.drip_background

import com.google.gson.annotations.SerializedName

/**
 * The category-list reply of the drip background screen: the JSON "data" object holds the
 * categories and their paging links.
 */
data class DripCategoryModel(
    @SerializedName("data")
    val data: Data
)
