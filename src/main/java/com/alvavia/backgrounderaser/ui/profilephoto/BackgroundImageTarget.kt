/*
 * Glide target that puts a loaded drawable on the view with id imageview_background as its
 * background, rather than as image content.
 */
package com.alvavia.backgrounderaser.ui.profilephoto

import android.graphics.drawable.Drawable
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.alvavia.backgrounderaser.R

class BackgroundImageTarget(private val activity: ProfilePhotoActivity) :
    CustomTarget<Drawable>() {
    /**
     * Glide calls this when the request is cleared, so the placeholder replaces the old drawable
     * and the view stops holding a released resource.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        activity.findViewById<ConstraintLayout>(R.id.imageview_background)
            .setBackground(placeholder)
    }

    /**
     * The transition is ignored, so the new background appears without animation.
     */
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        activity.findViewById<ConstraintLayout>(R.id.imageview_background)
            .setBackground(resource)
    }
}
