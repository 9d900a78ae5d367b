/*
 * Turns each picture's path into a bitmap and appends every one that decodes to the caller's list.
 * It then publishes that same list on the main dispatcher.
 */
package com.alvavia.backgrounderaser.ui.collage.viewmodel

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log

import com.alvavia.backgrounderaser.ui.newgallery.model.PictureModel
import com.alvavia.backgrounderaser.utils.BitmapUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CollageViewModel.loadCollageBitmaps(
    list: List<PictureModel>,
    collageBmpList: ArrayList<Bitmap>,
) {

    for (model in list) {
        // A null path gives a null Uri. Pictures that yield no bitmap are skipped, so the result
        // can be shorter than the input.
        val uri = model.picturePath?.let { Uri.parse(it) }
        BitmapUtils.uriToBitmap(uri)?.let {
            collageBmpList.add(it)
        }
    }
    Log.e("TAG", "collage bmp Size: ${collageBmpList.size}")
    // The holder is assigned only on the main dispatcher.
    withContext(Dispatchers.Main) {
        collageBitmapList.value = collageBmpList
    }
}
