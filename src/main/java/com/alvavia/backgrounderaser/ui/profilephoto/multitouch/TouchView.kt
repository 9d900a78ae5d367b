/*
 * Displays the cut-out bitmap as a plain image view. All movement comes from a MultiTouchListener
 * attached from outside, which changes the view's translation, scale and rotation properties; the
 * performClick override only passes the call through.
 */
package com.alvavia.backgrounderaser.ui.profilephoto.multitouch

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The image view that holds a cut-out person. It is moved, scaled and rotated by the
 * MultiTouchListener set on it; the view itself only draws the image.
 */
class TouchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** The touch listener consumes every gesture, so a click only comes through this call. */
    override fun performClick(): Boolean {
        return super.performClick()
    }
}
