/*
 * Keeps the editor's bottom sheet pinned open by setting its state back to expanded whenever it
 * settles or is dragged. When the sheet collapses, it shows the bottom fragment container and
 * clears the watermark background. Each state change ends with a layout request on the sheet.
 */
package com.alvavia.backgrounderaser.ui.editor

import android.graphics.Color
import android.util.Log
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.alvavia.backgrounderaser.ui.editor.EditorActivity.Companion.editorBinding

internal class EditorActivityBottomSheetCallback(private val activity: EditorActivity) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        Log.e("TAG", "onStateChanged: $newState")

        when (newState) {
            // Any drag or settle snaps the sheet back to fully expanded
            BottomSheetBehavior.STATE_SETTLING, BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_EXPANDED -> {
                activity.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            BottomSheetBehavior.STATE_COLLAPSED -> {
                editorBinding?.clBottomFragment?.visibility = View.VISIBLE
                editorBinding?.tvWatermark?.setBackgroundColor(Color.TRANSPARENT)
            }
        }

        // Runs after every state, including states that the when block does not match.
        bottomSheet.requestLayout()

    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
