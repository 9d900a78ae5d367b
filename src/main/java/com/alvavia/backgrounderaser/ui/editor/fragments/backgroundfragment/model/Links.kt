/*
 * Maps a JSON links object with its next and prev entries.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model

import com.google.gson.annotations.SerializedName

/**
 * prev is typed Any, so Gson fills it with whatever JSON type arrives.
 */
data class Links(
    @SerializedName("next")
    val next: String,
    @SerializedName("prev")
    val prev: Any
)
