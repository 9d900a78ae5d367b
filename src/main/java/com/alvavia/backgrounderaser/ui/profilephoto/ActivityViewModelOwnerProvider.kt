/*
 * Builds a Koin ViewModelOwner from a ComponentActivity, as a lazy function value.
 */
package com.alvavia.backgrounderaser.ui.profilephoto

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityViewModelOwnerProvider(private val activity: ComponentActivity) : () -> ViewModelOwner {
    /**
     * The activity serves as both the ViewModelStore owner and the saved-state registry owner.
     */
    override fun invoke() = ViewModelOwner.from(activity, activity)
}
