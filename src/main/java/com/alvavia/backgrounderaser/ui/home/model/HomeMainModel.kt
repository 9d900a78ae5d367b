package com.alvavia.backgrounderaser.ui.home.model

/**
 * Pairs a mutable name with a mutable list of `HomeModel` images.
 */
data class HomeMainModel(var name: String, var imageslist: List<HomeModel>)
