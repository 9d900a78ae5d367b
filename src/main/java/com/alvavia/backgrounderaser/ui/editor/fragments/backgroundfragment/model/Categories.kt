/*
 * Maps a JSON object that holds a list of categories and a links section, using the Gson field
 * names.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model

import com.google.gson.annotations.SerializedName

data class Categories(
    @SerializedName("categories")
    val categories: List<Category>,
    @SerializedName("links")
    val links: Links
)
