/*
 * Click callbacks shared by several lists: a plain on/off click, a drip-effect WalpaperList item
 * or a background WallPaper item, the item ones with their position.
 */
package com.alvavia.backgrounderaser.ui.profilephoto.multitouch

import com.alvavia.backgrounderaser.ui.dripeffects.WalpaperList
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.WallPaper

interface OnClickListner {
    fun onclick(click: Boolean)
    fun dripitem(item: WalpaperList, position: Int)
    fun itemClick(item: WallPaper, position: Int)
}
