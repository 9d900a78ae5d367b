package com.alvavia.backgrounderaser.ui.pixabay.model

/**
 * The Pixabay search response (Gson, keys as in the API's JSON).
 */
data class PixabayModel(
    val total: Int = 0,
    val totalHits: Int = 0,
    val hits: List<Hit> = emptyList()
)
