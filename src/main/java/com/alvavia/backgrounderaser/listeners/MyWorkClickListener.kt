package com.alvavia.backgrounderaser.listeners

/**
 * Card clicks carry both the image path and the adapter position.
 */
interface MyWorkClickListener {
    /**
     * Passes the image path and position of the clicked card
     * */
    fun myWorkClicked(imagePath: String, pos: Int)
}
