/*
 * Callback that hands the clicked WallPaper item to whoever implements it.
 */
package com.alvavia.backgrounderaser.listeners

import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.WallPaper

interface WallpaperClick {
    // when an item clicked
    fun getWallpaper(item: WallPaper)
}
