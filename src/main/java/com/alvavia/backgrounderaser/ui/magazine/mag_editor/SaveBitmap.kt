/*
 * Renders the magazine layout into a new ARGB_8888 bitmap of its current size and passes that
 * bitmap to Saveandshare. The view is laid out again at its own bounds just before drawing. State
 * or argument errors print a trace and show a retry toast.
 */
package com.alvavia.backgrounderaser.ui.magazine.mag_editor

import android.graphics.Bitmap
import android.graphics.Canvas

import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.utils.AppUtils

suspend fun MagEditorViewModel.saveBitmap(editorActivity: MagEditorActivity) {
    try {
        // The bitmap is null when the layout is null, and createBitmap throws
        // IllegalArgumentException for a zero width or height, which is caught below.
        val bitmap: Bitmap? = magazineLayout?.width?.let { it1 ->
            magazineLayout?.height?.let { it2 ->
                Bitmap.createBitmap(
                    it1,
                    it2, Bitmap.Config.ARGB_8888
                )
            }
        }
        val canvas = bitmap?.let { Canvas(it) }

        // Reuses the layout's existing left, top, right and bottom, so its position is unchanged.
        magazineLayout?.left?.let { left ->
            magazineLayout?.top?.let { top ->
                magazineLayout?.right?.let { right ->
                    magazineLayout?.bottom?.let { bottom ->
                        magazineLayout?.layout(left, top, right, bottom)
                    }
                }
            }
        }
        magazineLayout?.draw(canvas)
        bitmap?.let { Saveandshare(it, editorActivity) }
    } catch (E: IllegalStateException) {
        E.printStackTrace()
        context?.let { AppUtils.showToast(it, it.resources.getString(R.string.image_not_saved_Please_try_again)) }
    } catch (E: IllegalArgumentException) {
        E.printStackTrace()
        context?.let { AppUtils.showToast(it, it.resources.getString(R.string.image_not_saved_Please_try_again)) }
    }
}
