package com.alvavia.backgrounderaser.ui.pixabay.model

/**
 * One image of a Pixabay search result. The property names are the API's JSON keys, as Gson reads
 * them. tags is the comma-separated tag list ("nature, lake, sky").
 */
data class Hit(
    val id: Long = 0,
    val type: String? = null,
    val tags: String = "",
    val pageURL: String? = null,
    val previewURL: String? = null,
    val webformatURL: String? = null,
    val largeImageURL: String? = null,
    val fullHDURL: String? = null,
    val imageWidth: Int = 0,
    val imageHeight: Int = 0,
    val user: String? = null
)
