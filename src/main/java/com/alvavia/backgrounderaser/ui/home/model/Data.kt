/*
 * Holds an image list and two strings, with every field empty by default.
 */
package com.alvavia.backgrounderaser.ui.home.model

data class Data(
    val imagelist: List<Imagelist> = listOf(),
    val prop1: String = "",
    val currentversion: String = ""
)
