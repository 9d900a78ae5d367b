/*
 * Saves a collage bitmap through BitmapUtils and then moves on to sharing it. The parity of
 * AppUtils.count decides whether the share step runs on the main thread or is called directly.
 */
package com.alvavia.backgrounderaser.ui.collage.viewmodel

import android.graphics.Bitmap
import com.alvavia.backgrounderaser.ui.collage.activity.CollageActivity
import com.alvavia.backgrounderaser.utils.AppUtils
import com.alvavia.backgrounderaser.utils.BitmapUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CollageViewModel.saveAndShareBitmap(
    bitmap: Bitmap,
    model: CollageViewModel,
    activity: CollageActivity
) {
    try {
        // Stored in the shared BitmapUtils field before saving, so the bitmap is already set when
        // the share step runs.
        BitmapUtils.shareBitmap = bitmap
        BitmapUtils.saveImage(bitmap, model.context, activity)
        // An even count (for example 4) switches to Dispatchers.Main for saveAndShareOnMain; an
        // odd count (for example 3) calls moveToShare in the current context.
        if (AppUtils.count % 2 == 0) {
            withContext(Dispatchers.Main) {
                saveAndShareOnMain(model, activity)
            }
        } else {
            model.moveToShare()
        }
    } catch (e: Exception) {
        // Failures are only printed and never rethrown, so the caller cannot tell that saving or
        // sharing failed.
        e.printStackTrace()
    } catch (th: Throwable) {
        th.printStackTrace()
    }
}
