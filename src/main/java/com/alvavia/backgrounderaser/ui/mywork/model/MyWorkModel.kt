package com.alvavia.backgrounderaser.ui.mywork.model

/**
 * One saved picture of the user's creations, by its file path.
 */
data class MyWorkModel(val imagePath: String)
