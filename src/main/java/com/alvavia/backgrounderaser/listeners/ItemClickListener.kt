package com.alvavia.backgrounderaser.listeners

/**
 * Single-callback listener where the card is identified only by adapter position.
 */
interface ItemClickListener {
    /**
     * Passes the position of the clicked card
     * */
    fun cardClicked(pos: Int)
}
