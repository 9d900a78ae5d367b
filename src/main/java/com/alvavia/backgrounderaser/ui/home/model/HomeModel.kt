/*
 * Holds one mutable image string, which has no default value.
 */
package com.alvavia.backgrounderaser.ui.home.model

data class HomeModel(
    var image: String
)
