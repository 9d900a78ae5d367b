/*
 * Wraps a list of `Data` entries; the default allows construction with no arguments.
 */
package com.alvavia.backgrounderaser.ui.home.model

data class FireBaseModel(
    val data: List<Data> = listOf()
)
