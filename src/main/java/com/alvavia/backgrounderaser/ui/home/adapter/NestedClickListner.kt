/*
 * Callback for a tapped thumbnail, giving the entry and its outer row position.
 */
package com.alvavia.backgrounderaser.ui.home.adapter

import com.alvavia.backgrounderaser.ui.home.model.Imagelist

interface NestedClickListner {
    fun getItem(imagelist: Imagelist,position:Int)
}
