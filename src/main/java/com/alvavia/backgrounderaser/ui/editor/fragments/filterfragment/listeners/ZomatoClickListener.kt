/*
 * Callback for a tap on a filter row, giving the row's position and its Filter.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.filterfragment.listeners

import com.zomato.photofilters.imageprocessors.Filter

interface ZomatoClickListener {
    fun zomatoOnClicked(pos: Int, filter: Filter)
}
