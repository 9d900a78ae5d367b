/*
 * On the UI thread, wraps the shared selected bitmap in a drawable sticker and adds it to the
 * editor's sticker view. Nothing is added when no bitmap is selected.
 */
package com.alvavia.backgrounderaser.ui.editor

import android.graphics.drawable.BitmapDrawable
import com.alvavia.backgrounderaser.ui.editor.EditorActivity.Companion.editorBinding
import com.alvavia.backgrounderaser.utils.BitmapUtils
import com.xiaopo.flying.sticker.DrawableSticker

internal class EditorActivityUserOneLoader(private val activity: EditorActivity){
    suspend fun load(){
        // runOnUiThread only posts the work when called off the UI thread, so load can return
        // before the sticker is added.
        activity.runOnUiThread {
            addSelectedBitmap(activity)
        }
    }

    private fun addSelectedBitmap(activity: EditorActivity) {
        val selectedBitmap = BitmapUtils.selectedBitmap
        if (selectedBitmap != null) {
            val bitmapDrawable =
                BitmapDrawable(activity.resources, selectedBitmap)
            val drawableSticker = DrawableSticker(bitmapDrawable)
            editorBinding?.stickerView?.addSticker(drawableSticker)
        }
    }

}
