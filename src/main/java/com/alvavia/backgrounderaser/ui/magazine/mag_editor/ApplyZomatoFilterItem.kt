/*
 * Logs the tapped filter position, then posts the filtered original sticker bitmap to
 * filteredBitmap.
 */
package com.alvavia.backgrounderaser.ui.magazine.mag_editor

import android.graphics.Bitmap

import com.alvavia.backgrounderaser.utils.AppUtils
import com.zomato.photofilters.imageprocessors.Filter

fun MagEditorViewModel.applyZomatoFilterItem(pos: Int, filter: Filter?) {
    AppUtils.firebaseUserAction(
        "MagazineFilters_fragment",
        "Zomatofilter_item$pos"
    )
    // Filters a mutable ARGB_8888 copy rather than the original, and posts null when the filter or
    // source bitmap is null.
    filteredBitmap.postValue(filter?.processFilter(originalStickerBitmap.value?.copy(Bitmap.Config.ARGB_8888, true)))
}
